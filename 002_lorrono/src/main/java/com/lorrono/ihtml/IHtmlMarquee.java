/*
 * Describes the marquee element as static rule tables that a static block fills once when the
 * class loads. The children table admits only IHtmlPCData. The attribute table maps each attribute
 * either to a Vector of allowed words or to a type marker string. The getters return these shared
 * tables, the class name string and the tag text through the IHtmlBaseElement methods.
 */
package com.lorrono.ihtml;

import java.util.Hashtable;
import java.util.Vector;

public class IHtmlMarquee extends IHtmlBaseElement
{
	public static final String IHTML_TAG = "marquee";
	
    private static String SName = "IHtmlMarquee";
    
    /**
     * Keyed by child class name. The value "*" is the repetition marker for the single IHtmlPCData
     * entry.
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
        
        // A Vector value lists the only words the attribute accepts, so behavior is limited to
        // scroll, slide or alternate.
        Vector vValues = new Vector();
        
        vValues.addElement(new String("scroll"));
        vValues.addElement(new String("slide"));
        vValues.addElement(new String("alternate"));
        OAttributeRules.put(new String("behavior"), vValues);
        
        // A fresh Vector is needed here, because adding to the old one would merge direction's
        // words into behavior's list.
        vValues = new Vector();
        
        vValues.addElement(new String("left"));
        vValues.addElement(new String("right"));
        OAttributeRules.put(new String("direction"), vValues);
        
        // A plain string value names a type instead of listing words: loop and scrolldelay get
        // NUMBER, while scrollamount gets CDATA.
        OAttributeRules.put(new String("loop"), new String("NUMBER"));
        
        OAttributeRules.put(new String("height"), new String("%pixels;"));
        OAttributeRules.put(new String("width"), new String("%pixels;"));
        
        OAttributeRules.put(new String("scrollamount"), new String("CDATA"));
        OAttributeRules.put(new String("scrolldelay"), new String("NUMBER"));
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
        return( IHtmlMarquee.IHTML_TAG );
    }

}
