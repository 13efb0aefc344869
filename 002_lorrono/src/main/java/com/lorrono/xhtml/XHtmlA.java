/*
 * Describes the XHTML a element entirely through static rule tables that are built once when the
 * class loads and are shared by every instance. The children table holds a single entry whose key
 * is a Vector of permitted child class names and whose value is the quantifier string "+". The
 * attribute table maps each attribute name either to a type string ("id", "cdata" or "nmtoken") or
 * to a Vector of the literal values it may take. The getters hand out these tables, the class name
 * and the tag "a", and all other behaviour is inherited from XHtmlBaseElement.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * <p>Title: XHTML A element</p>
 */

public class XHtmlA extends XHtmlBaseElement {

    //Element Tag name
    public static final String XHTML_TAG = "a";

    //attributes
    public static final String ID = "id";
    public static final String CLASS = "class";
    public static final String STYLE = "style";
    public static final String TITLE = "title";
    public static final String LANG = "lang";
    public static final String XML_LANG = "xml:lang";
    public static final String DIR = "dir";
    /**
     * The ten event-handler attributes from onclick to onkeyup are all typed "cdata" in
     * OAttributeRules, so their values are not constrained further by this table.
     */
    public static final String ONCLICK = "onclick";
    public static final String ONDBLCLICK = "ondblclick";
    public static final String ONMOUSEDOWN = "onmousedown";
    public static final String ONMOUSEUP = "onmouseup";
    public static final String ONMOUSEOVER = "onmouseover";
    public static final String ONMOUSEMOVE = "onmousemove";
    public static final String ONMOUSEOUT = "onmouseout";
    public static final String ONKEYPRESS = "onkeypress";
    public static final String ONKEYDOWN = "onkeydown";
    public static final String ONKEYUP = "onkeyup";
    /**
     * Anchor-specific attributes start here; each constant has a matching put in the attribute
     * static block, and a new constant without one would have no rule.
     */
    public static final String CHARSET = "charset";
    public static final String TYPE = "type";
    public static final String NAME = "name";
    public static final String HREF = "href";
    public static final String HREFLANG = "hreflang";
    public static final String REL = "rel";
    public static final String REV = "rev";
    public static final String ACCESSKEY = "accesskey";
    public static final String SHAPE = "shape";
    public static final String COORDS = "coords";
    public static final String TABINDEX = "tabindex";
    public static final String ONFOCUS = "onfocus";
    public static final String ONBLUR = "onblur";
    public static final String TARGET = "target";

    //Available values
    public static final String DIR_LTR = "ltr";
    public static final String DIR_RTL = "rtl";
    /**
     * Legal shape values, collected into the Vector stored under SHAPE.
     */
    public static final String SHAPE_RECT = "rect";
    public static final String SHAPE_CIRCLE = "circle";
    public static final String SHAPE_POLY = "poly";
    public static final String SHAPE_DEFAULT = "default";

    /**
     * Returned by getName; it is the simple class name, the same form used in child rule lists,
     * not the tag name.
     */
    private static String SName = "XHtmlA";
    /**
     * Created eagerly and filled by the first static block; getChildrenRules returns this same
     * object, so changes made through it reach every instance.
     */
    private static Hashtable OChildrenRules = new Hashtable();
    /**
     * Assigned in the second static block; static initializers run in source order, so it is ready
     * before any instance exists.
     */
    private static Hashtable OAttributeRules;
    /**
     * Set to null, not an empty array, by the third static block, so callers of
     * getRequiredAttributes must test for null.
     */
    private static String[] ORequiredAttributes;

    static {
        // Forty-one permitted child class names go into one Vector, which becomes the key of the
        // only entry in OChildrenRules.
        Vector rules = new Vector();
        // XHtmlA is not in this list, so the rules do not allow an anchor directly inside another
        // anchor, whereas XHtmlAbbr and XHtmlAcronym do list it.
        rules.addElement( new String("XHtmlPCData") );
        rules.addElement( new String("XHtmlBr") );
        rules.addElement( new String("XHtmlSpan") );
        rules.addElement( new String("XHtmlBdo") );
        rules.addElement( new String("XHtmlObject") );
        rules.addElement( new String("XHtmlApplet") );
        rules.addElement( new String("XHtmlImg") );
        rules.addElement( new String("XHtmlMap") );
        rules.addElement( new String("XHtmlIframe") );
        rules.addElement( new String("XHtmlTt") );
        rules.addElement( new String("XHtmlI") );
        rules.addElement( new String("XHtmlB") );
        rules.addElement( new String("XHtmlBig") );
        rules.addElement( new String("XHtmlSmall") );
        rules.addElement( new String("XHtmlU") );
        rules.addElement( new String("XHtmlS") );
        rules.addElement( new String("XHtmlStrike") );
        rules.addElement( new String("XHtmlFont") );
        rules.addElement( new String("XHtmlBaseFont") );
        rules.addElement( new String("XHtmlEm") );
        rules.addElement( new String("XHtmlStrong") );
        rules.addElement( new String("XHtmlDfn") );
        rules.addElement( new String("XHtmlCode") );
        rules.addElement( new String("XHtmlQ") );
        rules.addElement( new String("XHtmlSub") );
        rules.addElement( new String("XHtmlSup") );
        rules.addElement( new String("XHtmlSamp") );
        rules.addElement( new String("XHtmlKbd") );
        rules.addElement( new String("XHtmlVar") );
        rules.addElement( new String("XHtmlCite") );
        rules.addElement( new String("XHtmlAbbr") );
        rules.addElement( new String("XHtmlAcronym") );
        rules.addElement( new String("XHtmlInput") );
        rules.addElement( new String("XHtmlSelect") );
        rules.addElement( new String("XHtmlTextArea") );
        rules.addElement( new String("XHtmlLabel") );
        rules.addElement( new String("XHtmlButton") );
        rules.addElement( new String("XHtmlIns") );
        rules.addElement( new String("XHtmlDel") );
        rules.addElement( new String("XHtmlScript") );
        rules.addElement( new String("XHtmlNoscript") );
        // Vector hashes and compares by content, so the key Vector must stay unchanged after this
        // put or a lookup with an equal list would miss it.
        OChildrenRules.put(
            rules,
            new String("+")
        );
    }

