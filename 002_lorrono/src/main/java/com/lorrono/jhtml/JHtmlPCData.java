package com.lorrono.jhtml;

import com.lorrono.jhtml.exceptions.JHtmlAttributeCannotBeAddedException;
import com.lorrono.jhtml.exceptions.JHtmlTextCannotBeResetException;
import com.lorrono.jhtml.exceptions.JHtmlTextCannotBeSetException;
import com.lorrono.jhtml.exceptions.JHtmlTextNotSetException;

import java.util.Hashtable;

/**
 * Represents character data (plain text) content.
 * This element has no start tag and no end tag.
 */
public class JHtmlPCData extends JHtmlBaseElement {

  // constants

  /**
   * The JHtml tag this element represents.
   * <p>
   * JHTMLタグ
   */
  public static final String JHTML_TAG = "";

  /**
   * Attribute name that addJHtmlAttribute passes on to setText; it is matched case-sensitively
   * after trimming.
   */
  public static final String TEXT = "text";

  // JHTMLが持つデータ構造

  /**
   * This attributes class name element.
   */
  private static String SName = "JHtmlPCData";

  /**
   * The rules for the children allowed in this element.
   */
  private static Hashtable OChildrenRules = new Hashtable();

  /**
   * The attributes of this element have their requirements 
   * stored as entries within this table.
   */
  private static Hashtable OAttributeRules = new Hashtable();

  /**
   * Null, not an empty array, when nothing is required. Both rule tables above stay empty because
   * this class has no static block.
   */
  private static String[] ORequiredAttributes = null;


  public String getName() {
    return SName;
  }

  public Hashtable getChildrenRules() {
    return OChildrenRules;
  }

  public Hashtable getAttributeRules() {
    return OAttributeRules;
  }

  public String[] getRequiredAttributes() {
    return ORequiredAttributes;
  }
  
  public String getStartTag() {
  	return ""; // no start tag
  }

  /**
   * Set the text.
   * @param psText - the text to use.
   * @exception JHtmlTextCannotBeSetException - if the text cannot be set.
   */
  public void setText(String psText) throws JHtmlTextCannotBeSetException {
    // A null psText is stored as given and leaves the same state as resetText, so a later getText
    // throws.
    sText = psText;
  }

  /**
   * Retrieves the text of this element.
   * @return a string representing the element body text.
   * @exception JHtmlTextNotSetException - if the text is not yet set.
   */
  public String getText() throws JHtmlTextNotSetException {
    String sResult;

    // Unset text is reported by exception rather than a null result, so a null sText always means
    // not set.
    if (sText!=null) {
      sResult = sText;
    } else {
      throw new JHtmlTextNotSetException();
    }

    return sResult;
  }

  /**
   * Clears the text value that was previously set.
   * @exception JHtmlTextCannotBeResetException - if the text value cannot be reset.
   */
  public void resetText() throws JHtmlTextCannotBeResetException {
    sText = null;
  }

  /**
   * Counts the number of lines that go to make up this element.
   * @return always 1.
   */
  public int getNumberOfLines() {
    return 1;
  }

  /**
   * Adds an attribute to this tag.
   * <p>
   * For PCDatas, only a "text" attribute is used; any other name is ignored.
   *
   * @param psName - the name of the attribute
   * @param psValue - the value of the attribute.
   * @exception JHtmlAttributeCannotBeAddedException - if the attribute cannot be added.
   */
  public void addJHtmlAttribute(String psName, String psValue) throws JHtmlAttributeCannotBeAddedException {
    // This local hides the static SName inside this method only.
    String SName;

    try {
      // A null psName throws NullPointerException here, which the catch turns into
      // JHtmlAttributeCannotBeAddedException.
      SName = psName.trim();

      // Example: " text " matches and sets the text, while "Text" or "lang" is silently ignored
      // without an exception.
      if (SName.equals(TEXT)) {
        this.setText(psValue);
      } else {
        // ignore.
      }

    } catch(Exception exception) {
      throw new JHtmlAttributeCannotBeAddedException();
    }
  }


}
