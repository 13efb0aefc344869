package com.lorrono.chtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Element for the dl tag. Its only child group is dt and dd, marked "+" where the inline
 * containers use "*".
 */
public class CHtmlDl extends CHtmlBaseElement
{
    public static final String CHTML_TAG = "dl";
    
    // Define Name
    private static String SName = "CHtmlDl";
    
    // Define Children Rules
    private static Hashtable OChildrenRules = new Hashtable();
    
    // Define Attribute Rules
    private static Hashtable OAttributeRules;
    
    // Define Required Attributes
    private static String[] ORequiredAttributes;
    
    // Populate Children Rules
    static
    {
        Vector vector;
        
        // CHtmlDT CHtmlDD;
        vector = new Vector();
        vector.addElement(new String("CHtmlDt"));
        vector.addElement(new String("CHtmlDd"));
        // The vector must not change after this put, since its contents set its hash.
        OChildrenRules.put(vector, new String("+"));
        
    }
    
    // Populate Attribute Rules
    static
    {
        // Empty table: no attributes are declared for dl.
        OAttributeRules = new Hashtable();
    }
    
    // Populate Required Attributes
    static
    {
        // Null, not an empty array; callers must check.
        ORequiredAttributes = null;
    }
    
    // Return Name
    public String getName()
    {
        return SName;
    }
    
    // Get Children Rules
    public Hashtable getChildrenRules()
    {
        return OChildrenRules;
    }
    
    // Get Attribute Rules
    public Hashtable getAttributeRules()
    {
        return OAttributeRules;
    }
    
    // Get Required Attributes
    public String[] getRequiredAttributes()
    {
        return ORequiredAttributes;
    }
    
    // Get Start Tag
    public String getStartTag()
    {
        return CHTML_TAG;
    }
}
