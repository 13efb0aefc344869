/*
 * Describes the ul list element: its tag text, a class-style name, a children rule requiring one
 * or more XHtmlLi, and an attribute table that adds type and compact to the common core, event and
 * language attributes. The tables are built once in static initializers at class load and shared
 * by all instances through getters that return the static Hashtables directly.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
* Class definition for "<ul>" element
**/

public class XHtmlUl
       extends XHtmlBaseElement
{
    /**
     * Tag text returned by getStartTag; the children rule uses class-style names instead.
     */
    public static final String XHTML_TAG                        = "ul";
    public static final String ID                               = "id";
    public static final String CLASS                            = "class";
    public static final String STYLE                            = "style";
    public static final String TITLE                            = "title";
    public static final String LANG                             = "lang";
    public static final String XML_LANG                         = "xml:lang";
    public static final String DIR                              = "dir";
    public static final String ONCLICK                          = "onclick";
    public static final String ONDBLCLICK                       = "ondblclick";
    public static final String ONMOUSEDOWN                      = "onmousedown";
    public static final String ONMOUSEUP                        = "onmouseup";
    public static final String ONMOUSEOVER                      = "onmouseover";
    public static final String ONMOUSEMOVE                      = "onmousemove";
    public static final String ONMOUSEOUT                       = "onmouseout";
    public static final String ONKEYPRESS                       = "onkeypress";
    public static final String ONKEYDOWN                        = "onkeydown";
    public static final String ONKEYUP                          = "onkeyup";
    /**
     * Names of the two list-specific attributes; their accepted values follow.
     */
    public static final String TYPE                             = "type";
    public static final String COMPACT                          = "compact";

    public static final String DIR_LTR                          = "ltr";
    public static final String DIR_RTL                          = "rtl";

    /**
     * The three values the type rule accepts, stored in this order.
     */
    public static final String TYPE_DISC                        = "disc";
    public static final String TYPE_SQUARE                      = "square";
    public static final String TYPE_CIRCLE                      = "circle";

    /**
     * Holds the same text as COMPACT; the compact rule below builds its value from COMPACT, so
     * either constant yields the string compact.
     */
    public static final String COMPACT_COMPACT                  = "compact";

    private static String SName                                 = "XHtmlUl";

    /** Build children rules **/
    private static Hashtable OChildrenRules                     = null;
    static
    {
        // Unlike the inline elements' rules, the key here is a single String rather than a Vector,
        // so the type of children-rule keys differs from element to element.
        OChildrenRules = new Hashtable();

        // Children can be 1 or more XHtmlLi
        OChildrenRules.put(new String("XHtmlLi"), new String("+"));
    }

    /** Build attribute rules **/
    private static Hashtable OAttributeRules                    = null;
    static
    {
        // Values are a String keyword such as id, cdata or nmtoken, a Vector of accepted values,
        // or, for compact, the single literal value.
        OAttributeRules = new Hashtable();

        // Expansion = ID
        OAttributeRules.put(new String(ID), new String("id"));

        // Expansion = CDATA
        OAttributeRules.put(new String(CLASS), new String("cdata"));
        OAttributeRules.put(new String(STYLE), new String("cdata"));
        OAttributeRules.put(new String(TITLE), new String("cdata"));

        OAttributeRules.put(new String(LANG), new String("nmtoken"));
        OAttributeRules.put(new String(XML_LANG), new String("nmtoken"));

        // Expansion = (a | b)
        Vector OExpansion = new Vector();
        OExpansion.addElement(new String(DIR_LTR));
        OExpansion.addElement(new String(DIR_RTL));
        OAttributeRules.put(new String(DIR), OExpansion);

        // Expansion = CDATA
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

        // Expansion = (a|b|c)
        OExpansion = new Vector();
        // A new Vector was created just above because the dir Vector is still stored in the table;
        // clearing and refilling it would give dir the list-type values instead of ltr and rtl.
        OExpansion.addElement(new String(TYPE_DISC));
        OExpansion.addElement(new String(TYPE_SQUARE));
        OExpansion.addElement(new String(TYPE_CIRCLE));
        OAttributeRules.put(new String(TYPE), OExpansion);

        // Expansion = compact
        OAttributeRules.put(new String(COMPACT), new String(COMPACT));
    }

    /**
     * Null, not an empty array: ul has no required attributes and callers iterating the result
     * need a null check.
     */
    private static String[] ORequiredAttributes                 = null;

    public XHtmlUl()
    {
        super();
    }

    /* Implement abstract methods */
    public String getName()
    {
        return (SName);
    }

    public Hashtable getChildrenRules()
    {
        // Returns the shared static table; editing it changes the rule for every ul instance.
        return (OChildrenRules);
    }

    public Hashtable getAttributeRules()
    {
        return (OAttributeRules);
    }

    public String[] getRequiredAttributes()
    {
        return (ORequiredAttributes);
    }

    /* Implement abstract*/
    public String getStartTag()
    {
        // Returns ul; getName returns XHtmlUl.
        return (XHTML_TAG);
    }
}
