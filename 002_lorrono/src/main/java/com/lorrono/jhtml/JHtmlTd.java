package com.lorrono.jhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Represents an TD contents element.
 * <pre>
 * NAME:
 *   td
 * ATTRIBUTES:
 *   lang : The value is ja or en.
 *   nowrap : The value is always nowrap.
 *   bgcolor : The value is a color value like red or #ff0000.
 * </pre>
 */
public class JHtmlTd extends JHtmlBaseElement {

  // constants

  /**
   * The JHtml tag this element represents.
   * <p>
   * JHTMLタグ
   */
  public static final String JHTML_TAG = "td";

  public static final String LANG = "lang";

  public static final String NOWRAP = "nowrap";

  public static final String BGCOLOR = "bgcolor";

  public static final String LANG_JA = "ja";
  public static final String LANG_EN = "en";

  public static final String NOWRAP_NOWRAP = "nowrap";

  // JHTMLが持つデータ構造

  /**
   * This attributes class name element.
   */
  private static String SName = "JHtmlTd";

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
 * JHtmlTd constructor comment.
 */
public JHtmlTd() {
  super();

}


  public String getName() {
    return SName;
  }

  public Hashtable getChildrenRules() {
    // Returns the shared static table, so changes made through it reach every JHtmlTd.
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

    // Images and background sound are listed as cell content here.
    vFlowTags1.addElement(new String("JHtmlImg"));

    vFlowTags1.addElement(new String("JHtmlBgSound"));

    vFlowTags1.addElement(new String("JHtmlFont"));

    vFlowTags1.addElement(new String("JHtmlBlink"));

    vFlowTags1.addElement(new String("JHtmlBr"));

    vFlowTags1.addElement(new String("JHtmlInput"));
    vFlowTags1.addElement(new String("JHtmlSelect"));
    vFlowTags1.addElement(new String("JHtmlTextArea"));

    // All these classes form one Vector key sharing the "*" rule. The Vector must not change after
    // this put, because its hash depends on its contents.
    OChildrenRules.put(vFlowTags1,new String("*"));

    // Allowed attributes.
    Vector vAttributeEnumeration;

    OAttributeRules = new Hashtable();

    vAttributeEnumeration = new Vector();
    vAttributeEnumeration.addElement(new String(LANG_JA));
    vAttributeEnumeration.addElement(new String(LANG_EN));
    OAttributeRules.put(new String(LANG),vAttributeEnumeration);

    // A single literal rule, so nowrap accepts only the value "nowrap".
    OAttributeRules.put(new String(NOWRAP),new String(NOWRAP_NOWRAP));

    // The rule is cdata, not a color type, so any text is taken as given; red and #ff0000 both
    // fit.
    OAttributeRules.put(new String(BGCOLOR),new String("cdata"));

  };

}
