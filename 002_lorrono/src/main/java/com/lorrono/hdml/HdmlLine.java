/*
 * Models the HDML line element, a bare leaf with no children, no attributes and no closing tag.
 * Its rule tables stay empty, and getEndTag returns an empty string.
 */
package com.lorrono.hdml;

import java.util.Hashtable;

/** Class to implement the HDML line object.
 *
 */
public class HdmlLine extends HdmlBaseElement
{
  public static final String HDML_TAG = "line";
  
  private static String SName = "HdmlLine";
  private static Hashtable OChildrenRules = new Hashtable();
  private static Hashtable OAttributeRules = new Hashtable();
  /**
   * Null, not an empty array, so callers must check for null.
   */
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

  public String getEndTag()
  {
    // An empty end tag, so the element is written as a single start tag.
    return "";
  }

}
