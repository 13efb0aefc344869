/*
 * Defines the element with start tag "else" with empty class-wide child and attribute tables and
 * no required attributes. Every getter therefore returns either an empty shared Hashtable or null.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlElseInterface;

import java.util.Hashtable;

public class VxmlElse 
    extends VxmlBaseElement
    implements VxmlElseInterface    
{
    // Constants
    public static final String VXML_TAG = "else";
    
    // Static and Final Instance Variables        
    private static String SName = "VxmlElse";
    private static Hashtable OChildrenRules = new Hashtable();    
    private static Hashtable OAttributeRules = new Hashtable();    
    private static String [] ORequiredAttributes;
    
    /**
     * The block's only work is leaving ORequiredAttributes null, which getRequiredAttributes then
     * returns in place of an empty array.
     */
    static 
    {
        ORequiredAttributes = null;
    }
    
    // Default Constructor
    public VxmlElse()
    {
        super();
    }       
        
    public String getName() 
    {
        return SName;
    }

    public Hashtable getChildrenRules() 
    {
        return OChildrenRules;
    }

    public Hashtable getAttributeRules() 
    {
        return OAttributeRules;
    }

    public String[] getRequiredAttributes() 
    {
        return ORequiredAttributes;
    }

    public String getStartTag() 
    {
        return VXML_TAG;
    }

}
