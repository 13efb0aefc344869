/*
 * Holds the rules for the XHTML cite element in class-wide tables that a static initializer fills
 * once and the getters hand out, so every instance shares the same Hashtable objects. The children
 * table has a single entry: its key is a Vector of 42 element class names and its value is "*".
 * The attribute table maps each of 17 attribute names either to a type string such as "cdata" or
 * to a Vector of allowed values. getName gives the class-name form that child lists use, and
 * getStartTag gives the tag text "cite".
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The XHTML Cite element.
 */

public class XHtmlCite extends XHtmlBaseElement {
    /**
     * getStartTag returns this tag text, which is separate from SName, the class-name form that
     * child lists use.
     */
    public static final String XHTML_TAG = "cite";

    /**
     * Each attribute name becomes a key in OAttributeRules in the static block below, so a name
     * that is never put there has no rule in this element's table.
     */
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
     * These are the only two values stored for dir, and they make up the Vector that
     * OAttributeRules maps DIR to.
     */
    public static final String DIR_LTR = "ltr";
    public static final String DIR_RTL = "rtl";

    /**
     * getName returns this string, which has the same form as the child-list entries, including
     * "XHtmlCite" itself.
     */
    private static String SName = "XHtmlCite";
    /**
     * getChildrenRules returns this same object, not a copy, so a change made through the returned
     * table reaches every cite element.
     */
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules = new Hashtable();
    private static String[] ORequiredAttributes = null;


    static {
        // Specify the children we can have and their cardinalities
        Vector cardinality = new Vector();
        
        // Each name is copied with new String before it is added. Vector and Hashtable match
        // entries by equals, so the copy still matches the literal, and the names keep insertion
        // order, so "XHtmlPCData" is at index 0.
        String child = "XHtmlPCData";
        cardinality.addElement(new String(child));
        
        child = "XHtmlA";
        cardinality.addElement(new String(child));

        child = "XHtmlBr";
        cardinality.addElement(new String(child));

        child = "XHtmlSpan";
        cardinality.addElement(new String(child));

        child = "XHtmlBdo";
        cardinality.addElement(new String(child));

        child = "XHtmlObject";
        cardinality.addElement(new String(child));

        child = "XHtmlApplet";
        cardinality.addElement(new String(child));

        child = "XHtmlImg";
        cardinality.addElement(new String(child));

        child = "XHtmlMap";
        cardinality.addElement(new String(child));

        child = "XHtmlIframe";
        cardinality.addElement(new String(child));

        child = "XHtmlTt";
        cardinality.addElement(new String(child));

        child = "XHtmlI";
        cardinality.addElement(new String(child));

        child = "XHtmlB";
        cardinality.addElement(new String(child));

        child = "XHtmlBig";
        cardinality.addElement(new String(child));

        child = "XHtmlSmall";
        cardinality.addElement(new String(child));

        child = "XHtmlU";
        cardinality.addElement(new String(child));

        child = "XHtmlS";
        cardinality.addElement(new String(child));

        child = "XHtmlStrike";
        cardinality.addElement(new String(child));

        child = "XHtmlFont";
        cardinality.addElement(new String(child));

        child = "XHtmlBaseFont";
        cardinality.addElement(new String(child));

        child = "XHtmlEm";
        cardinality.addElement(new String(child));

        child = "XHtmlStrong";
        cardinality.addElement(new String(child));

        child = "XHtmlDfn";
        cardinality.addElement(new String(child));

        child = "XHtmlCode";
        cardinality.addElement(new String(child));

        child = "XHtmlQ";
        cardinality.addElement(new String(child));

        child = "XHtmlSub";
        cardinality.addElement(new String(child));

        child = "XHtmlSup";
        cardinality.addElement(new String(child));

        child = "XHtmlSamp";
        cardinality.addElement(new String(child));

        child = "XHtmlKbd";
        cardinality.addElement(new String(child));

        child = "XHtmlVar";
        cardinality.addElement(new String(child));

        // Because the list names this class itself, a cite is allowed as a child of a cite.
        child = "XHtmlCite";
        cardinality.addElement(new String(child));

        child = "XHtmlAbbr";
        cardinality.addElement(new String(child));

        child = "XHtmlAcronym";
        cardinality.addElement(new String(child));

        child = "XHtmlInput";
        cardinality.addElement(new String(child));

        child = "XHtmlSelect";
        cardinality.addElement(new String(child));

        child = "XHtmlTextArea";
        cardinality.addElement(new String(child));

        child = "XHtmlLabel";
        cardinality.addElement(new String(child));

        child = "XHtmlButton";
        cardinality.addElement(new String(child));

        child = "XHtmlIns";
        cardinality.addElement(new String(child));

        child = "XHtmlDel";
        cardinality.addElement(new String(child));

        child = "XHtmlScript";
        cardinality.addElement(new String(child));

        child = "XHtmlNoscript";
        cardinality.addElement(new String(child));

        // Map the child list to a simple wildcard
        OChildrenRules.put(cardinality,new String("*"));

        // Plain attributes map to a type name: "id" for id, "nmtoken" for lang and xml:lang, and
        // "cdata" for the others.
        OAttributeRules.put(new String(ID), new String("id"));
        OAttributeRules.put(new String(CLASS), new String("cdata"));
        OAttributeRules.put(new String(STYLE), new String("cdata"));
        OAttributeRules.put(new String(TITLE), new String("cdata"));
        OAttributeRules.put(new String(LANG), new String("nmtoken"));
        OAttributeRules.put(new String(XML_LANG), new String("nmtoken"));
        // The variable is bound to a new Vector instead of clearing the old one, because the old
        // one is now the key in OChildrenRules. A Vector's hash comes from its contents, so
        // emptying it would stop lookups by an equal list from finding the entry.
        cardinality = new Vector();
        cardinality.addElement(new String(DIR_LTR));
        cardinality.addElement(new String(DIR_RTL));
        // dir is the one enumerated attribute here, so its value is a Vector of "ltr" and "rtl"
        // rather than a type string, and code reading this table has to handle both kinds of
        // value.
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

        // getRequiredAttributes returns this null rather than an empty array, so code that loops
        // over the result has to test for null first.
        ORequiredAttributes = null;
    }


    // Construction methods
    public XHtmlCite() {
        // Initialise
        super();
    }

    // Utility methods
    public String getName() {
        return SName;
    }

    public Hashtable getChildrenRules() {
        // This returns the static table itself, so no per-instance rules exist.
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
