/*
 * Describes the object element with four attributes: declare, id, data and type. The static block
 * never adds children rules, so the children table stays empty. As in the sibling element classes,
 * the tables are static and shared by every instance.
 */
package com.lorrono.ihtml;

import java.util.Hashtable;

public class IHtmlObject extends IHtmlBaseElement
{
	public static final String IHTML_TAG = "object";
	
    private static String SName = "IHtmlObject";
    
    /**
     * Left empty by the static block, so the table gives object no allowed children.
     */
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules = null;
    private static String[] ORequiredAttributes = null;
    
    static
    {
        // init...
        
        // Children Rules...
        
        // Attribute Rules...
        OAttributeRules = new Hashtable();
        
        // object Attributes...
        OAttributeRules.put(new String("declare"), new String("declare"));
        // id gets the ID marker. The declare entry above maps a name to itself, the same form
        // IHtmlOption uses for its boolean-style selected.
        OAttributeRules.put(new String("id"), new String("ID"));
        OAttributeRules.put(new String("data"), new String("CDATA"));
        OAttributeRules.put(new String("type"), new String("CDATA"));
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
        // No attributes are required, so this returns null rather than an empty array.
        return( this.ORequiredAttributes );
    }
    
    public String getStartTag()
    {
        return( IHtmlObject.IHTML_TAG );
    }

}
