/*
 * Declares the rules of the IHtml head element: at most one title and one base, any number of
 * meta, no attributes and none required. The tables are built once in a static block and shared by
 * every instance through the getters.
 */
package com.lorrono.ihtml;

import java.util.Hashtable;

/**
 * The head of an IHtml page: its title, base and meta elements.
 */
public class IHtmlHead extends IHtmlBaseElement
{
	public static final String IHTML_TAG = "head";
    
	private static String SName = "IHtmlHead";
    
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules = null;
    private static String[] ORequiredAttributes = null;
    
    // static
    static
    {
        // init...
        
        // Children Rules... title?, base?, meta*
        OChildrenRules.put(new String("IHtmlTitle"), new String("?"));
        OChildrenRules.put(new String("IHtmlBase"), new String("?"));
        // '?' allows zero or one child of that class, and '*' allows any number.
        OChildrenRules.put(new String("IHtmlMeta"), new String("*"));
        
        // Attribute Rules... none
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
        // Null, not an empty array, stands for no required attributes.
        return( this.ORequiredAttributes );
    }
    
    public String getStartTag()
    {
        return( IHtmlHead.IHTML_TAG );
    }
}
