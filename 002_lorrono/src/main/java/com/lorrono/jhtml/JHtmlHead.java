/*
 * Holds the rule tables for the head element. There are three children, the base, title and meta
 * classes, each keyed singly by simple class name and marked "?" as in (BASE?, TITLE?, META?).
 * There is one optional lang attribute, limited to ja or en, and each getter returns the shared
 * static table itself.
 */
package com.lorrono.jhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * jhtml:head element.
 *<pre>
 *&lt;head lang=(ja|en)?&gt;
 * (BASE?, TITLE?, META?)
 *&lt;/head&gt;
 *</pre>
 */
public class JHtmlHead extends JHtmlBaseElement {
	public static final String JHTML_TAG = "head";

	public static final String LANG = "lang";

	public static final String LANG_JA = "ja";
	public static final String LANG_EN = "en";

	private static String SName = JHtmlHead.class.getSimpleName();

	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules = null;
	private static String[] ORequiredAttributes = null;
	static {
		{
			// Each child gets its own entry here, so the table has three String keys rather than
			// the single Vector key that form and p use.
			OChildrenRules.put(new String(JHtmlBase.class.getSimpleName()), new String("?"));
			OChildrenRules.put(new String(JHtmlTitle.class.getSimpleName()), new String("?"));
			OChildrenRules.put(new String(JHtmlMeta.class.getSimpleName()), new String("?"));
		}
		OAttributeRules = new Hashtable();
		{
			Vector vector = new Vector();
			vector.addElement(new String(LANG_JA));
			vector.addElement(new String(LANG_EN));
			OAttributeRules.put(new String(LANG), vector);
		}
		// No attribute is required, and this is expressed as null rather than an empty array.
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
