package com.lorrono.jhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Unordered list element. JHtmlLi, keyed alone with the "+" marker, is its only listed child, so
 * neither text nor any other class appears there.
 */
public class JHtmlUl extends JHtmlBaseElement {

  // constants

  /**
   * The JHtml tag this element represents.
   * <p>
   * JHTMLタグ
   */
  public static final String JHTML_TAG = "ul";

  public static final String LANG = "lang";

  public static final String LANG_JA = "ja";
  public static final String LANG_EN = "en";

  // JHTMLが持つデータ構造

  /**
   * This attributes class name element.
   */
  private static String SName = "JHtmlUl";

  /**
   * The rules for the children allowed in this element.
   */
  private static Hashtable OChildrenRules = new Hashtable();

  /**
   * The attributes of this element have their requirements 
   * stored as entries within this table.
   */
  private static Hashtable OAttributeRules;

  private static String[] ORequiredAttributes = null;


/**
 * JHtmlUl constructor comment.
 */
public JHtmlUl() {
  super();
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
  	return JHTML_TAG;
  }



static{

    // Allowed children.
    OChildrenRules.put(new String("JHtmlLi"),new String("+"));


    // Allowed attributes.
    Vector vAttributeEnumeration;

    // Created in the static block, before any instance exists; lang is the only attribute.
    OAttributeRules = new Hashtable();

    vAttributeEnumeration = new Vector();
    vAttributeEnumeration.addElement(new String(LANG_JA));
    vAttributeEnumeration.addElement(new String(LANG_EN));
    OAttributeRules.put(new String(LANG),vAttributeEnumeration);

  };

}
