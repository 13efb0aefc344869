/*
 * Builds the img element's rules once, in static tables, when the class loads: an empty children
 * table, an attribute table and an array of two required names. The getters only hand back those
 * shared objects and the tag string, so every IHtmlImg sees the same tables, and a change made
 * through one getter's result shows up for all of them. In the attribute table each value is one
 * of three things: the string CDATA, a string equal to the attribute's own name, or a Vector of
 * the allowed words.
 */
package com.lorrono.ihtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The attributes are those of HtmlImg without the core, i18n and event attributes; src and alt
 * are required. It takes no children and so has no end tag.
 */
public class IHtmlImg extends IHtmlBaseElement
{
	/**
	 * Static text returned by getStartTag, so code can read the tag name without an instance.
	 */
	public static final String IHTML_TAG = "img";
	
	private static String SName = "IHtmlImg";
    
    /**
     * Empty rather than null, so getChildrenRules never returns null for img.
     */
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules = null;
    private static String[] ORequiredAttributes = null;
    
    // static
    static
    {
        // init...
        
        // Children Rules... none
        
        // Attribute Rules...
        OAttributeRules =    new Hashtable();
        
        OAttributeRules.put(new String("src"), new String("CDATA"));
        OAttributeRules.put(new String("alt"), new String("CDATA"));
        OAttributeRules.put(new String("longdesc"), new String("CDATA"));
        OAttributeRules.put(new String("name"), new String("CDATA"));
        OAttributeRules.put(new String("height"), new String("CDATA"));
        OAttributeRules.put(new String("width"), new String("CDATA"));
        OAttributeRules.put(new String("usemap"), new String("CDATA"));
        // ismap takes only its own name.
        OAttributeRules.put(new String("ismap"), new String("ismap"));
        
        // align=top|middle|bottom|left|right
        Vector vValues = new Vector();
        // The five align words go into one Vector, in this order, and that Vector becomes the
        // whole value stored under align.
        vValues.addElement(new String("top"));
        vValues.addElement(new String("middle"));
        vValues.addElement(new String("bottom"));
        vValues.addElement(new String("left"));
        vValues.addElement(new String("right"));
        OAttributeRules.put(new String("align"), vValues);
        
        OAttributeRules.put(new String("border"), new String("CDATA"));
        OAttributeRules.put(new String("hspace"), new String("CDATA"));
        OAttributeRules.put(new String("vspace"), new String("CDATA"));
        
        // Every other img attribute is optional. The same array is returned as it stands by
        // getRequiredAttributes.
        ORequiredAttributes = new String[2];
        ORequiredAttributes[0] = new String("src");
        ORequiredAttributes[1] = new String("alt");
    }
    
	public String getName()
    {
        // SName is static and only reached through this; it holds the class's simple name, not the
        // tag.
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
        return( IHtmlImg.IHTML_TAG );
    }
    
    public String getEndTag()
    {
        // img has no end tag.
        return "";
    }
}
