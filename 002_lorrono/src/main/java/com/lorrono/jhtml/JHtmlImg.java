/*
 * Defines the img element as an element with an empty children table, an empty end tag and nine
 * attributes. The static block registers each attribute either as a Vector of allowed literals
 * (lang, align, direction, vibration) or as a type word String. That word is cdata for src, alt
 * and motion, and number for flash and viblegth. src and alt are the two required attributes, and
 * the getters hand back the shared static tables.
 */
package com.lorrono.jhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * jhtml:img element.
 *<pre>
 *&lt;img lang=(ja|en)? src=[cdata] alt=[cdata] align=(top|middle|bottom)?
 *  motion=[cdata]? direction=(left|right)? flash=[number]? vibration=(select|focus)?
 *  viblegth=[number]?&gt;
 *</pre>
 */
public class JHtmlImg extends JHtmlBaseElement {
	public static final String JHTML_TAG = "img";

	public static final String LANG = "lang";
	public static final String SRC = "src";
	public static final String ALT = "alt";
	public static final String ALIGN = "align";
	public static final String MOTION = "motion";
	public static final String DIRECTION = "direction";
	public static final String FLASH = "flash";
	public static final String VIBRATION = "vibration";
	public static final String VIBLEGTH = "viblegth";

	public static final String LANG_JA = "ja";
	public static final String LANG_EN = "en";
	public static final String ALIGN_TOP = "top";
	public static final String ALIGN_MIDDLE = "middle";
	public static final String ALIGN_BOTTOM = "bottom";
	public static final String DIRECTION_LEFT = "left";
	public static final String DIRECTION_RIGHT = "right";
	public static final String VIBRATION_SELECT = "select";
	public static final String VIBRATION_FOCUS = "focus";

	private static String SName = JHtmlImg.class.getSimpleName();

	/**
	 * No child rule is ever added, so this table stays empty.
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
			OAttributeRules.put(new String(SRC), new String("cdata"));
		}
		{
			OAttributeRules.put(new String(ALT), new String("cdata"));
		}
		{
			// Three choices, stored in the order top, middle, bottom.
			Vector vector = new Vector();
			vector.addElement(new String(ALIGN_TOP));
			vector.addElement(new String(ALIGN_MIDDLE));
			vector.addElement(new String(ALIGN_BOTTOM));
			OAttributeRules.put(new String(ALIGN), vector);
		}
		{
			OAttributeRules.put(new String(MOTION), new String("cdata"));
		}
		{
			Vector vector = new Vector();
			vector.addElement(new String(DIRECTION_LEFT));
			vector.addElement(new String(DIRECTION_RIGHT));
			OAttributeRules.put(new String(DIRECTION), vector);
		}
		{
			// Numeric attributes are marked with the word number, and the table records only that
			// word, with no range.
			OAttributeRules.put(new String(FLASH), new String("number"));
		}
		{
			// The same select and focus pair appears for vibration on input.
			Vector vector = new Vector();
			vector.addElement(new String(VIBRATION_SELECT));
			vector.addElement(new String(VIBRATION_FOCUS));
			OAttributeRules.put(new String(VIBRATION), vector);
		}
		{
			OAttributeRules.put(new String(VIBLEGTH), new String("number"));
		}
		// Both src and alt must be present, and every other attribute is optional.
		ORequiredAttributes = new String[] {
			new String(SRC),
			new String(ALT)
		};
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

	/**
	 * Overrides the end tag with an empty string, as input and meta do.
	 */
	public String getEndTag() {
		return "";
	}
}
