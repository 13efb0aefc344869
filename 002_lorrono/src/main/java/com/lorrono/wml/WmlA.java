package com.lorrono.wml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * This class contains the WmlA element.
 *
 */
public class WmlA extends WmlBaseElement
{
    /********** WmlA Constants. **********/
    public static final String WML_TAG = "a";

    public static final String HREF = "href";
    
    public static final String TITLE = "title";
    
    public static final String XML_LANG = "xml:lang";

    public static final String ID = "id";

    public static final String CLASS = "class";

    // WmlA attributes and children rule tables.
    private static String SName = "WmlA";

    /**
     * Keyed by the Vector of allowed child names and mapped to "*". Vector equality compares
     * elements in order, so a lookup needs an equal list, and changing this Vector after the put
     * breaks the lookup.
     */
    private static Hashtable OChildrenRules = new Hashtable();

    private static Hashtable OAttributeRules;

    private static String[] ORequiredAttributes;


    static {
        // Populate the children rule table.
       Vector vector1 = new Vector();

       // WmlA children.
       vector1.addElement(new String("WmlPCData"));
       // Only text, line breaks and images may appear inside a WmlA.
       vector1.addElement(new String("WmlBr"));
       vector1.addElement(new String("WmlImg"));

       // Add the children rules.
       OChildrenRules.put(vector1, new String("*"));

       // Populate the attribute rule table.
       OAttributeRules = new Hashtable();

       // WmlA attributes.
       OAttributeRules.put(new String(HREF), new String("cdata"));
       OAttributeRules.put(new String(TITLE), new String("cdata"));
       OAttributeRules.put(new String(XML_LANG), new String("nmtoken"));
       OAttributeRules.put(new String(ID), new String("id"));
       OAttributeRules.put(new String(CLASS), new String("cdata"));

       // Add the required attributes for WmlA.
       ORequiredAttributes = new String[1];
       // href is the only attribute a WmlA must carry.
       ORequiredAttributes[0] = new String(HREF);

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
        // Returns the shared static table itself, so a change made through it affects every WmlA.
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
        // Same shared array for all instances; writing into it changes the rule for every WmlA.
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
