/*
 * Declares the script element's rules in static tables: character-data children in any number,
 * free-text src, charset and fetchtimeout, and caching and fetchhint limited to fixed value lists.
 * An attribute rule holds either a type name string for free-form values or a Vector of the
 * literal values allowed. The getters return these same shared tables, and there are no required
 * attributes.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlScriptInterface;

import java.util.Hashtable;
import java.util.Vector;

public class VxmlScript extends VxmlBaseElement implements VxmlScriptInterface {
  public static final String VXML_TAG = "script";
  public static final String SRC = "src";
  public static final String CHARSET = "charset";
  public static final String CACHING = "caching";
  public static final String FETCHHINT = "fetchhint";
  public static final String FETCHTIMEOUT = "fetchtimeout";

  /**
   * CACHING_SAFE and FETCHHINT_SAFE share the text "safe" but sit in separate value lists, so
   * changing one leaves the other alone.
   */
  public static final String CACHING_SAFE = "safe";
  public static final String CACHING_FAST = "fast";

  public static final String FETCHHINT_PREFETCH = "prefetch";
  public static final String FETCHHINT_SAFE = "safe";
  public static final String FETCHHINT_STREAM = "stream";

  private static String SName = "VxmlScript";


  private static Hashtable OChildrenRules = new Hashtable();

  private static Hashtable OAttributeRules = new Hashtable();


  static {

    // children rules
    OChildrenRules.put(new String("VxmlPCData"), new String("*"));
    // attribute rules
    OAttributeRules.put(new String(SRC),new String("cdata"));
    OAttributeRules.put(new String(CHARSET),new String("cdata"));
    // Each enumerated attribute gets its own Vector; fetchhint, for example, accepts exactly
    // prefetch, safe or stream.
    Vector cachingValues;
    cachingValues = new Vector();
    cachingValues.addElement(new String(CACHING_SAFE));
    cachingValues.addElement(new String(CACHING_FAST));
    OAttributeRules.put(new String(CACHING),cachingValues);
    Vector fetchhintValues;
    fetchhintValues = new Vector();
    fetchhintValues.addElement(new String(FETCHHINT_PREFETCH));
    fetchhintValues.addElement(new String(FETCHHINT_SAFE));
    fetchhintValues.addElement(new String(FETCHHINT_STREAM));
    OAttributeRules.put(new String(FETCHHINT),fetchhintValues);
    OAttributeRules.put(new String(FETCHTIMEOUT),new String("cdata"));

  }

  /**
   * Null, not an empty array: script has no required attribute, and callers receive null.
   */
  private static String ORequiredAttributes[] = null;

  /**
  * "VxmlScript"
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
