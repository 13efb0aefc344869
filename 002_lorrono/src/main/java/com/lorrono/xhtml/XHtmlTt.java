/*
 * Describes the tt element to a rule-driven element model: it gives its tag text, a class-style
 * name, a table of allowed children and a table of allowed attributes through the methods
 * XHtmlBaseElement declares. Both tables are filled once by static initializers at class load and
 * shared by all instances, since the getters return the static Hashtables themselves.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
* Class definition for "<tt>" element
**/

public class XHtmlTt
       extends XHtmlBaseElement
{
    /**
     * Returned by getStartTag; children rules name elements by their class-style names, not by
     * this tag text.
     */
    public static final String XHTML_TAG                        = "tt";
    /**
     * Attribute names, used as keys of OAttributeRules.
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
     * Declared above the static blocks because static initializers run in text order: the children
     * block reads it to list tt as its own child, and were it still null there, new String(null)
     * would throw NullPointerException at class load.
     */
    private static String SName                                 = "XHtmlTt";

    /** Build children rules **/
    private static Hashtable OChildrenRules                     = null;
    static
    {
        // Holds one entry: the whole Vector of permitted child names as key, the occurrence marker
        // as value.
        OChildrenRules = new Hashtable();

        // Children can be any "inline" element
        Vector OExpansion = new Vector();
        // Vector equality and hash codes compare elements in order, so looking this rule up with
        // another Vector works only if it lists the same names in this same order.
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

        // Lets tt nest inside tt.
        OExpansion.addElement(new String(XHtmlTt.SName));
        OExpansion.addElement(new String("XHtmlI"));
        OExpansion.addElement(new String("XHtmlB"));
        OExpansion.addElement(new String("XHtmlBig"));
        OExpansion.addElement(new String("XHtmlSmall"));
        OExpansion.addElement(new String("XHtmlU"));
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

        // The key's hash is taken at insertion, so adding names to the Vector afterwards would
        // leave the entry unreachable through get. Read in DTD notation, * allows any number of
        // these children, including none.
        OChildrenRules.put(
                OExpansion,
                new String("*"));
    }

    /** Build attribute rules **/
    private static Hashtable OAttributeRules                    = null;
    static
    {
        // Each value is either a String keyword (id, cdata, nmtoken) or a Vector of the only
        // accepted values, so a reader must test its type before use.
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
        // The Vector stays referenced by the table, so it must not be reused or cleared for
        // another attribute; here dir accepts ltr or rtl.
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
     * Left null rather than an empty array, so iterating getRequiredAttributes without a null
     * check throws NullPointerException.
     */
    private static String[] ORequiredAttributes                 = null;

    /**
     * All rule data is static, so construction only runs the superclass constructor.
     */
    public XHtmlTt()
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
        // Hands out the shared static table, not a copy; a change through it affects every tt
        // instance, including ones created later.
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
        // Returns tt, whereas getName returns XHtmlTt.
        return (XHTML_TAG);
    }
}
