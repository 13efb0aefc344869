package com.lorrono.wml;

import java.util.Hashtable;

/**
 * This class contains the WmlAccess element.
 *
 */
public class WmlAccess extends WmlBaseElement
{
    /********** WmlAccess Constants. **********/
    public static final String WML_TAG = "access";

    public static final String DOMAIN = "domain";
    
    public static final String PATH = "path";
    
    public static final String ID = "id";

    public static final String CLASS = "class";

    // WmlAccess attributes and children rule tables.
    private static String SName = "WmlAccess";

    /**
     * Nothing is ever put here, so an element that takes no children gets an empty table, never
     * null.
     */
    private static Hashtable OChildrenRules = new Hashtable();

    private static Hashtable OAttributeRules;

    private static String[] ORequiredAttributes;


    static {
        // There are no children of WmlAccess

       // Populate the attribute rule table.
       OAttributeRules = new Hashtable();

       // WmlAccess attributes.
       OAttributeRules.put(new String(DOMAIN), new String("cdata"));
       // Every attribute here is optional.
       OAttributeRules.put(new String(PATH), new String("cdata"));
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
        // Returns null rather than an empty array because no attribute is required, so callers
        // must check for null before looping.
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
