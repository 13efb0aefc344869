package com.lorrono.jhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Represents an th tag contents.
 * <pre>
 * NAME:
 *   th
 * ATTRIBUTES:
 *   lang : The value is ja or en.
 *   rowspan : A number.
 *   colspan : A number.
 *   nowrap : The value is always nowrap.
 *   bgcolor : A color value.
 * </pre>
 */
public class JHtmlTh extends JHtmlBaseElement {

  // constants

  /**
   * The JHtml tag this element represents.
   * <p>
   * JHTMLタグ
   */
  public static final String JHTML_TAG = "th";

  public static final String LANG = "lang";
  public static final String ROWSPAN = "rowspan";
  public static final String COLSPAN = "colspan";

  public static final String NOWRAP = "nowrap";

  public static final String BGCOLOR = "bgcolor";

  public static final String LANG_JA = "ja";
  public static final String LANG_EN = "en";

  public static final String NOWRAP_NOWRAP = "nowrap";

  // JHTMLが持つデータ構造

  /**
   * This attributes class name element.
   */
  private static String SName = "JHtmlTh";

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
 * JHtmlTh constructor comment.
 */
public JHtmlTh() {
  super();

}


  public String getName() {
    return SName;
  }

  public Hashtable getChildrenRules() {
    // Returns the shared static table, so changes made through it reach every JHtmlTh.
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

    // Images and background sound are allowed in a header cell, as in JHtmlTd.
    vFlowTags1.addElement(new String("JHtmlImg"));

    vFlowTags1.addElement(new String("JHtmlBgSound"));

    vFlowTags1.addElement(new String("JHtmlFont"));

    vFlowTags1.addElement(new String("JHtmlBlink"));

    vFlowTags1.addElement(new String("JHtmlBr"));

    vFlowTags1.addElement(new String("JHtmlInput"));
    vFlowTags1.addElement(new String("JHtmlSelect"));
    vFlowTags1.addElement(new String("JHtmlTextArea"));

    // One Vector key carries the "*" rule for every class above. The Vector must not change after
    // this put, since its hash depends on its contents.
    OChildrenRules.put(vFlowTags1,new String("*"));

    // Allowed attributes.
    Vector vAttributeEnumeration;

    OAttributeRules = new Hashtable();

    vAttributeEnumeration = new Vector();
    vAttributeEnumeration.addElement(new String(LANG_JA));
    vAttributeEnumeration.addElement(new String(LANG_EN));
    OAttributeRules.put(new String(LANG),vAttributeEnumeration);

    // rowspan and colspan take the number type, and no range is set for them here.
    OAttributeRules.put(new String(ROWSPAN),new String("number"));

    OAttributeRules.put(new String(COLSPAN),new String("number"));

    // A single literal rule, so nowrap accepts only the value "nowrap".
    OAttributeRules.put(new String(NOWRAP),new String(NOWRAP_NOWRAP));

    // cdata, so any color text fits, red and #ff0000 alike.
    OAttributeRules.put(new String(BGCOLOR),new String("cdata"));

  };

}
