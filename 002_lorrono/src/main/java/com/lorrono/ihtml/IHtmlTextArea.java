/*
 * Describes the textarea element. Its children are limited to IHtmlPCData, and it has five
 * attributes. name, rows and cols are required, with rows and cols typed NUMBER. The static tables
 * are filled once at class load and are shared by every instance.
 */
package com.lorrono.ihtml;

import java.util.Hashtable;

public class IHtmlTextArea extends IHtmlBaseElement
{
	public static final String IHTML_TAG = "textarea";
	
	private static String SName = "IHtmlTextArea";
    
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
        
        OAttributeRules.put(new String("name"), new String("CDATA"));
        OAttributeRules.put(new String("accesskey"), new String("CDATA"));
        // rows and cols use NUMBER, while name, accesskey and istyle use CDATA.
        OAttributeRules.put(new String("rows"), new String("NUMBER"));
        OAttributeRules.put(new String("cols"), new String("NUMBER"));
        
        // Adds istyle alongside the standard form attributes, typed as free text.
        OAttributeRules.put(new String("istyle"), new String("CDATA"));
        
        // Three required names. Each one also appears as a key in OAttributeRules above, so
        // changes to either place must stay consistent.
        ORequiredAttributes = new String[3];
        ORequiredAttributes[0] = new String("name");
        ORequiredAttributes[1] = new String("rows");
        ORequiredAttributes[2] = new String("cols");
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
        return( IHtmlTextArea.IHTML_TAG );
    }
}
