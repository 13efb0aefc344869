package com.lorrono.jhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Preformatted-text element. Its rule tables are static, filled once by the static block and
 * shared by every instance.
 */
public class JHtmlPre extends JHtmlBaseElement {

  // constants

  /**
   * The JHtml tag this element represents.
   * <p>
   * JHTMLタグ
   */
  public static final String JHTML_TAG = "pre";

  public static final String LANG = "lang";
  public static final String LANG_JA = "ja";
  public static final String LANG_EN = "en";

  // JHTMLが持つデータ構造

  /**
   * This attributes class name element.
   */
  private static String SName = "JHtmlPre";

  /**
   * The rules for the children allowed in this element.
   */
  private static Hashtable OChildrenRules = new Hashtable();

  /**
   * The attributes of this element have their requirements 
   * stored as entries within this table.
   */
  private static Hashtable OAttributeRules = new Hashtable();

  private static String[] ORequiredAttributes = null;


/**
 * JHtmlPre constructor comment.
 */
public JHtmlPre() {
  super();
}


  public String getName() {
    return SName;
  }

  public Hashtable getChildrenRules() {
    // Returns the shared static table itself, so a change made through it affects all JHtmlPre
    // instances.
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
    Vector vFlowTags1 = new Vector();
    vFlowTags1.addElement(new String("JHtmlPCData"));


    vFlowTags1.addElement(new String("JHtmlU"));
    vFlowTags1.addElement(new String("JHtmlA"));

    vFlowTags1.addElement(new String("JHtmlFont"));

    vFlowTags1.addElement(new String("JHtmlBlink"));

    vFlowTags1.addElement(new String("JHtmlBr"));

    vFlowTags1.addElement(new String("JHtmlInput"));
    vFlowTags1.addElement(new String("JHtmlSelect"));
    vFlowTags1.addElement(new String("JHtmlTextArea"));

    // The whole Vector is a single key, so every listed class shares the one "*" rule. Vector's
    // hash depends on its contents, so it must not be changed after this put or the entry can no
    // longer be found.
    OChildrenRules.put(vFlowTags1,new String("*"));

    // Allowed attributes.
    Vector vAttributeEnumeration;

    vAttributeEnumeration = new Vector();
    vAttributeEnumeration.addElement(new String(LANG_JA));
    vAttributeEnumeration.addElement(new String(LANG_EN));
    // A Vector value lists the only accepted values, so lang may be ja or en.
    OAttributeRules.put(new String(LANG),vAttributeEnumeration);

  };


}
