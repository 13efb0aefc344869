/*
 * Describes the meta element with an empty children table and an empty end tag. It takes an
 * optional lang and an optional http-equiv limited to content-type or refresh. content is free
 * text and the only attribute that must be present.
 */
package com.lorrono.jhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * jhtml:meta element.
 *<pre>
 *&lt;meta lang=(ja|en)? http-equiv=(content-type|refresh)? content=[cdata]&gt;
 *</pre>
 */
public class JHtmlMeta extends JHtmlBaseElement {
	public static final String JHTML_TAG = "meta";

	public static final String LANG = "lang";
	public static final String HTTP_EQUIV = "http-equiv";
	public static final String CONTENT = "content";

	public static final String LANG_JA = "ja";
	public static final String LANG_EN = "en";
	public static final String HTTP_EQUIV_CONTENT_TYPE = "content-type";
	public static final String HTTP_EQUIV_REFRESH = "refresh";

	private static String SName = JHtmlMeta.class.getSimpleName();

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
			// Only these two literals are listed, the same pair the class comment gives.
			Vector vector = new Vector();
			vector.addElement(new String(HTTP_EQUIV_CONTENT_TYPE));
			vector.addElement(new String(HTTP_EQUIV_REFRESH));
			OAttributeRules.put(new String(HTTP_EQUIV), vector);
		}
		{
			OAttributeRules.put(new String(CONTENT), new String("cdata"));
		}
		// content is listed as required whether or not http-equiv is set, since this array holds
		// no conditional rules.
		ORequiredAttributes = new String[] {
			new String(CONTENT)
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
	 * Returns an empty string, so no closing tag is produced.
	 */
	public String getEndTag() {
		return "";
	}
}
