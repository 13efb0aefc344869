package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * An XHtmlLabel is a <label> XHtmlBaseElement.
 *
 */
public class XHtmlLabel extends XHtmlBaseElement {

    // Constants...

    /** The name of this XML element. */
    public static final String XHTML_TAG = "label";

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

    /** The name of the <em>for</em> attribute. */
    public static final String FOR = "for";

    /** The name of the <em>accesskey</em> attribute. */
    public static final String ACCESSKEY = "accesskey";

    /** The name of the <em>onfocus</em> attribute. */
    public static final String ONFOCUS = "onfocus";

    /** The name of the <em>onblur</em> attribute. */
    public static final String ONBLUR = "onblur";

    /** The <em>ltr</em> attribute <em>dir</em> setting. */
    public static final String DIR_LTR = "ltr";

    /** The <em>rtl</em> attribute <em>dir</em> setting. */
    public static final String DIR_RTL = "rtl";

    /** The <em>idref</em> attribute type for the <em>for</em> attribute. */
    public static final String FOR_IDREF = "idref";

    // Member field...

    /** The name of this element. */
    private static String SName = "XHtmlLabel";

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

        // The returned name has the same form as the children-list entries; "XHtmlLabel" appears
        // there for this class.
        return( SName );
    }

    static {

        // Populate the <em>children</em> rules...
        Vector OLegalChildrenRules = new Vector();

        // This Vector becomes a Hashtable key once filled. Its hash code depends on its contents,
        // so all entries must be added before the put below and none afterwards, or a lookup with
        // an equal list would no longer find the rule.
        OLegalChildrenRules.addElement( new String( "XHtmlPCData" ) );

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
        // The element lists itself, so these rules allow one label directly inside another.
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
        // Static initializers run in textual order. This table must be built after the "= null"
        // declaration above, or that initializer would run later and reset it. The values here are
        // type names: "id" names a kind of value, as "idref" does for the for attribute below.
        OAttributeRules.put( new String( ID ), new String( "id" ) );
        OAttributeRules.put( new String( CLASS ), new String( "cdata" ) );
        OAttributeRules.put( new String( STYLE ), new String( "cdata" ) );
        OAttributeRules.put( new String( TITLE ), new String( "cdata" ) );
        OAttributeRules.put( new String( LANG ), new String( "nmtoken" ) );
        OAttributeRules.put( new String( XML_LANG ), new String( "nmtoken" ) );

        // OLegalDir contains the legal dir settings
        Vector OLegalDir = new Vector();
        // dir is the one general attribute mapped to a Vector of accepted values rather than a
        // type name. Code reading this table must accept both String and Vector values.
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
        // The "for" attribute is of type idref...
        OAttributeRules.put( new String( FOR ), new String( FOR_IDREF ) );

        // These element-specific entries extend the general set. A key already present would
        // replace its earlier rule, because Hashtable.put overwrites, so new names must differ
        // from those above.
        OAttributeRules.put( new String( ACCESSKEY ), new String( "cdata" ) );
        OAttributeRules.put( new String( ONFOCUS ), new String( "cdata" ) );
        OAttributeRules.put( new String( ONBLUR ), new String( "cdata" ) );

    }   // End of this static initializer.

    /**
     * Returns the shared static table itself, not a copy, so changes made through it reach every
     * XHtmlLabel.
     */
    public Hashtable getChildrenRules() {

        return( XHtmlLabel.OChildrenRules );
    }

    public Hashtable getAttributeRules() {

        return( XHtmlLabel.OAttributeRules );
    }

    /**
     * Always returns null, never an empty array, so callers must check for null.
     */
    public String[] getRequiredAttributes() {

        return( XHtmlLabel.ORequiredAttributes );
    }

    /**
     * XHTML_TAG is static, so this.XHTML_TAG is bound at compile time to XHtmlLabel.XHTML_TAG. A
     * subclass declaring its own XHTML_TAG still gets "label" here unless it overrides this
     * method.
     */
    public String getStartTag() {

        return( this.XHTML_TAG );
    }

}   // End of XHtmlLabel.java
