/*
 * Sets up the marquee element. Text is its only child kind, marked "*". It takes an optional lang
 * and an optional direction, each restricted by a Vector of two literals. No attribute is
 * required, and the getters return the shared static tables.
 */
package com.lorrono.jhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * jhtml:marquee element.
 *<pre>
 *&lt;marquee lang=(ja|en)? direction=(left|right)?&gt;
 * (#PCDATA)*
 *&lt;/marquee&gt;
 *</pre>
 */
public class JHtmlMarquee extends JHtmlBaseElement {
	public static final String JHTML_TAG = "marquee";

	public static final String LANG = "lang";
	public static final String DIRECTION = "direction";

	public static final String LANG_JA = "ja";
	public static final String LANG_EN = "en";
	public static final String DIRECTION_LEFT = "left";
	public static final String DIRECTION_RIGHT = "right";

	private static String SName = JHtmlMarquee.class.getSimpleName();

	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules = null;
	private static String[] ORequiredAttributes = null;
	static {
		{
			// A single child kind needs no Vector, so the simple class name string itself is the
			// key and "*" the marker, following (#PCDATA)* in the class comment.
			OChildrenRules.put(new String(JHtmlPCData.class.getSimpleName()), new String("*"));
		}
		OAttributeRules = new Hashtable();
		{
			Vector vector = new Vector();
			vector.addElement(new String(LANG_JA));
			vector.addElement(new String(LANG_EN));
			OAttributeRules.put(new String(LANG), vector);
		}
		{
			// Same two direction literals that img uses, left and right.
			Vector vector = new Vector();
			vector.addElement(new String(DIRECTION_LEFT));
			vector.addElement(new String(DIRECTION_RIGHT));
			OAttributeRules.put(new String(DIRECTION), vector);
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
