/*
 * Models the HDML image, a leaf element that has attributes but no children. Its attribute table,
 * filled when the class loads, gives alt, src and icon the type word "cdata". Its empty end tag
 * means no closing tag is added after it.
 */
package com.lorrono.hdml;

import java.util.Hashtable;

/** Class to implement the HDML image object.
 *
 *
 */
public class HdmlImg extends HdmlBaseElement
{
  public static final String HDML_TAG = "img";

  public static final String ALT = "alt";
  public static final String SRC = "src";
  public static final String ICON = "icon";

  private static String SName = "HdmlImg";
  /**
   * Left empty, since the static block fills only the attribute rules.
   */
  private static Hashtable OChildrenRules = new Hashtable();
  private static Hashtable OAttributeRules = new Hashtable();
  private static String[] ORequiredAttributes = null;

  static {

    // All three attributes take free character data, and none is listed as required.
    OAttributeRules.put(new String (ALT), new String ("cdata"));
    OAttributeRules.put(new String (SRC),new String ("cdata"));
    OAttributeRules.put(new String (ICON),new String ("cdata"));

  }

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
    // Overrides the inherited end tag with an empty one, so only the start tag is written.
    return "";
  }
}
