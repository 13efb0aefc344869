/*
 * Describes the code element through static rule tables that every instance shares. The static
 * initializer fills one table of allowed child element names and one table of attributes. The
 * accessors return those tables, the class name and the tag. Each attribute rule maps an attribute
 * name either to a type string ("id", "name" or "cdata") or to a Vector of enumerated values.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The HtmlCode class provides an object
 * representation of the Html code element.
 */
public class HtmlCode extends HtmlBaseElement
{
    /**
     * Returned by getStartTag. The attribute constants below serve as the keys of the attribute
     * rule table.
     */
    public static final String HTML_TAG = "code";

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

    // enumerations
    public static final String LANG_NAME = "name";
    public static final String DIR_LTR = "ltr";
    public static final String DIR_RTL = "rtl";

    // static
    private static String SName = "HtmlCode";
    /**
     * Ends up with one entry whose key is the whole Vector of child names built below. Hashtable
     * hashes a Vector by its contents, so a get() with a single name such as "HtmlB" finds
     * nothing; the names must be read from the key itself.
     */
    private static Hashtable OChildrenRules = new Hashtable();
    /**
     * Left null here and created in the static block. Static initializers run in text order, so
     * this null is assigned first; moving the declaration below the block would wipe out the
     * filled table.
     */
    private static Hashtable OAttributeRules = null;
    /**
     * Never assigned, so getRequiredAttributes returns null rather than an empty array, and
     * callers must check for null.
     */
    private static String[] ORequiredAttributes = null;

    static
    {
        Vector T;

        // XHTML Inclusions
        T = new Vector();
        // Entries are class-name strings of the kind getName returns, not tag names. "HtmlCode"
        // appears in the list, so a code element may contain another code element.
        T.addElement( new String( "HtmlPCData" ) );
        T.addElement( new String( "HtmlTt" ) );
        T.addElement( new String( "HtmlI" ) );
        T.addElement( new String( "HtmlB" ) );
        T.addElement( new String( "HtmlU" ) );
        T.addElement( new String( "HtmlS" ) );
        T.addElement( new String( "HtmlStrike" ) );
        T.addElement( new String( "HtmlBig" ) );
        T.addElement( new String( "HtmlSmall" ) );
        T.addElement( new String( "HtmlEm" ) );
        T.addElement( new String( "HtmlStrong" ) );
        T.addElement( new String( "HtmlDfn" ) );
        T.addElement( new String( "HtmlCode" ) );
        T.addElement( new String( "HtmlSamp" ) );
        T.addElement( new String( "HtmlKbd" ) );
        T.addElement( new String( "HtmlVar" ) );
        T.addElement( new String( "HtmlCite" ) );
        T.addElement( new String( "HtmlAbbr" ) );
        T.addElement( new String( "HtmlAcronym" ) );
        T.addElement( new String( "HtmlA" ) );
        T.addElement( new String( "HtmlImg" ) );
        T.addElement( new String( "HtmlApplet" ) );
        T.addElement( new String( "HtmlObject" ) );
        T.addElement( new String( "HtmlFont" ) );
        T.addElement( new String( "HtmlBaseFont" ) );
        T.addElement( new String( "HtmlBr" ) );
        T.addElement( new String( "HtmlScript" ) );
        T.addElement( new String( "HtmlMap" ) );
        T.addElement( new String( "HtmlQ" ) );
        T.addElement( new String( "HtmlSub" ) );
        T.addElement( new String( "HtmlSup" ) );
        T.addElement( new String( "HtmlSpan" ) );
        T.addElement( new String( "HtmlBdo" ) );
        T.addElement( new String( "HtmlIframe" ) );
        T.addElement( new String( "HtmlInput" ) );
        T.addElement( new String( "HtmlSelect" ) );
        T.addElement( new String( "HtmlTextArea" ) );
        T.addElement( new String( "HtmlLabel" ) );
        T.addElement( new String( "HtmlButton" ) );
        // Every name in the list shares the single rule value "*" through this one key.
        OChildrenRules.put( T, new String( "*" ) );



        // HTML attributes
        OAttributeRules = new Hashtable();

        OAttributeRules.put( new String( ID ), new String( "id" ) );
        OAttributeRules.put( new String( CLASS ), new String( "cdata" ) );
        OAttributeRules.put( new String( STYLE ), new String( "cdata" ) );
        OAttributeRules.put( new String( TITLE ), new String( "cdata" ) );
        // lang is mapped to the LANG_NAME string "name", unlike the cdata-typed attributes around
        // it.
        OAttributeRules.put( new String( LANG ), new String( LANG_NAME ) );
        // T is rebound to a fresh Vector rather than cleared. This keeps the contents, and
        // therefore the hash code, of the list already stored as the child-rule key unchanged;
        // mutating that key would make its entry unreachable.
        T = new Vector();
        T.addElement( new String( DIR_LTR ) );
        T.addElement( new String( DIR_RTL ) );
        OAttributeRules.put( new String( DIR ), T );
        // All ten event handler attributes from onclick to onkeyup take free cdata text.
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
     * Returns null, because no attribute is required for this element.
     */
    public String[] getRequiredAttributes(){ return this.ORequiredAttributes; }

    public String getStartTag(){ return this.HTML_TAG; }
}
