/*
 * Describes the strike element for the XHtmlBaseElement framework through static rule tables that
 * are filled once at class load. The children table pairs one Vector of 42 allowed inline child
 * class names with "*". The attribute table maps 17 attribute names to a type word, except dir,
 * which maps to a Vector of its two permitted values. All instances share these tables, since the
 * getters return the static fields themselves. getName returns the class-style name that appears
 * in child lists, and getStartTag returns the markup tag.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

public class XHtmlStrike extends XHtmlBaseElement
{
    /**
     * This is the markup tag "strike", kept separate from SName, which is the class-style name.
     */
    public static final String XHTML_TAG = "strike";

    /**
     * These constants are the keys of OAttributeRules. Because Hashtable matches keys with equals,
     * the new String copies made in the static block are found by lookups with these same
     * literals.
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
     * These are the two allowed values stored in the Vector under DIR.
     */
    public static final String DIR_LTR = "ltr";

    public static final String DIR_RTL = "rtl";
    
    /**
     * This must equal the string that child lists use for this element. The list below contains
     * "XHtmlStrike" itself, which lets strike nest inside strike.
     */
    private static String SName = "XHtmlStrike";

    /**
     * The single key of this table is a whole Vector of names, paired with "*".
     */
    private static Hashtable OChildrenRules = new Hashtable();

    static
    {
	Vector OChildrenNameVector = null;

	// Add the allowed inline child names
	OChildrenNameVector = new Vector();
	// Names are added in a fixed order, starting with XHtmlPCData. When this Vector is used as a
	// key, Hashtable compares its elements rather than its identity.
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
     * The field is declared before its filling block so that its initializer runs first. The other
     * order would overwrite the filled table with a new empty Hashtable.
     */
    private static Hashtable OAttributeRules = new Hashtable();

    static
    {
	OAttributeRules.put(new String(XHtmlStrike.ID), new String ("id"));
	OAttributeRules.put(new String(XHtmlStrike.CLASS), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlStrike.STYLE), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlStrike.TITLE), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlStrike.LANG), new String ("nmtoken"));
	OAttributeRules.put(new String(XHtmlStrike.XML_LANG), new String ("nmtoken"));

	// dir alone gets a Vector of allowed values instead of a type string, so the values in this
	// table are either String or Vector.
	Vector DirVector = new Vector();
	DirVector.addElement(new String(XHtmlStrike.DIR_LTR));
	DirVector.addElement(new String(XHtmlStrike.DIR_RTL));

	OAttributeRules.put(new String(XHtmlStrike.DIR), DirVector);
	OAttributeRules.put(new String(XHtmlStrike.ONCLICK), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlStrike.ONDBLCLICK), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlStrike.ONMOUSEDOWN), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlStrike.ONMOUSEUP), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlStrike.ONMOUSEOVER), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlStrike.ONMOUSEMOVE), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlStrike.ONMOUSEOUT), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlStrike.ONKEYPRESS), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlStrike.ONKEYDOWN), new String ("cdata"));
	OAttributeRules.put(new String(XHtmlStrike.ONKEYUP), new String ("cdata"));
    }
    
    /**
     * XHtmlStrike Constructor
     */
    public XHtmlStrike()
    {
    }

    /**
     * Gives "XHtmlStrike", the class-style name, rather than the tag "strike".
     */
    public String getName()
    {
	return XHtmlStrike.SName;
    }

    /**
     * The static table is returned directly, not copied, so any caller that modifies it changes
     * the rules for all strike elements.
     */
    public Hashtable getChildrenRules()
    {
	return XHtmlStrike.OChildrenRules;
    }

    public Hashtable getAttributeRules()
    {
	return XHtmlStrike.OAttributeRules;
    }

    /**
     * This is left null when no attribute is required, and getRequiredAttributes returns that null
     * as is.
     */
    private static String[] ORequiredAttributes = null;

    public String[] getRequiredAttributes()
    {
	return XHtmlStrike.ORequiredAttributes;
    }

    /**
     * Returns "strike" via XHTML_TAG.
     */
    public String getStartTag ()
    {
	return XHtmlStrike.XHTML_TAG;
    }
	
}
