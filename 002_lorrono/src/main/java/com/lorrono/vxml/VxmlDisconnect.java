/*
 * Defines the element with start tag "disconnect", which takes neither children nor attributes.
 * Both rule tables are created empty and never filled, and the class has no static initializer.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlDisconnectInterface;

import java.util.Hashtable;

public class VxmlDisconnect 
    extends VxmlBaseElement 
    implements VxmlDisconnectInterface
{
    public static final String VXML_TAG = "disconnect";
        
    // Static and Final Instance Variables
    private static String SName = "VxmlDisconnect";    
    private static Hashtable OChildrenRules = new Hashtable();    
    private static Hashtable OAttributeRules = new Hashtable();            
    /**
     * This is null, not an empty array, so callers of getRequiredAttributes must check for null
     * before iterating.
     */
    private static String [] ORequiredAttributes = null;
        
    public VxmlDisconnect()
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
