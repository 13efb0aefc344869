/*
 * Holds the paragraph rules. Eleven child kinds are recorded under one Vector key marked "*":
 * text, u, a, img, bgsound, font, blink, br, input, select and textarea. There is an optional lang
 * and no required attribute. These names are the first eleven of form's children list, in the same
 * order, and form adds block elements such as p, the lists and div after them.
 */
package com.lorrono.jhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * jhtml:p element.
 *<pre>
 *&lt;p lang=(ja|en)?&gt;
 * (#PCDATA|U|A|IMG|BGSOUND|FONT|BLINK|BR|INPUT|
 *  SELECT|TEXTAREA)*
 *&lt;/p&gt;
 *</pre>
 */
public class JHtmlP extends JHtmlBaseElement {
	public static final String JHTML_TAG = "p";

	public static final String LANG = "lang";

	public static final String LANG_JA = "ja";
	public static final String LANG_EN = "en";

	private static String SName = JHtmlP.class.getSimpleName();

	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules = null;
	private static String[] ORequiredAttributes = null;
	static {
		{
			// Children are named by simple class name, so text appears as JHtmlPCData, in the
			// order of the class comment.
			Vector vector = new Vector();  // vector of children form.
			vector.addElement(new String(JHtmlPCData.class.getSimpleName()));
			vector.addElement(new String(JHtmlU.class.getSimpleName()));
			vector.addElement(new String(JHtmlA.class.getSimpleName()));
			vector.addElement(new String(JHtmlImg.class.getSimpleName()));
			vector.addElement(new String(JHtmlBgSound.class.getSimpleName()));
			vector.addElement(new String(JHtmlFont.class.getSimpleName()));
			vector.addElement(new String(JHtmlBlink.class.getSimpleName()));
			vector.addElement(new String(JHtmlBr.class.getSimpleName()));
			vector.addElement(new String(JHtmlInput.class.getSimpleName()));
			vector.addElement(new String(JHtmlSelect.class.getSimpleName()));
			vector.addElement(new String(JHtmlTextArea.class.getSimpleName()));
			// Keyed by the Vector itself, so a lookup only succeeds with an equal Vector holding
			// these names in this order.
			OChildrenRules.put(vector, new String("*"));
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
