/*
 * Describes the link element as data for HtmlBaseElement: the tag text, an attribute-rule table
 * and an empty children-rule table, all built once in the static initializer when the class loads.
 * Every instance returns the same static tables from its getters, so an instance carries no state
 * of its own. The attribute table maps each attribute name either to a type string such as cdata,
 * id or name, or to a Vector listing the only allowed values.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

public class HtmlLink extends HtmlBaseElement
{
    // Statics for the attributes
    public final static String HTML_TAG = "link";
    public final static String ID = "id";
    public final static String CLASS = "class";
    public final static String STYLE = "style";
    public final static String TITLE = "title";
    public final static String LANG = "lang";
    public final static String DIR = "dir";
    public final static String ONCLICK = "onclick";
    public final static String ONDBLCLICK = "ondblclick";
    public final static String ONMOUSEDOWN = "onmousedown";
    public final static String ONMOUSEUP = "onmouseup";
    public final static String ONMOUSEOVER = "onmouseover";
    public final static String ONMOUSEMOVE = "onmousemove";
    public final static String ONMOUSEOUT = "onmouseout";
    public final static String ONKEYPRESS = "onkeypress";
    public final static String ONKEYDOWN = "onkeydown";
    public final static String ONKEYUP = "onkeyup";
    public final static String CHARSET = "charset";
    public final static String HREF = "href";
    public final static String HREFLANG = "hreflang";
    public final static String TYPE = "type";
    public final static String REL = "rel";
    public final static String REV = "rev";
    public final static String MEDIA = "media";
    public final static String TARGET = "target";
    /**
     * Used as the rule value for lang, not as an attribute name; HREFLANG_NAME holds the same
     * string name.
     */
    public final static String LANG_NAME = "name";
    public final static String DIR_LTR = "ltr";
    public final static String DIR_RTL = "rtl";
    public final static String HREFLANG_NAME = "name";

    private static String SName = "HtmlLink";
    /**
     * Nothing is ever put into this table, so link gets no child rules at all.
     */
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules = new Hashtable();
    /**
     * Left null, so getRequiredAttributes returns null rather than an empty array, and callers
     * must check for that.
     */
    private static String[] ORequiredAttributes = null;

    static
    {
        // Don't forget to include the core attributes
        OAttributeRules.put(new String(ID), new String("id"));
        OAttributeRules.put(new String(CLASS), new String("cdata"));
        OAttributeRules.put(new String(STYLE), new String("cdata"));
        OAttributeRules.put(new String(TITLE), new String("cdata"));

        // Don't forget to include the i18n attributes
        OAttributeRules.put(new String(LANG), new String(LANG_NAME));
        // dir takes a Vector instead of a type string, listing ltr and rtl as its only two values.
        Vector VDir = new Vector();
        VDir.addElement(new String(DIR_LTR));
        VDir.addElement(new String(DIR_RTL));
        OAttributeRules.put(new String(DIR), VDir);

        // Don't forget to include the event handling stuff
        OAttributeRules.put(new String(ONCLICK), new String("cdata"));
        OAttributeRules.put(new String(ONDBLCLICK), new String("cdata"));
        OAttributeRules.put(new String(ONMOUSEDOWN), new String("cdata"));
        OAttributeRules.put(new String(ONMOUSEUP), new String("cdata"));
        OAttributeRules.put(new String(ONMOUSEOVER), new String("cdata"));
        OAttributeRules.put(new String(ONMOUSEMOVE), new String("cdata"));
        OAttributeRules.put(new String(ONMOUSEOUT), new String("cdata"));
        OAttributeRules.put(new String(ONKEYPRESS), new String("cdata"));
        OAttributeRules.put(new String(ONKEYDOWN), new String("cdata"));
        OAttributeRules.put(new String(ONKEYUP), new String("cdata"));

        // Include specific attributes
        OAttributeRules.put(new String(CHARSET), new String("cdata"));
        OAttributeRules.put(new String(HREF), new String("cdata"));
        OAttributeRules.put(new String(HREFLANG), new String(HREFLANG_NAME));
        OAttributeRules.put(new String(TYPE), new String("cdata"));
        OAttributeRules.put(new String(REL), new String("cdata"));
        OAttributeRules.put(new String(REV), new String("cdata"));
        OAttributeRules.put(new String(MEDIA), new String("cdata"));
        OAttributeRules.put(new String(TARGET), new String("cdata"));
    }

	// Constructor
    public HtmlLink() {};

    public String getName()
	{
		return SName;
	}

    public Hashtable getChildrenRules()
	{
		// Returns the shared static table itself, so a caller that changes it changes the rules
		// for every HtmlLink.
		return OChildrenRules;
	}

    public Hashtable getAttributeRules()
	{
		return OAttributeRules;
	}

    public String[] getRequiredAttributes()
    {
        return ORequiredAttributes;
    }

    public String getStartTag()
    {
        return HTML_TAG;
    }
}
