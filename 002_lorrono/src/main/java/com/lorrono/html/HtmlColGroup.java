/*
 * Describes the colgroup element through static tables shared by every instance. Its single child
 * rule names HtmlCol. Its attribute table carries the same entries as HtmlCol's: the core and
 * event attributes, span as a number, width, char and charoff as cdata, and align and valign as
 * Vectors of enumerated values.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The HtmlColGroup class provides an object
 * representation of the Html ColGroup element.
 */
public class HtmlColGroup extends HtmlBaseElement
{
    public static final String HTML_TAG = "colgroup";

    // HTML attributes
    public static final String ID =  "id";
    public static final String CLASS =  "class";
    public static final String STYLE =  "style";
    public static final String TITLE =  "title";
    public static final String LANG =  "lang";
    public static final String DIR =  "dir";
    public static final String ONCLICK =  "onclick";
    public static final String ONDBLCLICK =  "ondblclick";
    public static final String ONMOUSEDOWN =  "onmousedown";
    public static final String ONMOUSEUP =  "onmouseup";
    public static final String ONMOUSEOVER =  "onmouseover";
    public static final String ONMOUSEMOVE =  "onmousemove";
    public static final String ONMOUSEOUT =  "onmouseout";
    public static final String ONKEYPRESS =  "onkeypress";
    public static final String ONKEYDOWN =  "onkeydown";
    public static final String ONKEYUP =  "onkeyup";
    public static final String SPAN =  "span";
    public static final String WIDTH =  "width";
    public static final String ALIGN =  "align";
    public static final String CHAR =  "char";
    public static final String CHAROFF =  "charoff";
    public static final String VALIGN =  "valign";

    // enumerations
    public static final String LANG_NAME = "name";
    public static final String DIR_LTR = "ltr";
    public static final String DIR_RTL = "rtl";
    public static final String ALIGN_LEFT = "left";
    public static final String ALIGN_CENTER = "center";
    public static final String ALIGN_RIGHT = "right";
    public static final String ALIGN_JUSTIFY = "justify";
    public static final String ALIGN_CHAR = "char";
    public static final String VALIGN_TOP = "top";
    public static final String VALIGN_MIDDLE = "middle";
    public static final String VALIGN_BOTTOM = "bottom";
    public static final String VALIGN_BASELINE = "baseline";

    // static
    private static String SName = "HtmlColGroup";
    /**
     * Receives exactly one entry in the static block.
     */
    private static Hashtable OChildrenRules = new Hashtable();
    /**
     * Left null and created in the static block. Because that block comes after this line, the
     * null is assigned first and then replaced.
     */
    private static Hashtable OAttributeRules = null;
    /**
     * Never assigned, so getRequiredAttributes returns null rather than an empty array.
     */
    private static String[] ORequiredAttributes = null;

    static
    {
        Vector T;

        // Childrens
        OChildrenRules.put( new String( "HtmlCol" ), new String( "*" ) );

        // HTML attributes
        OAttributeRules = new Hashtable();

        OAttributeRules.put( new String( ID ), new String( "id" ) );
        OAttributeRules.put( new String( CLASS ), new String( "cdata" ) );
        OAttributeRules.put( new String( STYLE ), new String( "cdata" ) );
        OAttributeRules.put( new String( TITLE ), new String( "cdata" ) );
        OAttributeRules.put( new String( LANG ), new String( LANG_NAME ) );
        // A fresh Vector per enumerated attribute keeps each stored value list independent of the
        // next.
        T = new Vector();
        T.addElement( new String( DIR_LTR ) );
        T.addElement( new String( DIR_RTL ) );
        OAttributeRules.put( new String( DIR ), T );
        OAttributeRules.put( new String( ONCLICK ), new String( "cdata" ) );
        OAttributeRules.put( new String( ONDBLCLICK ), new String( "cdata" ) );
        OAttributeRules.put( new String( ONMOUSEDOWN ), new String( "cdata" ) );
        OAttributeRules.put( new String( ONMOUSEUP ), new String( "cdata" ) );
        OAttributeRules.put( new String( ONMOUSEOVER ), new String( "cdata" ) );
        OAttributeRules.put( new String( ONMOUSEMOVE ), new String( "cdata" ) );
        OAttributeRules.put( new String( ONMOUSEOUT ), new String( "cdata" ) );
        OAttributeRules.put( new String( ONKEYPRESS ), new String( "cdata" ) );
        OAttributeRules.put( new String( ONKEYDOWN ), new String( "cdata" ) );
        OAttributeRules.put( new String( ONKEYUP ), new String( "cdata" ) );
        // span is typed "number", the only numeric rule in this table.
        OAttributeRules.put( new String( SPAN ), new String( "number" ) );
        OAttributeRules.put( new String( WIDTH ), new String( "cdata" ) );
        // align lists five values, ending with "char", which is also the name of the separate char
        // attribute.
        T = new Vector();
        T.addElement( new String( ALIGN_LEFT ) );
        T.addElement( new String( ALIGN_CENTER ) );
        T.addElement( new String( ALIGN_RIGHT ) );
        T.addElement( new String( ALIGN_JUSTIFY ) );
        T.addElement( new String( ALIGN_CHAR ) );
        OAttributeRules.put( new String( ALIGN ), T );
        OAttributeRules.put( new String( CHAR ), new String( "cdata" ) );
        OAttributeRules.put( new String( CHAROFF ), new String( "cdata" ) );
        // valign lists four values: top, middle, bottom and baseline.
        T = new Vector();
        T.addElement( new String( VALIGN_TOP ) );
        T.addElement( new String( VALIGN_MIDDLE ) );
        T.addElement( new String( VALIGN_BOTTOM ) );
        T.addElement( new String( VALIGN_BASELINE ) );
        OAttributeRules.put( new String( VALIGN ), T );
    }

    // interface definition.
    /** returns the name of this element. */
    public String getName(){ return this.SName; } // => SName

    /**
     * Check the Children Rules to see if a child element is allowed
     * here.
     */
    public Hashtable getChildrenRules(){ return this.OChildrenRules; }

    /**
     * Check the the Attribute Rules to see if an Attribute is allowed
     * here.
     */
    public Hashtable getAttributeRules(){ return this.OAttributeRules; }

    /**
     * Returns null, because colgroup has no required attributes.
     */
    public String[] getRequiredAttributes(){ return this.ORequiredAttributes; }

    /**
     * Returns "colgroup", while getName returns "HtmlColGroup". The class name is the form used in
     * child rule lists; the tag is the form written out.
     */
    public String getStartTag(){ return this.HTML_TAG; }
}
