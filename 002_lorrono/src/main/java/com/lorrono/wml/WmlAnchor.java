package com.lorrono.wml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * This class contains the WmlAnchor element.
 *
 */
public class WmlAnchor extends WmlBaseElement
{
    /********** WmlAnchor Constants. **********/
    public static final String WML_TAG = "anchor";

    /**
     * There is no href here, unlike WmlA, and so no attribute is required.
     */
    public static final String TITLE = "title";
    
    public static final String XML_LANG = "xml:lang";

    public static final String ID = "id";

    public static final String CLASS = "class";

    // WmlAnchor attributes and children rule tables.
    private static String SName = "WmlAnchor";

    private static Hashtable OChildrenRules = new Hashtable();

    private static Hashtable OAttributeRules;

    private static String[] ORequiredAttributes;


    static {
        // Populate the children rule table.
       Vector vector1 = new Vector();

       // WmlAnchor children.
       vector1.addElement(new String("WmlPCData"));
       vector1.addElement(new String("WmlBr"));
       vector1.addElement(new String("WmlImg"));
       // Beyond what WmlA allows, an anchor also accepts WmlGo, WmlPrev and WmlRefresh children.
       vector1.addElement(new String("WmlGo"));
       vector1.addElement(new String("WmlPrev"));
       vector1.addElement(new String("WmlRefresh"));

       // Add the children rules.
       OChildrenRules.put(vector1, new String("*"));

       // Populate the attribute rule table.
       OAttributeRules = new Hashtable();

       // WmlAnchor attributes.
       OAttributeRules.put(new String(TITLE), new String("cdata"));
       OAttributeRules.put(new String(XML_LANG), new String("nmtoken"));
       OAttributeRules.put(new String(ID), new String("id"));
       OAttributeRules.put(new String(CLASS), new String("cdata"));


       // There are no required attributes in WmlAnchor.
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
        // Shared static table; changes made through it affect every WmlAnchor.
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
        // Always null, since ORequiredAttributes is set to null and never reassigned.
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
