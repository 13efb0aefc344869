/*
 * Declares the root vxml element's rules and also serves as a document by adding a header. Its
 * twelve allowed child names form one group with quantifier "+", its four attributes take free
 * text, and version is required. Each instance keeps its own header, starting from the class
 * constant and replaceable through setHeader. getContents writes that header before the contents
 * produced by the superclass.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlVxmlInterface;
import com.lorrono.xml.interfaces.XmlDocumentInterface;

import java.util.Hashtable;
import java.util.Vector;

public class VxmlVxml extends VxmlBaseElement implements VxmlVxmlInterface,XmlDocumentInterface {
  public static final String VXML_TAG = "vxml";
  public static final String APPLICATION = "application";
  public static final String BASE = "base";
  public static final String LANG = "lang";
  public static final String VERSION = "version";

  private static final String HEADER =
    "";


  /**
   * Held per instance, unlike the static rule tables, so setting it on one document leaves the
   * others unchanged.
   */
  private String header = HEADER;

  private static String SName = "VxmlVxml";


  private static Hashtable OChildrenRules = new Hashtable();

  private static Hashtable OAttributeRules = new Hashtable();


  static {

    // children rules
    Vector childElements;
    childElements = new Vector();
    childElements.addElement(new String("VxmlCatch"));
    childElements.addElement(new String("VxmlHelp"));
    childElements.addElement(new String("VxmlNoinput"));
    childElements.addElement(new String("VxmlNomatch"));
    childElements.addElement(new String("VxmlError"));
    childElements.addElement(new String("VxmlForm"));
    childElements.addElement(new String("VxmlLink"));
    childElements.addElement(new String("VxmlMenu"));
    childElements.addElement(new String("VxmlMeta"));
    childElements.addElement(new String("VxmlProperty"));
    childElements.addElement(new String("VxmlScript"));
    childElements.addElement(new String("VxmlVar"));
    // The quantifier here is "+", where subdialog and transfer use "*". The twelve-name Vector is
    // the key and must not change after the put.
    OChildrenRules.put(childElements, new String("+"));
    // attribute rules
    OAttributeRules.put(new String(APPLICATION),new String("cdata"));
    OAttributeRules.put(new String(BASE),new String("cdata"));
    OAttributeRules.put(new String(LANG),new String("cdata"));
    OAttributeRules.put(new String(VERSION),new String("cdata"));

  }

  private static String ORequiredAttributes[] =  {
    VERSION,
  };

  /**
  * "VxmlVxml"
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
  * VERSION
  */
  public String[] getRequiredAttributes() {
    return ORequiredAttributes;
  }

  public String getStartTag() {
    return VXML_TAG;
  }

  public String getHeader() {
    return this.header;
  }

  public void setHeader(String header) {
    // Stores the argument as given; a null header would be appended as the text "null" by the
    // StringBuffer in getContents.
    this.header = header;
  }

  /**
  * The header followed by the element's contents.
  */
  public String getContents() {
    // Calls getHeader rather than reading the field, so a subclass that overrides getHeader
    // changes this output too.
    return ((new StringBuffer().append(getHeader())).append(super.getContents())).toString();
  }
}
