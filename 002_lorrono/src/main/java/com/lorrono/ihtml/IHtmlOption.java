/*
 * Describes the option element: children limited to IHtmlPCData with "*", a boolean-style selected
 * attribute and a CDATA value attribute. No attributes are required. The VALUE constant exposes
 * the value attribute name to other code.
 */
package com.lorrono.ihtml;

import java.util.Hashtable;

public class IHtmlOption extends IHtmlBaseElement
{
	public static final String IHTML_TAG = "option";
	/**
	 * Spelled the same as the value key in the attribute table, so the two must change together.
	 */
	public static final String VALUE = "value";
    
	private static String SName = "IHtmlOption";
    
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
        
        // The attribute name maps to itself, which marks an attribute whose only allowed value is
        // its own name.
        OAttributeRules.put(new String("selected"), new String("selected"));  // boolean values
        OAttributeRules.put(new String("value"), new String("CDATA"));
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
        // Null, not an empty array, because no attribute is mandatory.
        return( this.ORequiredAttributes );
    }
    
    public String getStartTag()
    {
        return( IHtmlOption.IHTML_TAG );
    }
}
