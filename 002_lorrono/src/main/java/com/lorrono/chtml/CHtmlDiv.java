package com.lorrono.chtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Element for the div tag. Its rules live in static tables shared by every instance, and the
 * getters return those same tables.
 */
public class CHtmlDiv extends CHtmlBaseElement
{
    public static final String CHTML_TAG = "div";
    /**
     * These align values must stay in step with the strings in the align vector below.
     */
    public static final String ALIGN =  "align";
    public static final String ALIGN_LEFT = "left";
    public static final String ALIGN_CENTER = "center";
    public static final String ALIGN_RIGHT = "right";
    
    // Define Name
    private static String SName = "CHtmlDiv";
    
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
        // Each name is spelled the way the matching element's getName() returns it, e.g. "CHtmlP".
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
        
        // Of the block elements only CHtmlP is allowed
        vector.addElement(new String("CHtmlP"));
        // The whole vector is the key and the occurrence marker is the value. A Vector's hash
        // follows its contents, so changing it after this put would make the entry unreachable
        // through get().
        OChildrenRules.put(vector, new String("*"));
        
    }
    
    // Populate Attribute Rules
    static
    {
        OAttributeRules = new Hashtable();
        Vector vector = null;
        
        // align = (left|center|right) #IMPLIED
        vector = new Vector();
        vector.addElement(new String("left"));
        vector.addElement(new String("center"));
        vector.addElement(new String("right"));
        // A Vector value lists the only values offered for the attribute; the DTD comment marks it
        // as optional.
        OAttributeRules.put(new String("align"), vector);
        
    }
    
    // Populate Required Attributes
    static
    {
        // Null rather than an empty array, so callers of getRequiredAttributes() must check for
        // null.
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
