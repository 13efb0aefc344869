package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Describes isindex, an EMPTY element with core, language and dir attributes plus prompt. Unlike
 * img, input and ins, it has no event attributes.
 */
public class XHtmlIsindex extends XHtmlBaseElement {
    // Element is EMPTY

    public static final String XHTML_TAG = "isindex";

    // Core attributes

    public static final String ID = "id";

    public static final String CLASS = "class";

    public static final String STYLE = "style";

    public static final String TITLE = "title";

    public static final String LANG = "lang";

    public static final String XML_LANG = "xml:lang";

    public static final String DIR = "dir";

    // Attributes specific to element=ISINDEX

    public static final String PROMPT = "prompt";

    // Values for dir

    public static final String DIR_LTR = "ltr";

    public static final String DIR_RTL = "rtl";

    /**
     * This is the class name, not the "isindex" tag.
     */
    private static String SName = "XHtmlIsindex";

    /**
     * Stays empty because isindex takes no children.
     */
    private static Hashtable OChildrenRules = new Hashtable();

    private static Hashtable OAttributeRules = new Hashtable();

    /**
     * There are no required attributes. Callers get null here, not an empty array.
     */
    private static String[] ORequiredAttributes = null;

    static {
        // <!--=======================
        // Core Attributes
        // ======================================-->

        // <!-- core attributes common to most elements
        // id document-wide unique id
        // class space-separated list of classes
        // style associated style info
        // title advisory title/amplification
        // -->
        OAttributeRules.put(new String("id"), new String("id"));
        OAttributeRules.put(new String("class"), new String("cdata"));
        OAttributeRules.put(new String("style"), new String("cdata"));
        OAttributeRules.put(new String("title"), new String("cdata"));

        // <!--=======================
        // Language
        // Attributes
        // =================================-->

        // <!--
        // lang language code (backwards compatible)
        // xml:lang language code (as per XML 1.0 spec)
        // -->
        OAttributeRules.put(new String("lang"), new String("nmtoken"));
        OAttributeRules.put(new String("xml:lang"), new String("nmtoken"));

        // <!--=======================
        // Direction
        // Attributes
        // =================================-->

        // <!--
        // dir direction for weak/neutral text
        // -->

        Vector vtemp2 = new Vector();
        vtemp2.addElement(new String("ltr"));
        vtemp2.addElement(new String("rtl"));
        OAttributeRules.put(new String("dir"), vtemp2);

        // <!--================ ISINDEX
        // ==============================-->

        // <!ATTLIST isindex
        // %Core.attrib;
        // prompt %Text; #IMPLIED
        // >

        OAttributeRules.put(new String("prompt"), new String("cdata"));
        // <!--end of isindex-->

    }

    public String getName() {
        return SName;
    }

    public Hashtable getChildrenRules() {
        return OChildrenRules;
    }

    /**
     * Returns the shared static table, so changes made through it apply to every instance.
     */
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
