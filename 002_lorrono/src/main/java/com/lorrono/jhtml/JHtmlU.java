package com.lorrono.jhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * JHTMLU element.
 * <pre>
 * NAME:
 *   u
 * ATTRIBUTES:
 *   {@link #LANG lang}: 
 * EXAMPLE:
 *   <PRE>&lt;u>&lt;![CDATA[This is an U]]>&lt;/u></PRE>
 * </pre>
 */
public class JHtmlU extends JHtmlBaseElement {

	// constants

	/**
	 * The JHtml tag this element represents.
	 * <p>
	 * JHTMLタグ
	 */
	public static final String JHTML_TAG = "u";

	public static final String LANG = "lang";

	public static final String LANG_JA = "ja";
	public static final String LANG_EN = "en";

	// JHTMLが持つデータ構造

	/**
	 * This attributes class name element.
	 */
	private static String SName = "JHtmlU";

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
	 * JHtmlU constructor comment.
	 */
	public JHtmlU() {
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

	  
	static {

		// Allowed children.
		Vector vFlowTags1 = new Vector();

		vFlowTags1.addElement(new String("JHtmlPCData"));

		// JHtmlU lists itself, so u may be nested inside u.
		vFlowTags1.addElement(new String("JHtmlU"));
		vFlowTags1.addElement(new String("JHtmlA"));

		vFlowTags1.addElement(new String("JHtmlFont"));

		vFlowTags1.addElement(new String("JHtmlBlink"));

		// JHtmlBr, JHtmlImg and JHtmlBgSound are not listed, so this group is narrower than a
		// table cell's.
		vFlowTags1.addElement(new String("JHtmlInput"));
		vFlowTags1.addElement(new String("JHtmlSelect"));
		vFlowTags1.addElement(new String("JHtmlTextArea"));

		// The whole Vector is one key sharing the "*" rule. It must not change after this put.
		OChildrenRules.put(vFlowTags1,new String("*"));

		// Allowed attributes.
		Vector vAttributeEnumeration;

		// OAttributeRules is created at its declaration here, so this block only adds entries.
		vAttributeEnumeration = new Vector();
		vAttributeEnumeration.addElement(new String(LANG_JA));
		vAttributeEnumeration.addElement(new String(LANG_EN));
		OAttributeRules.put(new String(LANG),vAttributeEnumeration);

	}

}
