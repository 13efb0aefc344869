/*
 * Describes the "a" element for the CHtml element classes. Static blocks fill class-wide tables
 * once, when the class loads: the allowed children, the allowed attributes and the required
 * attributes. The instance getters only return those shared tables, so every CHtmlA instance sees
 * the same objects. A change made through one getter's result affects all instances.
 */
package com.lorrono.chtml;

import java.util.Hashtable;
import java.util.Vector;

//----------------------------------------------------------------------------
//----------------------------------------------------------------------------
//  CHtmlA class
//----------------------------------------------------------------------------
public class CHtmlA extends CHtmlBaseElement {



/**
 * Same text that getStartTag returns.
 */
public static final String CHTML_TAG = "a";


  //Attributes
  public static final String NAME = "name";
  public static final String HREF = "href";
  public static final String TITLE = "title";

  private static String SName = "CHtmlA";
  /**
   * Its one entry uses a whole Vector of allowed child class names as the key, mapped to "*".
   */
  private static Hashtable OChildrenRules = new Hashtable();
  private static Hashtable OAttributeRules;
  private static String[] ORequiredAttributes;

  static {
    // The names are plain strings, not class references, so a misspelled name is not caught at
    // compile time. The list includes CHtmlA itself, so an anchor may nest another anchor under
    // these rules.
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
    // The Vector becomes the key after it is filled; changing it later would change its hash and
    // could make the entry unreachable.
    OChildrenRules.put(vChildRules, new String("*"));
  }

  static {
    OAttributeRules = new Hashtable();

    // The keys are written literally but equal the NAME, HREF and TITLE constants; keep both in
    // step when renaming.
    OAttributeRules.put(new String("name"), new String("cdata"));
    OAttributeRules.put(new String("href"), new String("cdata"));
    OAttributeRules.put(new String("title"), new String("cdata"));

    // Null rather than an empty array, so callers of getRequiredAttributes get null when nothing
    // is required.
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

  return "a";
}

}
