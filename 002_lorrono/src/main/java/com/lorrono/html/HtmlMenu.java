/*
 * Describes the menu element for HtmlBaseElement: one children rule, the core, i18n and event
 * attributes, and a compact attribute, all filled once in the static initializer. The getters
 * return the static tables, so all instances share them and the class keeps no per-instance state.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

public class HtmlMenu extends HtmlBaseElement
{
    // Statics for the attributes
    public final static String HTML_TAG = "menu";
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
    public final static String COMPACT = "compact";
    public final static String LANG_NAME = "name";
    public final static String DIR_LTR = "ltr";
    public final static String DIR_RTL = "rtl";
    public final static String COMPACT_COMPACT = "compact";

    private static String SName = "HtmlMenu";
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules;
    /**
     * Never assigned, so getRequiredAttributes returns null for menu.
     */
    private static String[] ORequiredAttributes;

    static
    {
        // Unlike HtmlMap, the key here is a single String rather than a Vector, so code reading
        // children rules meets both key types across element classes.
        OChildrenRules.put(new String("HtmlLi"), new String("+"));

        OAttributeRules = new Hashtable();

        // Don't forget to include the core attributes
        OAttributeRules.put(new String(ID), new String("id"));
        OAttributeRules.put(new String(CLASS), new String("cdata"));
        OAttributeRules.put(new String(STYLE), new String("cdata"));
        OAttributeRules.put(new String(TITLE), new String("cdata"));

        // Don't forget to include the i18n attributes
        OAttributeRules.put(new String(LANG), new String(LANG_NAME));
        // dir is the only attribute with a list of allowed values, ltr and rtl.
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

        // specific attributes
        OAttributeRules.put(new String(COMPACT), new String(COMPACT_COMPACT));
    }

	// Constructor
    public HtmlMenu() {};

    public String getName()
	{
		return SName;
	}

    public Hashtable getChildrenRules()
	{
		return OChildrenRules;
	}

    public Hashtable getAttributeRules()
	{
		// Returns the shared static table; changes made through it affect every HtmlMenu.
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
