/*
 * Models the HDML text element, which holds the inline text kinds. The children rule filled once
 * when the class loads groups eight element names under one "*" entry. There are no attribute
 * rules, and no end tag is overridden.
 */
package com.lorrono.hdml;

import java.util.Hashtable;
import java.util.Vector;

/** Class to implement the HDML text object.
 *
 * Text contains PCDATA, BR, WRAP, CENTER, RIGHT, LINE, TAB and IMG.
 *
 */

public class HdmlText extends HdmlBaseElement
{
  public static final String HDML_TAG = "text";
  
  private static String SName = "HdmlText";
  private static Hashtable OChildrenRules = new Hashtable();
  /**
   * Left empty, so no attributes are listed for this element.
   */
  private static Hashtable OAttributeRules = new Hashtable();
  private static String[] ORequiredAttributes = null;

  static {

    // CHILDREN ELEMENTS

    Vector textContents = new Vector();
    textContents.addElement(new String("HdmlPCData"));
    textContents.addElement(new String("HdmlBr"));
    textContents.addElement(new String("HdmlWrap"));
    textContents.addElement(new String("HdmlCenter"));
    textContents.addElement(new String("HdmlRight"));
    textContents.addElement(new String("HdmlLine"));
    textContents.addElement(new String("HdmlTab"));
    textContents.addElement(new String("HdmlImg"));

    // One rule covers the whole group through its Vector key, whose equality depends on its
    // contents.
    OChildrenRules.put(textContents, new String("*"));
  }

  public String getName()
  {
    return SName;
  }

  public Hashtable getChildrenRules()
  {
    return OChildrenRules;
  }

  public Hashtable getAttributeRules()
  {
    return OAttributeRules;
  }

  public String[] getRequiredAttributes()
  {
    return ORequiredAttributes;
  }

  public String getStartTag()
  {
    return HDML_TAG ;
  }

}
