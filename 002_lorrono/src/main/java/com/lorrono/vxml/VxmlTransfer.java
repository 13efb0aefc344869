/*
 * Declares the transfer element's rules: one group of fourteen child names in any number, and
 * eight attributes. Bridge is typed "boolean", name is an nmtoken, and the rest are free text. No
 * attribute is required. The tables are built once at class load, and the getters return the
 * shared instances.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlTransferInterface;

import java.util.Hashtable;
import java.util.Vector;

public class VxmlTransfer extends VxmlBaseElement implements VxmlTransferInterface {
  public static final String VXML_TAG = "transfer";
  public static final String NAME = "name";
  public static final String COND = "cond";
  public static final String EXPR = "expr";
  public static final String DEST = "dest";
  public static final String DESTEXPR = "destexpr";
  public static final String BRIDGE = "bridge";
  public static final String CONNECTTIMEOUT = "connecttimeout";
  public static final String MAXTIME = "maxtime";


  private static String SName = "VxmlTransfer";


  private static Hashtable OChildrenRules = new Hashtable();

  private static Hashtable OAttributeRules = new Hashtable();


  static {

    // children rules
    Vector childElements;
    // Differs from the subdialog child group: it lacks VxmlParam and adds VxmlDtmf and
    // VxmlGrammar.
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
    childElements.addElement(new String("VxmlDtmf"));
    childElements.addElement(new String("VxmlFilled"));
    childElements.addElement(new String("VxmlGrammar"));
    childElements.addElement(new String("VxmlPrompt"));
    childElements.addElement(new String("VxmlProperty"));
    // A Vector key hashes by its contents, so childElements must not change after this put, or the
    // entry can no longer be found.
    OChildrenRules.put(childElements, new String("*"));
    // attribute rules
    OAttributeRules.put(new String(NAME),new String("nmtoken"));
    OAttributeRules.put(new String(COND),new String("cdata"));
    OAttributeRules.put(new String(EXPR),new String("cdata"));
    OAttributeRules.put(new String(DEST),new String("cdata"));
    OAttributeRules.put(new String(DESTEXPR),new String("cdata"));
    // Bridge is the only attribute here typed "boolean"; it is given as a type string rather than
    // a Vector of values.
    OAttributeRules.put(new String(BRIDGE),new String("boolean"));
    OAttributeRules.put(new String(CONNECTTIMEOUT),new String("cdata"));
    OAttributeRules.put(new String(MAXTIME),new String("cdata"));

  }

  /**
   * Null rather than an empty array; dest and destexpr are both optional under these rules.
   */
  private static String ORequiredAttributes[] = null;

  /**
  * "VxmlTransfer"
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
