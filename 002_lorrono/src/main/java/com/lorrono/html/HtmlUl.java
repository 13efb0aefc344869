/*
 * Describes the unordered-list element. Class loading fills a shared children table and attribute
 * table once, and the getters expose those tables, the class name and the tag text identically for
 * every instance. Its single child rule keys "HtmlLi" as a plain String rather than as a Vector of
 * names, so code that reads children tables meets both key types. Beyond the common attributes it
 * adds type, limited to disc, square or circle, and compact.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

public class HtmlUl
extends HtmlBaseElement
{
	public static final String 	HTML_TAG		= "ul";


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
    public static final String TYPE         = "type";
    public static final String COMPACT      = "compact";
    public static final String LANG_NAME        = "name";
    public static final String DIR_LTR          = "ltr";
    public static final String DIR_RTL          = "rtl";
    public static final String TYPE_DISC        = "disc";
    public static final String TYPE_SQUARE      = "square";
    public static final String TYPE_CIRCLE      = "circle";
    /**
     * This aliases COMPACT, so the attribute name and its rule token are the same text, "compact".
     */
    public static final String COMPACT_COMPACT  = COMPACT;


    //class name
    private static String SName = "HtmlUl";

    //children rules
    private static Hashtable OChildrenRules = new Hashtable();

    //attribute rules
    private static Hashtable OAttributeRules;


    //required attributes
    private static String[] ORequiredAttributes;


    static
    {
        //setup children list
    	OChildrenRules.put(new String("HtmlLi"), new String("+"));

        //setup attribute rules
        OAttributeRules = new Hashtable();

        OAttributeRules.put(new String(ID), new String("id"));
        OAttributeRules.put(new String(CLASS), new String("cdata"));
        OAttributeRules.put(new String(STYLE), new String("cdata"));
        OAttributeRules.put(new String(TITLE), new String("cdata"));
        // This rule is built from the constants rather than literals. LANG_NAME supplies the
        // value-type token "name", not an attribute key.
        OAttributeRules.put(new String(LANG), new String(LANG_NAME));
        Vector dirValues = new Vector();
        dirValues.addElement(new String(DIR_LTR));
        dirValues.addElement(new String(DIR_RTL));
        OAttributeRules.put(new String(DIR), dirValues);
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
        // type takes its values from three literals held in a Vector. For example, "square" is in
        // the list and "decimal" is not.
        Vector typeValues = new Vector();
        typeValues.addElement(new String(TYPE_DISC));
        typeValues.addElement(new String(TYPE_SQUARE));
        typeValues.addElement(new String(TYPE_CIRCLE));
        OAttributeRules.put(new String(TYPE), typeValues);
        // compact maps to the String token "compact" rather than to a Vector, so it is stored as a
        // value type, like cdata, and not as a one-item list.
        OAttributeRules.put(new String(COMPACT), new String("compact"));

        // This is null rather than an empty array, so callers of getRequiredAttributes must handle
        // null.
        ORequiredAttributes = null;
    }

    public String getName()
    {
        return SName;
    }

    /**
     * Returns the shared static table, so any mutation through it is seen by every HtmlUl.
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
