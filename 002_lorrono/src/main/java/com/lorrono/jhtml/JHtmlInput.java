/*
 * Supplies the rules for the input element, which has an empty children table, no required
 * attribute and an empty end tag. The static block fills the attribute table with seventeen
 * entries. Each entry is either a Vector of allowed literals or a single String. That String is
 * either a type word (cdata or number) or the one literal value a flag attribute takes. Each
 * instance returns the same static tables from its getters, so every caller shares them.
 */
package com.lorrono.jhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * jhtml:input element.
 *<pre>
 *&lt;input lang=(ja|en)? type=(text|password|checkbox|radio|submit|reset|file|hidden)?
 *  name=[cdata]? value=[cdata]? checked="checked"? size=[cdata]? maxlength=[number]?
 *  accesskey=[cdata]? nonumber="nonumber"? directkey=[cdata]? mode=(hiragana|katakana|
 *  hankakukana|alphabet|numeric)? src=[cdata]? soundstart=(select|focus)?
 *  loop=(number|infinite)? volume=(high|middle|low)? vibration=(select|focus)?
 *  viblegth=[number]?&gt;
 *</pre>
 */
public class JHtmlInput extends JHtmlBaseElement {
	public static final String JHTML_TAG = "input";

	public static final String LANG = "lang";
	public static final String TYPE = "type";
	public static final String NAME = "name";
	public static final String VALUE = "value";
	public static final String CHECKED = "checked";
	public static final String SIZE = "size";
	public static final String MAXLENGTH = "maxlength";
	public static final String ACCESSKEY = "accesskey";
	public static final String NONUMBER = "nonumber";
	public static final String DIRECTKEY = "directkey";
	public static final String MODE = "mode";
	public static final String SRC = "src";
	public static final String SOUNDSTART = "soundstart";
	public static final String LOOP = "loop";
	public static final String VOLUME = "volume";
	public static final String VIBRATION = "vibration";
	public static final String VIBLEGTH = "viblegth";

	public static final String LANG_JA = "ja";
	public static final String LANG_EN = "en";
	/**
	 * There are no constants for the text and password types, and the static block writes those
	 * two values as literals.
	 */
	public static final String TYPE_CHECKBOX = "checkbox";
	public static final String TYPE_RADIO = "radio";
	public static final String TYPE_SUBMIT = "submit";
	public static final String TYPE_RESET = "reset";
	public static final String TYPE_FILE = "file";
	public static final String TYPE_HIDDEN = "hidden";
	public static final String CHECKED_CHECKED = "checked";
	public static final String NONUMBER_NONUMBER = "nonumber";
	public static final String MODE_HIRAGANA = "hiragana";
	public static final String MODE_KATAKANA = "katakana";
	public static final String MODE_HANKAKUKANA = "hankakukana";
	public static final String MODE_ALPHABET = "alphabet";
	public static final String MODE_NUMERIC = "numeric";
	public static final String SOUNDSTART_SELECT = "select";
	public static final String SOUNDSTART_FOCUS = "focus";
	public static final String LOOP_INFINITE = "infinite";
	public static final String VOLUME_HIGH = "high";
	public static final String VOLUME_MIDDLE = "middle";
	public static final String VOLUME_LOW = "low";
	public static final String VIBRATION_SELECT = "select";
	public static final String VIBRATION_FOCUS = "focus";

	private static String SName = JHtmlInput.class.getSimpleName();

	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules = new Hashtable();
	/**
	 * Null rather than an empty array, so no attribute, not even type or name, is required.
	 */
	private static String[] ORequiredAttributes = null;
	static {
		{
			Vector vector = new Vector();
			vector.addElement(new String(LANG_JA));
			vector.addElement(new String(LANG_EN));
			OAttributeRules.put(new String(LANG), vector);
		}
		{
			// The Vector lists exactly eight type values, in the order of the class comment.
			Vector vector = new Vector();
			vector.addElement(new String("text"));
			vector.addElement(new String("password"));
			vector.addElement(new String(TYPE_CHECKBOX));
			vector.addElement(new String(TYPE_RADIO));
			vector.addElement(new String(TYPE_SUBMIT));
			vector.addElement(new String(TYPE_RESET));
			vector.addElement(new String(TYPE_FILE));
			vector.addElement(new String(TYPE_HIDDEN));
			OAttributeRules.put(new String(TYPE), vector);
		}
		{
			OAttributeRules.put(new String(NAME), new String("cdata"));
		}
		{
			OAttributeRules.put(new String(VALUE), new String("cdata"));
		}
		{
			// checked and nonumber are flag attributes whose rule is the one literal equal to
			// their own name. That literal is stored as a String, so these entries look the same
			// in the table as cdata entries.
			OAttributeRules.put(new String(CHECKED), new String(CHECKED_CHECKED));
		}
		{
			// size is free text, while maxlength below is marked number.
			OAttributeRules.put(new String(SIZE), new String("cdata"));
		}
		{
			OAttributeRules.put(new String(MAXLENGTH), new String("number"));
		}
		{
			OAttributeRules.put(new String(ACCESSKEY), new String("cdata"));
		}
		{
			OAttributeRules.put(new String(NONUMBER), new String(NONUMBER_NONUMBER));
		}
		{
			OAttributeRules.put(new String(DIRECTKEY), new String("cdata"));
		}
		{
			// Five input modes, matching the mode list in the class comment.
			Vector vector = new Vector();
			vector.addElement(new String(MODE_HIRAGANA));
			vector.addElement(new String(MODE_KATAKANA));
			vector.addElement(new String(MODE_HANKAKUKANA));
			vector.addElement(new String(MODE_ALPHABET));
			vector.addElement(new String(MODE_NUMERIC));
			OAttributeRules.put(new String(MODE), vector);
		}
		{
			OAttributeRules.put(new String(SRC), new String("cdata"));
		}
		{
			Vector vector = new Vector();
			vector.addElement(new String(SOUNDSTART_SELECT));
			vector.addElement(new String(SOUNDSTART_FOCUS));
			OAttributeRules.put(new String(SOUNDSTART), vector);
		}
		{
			// The Vector mixes the type word number with the literal infinite, so one entry stands
			// for either a number or the word infinite, as in loop=(number|infinite).
			Vector vector = new Vector();
			vector.addElement(new String("number"));
			vector.addElement(new String(LOOP_INFINITE));
			OAttributeRules.put(new String(LOOP), vector);
		}
		{
			// Volume levels are stored in the order high, middle, low.
			Vector vector = new Vector();
			vector.addElement(new String(VOLUME_HIGH));
			vector.addElement(new String(VOLUME_MIDDLE));
			vector.addElement(new String(VOLUME_LOW));
			OAttributeRules.put(new String(VOLUME), vector);
		}
		{
			Vector vector = new Vector();
			vector.addElement(new String(VIBRATION_SELECT));
			vector.addElement(new String(VIBRATION_FOCUS));
			OAttributeRules.put(new String(VIBRATION), vector);
		}
		{
			// Same number rule as flash and viblegth on img.
			OAttributeRules.put(new String(VIBLEGTH), new String("number"));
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

	/**
	 * An empty string in place of a closing tag.
	 */
	public String getEndTag() {
		return "";
	}
}
