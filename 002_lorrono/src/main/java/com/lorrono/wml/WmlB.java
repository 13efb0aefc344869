package com.lorrono.wml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Inline bold text element. Its child and attribute rules are held in static tables shared by
 * every instance.
 */
public class WmlB extends WmlBaseElement
{

    /********** WmlB Constants. **********/
    public static final String WML_TAG = "b";

    public static final String XML_LANG = "xml:lang";

    public static final String ID = "id";

    public static final String CLASS = "class";

    // WmlB attributes and children rule tables.
    private static String SName = "WmlB";

    private static Hashtable OChildrenRules = new Hashtable();

    private static Hashtable OAttributeRules;

    private static String[] ORequiredAttributes;


    static {
        // Populate the children rule table.
       Vector vector1 = new Vector();

       // WmlB children.
       vector1.addElement(new String("WmlPCData"));
       vector1.addElement(new String("WmlEm"));
       vector1.addElement(new String("WmlStrong"));
       // WmlB is listed among its own children, so bold elements may nest.
       vector1.addElement(new String("WmlB"));
       vector1.addElement(new String("WmlI"));
       vector1.addElement(new String("WmlU"));
       vector1.addElement(new String("WmlBig"));
       vector1.addElement(new String("WmlSmall"));
       vector1.addElement(new String("WmlBr"));
       vector1.addElement(new String("WmlImg"));
       vector1.addElement(new String("WmlAnchor"));
       vector1.addElement(new String("WmlA"));
       // Unlike WmlA and WmlAnchor, a WmlB may also hold links, anchors and tables.
       vector1.addElement(new String("WmlTable"));

       // Add the children rules.
       OChildrenRules.put(vector1, new String("*"));

       // Populate the attribute rule table.
       OAttributeRules = new Hashtable();

       // WmlB attributes.
       OAttributeRules.put(new String(XML_LANG), new String("nmtoken"));
       // Only these three attributes are defined for WmlB, and none is required.
       OAttributeRules.put(new String(ID), new String("id"));
       OAttributeRules.put(new String(CLASS), new String("cdata"));

       // There are no required attributes.
       ORequiredAttributes = null;

    }

    /**
     * getName.
     *
     * @return Name of the element
     */
    public String getName()
    {
        return SName;
    }

    /**
     * getChildrenRules.
     *
     * @return The children rules for a certain element.
     */
    public Hashtable getChildrenRules()
    {
        // Returns the shared static table, not a copy, so changes through it affect every WmlB.
        return OChildrenRules;
    }

    /**
     * getAttributeRules.
     *
     * @return The attribute rules for a certain element.
     */
    public Hashtable getAttributeRules()
    {
        return OAttributeRules;
    }

    /**
     * getRequiredAttributes.
     *
     * @return The list of required attributes for a certain element.
     */
    public String[] getRequiredAttributes()
    {
        // Always null; callers must check for null before iterating.
        return ORequiredAttributes;
    }

    /**
     * getStartTag.
     *
     * @return The WML start tag.
     */
    public String getStartTag()
    {
        return WML_TAG;
    }

}
