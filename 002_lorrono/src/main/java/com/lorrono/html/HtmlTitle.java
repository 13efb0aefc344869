/*
 * Holds the rule tables for the document title as static state built once at class load: one
 * children entry keyed "HtmlPCData" with an empty occurrence string, and an attribute table with
 * just two keys. The getters hand out these shared objects to every instance.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Document title element: PCDATA content, lang and dir attributes.
 **/
public class HtmlTitle extends HtmlBaseElement {
    
// ======
// FIELDS
// ======
    
    // attribute names
    public static final String         HTML_TAG      = "title";
    
    public static final String         LANG          = "lang";
    public static final String         DIR           = "dir";

    // enumeration stuff
    // n.b. other attribute values do not need explicit representation!
    public static final String         LANG_NAME           = "name";
    public static final String         DIR_LTR             = "ltr";
    public static final String         DIR_RTL             = "rtl";

    /**
     * For "com.lorrono.html.HtmlTitle", the text after the last dot gives "HtmlTitle".
     */
    private static String SName = HtmlTitle.class.getName().substring(  HtmlTitle.class.getName().lastIndexOf( '.' ) + 1 );
    
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules;
    private static String[] ORequiredAttributes;
    
    static {
        
        // children rules
        OChildrenRules.put( new String("HtmlPCData"), new String("") );

        
        // attribute rules
        OAttributeRules = new Hashtable();
        // lang, typed "name", is the only attribute stored with a type word; no core or event
        // attributes are accepted.
        OAttributeRules.put( new String(LANG), new String( "name") );

        Vector dirValues = new Vector();
        dirValues.addElement( new String(DIR_LTR) );
        dirValues.addElement( new String(DIR_RTL) );
        
        OAttributeRules.put( new String(DIR), dirValues );
        
        
        // Null rather than an empty array, so getRequiredAttributes returns null for title.
        ORequiredAttributes = null;
    }

// ==============
// PUBLIC METHODS
// ==============

    public String getName() {
        return SName;
    }
    
    public Hashtable getChildrenRules() {
        return OChildrenRules;
    }
    
    public Hashtable getAttributeRules() {
        return OAttributeRules;
    }

    public String[] getRequiredAttributes() {
        return ORequiredAttributes;
    }
    
    public String getStartTag() {
        return HTML_TAG;
    }

}
