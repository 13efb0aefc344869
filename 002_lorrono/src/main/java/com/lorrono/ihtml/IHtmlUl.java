/*
 * Describes the unordered list element: only IHtmlLi children, with the "+" marker, and an empty
 * attribute table. The rules match IHtmlOl except that IHtmlOl also has type and start attributes.
 */
package com.lorrono.ihtml;

import java.util.Hashtable;

public class IHtmlUl extends IHtmlBaseElement
{
	public static final String IHTML_TAG = "ul";
    
	private static String SName = "IHtmlUl";
    
    /**
     * Holds the single IHtmlLi to "+" entry added by the static block.
     */
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules = null;
    private static String[] ORequiredAttributes = null;
    
    // static
    static
    {
        // init...
        
        // Children Rules...
        OChildrenRules.put(new String("IHtmlLi"), new String("+"));
        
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
        // No attributes are required, so callers get null.
        return( this.ORequiredAttributes );
    }
    
    public String getStartTag()
    {
        return( IHtmlUl.IHTML_TAG );
    }
}
