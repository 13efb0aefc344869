/*
 * Defines the rules for the hr element as static tables that every instance shares. The children
 * table is created but never filled, so no child class names are listed. The static block fills
 * only the attribute table, which maps names to type words such as "cdata" or to Vectors of
 * allowed values. The getters return those tables, the name "HtmlHr" and the tag "hr".
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
 * hr element
 * <p>
 */
public class HtmlHr extends HtmlBaseElement
{
    /**
     * html tag. <br>
     */
    public static final String HTML_TAG = "hr";

    /**
     * These constants are used as attribute keys. They are wrapped in new String when stored, and
     * that has no effect on equals-based lookups.
     */
    public static final String ID = "id";

    public static final String CLASS = "class";

    public static final String STYLE = "style";

    public static final String TITLE = "title";

    public static final String LANG = "lang";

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

    public static final String ALIGN = "align";

    public static final String NOSHADE = "noshade";

    public static final String SIZE = "size";

    public static final String WIDTH = "width";

    // Alternative attribute values
    public static final String LANG_NAME = "name";

    public static final String DIR_LTR = "ltr";

    public static final String DIR_RTL = "rtl";

    public static final String ALIGN_LEFT = "left";

    public static final String ALIGN_CENTER = "center";

    public static final String ALIGN_RIGHT = "right";

    public static final String NOSHADE_NOSHADE = "noshade";

    /**
     * Define some static values
     */
    private static String SName = "HtmlHr";
    /**
     * This table stays empty, so getChildrenRules returns an empty Hashtable, not null. Iterating
     * its keys yields nothing.
     */
    private static Hashtable OChildrenRules = new Hashtable();
    /**
     * This table is initialised here, unlike in HtmlH6 and HtmlI, so the static block puts into it
     * at once.
     */
    private static Hashtable OAttributeRules = new Hashtable();
    private static String[] ORequiredAttributes;

    static {
        // static initialiser block
        Vector vector = null;

        // Define Attribute rules
        OAttributeRules.put(new String(ID), new String("id"));
        OAttributeRules.put(new String(CLASS), new String("cdata"));
        OAttributeRules.put(new String(STYLE), new String("cdata"));
        OAttributeRules.put(new String(TITLE), new String("cdata"));
        OAttributeRules.put(new String(LANG), new String(LANG_NAME));
        // dir
        vector = new Vector();
        vector.addElement(new String(DIR_LTR));
        vector.addElement(new String(DIR_RTL));
        OAttributeRules.put(new String(DIR), vector);
        // script event attributes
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
        // align
        vector = new Vector();
        // Only three values are allowed. The h6 rule in HtmlH6 also accepts "justify".
        vector.addElement(new String(ALIGN_LEFT));
        vector.addElement(new String(ALIGN_CENTER));
        vector.addElement(new String(ALIGN_RIGHT));
        OAttributeRules.put(new String(ALIGN), vector);
        // The rule value is the string "noshade", the same text as the key. It is stored as a
        // plain String rather than a one-element Vector, so it has the same shape as type words
        // like "cdata".
        OAttributeRules.put(new String(NOSHADE), new String(NOSHADE));
        // Size and width are typed "cdata", so this table applies no numeric or percentage check
        // to them.
        OAttributeRules.put(new String(SIZE), new String("cdata"));
        // The finished table has 20 entries: five general attributes, dir, ten event handlers,
        // align, noshade, size and width.
        OAttributeRules.put(new String(WIDTH), new String("cdata"));

        // Define required attributes
        ORequiredAttributes = null;
    }

    /**
     * Constructor
     */
    public HtmlHr()
    {
        super();
    } // end default constructor()

    /**
     * getName.<br>
     * 
     * @return SName
     * 
     */
    public String getName()
    {
        return SName;
    }

    /**
     * getChildrenRules<br>
     * 
     * @return OChildrenRules
     * 
     */
    public Hashtable getChildrenRules()
    {
        // Returns the shared empty table, which is never null.
        return OChildrenRules;
    }

    /**
     * getAttributeRules<br>
     * 
     * @return OAttributeRules
     */
    public Hashtable getAttributeRules()
    {
        return OAttributeRules;
    }

    /**
     * getRequiredAttributes<br>
     * 
     * @return ORequiredAttributes
     */
    public String[] getRequiredAttributes()
    {
        // Returns null because hr has no required attributes, so callers must check for null.
        return ORequiredAttributes;
    }

    /**
     * getStartTag.<br>
     * Return String with tag for Element start.<br>
     * 
     * @return "hr"
     */
    public String getStartTag()
    {
        // Returns the bare tag "hr", which differs from getName's "HtmlHr".
        return HTML_TAG;
    } // end getStartTag()

} // end Element HtmlHr
