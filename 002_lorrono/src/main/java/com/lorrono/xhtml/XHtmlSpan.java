/*
 * Describes the XHTML span element as two static rule tables plus name and tag getters for the
 * XHtmlBaseElement framework. The children table has a single entry whose key is a Vector of 42
 * allowed child class names. The attribute table maps each of 17 attribute names either to a type
 * word ("id", "cdata", "nmtoken") or to a Vector of allowed values. Both tables are filled once by
 * static initializers, in textual order, when the class loads. Every instance then shares them,
 * because the getters return the static objects directly.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

public class XHtmlSpan extends XHtmlBaseElement
{
    /**
     * This is the tag text returned by getStartTag. It differs from SName, which is the
     * class-style name that other elements put in their child lists.
     */
    public static final String XHTML_TAG = "span";

    /**
     * Each attribute constant also serves as a key of OAttributeRules. The static block wraps each
     * one in new String. Lookups with these literals still match, because Hashtable compares keys
     * with equals, not identity.
     */
    public static final String ID = "id";

    public static final String CLASS = "class";

    public static final String STYLE = "style";

    public static final String TITLE = "title";

    public static final String LANG = "lang";

    public static final String XML_LANG = "xml:lang";

    public static final String DIR = "dir";

    public static final String ONCLICK = "onclick";

    public static final String ONDBLCLICK = "ondblclick";

    public static final String ONMOUSEDOWN = "onmousedown";

    public static final String ONMOUSEUP = "onmouseup";

    public static final String ONMOUSEOVER = "onmouseover";

    public static final String ONMOUSEMOVE = "onmousemove";

    public static final String ONMOUSEOUT = "onmouseout";

    public static final String ONKEYPRESS = "onkeypress";

    public static final String ONKEYDOWN = "onkeydown";

    public static final String ONKEYUP = "onkeyup";

    /**
     * These are the only two values placed in the Vector stored under DIR.
     */
    public static final String DIR_LTR = "ltr";

    public static final String DIR_RTL = "rtl";
    
    /**
     * This must match the entry used for this element in child lists. Its own list includes
     * "XHtmlSpan", so a span may contain another span.
     */
    private static String SName = "XHtmlSpan";

    /**
     * This holds one entry keyed by the whole list of child names, not one entry per name.
     */
    private static Hashtable OChildrenRules = new Hashtable();

    static
    {
	Vector OChildrenNameVector = null;

	// Add the allowed inline child names
	OChildrenNameVector = new Vector();
	// The Vector keeps insertion order, with XHtmlPCData first among the 42 names. Hashtable
	// lookups by this key compare the Vector's contents, not its identity.
	OChildrenNameVector.addElement(new String("XHtmlPCData"));
	OChildrenNameVector.addElement(new String("XHtmlA"));
	OChildrenNameVector.addElement(new String("XHtmlBr"));
	OChildrenNameVector.addElement(new String("XHtmlSpan"));
	OChildrenNameVector.addElement(new String("XHtmlBdo"));
	OChildrenNameVector.addElement(new String("XHtmlObject"));
	OChildrenNameVector.addElement(new String("XHtmlApplet"));
	OChildrenNameVector.addElement(new String("XHtmlImg"));
	OChildrenNameVector.addElement(new String("XHtmlMap"));
	OChildrenNameVector.addElement(new String("XHtmlIframe"));
	OChildrenNameVector.addElement(new String("XHtmlTt"));
	OChildrenNameVector.addElement(new String("XHtmlI"));
	OChildrenNameVector.addElement(new String("XHtmlB"));
	OChildrenNameVector.addElement(new String("XHtmlBig"));
	OChildrenNameVector.addElement(new String("XHtmlSmall"));
	OChildrenNameVector.addElement(new String("XHtmlU"));
	OChildrenNameVector.addElement(new String("XHtmlS"));
	OChildrenNameVector.addElement(new String("XHtmlStrike"));
	OChildrenNameVector.addElement(new String("XHtmlFont"));
	OChildrenNameVector.addElement(new String("XHtmlBaseFont"));
	OChildrenNameVector.addElement(new String("XHtmlEm"));
	OChildrenNameVector.addElement(new String("XHtmlStrong"));
	OChildrenNameVector.addElement(new String("XHtmlDfn"));
	OChildrenNameVector.addElement(new String("XHtmlCode"));
	OChildrenNameVector.addElement(new String("XHtmlQ"));
	OChildrenNameVector.addElement(new String("XHtmlSub"));
	OChildrenNameVector.addElement(new String("XHtmlSup"));
	OChildrenNameVector.addElement(new String("XHtmlSamp"));
	OChildrenNameVector.addElement(new String("XHtmlKbd"));
	OChildrenNameVector.addElement(new String("XHtmlVar"));
	OChildrenNameVector.addElement(new String("XHtmlCite"));
	OChildrenNameVector.addElement(new String("XHtmlAbbr"));
	OChildrenNameVector.addElement(new String("XHtmlAcronym"));
	OChildrenNameVector.addElement(new String("XHtmlInput"));
	OChildrenNameVector.addElement(new String("XHtmlSelect"));
	OChildrenNameVector.addElement(new String("XHtmlTextArea"));
	OChildrenNameVector.addElement(new String("XHtmlLabel"));
	OChildrenNameVector.addElement(new String("XHtmlButton"));
	OChildrenNameVector.addElement(new String("XHtmlIns"));
	OChildrenNameVector.addElement(new String("XHtmlDel"));
	OChildrenNameVector.addElement(new String("XHtmlScript"));
	OChildrenNameVector.addElement(new String("XHtmlNoscript"));

	// Add the vector of child names
	OChildrenRules.put (OChildrenNameVector, new String("*"));
    }
    
    /**
     * This is declared before the static block that fills it. If the order were swapped, this
     * initializer would run afterwards and replace the filled table with an empty one.
     */
    private static Hashtable OAttributeRules = new Hashtable();

    static
    {
	OAttributeRules.put(new String(XHtmlSpan.ID), new String ("id"));
	OAttributeRules.put(new String(XHtmlSpan.CLASS), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlSpan.STYLE), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlSpan.TITLE), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlSpan.LANG), new String ("nmtoken"));
	OAttributeRules.put(new String(XHtmlSpan.XML_LANG), new String ("nmtoken"));

	// dir is the only attribute whose rule is a Vector of allowed values rather than a type word.
	// As a result, the table's values are a mix of String and Vector.
	Vector DirVector = new Vector();
	DirVector.addElement(new String(XHtmlSpan.DIR_LTR));
	DirVector.addElement(new String(XHtmlSpan.DIR_RTL));

	OAttributeRules.put(new String(XHtmlSpan.DIR), DirVector);
	OAttributeRules.put(new String(XHtmlSpan.ONCLICK), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlSpan.ONDBLCLICK), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlSpan.ONMOUSEDOWN), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlSpan.ONMOUSEUP), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlSpan.ONMOUSEOVER), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlSpan.ONMOUSEMOVE), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlSpan.ONMOUSEOUT), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlSpan.ONKEYPRESS), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlSpan.ONKEYDOWN), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlSpan.ONKEYUP), new String ("cdata"));
    }
    
    /**
     * XHtmlSpan Constructor
     */
    public XHtmlSpan()
    {
    }

    /**
     * Returns the class-style name, not the tag: "XHtmlSpan" rather than "span".
     */
    public String getName()
    {
	return XHtmlSpan.SName;
    }

    /**
     * Returns the shared static table itself, so any change made through it is seen by every
     * XHtmlSpan.
     */
    public Hashtable getChildrenRules()
    {
	return XHtmlSpan.OChildrenRules;
    }

    public Hashtable getAttributeRules()
    {
	return XHtmlSpan.OAttributeRules;
    }

    /**
     * null, not an empty array, stands for no required attributes here, and getRequiredAttributes
     * hands back that null.
     */
    private static String[] ORequiredAttributes = null;

    public String[] getRequiredAttributes()
    {
	return XHtmlSpan.ORequiredAttributes;
    }

    /**
     * Yields "span" from XHTML_TAG.
     */
    public String getStartTag ()
    {
	return XHtmlSpan.XHTML_TAG;
    }
	
}
