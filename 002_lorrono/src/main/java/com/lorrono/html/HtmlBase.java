package com.lorrono.html;

import java.util.Hashtable;

/**
 * BASE lists no children and only href and target. Unlike the other element classes, it has no id,
 * class, style or title entries.
 */
public class HtmlBase extends HtmlBaseElement {
    public static final String HTML_TAG = "base";

    // attributes
    public static final String HREF = "href";
    public static final String TARGET = "target";

    private static String SName = "HtmlBase";

    /**
     * Empty rather than null, so no child name is found in it.
     */
    private static Hashtable OChildrenRules = new Hashtable();

    private static Hashtable OAttributeRules = new Hashtable();
    static {
        OAttributeRules.put(new String(HREF), "cdata");
        OAttributeRules.put(new String(TARGET), "cdata");
    }

    /**
     * Never reassigned, so getRequiredAttributes always returns null for BASE.
     */
    private static String[] ORequiredAttributes = null;

    /**
     * No Args Constructor
     * <p>
     **/
    public HtmlBase() {
        super();
    }

    /**
     * Implement to return the name of this element
     *  
     * @return name
     **/
    public String getName() {
        return SName;
    }

    /**
     * Gets the rules for the allowed children
     *
     * @return children rules
     */
    public Hashtable getChildrenRules() {
        return OChildrenRules;
    }

    /**
     * Gets the rules for the allowed attributes
     *
     * @return attribute rules
     */
    public Hashtable getAttributeRules() {
        return OAttributeRules;
    }

    /**
     * Gets a list of required attributes or null;
     *
     * @return required attribute names
     */
    public String[] getRequiredAttributes() {
        return ORequiredAttributes;
    }

    /**
     * Implement to return the start tag of this element
     *  
     * @return start tag
     **/
    public String getStartTag() {
        return HTML_TAG;
    }

}
