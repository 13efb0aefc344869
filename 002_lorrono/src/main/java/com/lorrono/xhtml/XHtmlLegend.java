package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * An XHtmlLegend is a <legend> XHtmlBaseElement.
 *
 */
public class XHtmlLegend extends XHtmlBaseElement {

    // Constants...

    /** The name of this XML element. */
    public static final String XHTML_TAG = "legend";

    /** The name of the <em>id</em> attribute. */
    public static final String ID = "id";

    /** The name of the <em>class</em> attribute. */
    public static final String CLASS = "class";

    /** The name of the <em>style</em> attribute. */
    public static final String STYLE = "style";

    /** The name of the <em>title</em> attribute. */
    public static final String TITLE = "title";

    /** The name of the <em>lang</em> attribute. */
    public static final String LANG = "lang";

    /** The name of the <em>xml:lang</em> attribute. */
    public static final String XML_LANG = "xml:lang";

    /** The name of the <em>dir</em> attribute. */
    public static final String DIR = "dir";

    /** The name of the <em>onclick</em> attribute. */
    public static final String ONCLICK = "onclick";

    /** The name of the <em>ondblclick</em> attribute. */
    public static final String ONDBLCLICK = "ondblclick";

    /** The name of the <em>onmousedown</em> attribute. */
    public static final String ONMOUSEDOWN = "onmousedown";

    /** The name of the <em>onmouseup</em> attribute. */
    public static final String ONMOUSEUP = "onmouseup";

    /** The name of the <em>onmouseover</em> attribute. */
    public static final String ONMOUSEOVER = "onmouseover";

    /** The name of the <em>onmousemove</em> attribute. */
    public static final String ONMOUSEMOVE = "onmousemove";

    /** The name of the <em>onmouseout</em> attribute. */
    public static final String ONMOUSEOUT = "onmouseout";

    /** The name of the <em>onkeypress</em> attribute. */
    public static final String ONKEYPRESS = "onkeypress";

    /** The name of the <em>onkeydown</em> attribute. */
    public static final String ONKEYDOWN = "onkeydown";

    /** The name of the <em>onkeyup</em> attribute. */
    public static final String ONKEYUP = "onkeyup";

    /** The name of the <em>accesskey</em> attribute. */
    public static final String ACCESSKEY = "accesskey";

    /** The name of the <em>align</em> attribute. */
    public static final String ALIGN = "align";

    /** The <em>ltr</em> attribute <em>dir</em> setting. */
    public static final String DIR_LTR = "ltr";

    /** The <em>rtl</em> attribute <em>dir</em> setting. */
    public static final String DIR_RTL = "rtl";

    /** The <em>top</em> attribute <em>align</em> setting. */
    public static final String ALIGN_TOP = "top";

    /** The <em>bottom</em> attribute <em>align</em> setting. */
    public static final String ALIGN_BOTTOM = "bottom";

    /** The <em>left</em> attribute <em>align</em> setting. */
    public static final String ALIGN_LEFT = "left";

    /** The <em>right</em> attribute <em>align</em> setting. */
    public static final String ALIGN_RIGHT = "right";


    // Member field...

    /** The name of this element. */
    private static String SName = "XHtmlLegend";

    /** The legal children elements. */
    private static Hashtable OChildrenRules = new Hashtable();

    /** The legal attributes. */
    private static Hashtable OAttributeRules = null;

    /** The required attributes (none...). */
    private static String[] ORequiredAttributes = null;

    // Interface Requirements for XHtmlBaseElement...
    /**
     * Gets the name of this XHtmlBaseElement.
     */
    public String getName() {

        // The returned name has the same form as the entries in the children lists.
        return( SName );
    }

