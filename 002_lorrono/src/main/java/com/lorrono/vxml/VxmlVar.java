/*
 * Declares the var element's rules: no children rules, a required name attribute of type nmtoken,
 * and a free-text expr. They are held in static tables that every instance shares.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlVarInterface;

import java.util.Hashtable;

public class VxmlVar extends VxmlBaseElement implements VxmlVarInterface {
  public static final String VXML_TAG = "var";
  public static final String NAME = "name";
  public static final String EXPR = "expr";

  private static String SName = "VxmlVar";


  private static Hashtable OChildrenRules = new Hashtable();

  private static Hashtable OAttributeRules = new Hashtable();


  static {

    // attribute rules
    OAttributeRules.put(new String(NAME),new String("nmtoken"));
    OAttributeRules.put(new String(EXPR),new String("cdata"));

  }

  /**
   * Holds NAME alone, so expr may be left out while name may not.
   */
  private static String ORequiredAttributes[] =  {
    NAME,
  };

  /**
  * "VxmlVar"
  */
  public String getName() {
    // Returns "VxmlVar", the same string that VxmlVxml lists among its allowed children.
    return SName;
  }

  public Hashtable getChildrenRules() {
    return OChildrenRules;
  }

  public Hashtable getAttributeRules() {
    return OAttributeRules;
  }

  /**
  * NAME
  */
  public String[] getRequiredAttributes() {
    return ORequiredAttributes;
  }

  public String getStartTag() {
    return VXML_TAG;
  }
}
