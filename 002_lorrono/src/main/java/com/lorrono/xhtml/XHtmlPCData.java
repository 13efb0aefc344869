package com.lorrono.xhtml;

import com.lorrono.xhtml.exceptions.XHtmlAttributeCannotBeAddedException;
import com.lorrono.xhtml.exceptions.XHtmlTextCannotBeSetException;

import java.util.Hashtable;

/**
 * Object model to represent the XHTML PCDATA element
 */
public class XHtmlPCData
  extends XHtmlBaseElement
{
  //
  // Public XHTML Defines.
  ///////////////////////////

  /** The XHTML tag as defined in the XHTML Specification */
  public static final String XHTML_TAG = "";
  /**
   * Attribute name that addXHtmlAttribute routes to setText instead of storing it as an attribute.
   */
  public static final String TEXT = "text";

  //
  // Private Global Statics.
  ///////////////////////////

  private static String SName = "XHtmlPCData";
  /**
   * All three rules are empty or null: PCDATA takes no children, declares no attributes and
   * requires none.
   */
  private static Hashtable OChildrenRules = new Hashtable();
  private static Hashtable OAttributeRules = new Hashtable();
  private static String [] ORequiredAttributes = null;
  
  //
  // XHtmlBaseElement Overrides 
  //////////////////////////////
  
  /** Get the XHTML Element Name
   * @return The Name of the XHtml Element such as Body
   */
  public String getName()
  { return SName; }
  
  public Hashtable getChildrenRules()
  { return OChildrenRules; }

  public Hashtable getAttributeRules()
  { return OAttributeRules; }
  
  public String [] getRequiredAttributes()
  { return ORequiredAttributes; }

  /**
   * An empty string, because character data has no tag of its own.
   */
  public String getStartTag()
  { return XHTML_TAG; }
  
  /**
   * Set the text contained in the XHTML PCDATA Element.
   * @param value body of the tag's string value to set
   */
  public void setText(String value)
    throws XHtmlTextCannotBeSetException
  { sText = value; }

  public String getText()
  { return sText; }

  /**
   * Always 1, even when the text holds line breaks.
   */
  public int getNumberOfLines()
  { return 1; }

  /**
   * Add a Attribute/Value to the Element.  We override the base class implementation
   * of this method so that we can use the attribute "text" as the element's value.
   * @param attribute Attribute value to add
   * @param value Value of the attribute
   */
  public void addXHtmlAttribute(String attribute, String value)
    throws XHtmlAttributeCannotBeAddedException
  {
    // Only the exact, case-sensitive name "text" has any effect after trimming; every other
    // attribute is dropped silently. A null attribute throws here, and the catch turns that into
    // the checked exception.
    try
    {
      // Trimming lets " text " match TEXT.
      attribute = attribute.trim();

      // this is our value.
      if (attribute.equals(TEXT))
      { setText(value); }
    }
    catch(Exception e)
    {
      // The caught exception is not chained, so its cause is lost.
      throw new XHtmlAttributeCannotBeAddedException();
    }
  }

}
