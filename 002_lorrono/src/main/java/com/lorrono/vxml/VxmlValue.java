/*
 * Declares the value element's rules: no children rules, and four attributes, where mode is
 * limited to tts or recorded and the others take free text. Expr is required. The getters return
 * static tables shared by every instance.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlValueInterface;

import java.util.Hashtable;
import java.util.Vector;

public class VxmlValue extends VxmlBaseElement implements VxmlValueInterface {
  public static final String VXML_TAG = "value";
  public static final String CLASS = "class";
  public static final String EXPR = "expr";
  public static final String MODE = "mode";
  public static final String RECSRC = "recsrc";

  public static final String MODE_TTS = "tts";
  public static final String MODE_RECORDED = "recorded";

  private static String SName = "VxmlValue";


  /**
   * Nothing is ever added to this table, so it stays empty.
   */
  private static Hashtable OChildrenRules = new Hashtable();

  private static Hashtable OAttributeRules = new Hashtable();


  static {

    // attribute rules
    OAttributeRules.put(new String(CLASS),new String("cdata"));
    OAttributeRules.put(new String(EXPR),new String("cdata"));
    Vector modeValues;
    modeValues = new Vector();
    modeValues.addElement(new String(MODE_TTS));
    modeValues.addElement(new String(MODE_RECORDED));
    OAttributeRules.put(new String(MODE),modeValues);
    OAttributeRules.put(new String(RECSRC),new String("cdata"));

  }

  /**
   * Requires expr only; the other three attributes, including class, are optional.
   */
  private static String ORequiredAttributes[] =  {
    EXPR,
  };

  /**
  * "VxmlValue"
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
  * EXPR
  */
  public String[] getRequiredAttributes() {
    return ORequiredAttributes;
  }

  public String getStartTag() {
    return VXML_TAG;
  }
}
