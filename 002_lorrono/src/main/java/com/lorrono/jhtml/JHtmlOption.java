/*
 * Fixes the rules for a select option: a single text child, an optional lang, a selected flag and
 * a free-text value, with no required attribute. The getters return the static tables that every
 * option instance shares.
 */
package com.lorrono.jhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * jhtml:option element.
 *<pre>
 *&lt;option lang=(ja|en)? selected="selected"? value=[cdata]?&gt;
 * (#PCDATA)
 *&lt;/option&gt;
 *</pre>
 */
public class JHtmlOption extends JHtmlBaseElement {
	public static final String JHTML_TAG = "option";

	public static final String LANG = "lang";
	public static final String SELECTED = "selected";
	public static final String VALUE = "value";

	public static final String LANG_JA = "ja";
	public static final String LANG_EN = "en";
	public static final String SELECTED_SELECTED = "selected";

	private static String SName = JHtmlOption.class.getSimpleName();

	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules = null;
	private static String[] ORequiredAttributes = null;
	static {
		{
			// The empty marker matches the bare (#PCDATA) in the class comment, unlike the * used
			// where text may repeat.
			OChildrenRules.put(new String(JHtmlPCData.class.getSimpleName()), new String(""));
		}
		OAttributeRules = new Hashtable();
		{
			Vector vector = new Vector();
			vector.addElement(new String(LANG_JA));
			vector.addElement(new String(LANG_EN));
			OAttributeRules.put(new String(LANG), vector);
		}
		{
			// selected is a flag attribute whose only rule value is the literal selected, stored
			// as a plain String.
			OAttributeRules.put(new String(SELECTED), new String(SELECTED_SELECTED));
		}
		{
			OAttributeRules.put(new String(VALUE), new String("cdata"));
		}
		ORequiredAttributes = null;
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
}
