package com.lorrono.jhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Multi-line text input element. JHtmlPCData is its only listed child, with an empty-string marker
 * rather than "*" or "+".
 */
public class JHtmlTextArea extends JHtmlBaseElement {

  // constants

  /**
   * The JHtml tag this element represents.
   * <p>
   * JHTMLタグ
   */
  public static final String JHTML_TAG = "textarea";

  public static final String LANG = "lang";

  /**
   * The name of the control.
   */
  public static final String NAME = "name";

  public static final String ROWS = "rows";
  public static final String COLS = "cols";

  public static final String LANG_JA = "ja";
  public static final String LANG_EN = "en";

  // JHTMLが持つデータ構造

  /**
   * This attributes class name element.
   */
  private static String SName = "JHtmlTextArea";

  /**
   * The rules for the children allowed in this element.
   */
  private static Hashtable OChildrenRules = new Hashtable();

  /**
   * The attributes of this element have their requirements 
   * stored as entries within this table.
   */
  private static Hashtable OAttributeRules;

  /**
   * Exactly two slots, filled at the end of the static block. The length must match those
   * assignments, or a slot stays null or class initialization fails with
   * ArrayIndexOutOfBoundsException.
   */
  private static String[] ORequiredAttributes = new String[2];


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


/**
 * JHtmlTextArea constructor comment.
 */
public JHtmlTextArea() {
  super();
}


static{

   // Allowed children.
    OChildrenRules.put(new String("JHtmlPCData"),new String(""));

    // Allowed attributes.
    Vector vAttributeEnumeration;

    OAttributeRules = new Hashtable();

    vAttributeEnumeration = new Vector();
    vAttributeEnumeration.addElement(new String(LANG_JA));
    vAttributeEnumeration.addElement(new String(LANG_EN));
    OAttributeRules.put(new String(LANG),vAttributeEnumeration);

    OAttributeRules.put(new String(NAME),new String("cdata"));

    OAttributeRules.put(new String(ROWS),new String("number"));

    OAttributeRules.put(new String(COLS),new String("number"));

    // name is allowed but not required; only rows and cols are.
    ORequiredAttributes[0] = new String(ROWS);
    ORequiredAttributes[1] = new String(COLS);

  };

}
