package com.lorrono.wml;

import java.util.Hashtable;

/**
 * The children rules table is left empty, so every non-container add is rejected. With no children
 * the head always self-closes, as "<br/>" plus attributes.
 */
public class WmlBr extends WmlBaseElement {

    public final static String WML_TAG = "br";
    
    public static final String XML_LANG = "xml:lang"; 
    public static final String ID = "id";
    public static final String CLASS = "class";

    /**
     * Name for this element
     */
    private static String SName = "WmlBr";

    /**
     * Object to contain children validation rules.
     */
    private static Hashtable OChildrenRules = new Hashtable();

    /**
     * Object to contain attribute validation rules.
     */
    private static Hashtable OAttributeRules;

    /**
     * Object to contain a list of required attributes.
     */
     private static String[] ORequiredAttributes;

    static {
        // Create the WmlAttributeRules Hashtable
        // containing the allowed attributes of the wml element
        // mapped to their data types.
        OAttributeRules = new Hashtable();
        // The values are data type names, so any value is accepted for these three attributes.
        // Names not listed are rejected.
        OAttributeRules.put(new String(XML_LANG), new String(WML_TOKEN));
        OAttributeRules.put(new String(ID), new String(WML_ID));        
        OAttributeRules.put(new String(CLASS), new String(WML_CDATA));
        // Create the String Array of required attributes
        ORequiredAttributes = (String[]) null;
    }
    
    /**
     * Return the name of the element
     *
     * @return a <code>java.lang.String</code> value
     */
    public String getName() {
        return SName;
    }

    /**
     * Returns the children rules.
     *
     * @return a Hashtable
     */
    public Hashtable getChildrenRules() {
        return OChildrenRules;
    }

    /**
     * Returns the attribute rules.
     *
     * @return a Hashtable
     */
    public Hashtable getAttributeRules() {
        return OAttributeRules;
    }

    /**
     * Return the required attributes.
     *
     * @return a String array
     */
    public String[] getRequiredAttributes() {
        return ORequiredAttributes;
    }

    /**
     * Return the start tag for a Br.
     *
     * @return a String
     */
    public String getStartTag() {
        return WML_TAG;
    }
}
