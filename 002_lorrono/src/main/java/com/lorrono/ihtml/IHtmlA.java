/*
 * Describes the "a" element: a static block fills class-wide tables naming the child element
 * classes it may hold and the attributes it accepts, each with a type word, and the getters return
 * those tables. The tables are static, so they are built once when the class loads, and a change
 * made through a returned table is seen by every instance.
 */
package com.lorrono.ihtml;

import java.util.Hashtable;
import java.util.Vector;

public class IHtmlA extends IHtmlBaseElement {

  public static final String IHTML_TAG = "a";

  // Commonly used Attribute Names
  public static final String HREF = "href";
  public static final String NAME = "name";

  private static String SName = "IHtmlA";

  /**
   * Holds one entry whose key is the Vector of allowed child names, so that Vector must not be
   * changed after the put, because Hashtable hashes a Vector by its contents.
   */
  private static Hashtable OChildrenRules = new Hashtable ();

  private static Hashtable OAttributeRules;

  /**
   * Null rather than an empty array, so callers of getRequiredAttributes must test for null.
   */
  private static String[] ORequiredAttributes = null;

  // Initialize the children and attribute rules
  static {
    // Setup OChildrenRules
    Vector vImmediateChildren = new Vector ();
      vImmediateChildren.addElement (new String ("IHtmlPCData"));
      vImmediateChildren.addElement (new String ("IHtmlImg"));
      vImmediateChildren.addElement (new String ("IHtmlBr"));
      vImmediateChildren.addElement (new String ("IHtmlBlink"));
      vImmediateChildren.addElement (new String ("IHtmlMarquee"));
      vImmediateChildren.addElement (new String ("IHtmlFont"));
      vImmediateChildren.addElement (new String ("IHtmlPlaintext"));
      vImmediateChildren.addElement (new String ("IHtmlObject"));
      vImmediateChildren.addElement (new String ("IHtmlInput"));
      vImmediateChildren.addElement (new String ("IHtmlSelect"));
      vImmediateChildren.addElement (new String ("IHtmlTextArea"));

      // The whole child list is stored under one key, with "*" as its value.
      OChildrenRules.put (vImmediateChildren, new String ("*"));

    // Setup IHtmlA's Attribute Rules
    OAttributeRules = new Hashtable ();
      OAttributeRules.put (new String ("name"), new String ("CDATA"));
      OAttributeRules.put (new String ("accesskey"), new String ("CDATA"));
      OAttributeRules.put (new String ("href"), new String ("CDATA"));
      OAttributeRules.put (new String ("cti"), new String ("CDATA"));
      OAttributeRules.put (new String ("ijam"), new String ("CDATA"));
      // The only attribute whose rule is not CDATA; its rule value repeats its own name.
      OAttributeRules.put (new String ("utn"), new String ("utn"));
      OAttributeRules.put (new String ("subject"), new String ("CDATA"));
      OAttributeRules.put (new String ("body"), new String ("CDATA"));
      OAttributeRules.put (new String ("telbook"), new String ("CDATA"));
      OAttributeRules.put (new String ("kana"), new String ("CDATA"));
      OAttributeRules.put (new String ("e-mail"), new String ("CDATA"));
  }

  public String getName () {

    return (SName);
  }

  public Hashtable getChildrenRules () {

    return (OChildrenRules);
  }

  public Hashtable getAttributeRules () {

    return (OAttributeRules);
  }

  public String[] getRequiredAttributes () {

    return (ORequiredAttributes);
  }

  /**
   * Returns the same text as IHTML_TAG.
   */
  public String getStartTag () {

    return ("a");
  }
};
