/*
 * Describes the title element: text-only children (IHtmlPCData with "*"), no attributes and
 * nothing required. It exposes these static tables through the same getter set as the other
 * element classes.
 */
package com.lorrono.ihtml;

import java.util.Hashtable;

public class IHtmlTitle extends IHtmlBaseElement
{
	public static final String IHTML_TAG = "title";
    
	private static String SName = "IHtmlTitle";
    
    /**
     * Filled in the static block with the single IHtmlPCData entry.
     */
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules = null;
    private static String[] ORequiredAttributes = null;
    
    // static
    static
    {
        // init...
        
        // Children Rules...
        OChildrenRules.put(new String("IHtmlPCData"), new String("*"));
        
        // Attribute Rules...
        OAttributeRules =    new Hashtable();
    }
	
	public String getName()
    {
        return( this.SName );
    }
    
    public Hashtable getChildrenRules()
    {
        return( this.OChildrenRules );
    }
    
    public Hashtable getAttributeRules()
    {
        return( this.OAttributeRules );
    }
    
    public String[] getRequiredAttributes()
    {
        // Null, not an empty array, since title requires nothing.
        return( this.ORequiredAttributes );
    }
    
    public String getStartTag()
    {
        return( IHtmlTitle.IHTML_TAG );
    }
}
