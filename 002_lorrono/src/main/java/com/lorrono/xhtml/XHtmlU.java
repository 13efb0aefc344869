/*
 * Describes the u element to the same rule-driven model as the other inline elements: a tag text,
 * a class-style name, a children table and an attribute table, exposed through the methods
 * XHtmlBaseElement declares. The tables are built once when the class loads and every instance
 * shares them, because each getter returns the static Hashtable itself rather than a copy.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
* Class definition for "<u>" element
**/

public class XHtmlU
       extends XHtmlBaseElement
{
    /**
     * Tag text for markup, returned by getStartTag; the children lists never use it, only
     * class-style names.
     */
    public static final String XHTML_TAG                        = "u";
    /**
     * Attribute names serving as keys in OAttributeRules.
     */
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

    public static final String DIR_LTR                          = "ltr";
    public static final String DIR_RTL                          = "rtl";


    /**
     * Must stay above the static blocks: they run in text order, and the children block copies
     * this name to let u contain u; if it were still null then, new String(null) would throw
     * NullPointerException while the class loads.
     */
    private static String SName                                 = "XHtmlU";

    /** Build children rules **/
    private static Hashtable OChildrenRules                     = null;
    static
    {
        // Receives a single entry whose key is the complete Vector of child names and whose value
        // is the occurrence marker.
        OChildrenRules = new Hashtable();

        // Children can be any "inline" element
        Vector OExpansion = new Vector();
        // The order of these additions is part of the key, since Vector equals and hashCode walk
        // the elements in sequence; a lookup Vector with the same names in another order would not
        // match.
        OExpansion.addElement(new String("XHtmlPCData"));

        OExpansion.addElement(new String("XHtmlA"));
        OExpansion.addElement(new String("XHtmlBr"));
        OExpansion.addElement(new String("XHtmlSpan"));
        OExpansion.addElement(new String("XHtmlBdo"));
        OExpansion.addElement(new String("XHtmlObject"));
        OExpansion.addElement(new String("XHtmlApplet"));
        OExpansion.addElement(new String("XHtmlImg"));
        OExpansion.addElement(new String("XHtmlMap"));
        OExpansion.addElement(new String("XHtmlIframe"));

        OExpansion.addElement(new String("XHtmlTt"));
        OExpansion.addElement(new String("XHtmlI"));
        OExpansion.addElement(new String("XHtmlB"));
        OExpansion.addElement(new String("XHtmlBig"));
        OExpansion.addElement(new String("XHtmlSmall"));
        // The element's own name, so u may nest inside u.
        OExpansion.addElement(new String(XHtmlU.SName));
        OExpansion.addElement(new String("XHtmlS"));
        OExpansion.addElement(new String("XHtmlStrike"));
        OExpansion.addElement(new String("XHtmlFont"));
        OExpansion.addElement(new String("XHtmlBaseFont"));

        OExpansion.addElement(new String("XHtmlEm"));
        OExpansion.addElement(new String("XHtmlStrong"));
        OExpansion.addElement(new String("XHtmlDfn"));
        OExpansion.addElement(new String("XHtmlCode"));
        OExpansion.addElement(new String("XHtmlQ"));
        OExpansion.addElement(new String("XHtmlSub"));
        OExpansion.addElement(new String("XHtmlSup"));
        OExpansion.addElement(new String("XHtmlSamp"));
        OExpansion.addElement(new String("XHtmlKbd"));
        OExpansion.addElement(new String("XHtmlVar"));
        OExpansion.addElement(new String("XHtmlCite"));
        OExpansion.addElement(new String("XHtmlAbbr"));
        OExpansion.addElement(new String("XHtmlAcronym"));

        OExpansion.addElement(new String("XHtmlInput"));
        OExpansion.addElement(new String("XHtmlSelect"));
        OExpansion.addElement(new String("XHtmlTextArea"));
        OExpansion.addElement(new String("XHtmlLabel"));
        OExpansion.addElement(new String("XHtmlButton"));

        OExpansion.addElement(new String("XHtmlIns"));
        OExpansion.addElement(new String("XHtmlDel"));
        OExpansion.addElement(new String("XHtmlScript"));
        OExpansion.addElement(new String("XHtmlNoscript"));

        // Hashtable hashes the Vector once, when it is put; changing the Vector later would strand
        // the entry from get. In DTD notation, * permits zero or more of the listed children.
        OChildrenRules.put(
                OExpansion,
                new String("*"));
    }

    /** Build attribute rules **/
    private static Hashtable OAttributeRules                    = null;
    static
    {
        // A value here is either a String keyword such as id, cdata or nmtoken, or a Vector of the
        // permitted values, so a consumer has to check which before using it.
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
        // The table keeps this Vector, so it must not be cleared or refilled for another
        // attribute; dir thus accepts only ltr or rtl.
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
    }

    /**
     * Null instead of an empty array: getRequiredAttributes returns null, and looping over it
     * unchecked throws NullPointerException.
     */
    private static String[] ORequiredAttributes                 = null;

    /**
     * No instance fields are set because every rule lives in static fields; only the superclass
     * constructor runs.
     */
    public XHtmlU()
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
        // Returns the static table itself; modifying it changes the children rule for all u
        // instances at once.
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
        // Gives u, while getName gives XHtmlU.
        return (XHTML_TAG);
    }
}
