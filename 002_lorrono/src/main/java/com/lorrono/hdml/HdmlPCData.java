package com.lorrono.hdml;

import com.lorrono.hdml.exceptions.HdmlAttributeCannotBeAddedException;
import com.lorrono.hdml.exceptions.HdmlTextCannotBeResetException;
import com.lorrono.hdml.exceptions.HdmlTextCannotBeSetException;
import com.lorrono.hdml.exceptions.HdmlTextNotSetException;

import java.util.Hashtable;

/** This class implements unparsed text within HDML protocols,
 * which is terminal text data.
 *
 *
 */
public class HdmlPCData extends HdmlBaseElement
{
  /**
   * Empty tag: PCData is bare text, not an element.
   */
  public static final String HDML_TAG = "";

  public static final String TEXT = "text";

  private static String SName = "HdmlPCData";
  private static Hashtable OChildrenRules = new Hashtable();
  private static Hashtable OAttributeRules = new Hashtable();
  private static String[] ORequiredAttributes = null;

  public String getName()
  {
    return SName;
  }

  public Hashtable getChildrenRules()
  {
    return OChildrenRules;
  }

  public Hashtable getAttributeRules()
  {
    return OAttributeRules;
  }

  public String[] getRequiredAttributes()
  {
    return ORequiredAttributes;
  }

  public String getStartTag()
  {
    return HDML_TAG ;
  }

  public void setText(String text) throws HdmlTextCannotBeSetException
  {
    // Null is accepted. It makes getText throw afterwards, the same as resetText.
    sText = text;
  }

  public String getText() throws HdmlTextNotSetException
  {
    if (sText == null)
    {
      throw new HdmlTextNotSetException();
    }
    else
    {
      return sText;
    }
  }

  public void resetText() throws HdmlTextCannotBeResetException
  {
    sText = null;
  }

  public int getNumberOfLines()
  {
    // Always one line, however long the text.
    return 1;
  }

  /** Method to add HDML attribute to this object.
   * This method is defined in the interface.
   * It is overridden for HdmlPCData to set the 'text' value
   * directly; other attributes are ignored.
   *
   *
   *
   */
  public void addHdmlAttribute(String hdmlAttributeName, String hdmlAttributeValue) throws HdmlAttributeCannotBeAddedException
  {
    try
    {
      // The name is trimmed, so " text " matches. A null name throws NullPointerException, which
      // the catch turns into HdmlAttributeCannotBeAddedException. Any name other than text is
      // ignored without error.
      hdmlAttributeName = hdmlAttributeName.trim();
      if (hdmlAttributeName.equals(TEXT))
      {
        setText(hdmlAttributeValue);
      }
    }
    catch(Exception ex)
    {
      throw new HdmlAttributeCannotBeAddedException();
    }
  }

}
