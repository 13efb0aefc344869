/*
 * Defines the script element: the bare tag, a children rule that admits only HtmlPCData, a table
 * of seven attribute types, and one required attribute, type. All tables are static and built once
 * at class load, and the getters return them shared.
 */
package com.lorrono.html;

import java.util.Hashtable;

public class HtmlScript extends HtmlBaseElement
{
  public static final String HTML_TAG = "script";

  public static final String CHARSET = "charset";
  public static final String TYPE = "type";
  public static final String LANGUAGE = "language";
  public static final String SRC = "src";
  public static final String DEFER = "defer";
  public static final String EVENT = "event";
  public static final String FOR = "for";
  public static final String DEFER_DEFER = "defer";

  private static String SName = "HtmlScript";
  private static Hashtable OChildrenRules = new Hashtable();
  private static Hashtable OAttributeRules;
  private static String[] ORequiredAttributes;



  static
  {
    // Unlike the inline elements, this key is a single String, not a Vector, and its stored value
    // is the empty string. Code reading the table therefore meets both key kinds.
    OChildrenRules.put(
			new String("HtmlPCData"),
			new String(""));
    OAttributeRules = new Hashtable();
    OAttributeRules.put(
			new String("charset"),
			new String("cdata"));
    OAttributeRules.put(
			new String("type"),
			new String("cdata"));
    OAttributeRules.put(
			new String("language"),
			new String("cdata"));
    OAttributeRules.put(
			new String("src"),
			new String("cdata"));
    // The defer type word matches DEFER_DEFER, the value constant declared above.
    OAttributeRules.put(
			new String("defer"),
			new String("defer"));
    OAttributeRules.put(
			new String("event"),
			new String("cdata"));
    OAttributeRules.put(
			new String("for"),
			new String("cdata"));
    // Sized to one slot: "type" is the only attribute listed as required, and
    // getRequiredAttributes returns this same array.
    ORequiredAttributes = new String[1];
    ORequiredAttributes[0] = new String("type");

  }

  public String getName()
  {
    return SName;
  }

  public Hashtable getChildrenRules()
  {
    return OChildrenRules;
  }

  /**
   * Shared static map; a change made through it affects every HtmlScript.
   */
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
    return HTML_TAG;
  }
}
