/*
 * Describes the "address" element. Static blocks build class-wide tables that every instance
 * shares: one allowed-children entry, an empty attribute table and no required attributes. The
 * getters return those same table objects rather than copies.
 */
package com.lorrono.chtml;

import java.util.Hashtable;
import java.util.Vector;

//----------------------------------------------------------------------------
//  CHtmlAddress class
//----------------------------------------------------------------------------
public class CHtmlAddress extends CHtmlBaseElement {

public static final String CHTML_TAG = "address";

  private static String SName = "CHtmlAddress";
  /**
   * Holds one entry whose key is the Vector of allowed child names and whose value is "*".
   */
  private static Hashtable OChildrenRules = new Hashtable();
  private static Hashtable OAttributeRules;
  private static String[] ORequiredAttributes;

  static {
    // The list is the same inline list used by CHtmlA and CHtmlB, plus CHtmlP at the end. A
    // paragraph may appear here but not inside those elements.
    Vector vChildRules = new Vector();
    vChildRules.addElement(new String("CHtmlPCData"));
    vChildRules.addElement(new String("CHtmlTt"));
    vChildRules.addElement(new String("CHtmlI"));
    vChildRules.addElement(new String("CHtmlB"));
    vChildRules.addElement(new String("CHtmlU"));
    vChildRules.addElement(new String("CHtmlStrike"));
    vChildRules.addElement(new String("CHtmlS"));
    vChildRules.addElement(new String("CHtmlBig"));
    vChildRules.addElement(new String("CHtmlSmall"));
    vChildRules.addElement(new String("CHtmlEm"));
    vChildRules.addElement(new String("CHtmlStrong"));
    vChildRules.addElement(new String("CHtmlDfn"));
    vChildRules.addElement(new String("CHtmlCode"));
    vChildRules.addElement(new String("CHtmlSamp"));
    vChildRules.addElement(new String("CHtmlKbd"));
    vChildRules.addElement(new String("CHtmlVar"));
    vChildRules.addElement(new String("CHtmlCite"));
    vChildRules.addElement(new String("CHtmlA"));
    vChildRules.addElement(new String("CHtmlImg"));
    vChildRules.addElement(new String("CHtmlFont"));
    vChildRules.addElement(new String("CHtmlBr"));
    vChildRules.addElement(new String("CHtmlInput"));
    vChildRules.addElement(new String("CHtmlSelect"));
    vChildRules.addElement(new String("CHtmlTextArea"));
    vChildRules.addElement(new String("CHtmlP"));
    OChildrenRules.put(vChildRules, new String("*"));
  }

  static {
    // Empty but not null, so lookups in it find nothing instead of failing on null.
    OAttributeRules = new Hashtable();
    // Callers of getRequiredAttributes get null here, not an empty array.
    ORequiredAttributes = null;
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
return "address";
}

}
