/*
 * Describes the sayas element in static rule tables: its children are character data in any
 * number, and its sub, class and phon attributes take free text. The getters hand out those tables
 * and the tag.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlSayasInterface;

import java.util.Hashtable;

public class VxmlSayas extends VxmlBaseElement implements VxmlSayasInterface {
  public static final String VXML_TAG = "sayas";
  public static final String SUB = "sub";
  public static final String CLASS = "class";
  public static final String PHON = "phon";

  private static String SName = "VxmlSayas";


  /**
   * Maps the child name "VxmlPCData" to the quantifier "*". One table is shared by every instance.
   */
  private static Hashtable OChildrenRules = new Hashtable();

  private static Hashtable OAttributeRules = new Hashtable();


  static {

    // children rules
    OChildrenRules.put(new String("VxmlPCData"), new String("*"));
    // attribute rules
    OAttributeRules.put(new String(SUB),new String("cdata"));
    OAttributeRules.put(new String(CLASS),new String("cdata"));
    OAttributeRules.put(new String(PHON),new String("cdata"));

  }

  /**
   * Null rather than an empty array, so callers must test for null before iterating.
   */
  private static String ORequiredAttributes[] = null;

  /**
  * "VxmlSayas"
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

  public String getStartTag() {
    return VXML_TAG;
  }
}
