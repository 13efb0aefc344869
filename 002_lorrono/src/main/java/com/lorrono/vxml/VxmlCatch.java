/*
 * Describes the element whose start tag is "catch" by filling three class-wide tables once in a
 * static initializer and returning them from the getter overrides. The child table has a single
 * key, a Vector of allowed child class names, and the attribute table maps each attribute name to
 * a type string. Each getter returns the shared object itself, so all instances see the same
 * tables, and a change made through one getter reaches every instance.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlCatchInterface;

import java.util.Hashtable;
import java.util.Vector;

public class VxmlCatch
    extends VxmlBaseElement
    implements VxmlCatchInterface
{
    
    // Constants
    public static final String VXML_TAG = "catch";
    public static final String EVENT = "event";
    public static final String COUNT = "count";
    public static final String COND = "cond";
   
    // event
    public static final String EVENT_NMTOKENS = "nmtokens";
    
    // Static and Final Instance Variables
    private static String SName = "VxmlCatch";
    /**
     * The key is the whole Vector. A lookup therefore needs an equal Vector with the same names in
     * this exact order, because Vector equality and hashing compare elements pairwise.
     */
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules;
    private static String [] ORequiredAttributes;
    
    static 
    {
        Vector lVector = new Vector();
        lVector.addElement(new String("VxmlPCData"));
        lVector.addElement(new String("VxmlAudio"));
        lVector.addElement(new String("VxmlEnumerate"));
        lVector.addElement(new String("VxmlValue"));                
        lVector.addElement(new String("VxmlAssign"));        
        lVector.addElement(new String("VxmlClear"));
        lVector.addElement(new String("VxmlDisconnect"));
        lVector.addElement(new String("VxmlExit"));        
        lVector.addElement(new String("VxmlGoto"));        
        lVector.addElement(new String("VxmlIf"));        
        lVector.addElement(new String("VxmlPrompt"));        
        lVector.addElement(new String("VxmlReprompt"));        
        lVector.addElement(new String("VxmlReturn"));        
        lVector.addElement(new String("VxmlScript"));        
        lVector.addElement(new String("VxmlSubmit"));        
        lVector.addElement(new String("VxmlThrow"));        
        lVector.addElement(new String("VxmlVar"));                        
        OChildrenRules.put(lVector, new String("*"));
        OAttributeRules = new Hashtable();
        // The keys are fresh String objects, but Hashtable matches keys by equals, so a lookup
        // with the literal "event" still finds this entry.
        OAttributeRules.put(new String(EVENT), new String(EVENT_NMTOKENS));        
        OAttributeRules.put(new String(COUNT), new String("cdata"));
        OAttributeRules.put(new String(COND), new String("cdata"));
        // Only "event" is required. The attributes "count" and "cond" appear in the attribute
        // table but may be left out.
        ORequiredAttributes = new String [1];
        ORequiredAttributes[0] = new String(EVENT);        
    }

    // Default Constructor
    public VxmlCatch()
    {
        super();
    }           

    public String getName() 
    {
        return SName;
    }

    public Hashtable getChildrenRules() 
    {
        return OChildrenRules;
    }

    public Hashtable getAttributeRules() 
    {
        return OAttributeRules;
    }

    public String[] getRequiredAttributes() 
    {
        return ORequiredAttributes;
    }

    public String getStartTag() 
    {
        return VXML_TAG;
    }

}
