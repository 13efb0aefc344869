/*
 * Describes the "base" element: it has no child rules, accepts only an href attribute of type
 * CDATA and requires no attributes. Its tables are static and shared by every instance.
 */
package com.lorrono.ihtml;

import java.util.Hashtable;

public class IHtmlBase extends IHtmlBaseElement {

  public static final String IHTML_TAG = "base";

  private static String SName = "IHtmlBase";

  private static Hashtable OChildrenRules = new Hashtable ();

  private static Hashtable OAttributeRules = new Hashtable ();

  /**
   * Null rather than an empty array, so callers must test for null.
   */
  private static String[] ORequiredAttributes = null;

  // Initialize the attribute rules
  static {
    // Setup IHtmlBase's Attribute Rules
    OAttributeRules.put (new String ("href"), new String ("CDATA"));
  }

  public String getName () {

    return (SName);
  }

  public Hashtable getChildrenRules () {

    return (OChildrenRules);
  }

  public Hashtable getAttributeRules () {

    return (OAttributeRules);
  }

  public String[] getRequiredAttributes () {

    return (ORequiredAttributes);
  }

  public String getStartTag () {

    return ("base");
  }
};
