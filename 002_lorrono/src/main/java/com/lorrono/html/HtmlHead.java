package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
 * head element
 * <p>
 */
public class HtmlHead extends HtmlBaseElement
{
    /**
     * html tag. <br>
     */
    public static final String HTML_TAG = "head";

    public static final String LANG = "lang";

    public static final String DIR = "dir";

    public static final String PROFILE = "profile";

    // Alternative attribute values
    public static final String LANG_NAME = "name";

    public static final String DIR_LTR = "ltr";

    public static final String DIR_RTL = "rtl";

    /**
     * Define some static values
     */
    private static String SName = "HtmlHead";
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules;
    /**
     * Stays null, so getRequiredAttributes returns null and not an empty array.
     */
    private static String[] ORequiredAttributes;

    static {
        // static initialiser block
        Vector vector = null;
        // Define Children rules
        OChildrenRules.put(new String("HtmlTitle"), new String("?"));
        OChildrenRules.put(new String("HtmlIsIndex"), new String("?"));
        OChildrenRules.put(new String("HtmlBase"), new String("?"));
        // A new Vector is used because Hashtable hashes a Vector by content, so the key must not
        // change after the put.
        vector = new Vector();
        vector.addElement(new String("HtmlScript"));
        vector.addElement(new String("HtmlStyle"));
        vector.addElement(new String("HtmlMeta"));
        vector.addElement(new String("HtmlLink"));
        vector.addElement(new String("HtmlObject"));
        // Add the rule to the children rules Hashtable: the DTD's +(...) lets these in, none needed
        OChildrenRules.put(vector, new String("*"));

        // Define Attribute rules
        OAttributeRules = new Hashtable();
        OAttributeRules.put(new String(LANG), new String(LANG_NAME));
        // dir
        vector = new Vector();
        vector.addElement(new String(DIR_LTR));
        vector.addElement(new String(DIR_RTL));
        OAttributeRules.put(new String(DIR), vector);
        OAttributeRules.put(new String(PROFILE), new String("cdata"));

        // Define required attributes
        ORequiredAttributes = null;
    }

    /**
     * Constructor
     */
    public HtmlHead()
    {
        super();
    } // end default constructor()

    /**
     * getName.<br>
     * 
     * @return SName
     * 
     */
    public String getName()
    {
        // Returns "HtmlHead", while the start tag is "head".
        return SName;
    }

    /**
     * getChildrenRules<br>
     * 
     * @return OChildrenRules
     * 
     */
    public Hashtable getChildrenRules()
    {
        return OChildrenRules;
    }

    /**
     * getAttributeRules<br>
     * 
     * @return OAttributeRules
     */
    public Hashtable getAttributeRules()
    {
        return OAttributeRules;
    }

    /**
     * getRequiredAttributes<br>
     * 
     * @return ORequiredAttributes
     */
    public String[] getRequiredAttributes()
    {
        return ORequiredAttributes;
    }

    /**
     * getStartTag.<br>
     * Return String with tag for Element start.<br>
     * 
     * @return "head"
     */
    public String getStartTag()
    {
        return HTML_TAG;
    } // end getStartTag()

} // end Element HtmlHead
