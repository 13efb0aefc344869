/*
 * Describes the form element as static rule tables that each instance hands out through its
 * getters. A static block fills two tables. The children table has a single key, a Vector of
 * permitted child class names, mapped to the marker "*", which mirrors the star in the content
 * model above. The attribute table maps each attribute name either to a Vector of allowed literal
 * values or to the type word "cdata". action is the only required attribute, getStartTag yields
 * the markup tag "form", and getName yields the simple class name.
 */
package com.lorrono.jhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * jhtml:form element.
 *<pre>
 *&lt;form lang=(ja|en)? action=[cdata] method=(get|post)?&gt;
 * (#PCDATA|U|A|IMG|BGSOUND|FONT|BLINK|BR|INPUT|
 *  SELECT|TEXTAREA|P|UL|OL|PRE|DL|DIV|CENTER|MARQUEE|HR)*
 *&lt;/form&gt;
 *</pre>
 */
public class JHtmlForm extends JHtmlBaseElement {
	public static final String JHTML_TAG = "form";

	public static final String LANG = "lang";
	public static final String ACTION = "action";
	public static final String METHOD = "method";

	public static final String LANG_JA = "ja";
	public static final String LANG_EN = "en";
	public static final String METHOD_GET = "get";
	public static final String METHOD_POST = "post";

	/**
	 * Set once at class load to "JHtmlForm", the class name, which differs from the tag "form".
	 */
	private static String SName = JHtmlForm.class.getSimpleName();

	/**
	 * Static, so every form instance shares one table, and getChildrenRules returns this very
	 * object, so any change made through it affects all instances.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	/**
	 * Declared null but replaced in the static block below, which runs after these field
	 * initializers in textual order and before any getter can be called.
	 */
	private static Hashtable OAttributeRules = null;
	private static String[] ORequiredAttributes = null;
	static {
		{
			// Children are named by simple class name, so the text child is the string JHtmlPCData
			// rather than #PCDATA.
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
			vector.addElement(new String(JHtmlP.class.getSimpleName()));
			vector.addElement(new String(JHtmlUl.class.getSimpleName()));
			vector.addElement(new String(JHtmlOl.class.getSimpleName()));
			vector.addElement(new String(JHtmlPre.class.getSimpleName()));
			vector.addElement(new String(JHtmlDl.class.getSimpleName()));
			vector.addElement(new String(JHtmlDiv.class.getSimpleName()));
			vector.addElement(new String(JHtmlCenter.class.getSimpleName()));
			vector.addElement(new String(JHtmlMarquee.class.getSimpleName()));
			vector.addElement(new String(JHtmlHr.class.getSimpleName()));
			// The whole Vector is the key, and Vector equality and hash code depend on its
			// elements in order, so a lookup must use a Vector with the same names in the same
			// order, and changing this vector after the put would leave the entry under a stale
			// hash.
			OChildrenRules.put(vector, new String("*"));
		}
		OAttributeRules = new Hashtable();
		{
			Vector vector = new Vector();
			vector.addElement(new String(LANG_JA));
			vector.addElement(new String(LANG_EN));
			OAttributeRules.put(new String(LANG), vector);
		}
		{
			// Free-text attributes carry the type word cdata as a plain String instead of a Vector
			// of choices, so readers of this table must check which of the two kinds a value is.
			OAttributeRules.put(new String(ACTION), new String("cdata"));
		}
		{
			Vector vector = new Vector();
			vector.addElement(new String(METHOD_GET));
			vector.addElement(new String(METHOD_POST));
			OAttributeRules.put(new String(METHOD), vector);
		}
		// Only action must be present, and lang and method may be omitted.
		ORequiredAttributes = new String[] {
			new String(ACTION)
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
}
