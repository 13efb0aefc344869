/*
 * Describes the select element. Its children are limited to IHtmlOption with the "+" marker. It
 * has three attributes: name as CDATA, size as NUMBER and multiple as a self-named boolean-style
 * value. name is the one required attribute.
 */
package com.lorrono.ihtml;

import java.util.Hashtable;

public class IHtmlSelect extends IHtmlBaseElement
{
	public static final String IHTML_TAG = "select";
	
    private static String SName = "IHtmlSelect";
    
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules = null;
    private static String[] ORequiredAttributes = null;
    
    // static
    static
    {
        // init...
        
        // Children Rules...
        OChildrenRules.put(new String("IHtmlOption"), new String("+"));
        
        // Attribute Rules...
        OAttributeRules = new Hashtable();
        
        // Specific
        OAttributeRules.put(new String("name"), new String("CDATA"));
        // size uses the NUMBER marker rather than free CDATA.
        OAttributeRules.put(new String("size"), new String("NUMBER"));
        // Mapping multiple to its own name follows the same boolean-style form as selected in
        // IHtmlOption.
        OAttributeRules.put(new String("multiple"), new String("multiple"));
        
        // A one-element array holding name. It must agree with the name key in the attribute
        // table.
        ORequiredAttributes = new String[1];
        ORequiredAttributes[0] = new String("name");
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
        return( this.ORequiredAttributes );
    }
    
    public String getStartTag()
    {
        return( IHtmlSelect.IHTML_TAG );
    }
}
