package com.lorrono.html;

import com.lorrono.html.exceptions.HtmlAttributeCannotBeAddedException;
import com.lorrono.html.exceptions.HtmlTextCannotBeSetException;

import java.util.Hashtable;

/**
 * This is the class that stores PCData text. This is a very minor
 * implementation.
 * 
 */
public class HtmlPCData extends HtmlBaseElement {

  /**
   * Text has no tag of its own, so the start tag is the empty string.
   */
  static public final String HTML_TAG = "";

  /**
   * standard AnyText "attribute"
   */
  static public final String TEXT = "text";

  private static String SName = "HtmlPCData";

  /**
   * Both tables stay empty: text takes no children and has no attribute rules.
   */
  private static Hashtable OChildrenRules = new Hashtable();

  private static Hashtable OAttributeRules = new Hashtable();

  private static String[] ORequiredAttributes;

  static{
    ORequiredAttributes = null;
  }

  /**
   * Returns the name of the class
   * 
   * @return the name of the class
   */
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

  /**
   * Returns the start tag of this object
   * 
   * @return the start tag
   */
  public String getStartTag() {
    return HTML_TAG;
  }

  /**
   * Stores the value as given, including null. Nothing in this body throws the declared exception.
   */
  public void setText( String sValue ) throws HtmlTextCannotBeSetException {
    sText = sValue;
  }

  public String getText() {
    return sText;
  }

  /**
   * Always 1, even if the text contains line breaks.
   */
  public int getNumberOfLines() {
    return 1;
  }

  /**
   * Adds an attribute to the HTML element. "TEXT" is treated like a text;
   * any other attribute is ignored.
   * 
   * @param sAttributeName Name of the attribute to set
   * @param sAttributeValue String value of the attributes value
   * @exception HtmlAttributeCannotBeAddedException Thrown if for some reason
   *            the attribute cannot be added to the HtmlBaseElement
   */
  public void addHtmlAttribute( String sAttributeName, String sAttributeValue )
      throws HtmlAttributeCannotBeAddedException {

    try{

      // Trimming lets " text " match. A null name throws a NullPointerException here, which the
      // catch below turns into HtmlAttributeCannotBeAddedException.
      sAttributeName = sAttributeName.trim();

      // The comparison is case-sensitive against "text". Any other name is ignored silently,
      // without an exception.
      if( sAttributeName.equals( TEXT ) ){
        setText( sAttributeValue );
        return;
      }

    }catch( Exception E ){

      // The cause is not kept. Any failure, including one from setText, surfaces only as this
      // exception.
      throw new HtmlAttributeCannotBeAddedException();
    }
  }

}
