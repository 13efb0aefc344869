/*
 * Describes the ordered list element. Its children rule keys only IHtmlLi, with the "+" marker
 * instead of the "*" that text-holding elements use. The type attribute is limited to three list
 * styles. The start attribute is free CDATA. Like the other element classes, it exposes these
 * shared static tables through the IHtmlBaseElement getters.
 */
package com.lorrono.ihtml;

import java.util.Hashtable;
import java.util.Vector;

public class IHtmlOl extends IHtmlBaseElement
{
	public static final String IHTML_TAG = "ol";
	
    private static String SName = "IHtmlOl";
    
    /**
     * Holds one entry, IHtmlLi to "+", added in the static block.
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
        
        // The words are compared as exact strings, so "A" and "a" are separate allowed values.
        Vector vValues = new Vector();
        
        vValues.addElement(new String("1"));
        vValues.addElement(new String("A"));
        vValues.addElement(new String("a"));
        OAttributeRules.put(new String("type"), vValues);
        
        // start is typed CDATA, not NUMBER, so the table puts no numeric limit on it.
        OAttributeRules.put(new String("start"), new String("CDATA"));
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
        return( IHtmlOl.IHTML_TAG );
    }

}
