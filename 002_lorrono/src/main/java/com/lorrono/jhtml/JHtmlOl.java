/*
 * Gives the ordered list its rules: list item children marked "+" and an optional lang of ja or
 * en, with nothing required.
 */
package com.lorrono.jhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * jhtml:ol element.
 *<pre>
 *&lt;ol lang=(ja|en)?&gt;
 * (LI+)
 *&lt;/ol&gt;
 *</pre>
 */
public class JHtmlOl extends JHtmlBaseElement {
	public static final String JHTML_TAG = "ol";

	public static final String LANG = "lang";

	public static final String LANG_JA = "ja";
	public static final String LANG_EN = "en";

	private static String SName = JHtmlOl.class.getSimpleName();

	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules = null;
	private static String[] ORequiredAttributes = null;
	static {
		{
			// The marker + matches LI+ in the class comment, unlike the * used for the content of
			// paragraphs and list items.
			OChildrenRules.put(new String(JHtmlLi.class.getSimpleName()), new String("+"));
		}
		OAttributeRules = new Hashtable();
		{
			Vector vector = new Vector();
			vector.addElement(new String(LANG_JA));
			vector.addElement(new String(LANG_EN));
			OAttributeRules.put(new String(LANG), vector);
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
