/*
 * Declares the rules of the cHTML i element for CHtmlBaseElement. It takes any number of text,
 * inline and form-control children in any mix, including another i, and takes no attributes. Its
 * tables are filled by two static blocks that run in the order written, and the getters return
 * those shared tables directly.
 */
package com.lorrono.chtml;

import java.util.Hashtable;
import java.util.Vector;

//----------------------------------------------------------------------------
//  CHtmlI class
//----------------------------------------------------------------------------
public class CHtmlI extends CHtmlBaseElement {


public static final String CHTML_TAG = "i";


  private static String SName = "CHtmlI";
  /**
   * Static and handed out by the getters, so all instances share and can alter the same tables.
   */
  private static Hashtable OChildrenRules = new Hashtable();
  /**
   * Assigned only in the second static block, so it is null until that block has run during class
   * initialization.
   */
  private static Hashtable OAttributeRules;
  private static String[]  ORequiredAttributes;

  static {
    // OChildrenRules is created by its initializer before this block runs. Unlike the head
    // element, which keys each child class separately, all allowed classes here share one Vector
    // key and one '*' marker.
    Vector vChildRules = new Vector();
    vChildRules.addElement(new String("CHtmlPCData"));
    vChildRules.addElement(new String("CHtmlTt"));
    // An i may hold another i, so these rules set no limit on nesting depth.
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
    // The Vector itself is the key; its hash follows its contents, so it must not change after
    // this put.
    OChildrenRules.put(vChildRules, new String("*"));
  }

  static {
    // Empty: i defines no attributes.
    OAttributeRules = new Hashtable();

    // Null, not an empty array, signals no required attributes.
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

public  String[] getRequiredAttributes() {
  return ORequiredAttributes;
}

public String getStartTag() {
  return CHTML_TAG;
}

}
