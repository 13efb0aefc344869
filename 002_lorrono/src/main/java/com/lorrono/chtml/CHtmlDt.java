package com.lorrono.chtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Element for the dt tag. It accepts text and inline elements but, unlike CHtmlDiv, no block
 * elements such as CHtmlP.
 */
public class CHtmlDt extends CHtmlBaseElement
{
    public static final String CHTML_TAG = "dt";
    
    // Define Name
    private static String SName = "CHtmlDt";
    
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
        // One vector holds every allowed child name, so a single "*" marker covers the whole
        // group. Do not modify the vector after this put, because its contents set its hash.
        OChildrenRules.put(vector, new String("*"));
        
    }
    
    // Populate Attribute Rules
    static
    {
        // No attributes are declared, so the table stays empty.
        OAttributeRules = new Hashtable();
    }
    
    // Populate Required Attributes
    static
    {
        // Null, not an empty array; callers of getRequiredAttributes() must check for it.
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
