package com.lorrono.wml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Class that represents a Big Tag in Wml
 * 
 * <p>This is implemented through extending the BaseElement</p>
 */
public class WmlBig extends WmlBaseElement {

    /**
     * Written by getStartTag, and used as the end tag through the base getEndTag.
     */
    public final static String WML_TAG = "big";
    
    public static final String XML_LANG = "xml:lang"; 
    public static final String ID = "id";
    public static final String CLASS = "class";

    /**
     * Name for this element
     */
    private static String SName = "WmlBig";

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
        // A Vector of the allowed children (element names)
        // mapped to their allowed occurrence.
        Vector vector = new Vector();
        // All allowed child names share one Vector key under ZERO_OR_MORE. Any number of each may
        // be added, and none is required by areWmlChildrenSane. Each name must equal the child's
        // getName exactly.
        vector.addElement(new String("WmlPCData"));
        vector.addElement(new String("WmlEm"));
        vector.addElement(new String("WmlStrong"));
        vector.addElement(new String("WmlB"));
        vector.addElement(new String("WmlI"));
        vector.addElement(new String("WmlU"));
        vector.addElement(new String("WmlBig"));
        vector.addElement(new String("WmlSmall"));
        vector.addElement(new String("WmlBr"));
        vector.addElement(new String("WmlImg"));
        vector.addElement(new String("WmlAnchor"));
        vector.addElement(new String("WmlA"));
        vector.addElement(new String("WmlTable"));
        // The Vector is the Hashtable key, and its hash depends on its contents. It must not
        // change after this put, or looking up the rule value by this key fails.
        OChildrenRules.put(vector,new String(ZERO_OR_MORE));
        // Create the WmlAttributeRules Hashtable
        // containing the allowed attributes of the wml element
        // mapped to their data types.
        OAttributeRules = new Hashtable();
        // The values are data type names, not Vectors. addWmlAttribute therefore accepts any value
        // for these three names and rejects any other name.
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
     * Return the start tag for a Big.
     *
     * @return a String
     */
    public String getStartTag() {
        return WML_TAG;
    }
}
