/*
 * Holds the rules for the XHTML colgroup element in static tables built once and shared by every
 * instance through the getters. The children table has one entry, keyed by the single String
 * "XHtmlCol" and mapped to "*", unlike elements such as cite, whose key is a Vector of names. The
 * attribute table matches col's 23 attributes, with dir, align and valign mapped to Vectors of
 * allowed values and the rest to type strings. getStartTag returns "colgroup".
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The XHTML Colgroup element.
 */

public class XHtmlColgroup extends XHtmlBaseElement {
    /**
     * This is the tag text written out by getStartTag.
     */
    public static final String XHTML_TAG = "colgroup";

    public static final String ID = "id";
    public static final String CLASS = "class";
    public static final String STYLE = "style";
    public static final String TITLE = "title";
    public static final String LANG = "lang";
    public static final String XML_LANG = "xml:lang";
    public static final String DIR = "dir";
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
     * These are the table attributes that colgroup shares with col. Each is a key in
     * OAttributeRules, and the ones ending in a value list are enumerated below.
     */
    public static final String SPAN = "span";
    public static final String WIDTH = "width";
    public static final String ALIGN = "align";
    public static final String CHAR = "char";
    public static final String CHAROFF = "charoff";
    public static final String VALIGN = "valign";

    public static final String DIR_LTR = "ltr";
    public static final String DIR_RTL = "rtl";

    /**
     * These values form the align Vector. ALIGN_CHAR's text "char" equals the CHAR attribute name,
     * but it sits only inside that Vector, so the two never meet as keys.
     */
    public static final String ALIGN_LEFT = "left";
    public static final String ALIGN_CENTER = "center";
    public static final String ALIGN_RIGHT = "right";
    public static final String ALIGN_JUSTIFY = "justify";
    public static final String ALIGN_CHAR = "char";

    public static final String VALIGN_TOP = "top";
    public static final String VALIGN_MIDDLE = "middle";
    public static final String VALIGN_BOTTOM = "bottom";
    public static final String VALIGN_BASELINE = "baseline";

    /**
     * getName returns this string, in the same form as child-rule keys like "XHtmlCol".
     */
    private static String SName = "XHtmlColgroup";
    /**
     * This static table is shared, and getChildrenRules returns it without copying.
     */
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules = new Hashtable();
    private static String[] ORequiredAttributes = null;


    static {
        // Specify the children we can have and their cardinalities
        String child = "XHtmlCol";
        // The key is a single class-name String rather than a Vector, so a reader of children
        // rules across elements meets both key shapes.
        OChildrenRules.put(new String(child),new String("*"));

        OAttributeRules.put(new String(ID), new String("id"));
        OAttributeRules.put(new String(CLASS), new String("cdata"));
        OAttributeRules.put(new String(STYLE), new String("cdata"));
        OAttributeRules.put(new String(TITLE), new String("cdata"));
        OAttributeRules.put(new String(LANG), new String("nmtoken"));
        OAttributeRules.put(new String(XML_LANG), new String("nmtoken"));
        // dir is stored as a Vector of its two allowed values instead of a type string.
        Vector cardinality = new Vector();
        cardinality.addElement(new String(DIR_LTR));
        cardinality.addElement(new String(DIR_RTL));
        OAttributeRules.put(new String(DIR), cardinality);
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
        OAttributeRules.put(new String(SPAN), new String("cdata"));
        OAttributeRules.put(new String(WIDTH), new String("cdata"));
        // A new Vector is made for align so the dir Vector stored just above is left with its two
        // values.
        cardinality = new Vector();
        cardinality.addElement(new String(ALIGN_LEFT));
        cardinality.addElement(new String(ALIGN_CENTER));
        cardinality.addElement(new String(ALIGN_RIGHT));
        cardinality.addElement(new String(ALIGN_JUSTIFY));
        cardinality.addElement(new String(ALIGN_CHAR));
        OAttributeRules.put(new String(ALIGN), cardinality);
        OAttributeRules.put(new String(CHAR), new String("cdata"));
        OAttributeRules.put(new String(CHAROFF), new String("cdata"));
        // valign likewise gets its own Vector of four values.
        cardinality = new Vector();
        cardinality.addElement(new String(VALIGN_TOP));
        cardinality.addElement(new String(VALIGN_MIDDLE));
        cardinality.addElement(new String(VALIGN_BOTTOM));
        cardinality.addElement(new String(VALIGN_BASELINE));
        OAttributeRules.put(new String(VALIGN), cardinality);

        // The getter returns this null, not an empty array, so a loop over it needs a null check
        // first.
        ORequiredAttributes = null;
    }


    // Construction methods
    public XHtmlColgroup() {
        // Initialise
        super();
    }

    // Utility methods
    public String getName() {
        return SName;
    }

    public Hashtable getChildrenRules() {
        // The shared table is returned by reference, so changes through it affect all colgroup
        // elements.
        return OChildrenRules;
    }

    public Hashtable getAttributeRules() {
        return OAttributeRules;
    }

    public String[] getRequiredAttributes() {
        return ORequiredAttributes;
    }

    public String getStartTag() {
        return XHTML_TAG;
    }
}
