/*
 * Describes the ul element. Its children table maps the single name CHtmlLi to "+", and its
 * attribute table limits type to disc, square or circle. The getters return these shared static
 * tables directly.
 */
package com.lorrono.chtml;

import java.util.Hashtable;
import java.util.Vector;

public class CHtmlUl
  extends CHtmlBaseElement
{

  //
  // Constants:
  //
  
  public final static String CHTML_TAG = "ul";


  //
  // Attributes
  //

  public static final String TYPE = "type";

  public static final String TYPE_DISC = "disc";
  public static final String TYPE_SQUARE = "square";
  public static final String TYPE_CIRCLE = "circle";


  //
  // Properties:
  //

  private static String SName = "CHtmlUl";

 
  private static Hashtable OChildrenRules = new Hashtable();
  static 
  {
    OChildrenRules.put(new String("CHtmlLi"), new String("+"));
  }


  private static Hashtable OAttributeRules = new Hashtable();
  /**
   * Attribute rules map an attribute name to a Vector of its allowed values; only type has an
   * entry here.
   */
  static
  {
    Vector oVector = null;

    oVector = new Vector();
    oVector.addElement(new String(TYPE_DISC));
    oVector.addElement(new String(TYPE_SQUARE));
    oVector.addElement(new String(TYPE_CIRCLE));
    OAttributeRules.put(new String(TYPE), oVector);
  }


  /**
   * Null, so getRequiredAttributes returns null instead of an empty array.
   */
  private static String[] ORequiredAttributes = null;


  //
  // CHtmlElement Methods:
  //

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


  //
  // CHtmlBaseElement Methods.
  //

  public String getStartTag()
  {
    return CHTML_TAG;
  }


}
