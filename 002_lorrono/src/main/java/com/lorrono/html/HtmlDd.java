/*
 * Describes the dd element through static rule tables shared by all instances. Its children table
 * accepts a wide list that combines the inline names used by HtmlCode with block-level names such
 * as paragraphs, headings, lists, tables and forms. Its attribute table holds only the common core
 * attributes, the lang and dir rules and the ten event handlers.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The HtmlDd class provides an object
 * representation of the Html dd element.
 */
public class HtmlDd extends HtmlBaseElement
{
    public static final String HTML_TAG = "dd";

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
    private static String SName = "HtmlDd";
    /**
     * Ends up with a single entry, keyed by the whole Vector of names below.
     */
    private static Hashtable OChildrenRules = new Hashtable();
    /**
     * Left null here and created in the static block. Static initializers run in text order, so
     * this null comes first and the block then replaces it.
     */
    private static Hashtable OAttributeRules = null;
    /**
     * Never assigned, so getRequiredAttributes returns null, not an empty array.
     */
    private static String[] ORequiredAttributes = null;

    static
    {
        Vector T;

        // The first 39 names repeat HtmlCode's child list in the same order. The 24 names starting
        // at HtmlP add block-level elements, for 63 in all.
        T = new Vector();
        // XHTML Inclusions -> Flow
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
        // From here on every name is one that HtmlCode's child list lacks: paragraphs, six heading
        // levels, list types, preformatted text, divisions, forms, tables and similar blocks.
        T.addElement( new String( "HtmlP" ) );
        T.addElement( new String( "HtmlH1" ) );
        T.addElement( new String( "HtmlH2" ) );
        T.addElement( new String( "HtmlH3" ) );
        T.addElement( new String( "HtmlH4" ) );
        T.addElement( new String( "HtmlH5" ) );
        T.addElement( new String( "HtmlH6" ) );
        T.addElement( new String( "HtmlUl" ) );
        T.addElement( new String( "HtmlOl" ) );
        T.addElement( new String( "HtmlDir" ) );

        T.addElement( new String( "HtmlMenu" ) );

        T.addElement( new String( "HtmlPre" ) );
        T.addElement( new String( "HtmlDl" ) );
        T.addElement( new String( "HtmlDiv" ) );
        T.addElement( new String( "HtmlCenter" ) );
        T.addElement( new String( "HtmlNoScript" ) );
        T.addElement( new String( "HtmlNoFrames" ) );
        T.addElement( new String( "HtmlBlockQuote" ) );
        T.addElement( new String( "HtmlForm" ) );
        T.addElement( new String( "HtmlIsIndex" ) );
        T.addElement( new String( "HtmlHr" ) );
        T.addElement( new String( "HtmlTable" ) );
        T.addElement( new String( "HtmlFieldSet" ) );
        T.addElement( new String( "HtmlAddress" ) );
        // All 63 names share the one rule value "*". Since the key is the Vector itself, a get()
        // with one name such as "HtmlP" returns null, so the names have to be read from the key.
        OChildrenRules.put( T, new String( "*" ) );



        // HTML attributes
        OAttributeRules = new Hashtable();

        // Attribute names map to type strings: id to "id", lang to "name", and the rest to "cdata"
        // except dir.
        OAttributeRules.put( new String( ID ), new String( "id" ) );
        OAttributeRules.put( new String( CLASS ), new String( "cdata" ) );
        OAttributeRules.put( new String( STYLE ), new String( "cdata" ) );
        OAttributeRules.put( new String( TITLE ), new String( "cdata" ) );
        OAttributeRules.put( new String( LANG ), new String( LANG_NAME ) );
        // A fresh Vector is made instead of clearing T, because T still holds the list used as the
        // child-rule key. Changing that list would alter its hash code and make its entry
        // unreachable.
        T = new Vector();
        T.addElement( new String( DIR_LTR ) );
        T.addElement( new String( DIR_RTL ) );
        OAttributeRules.put( new String( DIR ), T );
        // Each event handler attribute takes free cdata text.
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
     * Returns null, because dd has no required attributes.
     */
    public String[] getRequiredAttributes(){ return this.ORequiredAttributes; }

    /**
     * Returns "dd", while getName returns "HtmlDd". Child rule lists in other classes refer to
     * elements by that class name, not by the tag.
     */
    public String getStartTag(){ return this.HTML_TAG; }
}