    static {
        // Each put maps an attribute name to its rule; keys are compared with equals, so the
        // constant, a copy or the literal "href" all find the same entry.
        OAttributeRules = new Hashtable();

        OAttributeRules.put(
            new String(ID),
            new String("id")
        );
        OAttributeRules.put(
            new String(CLASS),
            new String("cdata")
        );
        OAttributeRules.put(
            new String(STYLE),
            new String("cdata")
        );
        OAttributeRules.put(
            new String(TITLE),
            new String("cdata")
        );
        OAttributeRules.put(
            new String(LANG),
            new String("nmtoken")
        );
        OAttributeRules.put(
            new String(XML_LANG),
            new String("nmtoken")
        );

        // dir is enumerated: its rule is a Vector of "ltr" and "rtl" rather than a type string, so
        // a value read from this table may be a String or a Vector.
        Vector vector = new Vector();
        vector.addElement( new String(DIR_LTR) );
        vector.addElement( new String(DIR_RTL) );
        OAttributeRules.put(
            new String(DIR),
            vector
        );

        OAttributeRules.put(
            new String(ONCLICK),
            new String("cdata")
        );
        OAttributeRules.put(
            new String(ONDBLCLICK),
            new String("cdata")
        );
        OAttributeRules.put(
            new String(ONMOUSEDOWN),
            new String("cdata")
        );
        OAttributeRules.put(
            new String(ONMOUSEUP),
            new String("cdata")
        );
        OAttributeRules.put(
            new String(ONMOUSEOVER),
            new String("cdata")
        );
        OAttributeRules.put(
            new String(ONMOUSEMOVE),
            new String("cdata")
        );
        OAttributeRules.put(
            new String(ONMOUSEOUT),
            new String("cdata")
        );
        OAttributeRules.put(
            new String(ONKEYPRESS),
            new String("cdata")
        );
        OAttributeRules.put(
            new String(ONKEYDOWN),
            new String("cdata")
        );
        OAttributeRules.put(
            new String(ONKEYUP),
            new String("cdata")
        );

        OAttributeRules.put(
            new String(CHARSET),
            new String("cdata")
        );
        OAttributeRules.put(
            new String(TYPE),
            new String("cdata")
        );
        OAttributeRules.put(
            new String(NAME),
            new String("nmtoken")
        );
        OAttributeRules.put(
            new String(HREF),
            new String("cdata")
        );
        OAttributeRules.put(
            new String(HREFLANG),
            new String("nmtoken")
        );
        OAttributeRules.put(
            new String(REL),
            new String("cdata")
        );
        OAttributeRules.put(
            new String(REV),
            new String("cdata")
        );
        OAttributeRules.put(
            new String(ACCESSKEY),
            new String("cdata")
        );

        // A fresh Vector is needed here; clearing and refilling the old one would also change the
        // dir rule, because the table stores the reference.
        vector = new Vector();
        vector.addElement( new String(SHAPE_RECT) );
        vector.addElement( new String(SHAPE_CIRCLE) );
        vector.addElement( new String(SHAPE_POLY) );
        vector.addElement( new String(SHAPE_DEFAULT) );
        OAttributeRules.put(
            new String(SHAPE),
            vector
        );

        OAttributeRules.put(
            new String(COORDS),
            new String("cdata")
        );
        OAttributeRules.put(
            new String(TABINDEX),
            new String("cdata")
        );
        OAttributeRules.put(
            new String(ONFOCUS),
            new String("cdata")
        );
        OAttributeRules.put(
            new String(ONBLUR),
            new String("cdata")
        );
        // After this put the table holds 31 entries, one for each attribute constant from ID to
        // TARGET.
        OAttributeRules.put(
            new String(TARGET),
            new String("nmtoken")
        );
    }

    static {
        //Default to null, because their are none
        ORequiredAttributes = null;
    }


    /**
     * Returns "XHtmlA", the class name, rather than the XHTML tag name.
     */
    public String getName(){
        return( SName );
    }
    public Hashtable getChildrenRules(){
        return( OChildrenRules );
    }

    public Hashtable getAttributeRules(){
        return( OAttributeRules );
    }
    /**
     * Yields null for this element, as set in the third static block.
     */
    public String[] getRequiredAttributes(){
        return( ORequiredAttributes );
    }
    /**
     * Returns the bare tag name "a" with no angle brackets or attributes.
     */
    public String getStartTag(){
        return( XHTML_TAG );
    }



}
