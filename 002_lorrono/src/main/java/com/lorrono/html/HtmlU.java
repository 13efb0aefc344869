/*
 * Describes the underline element using the same load-time pattern as its sibling classes. The
 * static initializer fills a children table and an attribute table exactly once, and all instances
 * share them through the getters. Children come from one inline list mapped to "*", which includes
 * HtmlU itself, so underlines can nest. Attributes are limited to the common core, language and
 * event set, and none are required.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

public class HtmlU
extends HtmlBaseElement
{
	/**
	 * getStartTag returns this tag text; it is distinct from the class name that getName returns.
	 */
	public static final String 	HTML_TAG		= "u";

    public static final String ID           = "id";
    public static final String CLASS        = "class";
    public static final String STYLE        = "style";
    public static final String TITLE        = "title";
    public static final String LANG         = "lang";
    public static final String DIR          = "dir";
    public static final String ONCLICK      = "onclick";
    public static final String ONDBLCLICK   = "ondblclick";
    public static final String ONMOUSEDOWN  = "onmousedown";
    public static final String ONMOUSEUP    = "onmouseup";
    public static final String ONMOUSEOVER  = "onmouseover";
    public static final String ONMOUSEMOVE  = "onmousemove";
    public static final String ONMOUSEOUT   = "onmouseout";
    public static final String ONKEYPRESS   = "onkeypress";
    public static final String ONKEYDOWN    = "onkeydown";
    public static final String ONKEYUP      = "onkeyup";
    /**
     * This token is the value side of the lang rule; it is not a key in the table.
     */
    public static final String LANG_NAME        = "name";
    public static final String DIR_LTR          = "ltr";
    public static final String DIR_RTL          = "rtl";

    //class name
    private static String SName = "HtmlU";

    //children rules
    private static Hashtable OChildrenRules = new Hashtable();

    //attribute rules
    private static Hashtable OAttributeRules;


    //required attributes
    private static String[] ORequiredAttributes;


    /**
     * The block is triggered by class initialization and runs once per class loader. It depends on
     * OChildrenRules having been created by the field initializer above it.
     */
    static
    {
        //setup children list
    	Vector elements = new Vector();
        // Each string names an element class by its getName value, not by its tag. For example,
        // "HtmlBr" here is matched against a name, not against the tag text.
        elements.addElement(new String("HtmlPCData"));
        elements.addElement(new String("HtmlTt"));
        elements.addElement(new String("HtmlI"));
        elements.addElement(new String("HtmlB"));
        // Listing HtmlU inside its own children allows u within u.
        elements.addElement(new String("HtmlU"));
        elements.addElement(new String("HtmlS"));
        elements.addElement(new String("HtmlStrike"));
        elements.addElement(new String("HtmlBig"));
        elements.addElement(new String("HtmlSmall"));
        elements.addElement(new String("HtmlEm"));
        elements.addElement(new String("HtmlStrong"));
        elements.addElement(new String("HtmlDfn"));
        elements.addElement(new String("HtmlCode"));
        elements.addElement(new String("HtmlSamp"));
        elements.addElement(new String("HtmlKbd"));
        elements.addElement(new String("HtmlVar"));
        elements.addElement(new String("HtmlCite"));
        elements.addElement(new String("HtmlAbbr"));
        elements.addElement(new String("HtmlAcronym"));
        elements.addElement(new String("HtmlA"));
        elements.addElement(new String("HtmlImg"));
        elements.addElement(new String("HtmlApplet"));
        elements.addElement(new String("HtmlObject"));
        elements.addElement(new String("HtmlFont"));
        elements.addElement(new String("HtmlBaseFont"));
        elements.addElement(new String("HtmlBr"));
        elements.addElement(new String("HtmlScript"));
        elements.addElement(new String("HtmlMap"));
        elements.addElement(new String("HtmlQ"));
        elements.addElement(new String("HtmlSub"));
        elements.addElement(new String("HtmlSup"));
        elements.addElement(new String("HtmlSpan"));
        elements.addElement(new String("HtmlBdo"));
        elements.addElement(new String("HtmlIframe"));
        elements.addElement(new String("HtmlInput"));
        elements.addElement(new String("HtmlSelect"));
        elements.addElement(new String("HtmlTextArea"));
        elements.addElement(new String("HtmlLabel"));
        elements.addElement(new String("HtmlButton"));
		// One entry holds the whole list as its key, and lookup by an equal Vector depends on
		// Vector's content-based hashCode and equals.
		OChildrenRules.put(elements, new String("*"));

        //setup attribute rules
        OAttributeRules = new Hashtable();

        OAttributeRules.put(new String("id"), new String("id"));
        OAttributeRules.put(new String("class"), new String("cdata"));
        OAttributeRules.put(new String("style"), new String("cdata"));
        OAttributeRules.put(new String("title"), new String("cdata"));
        OAttributeRules.put(new String("lang"), new String("name"));
        // Unlike the String rules around it, dir maps to a Vector, so this rule is a closed set of
        // two literals rather than a value type.
        Vector dirValues = new Vector();
        dirValues.addElement(new String(DIR_LTR));
        dirValues.addElement(new String(DIR_RTL));
        OAttributeRules.put(new String("dir"), dirValues);

        // The event-handler attributes all map to "cdata", the same token used for class, style
        // and title.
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

        // No required attributes, expressed as null; a caller that loops over
        // getRequiredAttributes without a null check would throw NullPointerException.
        ORequiredAttributes = null;
    }

    public String getName()
    {
        return SName;
    }

    /**
     * Every call returns the same static Hashtable instance.
     */
    public Hashtable getChildrenRules()
    {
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
