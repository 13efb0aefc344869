/*
 * Defines the element with start tag "elseif". It takes no children, and its single attribute,
 * cond, is typed "cdata" and is also its one required attribute.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlElseifInterface;

import java.util.Hashtable;

public class VxmlElseif 
    extends VxmlBaseElement
    implements VxmlElseifInterface
{
    // Constants
    public static final String VXML_TAG = "elseif";
    public static final String COND = "cond";
    
    // Static and Final Instance Variables        
    private static String SName = "VxmlElseif";

    /**
     * This table stays empty, since no child class name is ever put into it.
     */
    private static Hashtable OChildrenRules = new Hashtable();                
    private static Hashtable OAttributeRules = new Hashtable();    
    private static String [] ORequiredAttributes;
    
    static 
    {        
        OAttributeRules.put(new String(COND), new String("cdata"));                
        // A one-slot array holding "cond", so getRequiredAttributes returns length 1 here, while
        // VxmlElse and VxmlClear return null.
        ORequiredAttributes = new String [1];
        ORequiredAttributes[0] = new String(COND);
    }
    
    // Default Constructor
    public VxmlElseif()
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
