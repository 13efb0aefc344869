/*
 * Declares the submit element's rules with nine attributes. Caching, fetchhint and method accept
 * only listed values; namelist takes the nmtokens type, and the rest take free text. No children
 * rules are added, so the children table stays empty, and no attribute is required. The static
 * block builds the shared tables once, and the getters return them.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlSubmitInterface;

import java.util.Hashtable;
import java.util.Vector;

public class VxmlSubmit extends VxmlBaseElement implements VxmlSubmitInterface {
  public static final String VXML_TAG = "submit";
  public static final String CACHING = "caching";
  public static final String FETCHHINT = "fetchhint";
  public static final String FETCHTIMEOUT = "fetchtimeout";
  public static final String NEXT = "next";
  public static final String EXPR = "expr";
  public static final String FETCHAUDIO = "fetchaudio";
  public static final String METHOD = "method";
  public static final String ENCTYPE = "enctype";
  public static final String NAMELIST = "namelist";

  public static final String CACHING_SAFE = "safe";
  public static final String CACHING_FAST = "fast";

  public static final String FETCHHINT_PREFETCH = "prefetch";
  public static final String FETCHHINT_SAFE = "safe";
  public static final String FETCHHINT_STREAM = "stream";

  public static final String METHOD_GET = "get";
  public static final String METHOD_POST = "post";

  public static final String NAMELIST_NMTOKENS = "nmtokens";

  private static String SName = "VxmlSubmit";


  /**
   * Left empty by the static block, so a get on any child name returns null.
   */
  private static Hashtable OChildrenRules = new Hashtable();

  private static Hashtable OAttributeRules = new Hashtable();


  static {

    // attribute rules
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
    // Next and expr are both free text here; nothing in these tables makes either one mandatory or
    // excludes the other.
    OAttributeRules.put(new String(NEXT),new String("cdata"));
    OAttributeRules.put(new String(EXPR),new String("cdata"));
    OAttributeRules.put(new String(FETCHAUDIO),new String("cdata"));
    // Method accepts exactly two values, get and post, stored in lower case in their own Vector.
    Vector methodValues;
    methodValues = new Vector();
    methodValues.addElement(new String(METHOD_GET));
    methodValues.addElement(new String(METHOD_POST));
    OAttributeRules.put(new String(METHOD),methodValues);
    OAttributeRules.put(new String(ENCTYPE),new String("cdata"));
    OAttributeRules.put(new String(NAMELIST),new String("nmtokens"));

  }

  /**
   * Null rather than an empty array: none of the nine attributes is required, and callers must
   * check for null.
   */
  private static String ORequiredAttributes[] = null;

  /**
  * "VxmlSubmit"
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