    static {

        // Populate the <em>children</em> rules...
        Vector OLegalChildrenRules = new Vector();

        // This Vector becomes a Hashtable key. A Vector's hash code follows its contents, so it
        // must be complete before the put below and left unchanged afterwards, or lookups with an
        // equal list would miss the rule.
        OLegalChildrenRules.addElement( new String( "XHtmlPCData" ) );

        // Only text and inline elements are listed: no block elements such as XHtmlP, and no
        // XHtmlLegend. These rules therefore do not allow a legend inside a legend.
        OLegalChildrenRules.addElement( new String( "XHtmlA" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlBr" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlSpan" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlBdo" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlObject" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlApplet" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlImg" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlMap" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlIframe" ) );

        OLegalChildrenRules.addElement( new String( "XHtmlTt" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlI" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlB" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlBig" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlSmall") );
        OLegalChildrenRules.addElement( new String( "XHtmlU" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlS" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlStrike" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlFont" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlBaseFont" ) );

        OLegalChildrenRules.addElement( new String( "XHtmlEm" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlStrong" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlDfn" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlCode" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlQ" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlSub" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlSup" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlSamp" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlKbd" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlVar" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlCite" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlAbbr" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlAcronym" ) );

        OLegalChildrenRules.addElement( new String( "XHtmlInput" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlSelect" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlTextArea" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlLabel" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlButton" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlIns" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlDel" ) );

        OLegalChildrenRules.addElement( new String( "XHtmlScript" ) );
        OLegalChildrenRules.addElement( new String( "XHtmlNoscript" ) );

        // The "*" rule accepts any number of the children in the OLegalChildrenRules Vector.
        OChildrenRules.put( OLegalChildrenRules, new String( "*" ) );


        // Populate the attribute rules...

        // Populate the general attribute rules...
        OAttributeRules = new Hashtable();
        // Static initializers run in textual order, so this table must be filled after the "=
        // null" declaration of OAttributeRules; above it, that initializer would run later and
        // wipe the table.
        OAttributeRules.put( new String( ID ), new String( "id" ) );
        OAttributeRules.put( new String( CLASS ), new String( "cdata" ) );
        OAttributeRules.put( new String( STYLE ), new String( "cdata" ) );
        OAttributeRules.put( new String( TITLE ), new String( "cdata" ) );
        OAttributeRules.put( new String( LANG ), new String( "nmtoken" ) );
        OAttributeRules.put( new String( XML_LANG ), new String( "nmtoken" ) );

        // OLegalDir contains the legal dir settings
        Vector OLegalDir = new Vector();
        // These two strings are the literal values allowed for dir, not type names like "cdata".
        OLegalDir.addElement( new String( DIR_LTR ) );
        OLegalDir.addElement( new String( DIR_RTL ) );
        // Add the legal <em>dir</em> attribute settings to the attributes...
        OAttributeRules.put( new String( DIR ), OLegalDir );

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

        // Populate the element-specific attribute rules...
        OAttributeRules.put( new String( ACCESSKEY ), new String( "cdata" ) );

        // Like dir, align maps to a Vector of accepted values rather than to a type name; top,
        // bottom, left and right form the complete set.
        Vector OLegalAlign = new Vector();
        OLegalAlign.addElement( new String( ALIGN_TOP ) );
        OLegalAlign.addElement( new String( ALIGN_BOTTOM ) );
        OLegalAlign.addElement( new String( ALIGN_LEFT ) );
        OLegalAlign.addElement( new String( ALIGN_RIGHT ) );

        // The table holds this Vector by reference, so any later change to OLegalAlign would show
        // through getAttributeRules.
        OAttributeRules.put( new String( ALIGN ), OLegalAlign );

    }   // End of this static initializer.

    /**
     * Returns the shared static table itself, not a copy, so changes made through it reach every
     * XHtmlLegend.
     */
    public Hashtable getChildrenRules() {

        return( XHtmlLegend.OChildrenRules );
    }

    public Hashtable getAttributeRules() {

        return( XHtmlLegend.OAttributeRules );
    }

    /**
     * Always returns null, never an empty array, so callers must check for null.
     */
    public String[] getRequiredAttributes() {

        return( XHtmlLegend.ORequiredAttributes );
    }

    /**
     * XHTML_TAG is static, so this.XHTML_TAG is bound at compile time to XHtmlLegend.XHTML_TAG. A
     * subclass with its own XHTML_TAG still gets "legend" unless it overrides this method.
     */
    public String getStartTag() {

        return( this.XHTML_TAG );
    }

}   // End of XHtmlLegend.java
