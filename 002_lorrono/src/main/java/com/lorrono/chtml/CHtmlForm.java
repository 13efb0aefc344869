/*
 * Describes the form element as a fixed tag name plus two static rule tables: the class names of
 * children it may hold, and the attributes it accepts. The static blocks fill these tables once
 * when the class loads. Every instance's getters hand out those same shared tables, so all forms
 * use one set of rules, and a change made to a returned table reaches every form.
 */
package com.lorrono.chtml;

import java.util.Hashtable;
import java.util.Vector;

public class CHtmlForm extends CHtmlBaseElement
{
    public static final String CHTML_TAG = "form";
    public static final String ACTION = "action";
    public static final String METHOD = "method";
    public static final String ENCTYPE = "enctype";
    
    /**
     * Public spellings of the two method values. They must stay equal to the strings put in the
     * method rule below, which is built from its own literals rather than from these constants.
     */
    public static final String METHOD_GET = "get";
    public static final String METHOD_POST = "post";
    
    // Define Name
    private static String SName = "CHtmlForm";
    
    // Define Children Rules
    private static Hashtable OChildrenRules = new Hashtable();
    
    // Define Attributes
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
        
        // CHtmlBLOCK -> CHtmlP CHtmlUl CHtmlOl CHtmlDir CHtmlMenu CHtmlPre CHtmlDl CHtmlDiv CHtmlCenter CHtmlBlockquote CHtmlHr CHtmlTable;
        vector.addElement(new String("CHtmlP"));
        // Unlike CHtmlDiv, which takes only CHtmlP from the block group, a form accepts every
        // block name in the list above, including CHtmlTable and a nested CHtmlDiv.
        vector.addElement(new String("CHtmlUl"));
        vector.addElement(new String("CHtmlOl"));
        vector.addElement(new String("CHtmlDir"));
        vector.addElement(new String("CHtmlMenu"));
        vector.addElement(new String("CHtmlPre"));
        vector.addElement(new String("CHtmlDl"));
        vector.addElement(new String("CHtmlDiv"));
        vector.addElement(new String("CHtmlCenter"));
        vector.addElement(new String("CHtmlBlockquote"));
        vector.addElement(new String("CHtmlHr"));
        vector.addElement(new String("CHtmlTable"));
        // The vector is used as the key only after every name has been added. A Vector's hash code
        // follows its contents, so a key changed after put could no longer be found. The list is
        // paired with the marker "*"; CHtmlDl uses "+" instead.
        OChildrenRules.put(vector, new String("*"));
        
    }
    
    // Populate Attributes Rules
    static
    {
        OAttributeRules = new Hashtable();
        Vector vector = null;
        
        // action = %URL
        OAttributeRules.put(new String("action"), new String("cdata"));
        
        // method = (get|post)
        vector = new Vector();
        // An attribute mapped to a Vector lists its allowed values, here get and post. Action and
        // enctype are mapped to the string cdata instead and carry free text.
        vector.addElement(new String("get"));
        vector.addElement(new String("post"));
        OAttributeRules.put(new String("method"), vector);
        
        // enctype = %ContentType
        OAttributeRules.put(new String("enctype"), new String("cdata"));
        
    }
    
    // Populate Required Attributes
    static
    {
        // Null, not an empty array, stands for no required attributes, so callers of
        // getRequiredAttributes must allow for a null result.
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
    
    // Get Attributes Rules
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
