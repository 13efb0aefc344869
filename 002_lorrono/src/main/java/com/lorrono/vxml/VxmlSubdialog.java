/*
 * Declares the subdialog element's rules: a single group of thirteen child element names that may
 * appear in any number, and eleven attributes typed as nmtoken, nmtokens, cdata or a list of
 * allowed values. Src is the only required attribute. The static block fills the shared tables
 * once when the class loads, and the getters return those same tables to every instance.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlSubdialogInterface;

import java.util.Hashtable;
import java.util.Vector;

public class VxmlSubdialog extends VxmlBaseElement implements VxmlSubdialogInterface {
  public static final String VXML_TAG = "subdialog";
  public static final String NAME = "name";
  public static final String COND = "cond";
  public static final String EXPR = "expr";
  public static final String SRC = "src";
  public static final String CACHING = "caching";
  public static final String FETCHHINT = "fetchhint";
  public static final String FETCHTIMEOUT = "fetchtimeout";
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

  private static String SName = "VxmlSubdialog";


  private static Hashtable OChildrenRules = new Hashtable();

  /**
   * Maps each attribute name either to a type string such as "cdata" or "nmtoken", or to a Vector
   * of allowed literal values.
   */
  private static Hashtable OAttributeRules = new Hashtable();


  static {

    // children rules
    Vector childElements;
    // The child names match the strings that element classes return from getName; for example
    // "VxmlValue" is what VxmlValue returns. Renaming such a string means updating this list too.
    childElements = new Vector();
    childElements.addElement(new String("VxmlPCData"));
    childElements.addElement(new String("VxmlAudio"));
    childElements.addElement(new String("VxmlEnumerate"));
    childElements.addElement(new String("VxmlValue"));
    childElements.addElement(new String("VxmlCatch"));
    childElements.addElement(new String("VxmlHelp"));
    childElements.addElement(new String("VxmlNoinput"));
    childElements.addElement(new String("VxmlNomatch"));
    childElements.addElement(new String("VxmlError"));
    childElements.addElement(new String("VxmlFilled"));
    childElements.addElement(new String("VxmlParam"));
    childElements.addElement(new String("VxmlPrompt"));
    childElements.addElement(new String("VxmlProperty"));
    // The whole Vector is the key, and a Vector hashes by its contents. Adding to childElements
    // after this put would leave the entry unreachable by lookup.
    OChildrenRules.put(childElements, new String("*"));
    // attribute rules
    OAttributeRules.put(new String(NAME),new String("nmtoken"));
    OAttributeRules.put(new String(COND),new String("cdata"));
    OAttributeRules.put(new String(EXPR),new String("cdata"));
    OAttributeRules.put(new String(SRC),new String("cdata"));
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
    OAttributeRules.put(new String(FETCHAUDIO),new String("cdata"));
    Vector methodValues;
    methodValues = new Vector();
    methodValues.addElement(new String(METHOD_GET));
    methodValues.addElement(new String(METHOD_POST));
    OAttributeRules.put(new String(METHOD),methodValues);
    OAttributeRules.put(new String(ENCTYPE),new String("cdata"));
    // Namelist is typed by the string "nmtokens", a list of name tokens, rather than by an
    // enumerated Vector.
    OAttributeRules.put(new String(NAMELIST),new String("nmtokens"));

  }

  /**
   * Only src is required; the trailing comma after SRC still yields a one-element array.
   */
  private static String ORequiredAttributes[] =  {
    SRC,
  };

  /**
  * "VxmlSubdialog"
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
  * SRC
  */
  public String[] getRequiredAttributes() {
    // Returns the shared array itself, so writing into it changes the rule for every subdialog
    // instance.
    return ORequiredAttributes;
  }

  public String getStartTag() {
    return VXML_TAG;
  }
}
