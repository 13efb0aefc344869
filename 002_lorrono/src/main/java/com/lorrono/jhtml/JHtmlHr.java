/*
 * Gives the hr element its rules: an empty children table, an optional lang of ja or en, a noshade
 * attribute and a free-text color, with none of them required.
 */
package com.lorrono.jhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * jhtml:hr element.
 *<pre>
 *&lt;hr lang=(ja|en)? noshade="noshade"? color=[cdata]?&gt;
 *</pre>
 */
public class JHtmlHr extends JHtmlBaseElement {
	public static final String JHTML_TAG = "hr";

	public static final String LANG = "lang";
	public static final String NOSHADE = "noshade";
	public static final String COLOR = "color";

	public static final String LANG_JA = "ja";
	public static final String LANG_EN = "en";
	public static final String NOSHADE_NOSHADE = "noshade";

	private static String SName = JHtmlHr.class.getSimpleName();

	/**
	 * The static block adds nothing to this table, so it stays empty.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules = new Hashtable();
	private static String[] ORequiredAttributes = null;
	static {
		{
			Vector vector = new Vector();
			vector.addElement(new String(LANG_JA));
			vector.addElement(new String(LANG_EN));
			OAttributeRules.put(new String(LANG), vector);
		}
		{
			// The rule value here is the single literal noshade rather than a type word, matching
			// noshade="noshade" in the class comment. It is stored as a plain String, exactly like
			// the cdata entry for color below.
			OAttributeRules.put(new String(NOSHADE), new String(NOSHADE_NOSHADE));
		}
		{
			OAttributeRules.put(new String(COLOR), new String("cdata"));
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
