/*
 * Models the root html element and, by implementing XmlDocumentInterface, also serves as the
 * document object. Its rule tables allow a head and a body child and an optional lang, with
 * nothing required. A header string, empty by default, is put in front of the output of the
 * inherited getContents. setHeader therefore has to be called before getContents for the header to
 * appear.
 */
package com.lorrono.jhtml;

import com.lorrono.xml.interfaces.XmlDocumentInterface;

import java.util.Hashtable;
import java.util.Vector;

/**
 * jhtml:html element.
 *<pre>
 *&lt;html lang=(ja|en)?&gt;
 * (HEAD, BODY)
 *&lt;/html&gt;
 *</pre>
 */
public class JHtmlHtml extends JHtmlBaseElement implements XmlDocumentInterface {
	public static final String JHTML_TAG = "html";

	public static final String LANG = "lang";

	public static final String LANG_JA = "ja";
	public static final String LANG_EN = "en";

	private static String SName = JHtmlHtml.class.getSimpleName();

	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules = null;
	private static String[] ORequiredAttributes = null;
	static {
		{
			// The empty marker matches the bare HEAD and BODY in the content model, which carry no
			// ?, * or + suffix.
			OChildrenRules.put(new String(JHtmlHead.class.getSimpleName()), new String(""));
			OChildrenRules.put(new String(JHtmlBody.class.getSimpleName()), new String(""));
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

	private static final String HEADER = "";
	private String header = HEADER;

	public String getHeader() {
		return this.header;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	/**
	 * Plain concatenation, so with header "X" and inherited contents "Y" the result is "XY", and a
	 * null header becomes the text null.
	 */
	public String getContents() {
		return getHeader() + super.getContents();
	}
}
