/*
 * Holds the rules for a list item. Its children are any number of text, u, a, font and blink,
 * recorded as one Vector key marked "*". It has an optional lang of ja or en and no required
 * attributes. ol names this class as its only child kind.
 */
package com.lorrono.jhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * jhtml:li element.
 *<pre>
 *&lt;li lang=(ja|en)?&gt;
 * (#PCDATA|U|A|FONT|BLINK)*
 *&lt;/li&gt;
 *</pre>
 */
public class JHtmlLi extends JHtmlBaseElement {
	public static final String JHTML_TAG = "li";

	public static final String LANG = "lang";

	public static final String LANG_JA = "ja";
	public static final String LANG_EN = "en";

	private static String SName = JHtmlLi.class.getSimpleName();

	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules = null;
	private static String[] ORequiredAttributes = null;
	static {
		{
			// Five child names in the order of the class comment, and since the Vector is the key,
			// that order matters for equality.
			Vector vector = new Vector();  // vector of children form.
			vector.addElement(new String(JHtmlPCData.class.getSimpleName()));
			vector.addElement(new String(JHtmlU.class.getSimpleName()));
			vector.addElement(new String(JHtmlA.class.getSimpleName()));
			vector.addElement(new String(JHtmlFont.class.getSimpleName()));
			vector.addElement(new String(JHtmlBlink.class.getSimpleName()));
			OChildrenRules.put(vector, new String("*"));
		}
		OAttributeRules = new Hashtable();
		{
			Vector vector = new Vector();
			vector.addElement(new String(LANG_JA));
			vector.addElement(new String(LANG_EN));
			OAttributeRules.put(new String(LANG), vector);
		}
		// Null rather than an empty array, because no attribute is required.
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
