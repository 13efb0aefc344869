/*
 * Describes the table-row element. A static initializer fills class-wide tables of allowed
 * children and allowed attributes once, when the class loads. The instance getters return those
 * same tables, along with the class name and the tag text. Nothing is computed per instance, so
 * every HtmlTr shares one set of rules, and a caller that changes a returned table changes it for
 * all rows.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

public class HtmlTr
extends HtmlBaseElement
{
	/**
	 * This is the lowercase tag text returned by getStartTag; SName holds the Java class name,
	 * which is a separate value.
	 */
	public static final String 	HTML_TAG		= "tr";

    /**
     * These are the attribute-name keys. The static block uses some of these constants and repeats
     * others as literals; both forms find the same entry because Hashtable compares keys with
     * equals.
     */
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
    public static final String ALIGN        = "align";
    public static final String CHAR         = "char";
    public static final String CHAROFF      = "charoff";
    public static final String VALIGN       = "valign";
    public static final String BGCOLOR      = "bgcolor";
    /**
     * This is a value-type token rather than an attribute name: the rule for lang maps to "name".
     */
    public static final String LANG_NAME        = "name";
    public static final String DIR_LTR          = "ltr";
    public static final String DIR_RTL          = "rtl";
    public static final String ALIGN_LEFT       = "left";
    public static final String ALIGN_CENTER     = "center";
    public static final String ALIGN_RIGHT      = "right";
    public static final String ALIGN_JUSTIFY    = "justify";
    /**
     * It has the same text as CHAR. CHAR is used as an attribute key, while this one appears only
     * as an allowed value of align.
     */
    public static final String ALIGN_CHAR       = "char";
    public static final String VALIGN_TOP       = "top";
    public static final String VALIGN_MIDDLE    = "middle";
    public static final String VALIGN_BOTTOM    = "bottom";
    public static final String VALIGN_BASELINE  = "baseline";

    //class name
    private static String SName = "HtmlTr";

    //children rules
    private static Hashtable OChildrenRules = new Hashtable();

    //attribute rules
    private static Hashtable OAttributeRules;


    //required attributes
    private static String[] ORequiredAttributes;


    /**
     * This block runs once at class load. OChildrenRules already exists because its field
     * initializer comes earlier in source order, whereas OAttributeRules has to be created inside
     * this block before its first put.
     */
    static
    {
        //setup children list
    	Vector elements = new Vector();
        // Entries are class names in the same form that getName returns. Renaming HtmlTh or HtmlTd
        // without updating these strings would stop them from matching.
        elements.addElement(new String("HtmlTh"));
        elements.addElement(new String("HtmlTd"));
		// The whole Vector is the key and "+" is the DTD-style marker for it. A Vector hashes by
		// its contents, which works only because this local list is never changed after it is
		// stored.
		OChildrenRules.put(elements, new String("+"));

        //setup attribute rules
        OAttributeRules = new Hashtable();

        OAttributeRules.put(new String("id"), new String("id"));
        OAttributeRules.put(new String("class"), new String("cdata"));
        OAttributeRules.put(new String("style"), new String("cdata"));
        OAttributeRules.put(new String("title"), new String("cdata"));
        OAttributeRules.put(new String("lang"), new String("name"));
        // A rule value is either a type-token String such as "cdata" or a Vector of allowed
        // literals, so a reader of this table must tell the two apart by type. For example, dir
        // lists only "ltr" and "rtl".
        Vector dirValues = new Vector();
        dirValues.addElement(new String(DIR_LTR));
        dirValues.addElement(new String(DIR_RTL));
        OAttributeRules.put(new String("dir"), dirValues);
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
        Vector alignValues = new Vector();
       	alignValues.addElement(new String(ALIGN_LEFT));
		alignValues.addElement(new String(ALIGN_CENTER));
        alignValues.addElement(new String(ALIGN_RIGHT));
        alignValues.addElement(new String(ALIGN_JUSTIFY));
		alignValues.addElement(new String(ALIGN_CHAR));
        // align lists five literals, one of which is "char".
        OAttributeRules.put(new String(ALIGN), alignValues);
        OAttributeRules.put(new String(CHAR), new String("cdata"));
        OAttributeRules.put(new String(CHAROFF), new String("cdata"));
        Vector vAlignValues = new Vector();
       	vAlignValues.addElement(new String(VALIGN_TOP));
       	vAlignValues.addElement(new String(VALIGN_MIDDLE));
      	vAlignValues.addElement(new String(VALIGN_BOTTOM));
      	vAlignValues.addElement(new String(VALIGN_BASELINE));
		// valign takes one of four literals held in their own Vector.
		OAttributeRules.put(new String(VALIGN), vAlignValues);
        OAttributeRules.put(new String(BGCOLOR), new String("cdata"));

        // This is left null rather than set to an empty array, so getRequiredAttributes returns
        // null and callers must check for null before iterating.
        ORequiredAttributes = null;
    }

    public String getName()
    {
        return SName;
    }

    /**
     * Returns the shared static table itself, not a copy.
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
