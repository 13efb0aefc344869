/*
 * Declares the input element's rules in static tables built once when the class loads: an empty
 * children table and an attribute table, with no required-attributes array. The getters return
 * these shared objects, so every IHtmlInput sees the same tables. Attribute values are CDATA,
 * NUMBER, a string equal to the attribute's own name, or a Vector of allowed words (type and
 * align).
 */
package com.lorrono.ihtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The attributes are those of HtmlInput without the core, i18n and event attributes, plus the
 * i-mode istyle. It takes no children and so has no end tag.
 */
public class IHtmlInput extends IHtmlBaseElement
{
	public static final String IHTML_TAG = "input";
	
	private static String SName = "IHtmlInput";
    
    /**
     * Empty rather than null, so getChildrenRules never returns null for input.
     */
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules = null;
    /**
     * Never assigned, so getRequiredAttributes returns null for input, unlike img's two-entry
     * array; code reading it has to handle null.
     */
    private static String[] ORequiredAttributes = null;
    
    // static
    static
    {
        // init...
        
        // Children Rules... none
        
        // Attribute Rules...
        OAttributeRules =    new Hashtable();
        
        // type=text|password|checkbox|radio|submit|reset|file|hidden|image|button
        Vector vValues = new Vector();
        vValues.addElement(new String("text"));
        vValues.addElement(new String("password"));
        vValues.addElement(new String("checkbox"));
        vValues.addElement(new String("radio"));
        vValues.addElement(new String("submit"));
        vValues.addElement(new String("reset"));
        vValues.addElement(new String("file"));
        vValues.addElement(new String("hidden"));
        vValues.addElement(new String("image"));
        vValues.addElement(new String("button"));
        // All ten type words are stored together as one Vector under type.
        OAttributeRules.put(new String("type"), vValues);
        
        OAttributeRules.put(new String("name"), new String("CDATA"));
        OAttributeRules.put(new String("value"), new String("CDATA"));
        // checked, disabled, readonly and ismap take only their own name.
        OAttributeRules.put(new String("checked"), new String("checked"));
        OAttributeRules.put(new String("disabled"), new String("disabled"));
        OAttributeRules.put(new String("readonly"), new String("readonly"));
        OAttributeRules.put(new String("size"), new String("CDATA"));
        // maxlength and tabindex carry NUMBER, where the other free-value attributes carry CDATA.
        OAttributeRules.put(new String("maxlength"), new String("NUMBER"));
        OAttributeRules.put(new String("src"), new String("CDATA"));
        OAttributeRules.put(new String("alt"), new String("CDATA"));
        OAttributeRules.put(new String("usemap"), new String("CDATA"));
        OAttributeRules.put(new String("ismap"), new String("ismap"));
        OAttributeRules.put(new String("tabindex"), new String("NUMBER"));
        OAttributeRules.put(new String("accesskey"), new String("CDATA"));
        OAttributeRules.put(new String("accept"), new String("CDATA"));
        
        // align=top|middle|bottom|left|right
        vValues = new Vector();
        vValues.addElement(new String("top"));
        vValues.addElement(new String("middle"));
        vValues.addElement(new String("bottom"));
        vValues.addElement(new String("left"));
        vValues.addElement(new String("right"));
        OAttributeRules.put(new String("align"), vValues);
        
        // Added last, but a Hashtable keeps no order, so where a put appears makes no difference
        // to lookups.
        OAttributeRules.put(new String("istyle"), new String("CDATA"));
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
        return( IHtmlInput.IHTML_TAG );
    }
    
    public String getEndTag()
    {
        // input has no end tag.
        return "";
    }
}
