package com.lorrono.wml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Class that represents a Card Tag in Wml
 * 
 * <p>This is implemented through extending the BaseElement</p>
 */
public class WmlCard extends WmlBaseElement {

    public final static String WML_TAG = "card";
    
        public static final String TITLE = "title";
        public static final String NEWCONTEXT = "newcontext";
        public static final String ORDERED = "ordered";
        public static final String XML_LANG = "xml:lang";
        public static final String ONENTERFORWARD = "onenterforward";
        public static final String ONENTERBACKWARD = "onenterbackward";
        public static final String ONTIMER = "ontimer";
        public static final String ID = "id";
        public static final String CLASS = "class";
    
    /**
     * Name for this element
     */
    private static String SName = "WmlCard";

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
        // Create the WmlChildrenRules Hashtable
        // Allowed children (element names or a Vector of them)
        // mapped to their allowed occurrence.
        OChildrenRules.put(new String("WmlOnevent"),new String(ZERO_OR_MORE));
        // Only ONCE values are enforced when adding, so this rule does not limit how many WmlTimer
        // children are added. areWmlChildrenSane requires neither of these names.
        OChildrenRules.put(new String("WmlTimer"),new String(ZERO_OR_ONE));
        Vector vector = new Vector();
        // WmlDo and WmlP share one ZERO_OR_MORE group. The Vector key must not change after the
        // put.
        vector.addElement(new String("WmlDo"));
        vector.addElement(new String("WmlP"));
        OChildrenRules.put(vector,new String(ZERO_OR_MORE));
        // Create the WmlAttributeRules Hashtable
        // containing the allowed attributes of the wml element
        // mapped to their data types.
        OAttributeRules = new Hashtable();
        // Every value is a data type name, so addWmlAttribute checks only the name. The boolean
        // type recorded for newcontext and ordered is not applied to their values.
        OAttributeRules.put(new String(TITLE), new String(WML_CDATA));
        OAttributeRules.put(new String(NEWCONTEXT), new String(WML_BOOLEAN));
        OAttributeRules.put(new String(ORDERED), new String(WML_BOOLEAN));
        OAttributeRules.put(new String(XML_LANG), new String(WML_TOKEN));
        OAttributeRules.put(new String(ONENTERFORWARD), new String(WML_CDATA));
        OAttributeRules.put(new String(ONENTERBACKWARD), new String(WML_CDATA));
        OAttributeRules.put(new String(ONTIMER), new String(WML_CDATA));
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
     * Return the start tag for a Card.
     *
     * @return a String
     */
    public String getStartTag() {
        return WML_TAG;
    }
}
