package com.lorrono.jhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Table row element. JHtmlTh and JHtmlTd are the only child classes listed.
 */
public class JHtmlTr extends JHtmlBaseElement {

  // constants

  /**
   * The JHtml tag this element represents.
   * <p>
   * JHTMLタグ
   */
  public static final String JHTML_TAG = "tr";

  public static final String LANG = "lang";

  public static final String LANG_JA = "ja";
  public static final String LANG_EN = "en";

  // JHTMLが持つデータ構造

  /**
   * This attributes class name element.
   */
  private static String SName = "JHtmlTr";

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
 * JHtmlTr constructor comment.
 */
public JHtmlTr() {
  super();
}


static{

    // Allowed children.
    Vector vFlowTags1 = new Vector();
    
    vFlowTags1.addElement(new String("JHtmlTh"));
    vFlowTags1.addElement(new String("JHtmlTd"));

    // Th and Td share one "+" rule as a single Vector key, so the marker applies to the group
    // rather than to each class. The Vector must not change after this put, because its hash
    // depends on its contents.
    OChildrenRules.put(vFlowTags1,new String("+"));

    // Allowed attributes.
    Vector vAttributeEnumeration;

    OAttributeRules = new Hashtable();

    vAttributeEnumeration = new Vector();
    vAttributeEnumeration.addElement(new String(LANG_JA));
    vAttributeEnumeration.addElement(new String(LANG_EN));
    OAttributeRules.put(new String(LANG),vAttributeEnumeration);

  };

}
