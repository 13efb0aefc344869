package com.lorrono.jhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Selection list element. Its child rule is keyed by the single name JHtmlOption rather than a
 * Vector group, and lang, name, size and multiple are its only attributes.
 */
public class JHtmlSelect extends JHtmlBaseElement {

  // constants

  /**
   * The JHtml tag this element represents.
   * <p>
   * JHTMLタグ
   */
  public static final String JHTML_TAG = "select";

  public static final String LANG = "lang";
  public static final String NAME = "name";

  /**
   * display rows
   */
  public static final String SIZE = "size";

  public static final String MULTIPLE = "multiple";

  public static final String LANG_JA = "ja";
  public static final String LANG_EN = "en";
  
  public static final String MULTIPLE_MULTIPLE = "multiple";
  public static final String MULTIPLE_TRUE = "true";

  // JHTMLが持つデータ構造

  /**
   * This attributes class name element.
   */
  private static String SName = "JHtmlSelect";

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
 * JHtmlSelect constructor comment.
 */
public JHtmlSelect() {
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
    OChildrenRules.put(new String("JHtmlOption"),new String("+"));

    // Allowed attributes.
    Vector vAttributeEnumeration;

    // The table is created here rather than at its declaration, so it is filled before any
    // instance can call getAttributeRules.
    OAttributeRules = new Hashtable();

    vAttributeEnumeration = new Vector();
    vAttributeEnumeration.addElement(new String(LANG_JA));
    vAttributeEnumeration.addElement(new String(LANG_EN));
    OAttributeRules.put(new String(LANG),vAttributeEnumeration);

    OAttributeRules.put(new String(NAME),new String("cdata"));

    OAttributeRules.put(new String(SIZE),new String("number"));

    // A plain string other than cdata or number names the single literal allowed, so multiple
    // accepts only "multiple".
    OAttributeRules.put(new String(MULTIPLE),new String(MULTIPLE_MULTIPLE));

  };

}
