/*
 * Declares the throw element's rules: no child rules, and one attribute, event, of type nmtoken
 * that is listed as required. All of it sits in static tables shared by every instance.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlThrowInterface;

import java.util.Hashtable;

public class VxmlThrow extends VxmlBaseElement implements VxmlThrowInterface {
  public static final String VXML_TAG = "throw";
  public static final String EVENT = "event";

  private static String SName = "VxmlThrow";


  private static Hashtable OChildrenRules = new Hashtable();

  private static Hashtable OAttributeRules = new Hashtable();


  static {

    // attribute rules
    OAttributeRules.put(new String(EVENT),new String("nmtoken"));

  }

  /**
   * A one-element array holding EVENT, the same constant used as the attribute rule key, so the
   * two stay in step.
   */
  private static String ORequiredAttributes[] =  {
    EVENT,
  };

  /**
  * "VxmlThrow"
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

  /**
  * EVENT
  */
  public String[] getRequiredAttributes() {
    return ORequiredAttributes;
  }

  public String getStartTag() {
    return VXML_TAG;
  }
}
