package com.lorrono.chtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Element for the font tag. SIZE and COLOR must match the keys of the attribute table below.
 */
public class CHtmlFont extends CHtmlBaseElement
{
    public static final String CHTML_TAG = "font";
    public static final String SIZE =      "size";
    public static final String COLOR =     "color";
    
    // Define Name
    private static String SName = "CHtmlFont";
    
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
        
        // CHtmlBaseElement CHtmlPCData;
        vector = new Vector();
        vector.addElement(new String("CHtmlPCData"));
        
        // CHtmlFONT -> CHtmlBaseFont CHtmlTt;
        vector.addElement(new String("CHtmlTt"));
        vector.addElement(new String("CHtmlI"));
        vector.addElement(new String("CHtmlB"));
        vector.addElement(new String("CHtmlU"));
        vector.addElement(new String("CHtmlStrike"));
        vector.addElement(new String("CHtmlS"));
        vector.addElement(new String("CHtmlBig"));
        vector.addElement(new String("CHtmlSmall"));
        
        // CHtmlPhraseElement CHtmlEm CHtmlStrong CHtmlDfn CHtmlCode CHtmlSamp CHtmlKbd CHtmlVar CHtmlCite;
        vector.addElement(new String("CHtmlEm"));
        vector.addElement(new String("CHtmlStrong"));
        vector.addElement(new String("CHtmlDfn"));
        vector.addElement(new String("CHtmlCode"));
        vector.addElement(new String("CHtmlSamp"));
        vector.addElement(new String("CHtmlKbd"));
        vector.addElement(new String("CHtmlVar"));
        vector.addElement(new String("CHtmlCite"));
        
        // Special A CHtmlImg CHtmlFont CHtmlBr CHtmlInput CHtmlSelect CHtmlTextArea;
        vector.addElement(new String("CHtmlA"));
        vector.addElement(new String("CHtmlImg"));
        vector.addElement(new String("CHtmlFont"));
        vector.addElement(new String("CHtmlBr"));
        vector.addElement(new String("CHtmlInput"));
        vector.addElement(new String("CHtmlSelect"));
        vector.addElement(new String("CHtmlTextArea"));
        // CHtmlFont is listed among its own children, so fonts may nest. Do not modify this vector
        // after the put, because its contents set its hash.
        OChildrenRules.put(vector, new String("*"));
        
    }
    
    // Populate Attribute Rules
    static
    {
        // A String value "cdata" marks a free-text attribute, where a Vector value would list the
        // allowed values instead. Both size and color take any text.
        OAttributeRules = new Hashtable();
        
        // size = %Length #IMPLIED
        OAttributeRules.put(new String("size"), new String("cdata"));
        
        // color = %Color #IMPLIED
        OAttributeRules.put(new String("color"), new String("cdata"));
        
    }
    
    // Populate Required Attributes
    static
    {
        // Null rather than an empty array: neither attribute is required, and callers must check
        // for null.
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
