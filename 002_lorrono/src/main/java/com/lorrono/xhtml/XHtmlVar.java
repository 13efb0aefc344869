/*
 * Describes the var element to the rule-driven element model: its tag text, a class-style name,
 * the inline children it may hold and the attributes it accepts, supplied through the methods
 * XHtmlBaseElement declares. The rule tables are created once by static initializers when the
 * class loads and are shared by every instance, since the getters return the static Hashtables
 * unchanged.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
* Class definition for "<var>" element
**/

public class XHtmlVar
       extends XHtmlBaseElement
{
    /**
     * The tag text returned by getStartTag; children rules refer to elements by class-style names,
     * not by this value.
     */
    public static final String XHTML_TAG                        = "var";
    /**
     * Attribute names, each a key in OAttributeRules.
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
     * Placed before the static blocks since they execute in text order; the children block reads
     * it so var can contain var, and a null here would make new String(null) throw
     * NullPointerException during class loading.
     */
    private static String SName                                 = "XHtmlVar";

    /** Build children rules **/
    private static Hashtable OChildrenRules                     = null;
    static
    {
        // Ends up with one entry: the entire Vector of allowed child names as key and the
        // occurrence marker as value.
        OChildrenRules = new Hashtable();

        // Children can be any "inline" element
        Vector OExpansion = new Vector();
        // Because Vector equality and hashing follow element order, only a Vector listing these
        // same names in this same order finds the rule.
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
        // Allows var inside var.
        OExpansion.addElement(new String(XHtmlVar.SName));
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

        // The Vector's hash is fixed into the table at insertion, so adding to it afterwards would
        // make get miss the entry. Under DTD notation, * means zero or more of these children.
        OChildrenRules.put(
                OExpansion,
                new String("*"));
    }

    /** Build attribute rules **/
    private static Hashtable OAttributeRules                    = null;
    static
    {
        // Values are either String keywords (id, cdata, nmtoken) or a Vector naming the only
        // allowed values, so their type must be checked when read.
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
        // This Vector remains referenced by the table and must not be reused for another
        // attribute; dir accepts ltr or rtl.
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
     * Kept null instead of an empty array, so code looping over getRequiredAttributes needs a null
     * check to avoid NullPointerException.
     */
    private static String[] ORequiredAttributes                 = null;

    /**
     * With all rules static, constructing an instance only invokes the superclass constructor.
     */
    public XHtmlVar()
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
        // Returns the static table itself, so a modification through it reaches every var
        // instance.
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
        // Yields var, while getName yields XHtmlVar.
        return (XHTML_TAG);
    }
}
