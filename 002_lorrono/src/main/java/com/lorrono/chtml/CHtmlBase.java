/*
 * Describes the "base" element. It allows no children, allows one attribute, "url", and requires
 * it. Static tables shared by all instances back the getters.
 */
package com.lorrono.chtml;

import java.util.Hashtable;

//----------------------------------------------------------------------------
//  CHtmlBase class
//----------------------------------------------------------------------------
public class CHtmlBase extends CHtmlBaseElement {

  public static final String CHTML_TAG = "base";

  //Attributes
  public static final String URL = "url";

  private static String SName = "CHtmlBase";
  /**
   * Never filled, so getChildrenRules returns an empty table for this element.
   */
  private static Hashtable OChildrenRules = new Hashtable();
  private static Hashtable OAttributeRules;
  private static String[] ORequiredAttributes;

  static {
    OAttributeRules = new Hashtable();
    OAttributeRules.put(new String("url"), new String("cdata"));

    // Built from the URL constant, so it equals the "url" key in the attribute table above. This
    // is the only element here whose required array is not null.
    ORequiredAttributes = new String[1];
    ORequiredAttributes[0] = new String(URL);
  }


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

  return "base";
}


}
