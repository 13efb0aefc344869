/*
 * Defines the element with start tag "clear". Its class-wide tables allow no children and one
 * optional attribute, namelist, typed "nmtokens", and the getters hand the same shared objects to
 * every instance.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlClearInterface;

import java.util.Hashtable;

public class VxmlClear 
    extends VxmlBaseElement
    implements VxmlClearInterface
{
    // Constants
    public static final String VXML_TAG = "clear";
    public static final String NAMELIST = "namelist";
    public static final String NAMELIST_NMTOKENS = "nmtokens";
    
    // Static and Final Instance Variables
    private static String SName = "VxmlClear";
    /**
     * This table is left empty rather than null, so getChildrenRules returns a table with no
     * entries and no key for any child class.
     */
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules = new Hashtable();
    private static String [] ORequiredAttributes;
    
    static 
    {
        OAttributeRules.put(new String(NAMELIST), new String(NAMELIST_NMTOKENS));
        ORequiredAttributes = null;
    }

    public VxmlClear()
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
