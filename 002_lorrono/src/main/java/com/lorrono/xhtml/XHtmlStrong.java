/*
 * Describes the strong element as static rule data for the XHtmlBaseElement framework. One table
 * maps a single Vector of 42 permitted inline child class names to "*". The other maps 17
 * attribute names to type words, with dir mapping to a Vector of "ltr" and "rtl". Static
 * initializers build both tables once, in the order they appear, and every instance shares them
 * through getters that return the static objects. getName and getStartTag give two different
 * strings: the class-style name and the markup tag.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

public class XHtmlStrong extends XHtmlBaseElement
{
    /**
     * This is the tag text "strong" written in markup. SName holds the separate class-style name.
     */
    public static final String XHTML_TAG = "strong";

    /**
     * Each constant names an attribute and is used as a key of OAttributeRules. Hashtable finds
     * the new String copies with these literals because it compares keys with equals.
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
     * These are the permitted values collected into the Vector under DIR.
     */
    public static final String DIR_LTR = "ltr";

    public static final String DIR_RTL = "rtl";
    
    /**
     * This matches the entry "XHtmlStrong" in the child lists, including this element's own list,
     * so strong may contain strong.
     */
    private static String SName = "XHtmlStrong";

    /**
     * This table ends up with exactly one entry: the list of child names, paired with "*".
     */
    private static Hashtable OChildrenRules = new Hashtable();

    static
    {
	Vector OChildrenNameVector = null;

	// Add the allowed inline child names
	OChildrenNameVector = new Vector();
	// The first of 42 names, which the Vector keeps in insertion order. Hashtable equality for
	// this key compares the elements one by one.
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
     * Declaring this before its static block is required. Static initializers run top to bottom,
     * so a later declaration would reset the filled table to empty.
     */
    private static Hashtable OAttributeRules = new Hashtable();

    static
    {
	OAttributeRules.put(new String(XHtmlStrong.ID), new String ("id"));
	OAttributeRules.put(new String(XHtmlStrong.CLASS), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlStrong.STYLE), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlStrong.TITLE), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlStrong.LANG), new String ("nmtoken"));
	OAttributeRules.put(new String(XHtmlStrong.XML_LANG), new String ("nmtoken"));

	// dir is the one rule given as a list of allowed values instead of a type word, which makes
	// the table's values a mix of String and Vector.
	Vector DirVector = new Vector();
	DirVector.addElement(new String(XHtmlStrong.DIR_LTR));
	DirVector.addElement(new String(XHtmlStrong.DIR_RTL));

	OAttributeRules.put(new String(XHtmlStrong.DIR), DirVector);
	OAttributeRules.put(new String(XHtmlStrong.ONCLICK), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlStrong.ONDBLCLICK), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlStrong.ONMOUSEDOWN), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlStrong.ONMOUSEUP), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlStrong.ONMOUSEOVER), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlStrong.ONMOUSEMOVE), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlStrong.ONMOUSEOUT), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlStrong.ONKEYPRESS), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlStrong.ONKEYDOWN), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlStrong.ONKEYUP), new String ("cdata"));
    }
    
    /**
     * XHtmlStrong Constructor
     */
    public XHtmlStrong()
    {
    }

    /**
     * Returns "XHtmlStrong", not the tag text "strong".
     */
    public String getName()
    {
	return XHtmlStrong.SName;
    }

    /**
     * The returned object is the shared static table, so edits made through it apply to every
     * instance.
     */
    public Hashtable getChildrenRules()
    {
	return XHtmlStrong.OChildrenRules;
    }

    public Hashtable getAttributeRules()
    {
	return XHtmlStrong.OAttributeRules;
    }

    /**
     * null here means there are no required attributes, and getRequiredAttributes returns this
     * null.
     */
    private static String[] ORequiredAttributes = null;

    public String[] getRequiredAttributes()
    {
	return XHtmlStrong.ORequiredAttributes;
    }

    /**
     * Returns "strong" from XHTML_TAG.
     */
    public String getStartTag ()
    {
	return XHtmlStrong.XHTML_TAG;
    }
	
}
