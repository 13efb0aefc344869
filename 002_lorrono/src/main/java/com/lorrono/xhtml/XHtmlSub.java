/*
 * Describes the XHTML sub element as static rule tables for the XHtmlBaseElement framework. The
 * children table holds one entry: a Vector of 42 allowed inline child class names mapped to "*".
 * The attribute table maps 17 attribute names to type words ("id", "cdata", "nmtoken"), except
 * dir, which maps to a Vector of allowed values. Static blocks fill both tables once, top to
 * bottom, at class load. Every instance shares them, because the getters hand back the static
 * objects.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

public class XHtmlSub extends XHtmlBaseElement
{
    /**
     * This is the tag "sub" used in markup. It is a different string from SName.
     */
    public static final String XHTML_TAG = "sub";

    /**
     * These attribute names are the keys of OAttributeRules. The new String copies stored in the
     * table still match these literals, because Hashtable compares keys with equals.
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
     * These two values fill the Vector kept under DIR.
     */
    public static final String DIR_LTR = "ltr";

    public static final String DIR_RTL = "rtl";
    
    /**
     * This must be the same string that child lists use. This element's own list includes
     * "XHtmlSub", so sub can nest inside sub.
     */
    private static String SName = "XHtmlSub";

    /**
     * This table holds one entry whose key is the full Vector of child names.
     */
    private static Hashtable OChildrenRules = new Hashtable();

    static
    {
	Vector OChildrenNameVector = null;

	// Add the allowed inline child names
	OChildrenNameVector = new Vector();
	// The 42 names start with XHtmlPCData and keep their insertion order. As a key, the Vector is
	// matched by its contents, not its identity.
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
     * Static initializers run in textual order, so this declaration must come before the block
     * that fills it, or the filled table would be replaced by an empty one.
     */
    private static Hashtable OAttributeRules = new Hashtable();

    static
    {
	OAttributeRules.put(new String(XHtmlSub.ID), new String ("id"));
	OAttributeRules.put(new String(XHtmlSub.CLASS), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlSub.STYLE), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlSub.TITLE), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlSub.LANG), new String ("nmtoken"));
	OAttributeRules.put(new String(XHtmlSub.XML_LANG), new String ("nmtoken"));

	// dir is the only rule that is a Vector of allowed values instead of a type word, so the table
	// holds both String and Vector values.
	Vector DirVector = new Vector();
	DirVector.addElement(new String(XHtmlSub.DIR_LTR));
	DirVector.addElement(new String(XHtmlSub.DIR_RTL));

	OAttributeRules.put(new String(XHtmlSub.DIR), DirVector);
	OAttributeRules.put(new String(XHtmlSub.ONCLICK), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlSub.ONDBLCLICK), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlSub.ONMOUSEDOWN), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlSub.ONMOUSEUP), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlSub.ONMOUSEOVER), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlSub.ONMOUSEMOVE), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlSub.ONMOUSEOUT), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlSub.ONKEYPRESS), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlSub.ONKEYDOWN), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlSub.ONKEYUP), new String ("cdata"));
    }
    
    /**
     * XHtmlSub Constructor
     */
    public XHtmlSub()
    {
    }

    /**
     * Returns the class-style name "XHtmlSub", not "sub".
     */
    public String getName()
    {
	return XHtmlSub.SName;
    }

    /**
     * This is the static table itself, not a copy, so any change made through it applies to every
     * XHtmlSub.
     */
    public Hashtable getChildrenRules()
    {
	return XHtmlSub.OChildrenRules;
    }

    public Hashtable getAttributeRules()
    {
	return XHtmlSub.OAttributeRules;
    }

    /**
     * null, not an empty array, marks that no attribute is required, and getRequiredAttributes
     * passes the null back.
     */
    private static String[] ORequiredAttributes = null;

    public String[] getRequiredAttributes()
    {
	return XHtmlSub.ORequiredAttributes;
    }

    /**
     * Returns "sub" from XHTML_TAG.
     */
    public String getStartTag ()
    {
	return XHtmlSub.XHTML_TAG;
    }
	
}
