/*
 * Defines the element with start tag "error" through class-wide rule tables that are filled once
 * when the class loads and returned by reference from the getters. The child Vector holds the same
 * seventeen class names, in the same order, as the one in VxmlCatch, so the two keys are equal
 * Vectors with equal hash codes. The optional count and cond attributes are typed "cdata". Unlike
 * VxmlCatch, there is no event attribute and nothing is required.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlErrorInterface;

import java.util.Hashtable;
import java.util.Vector;

public class VxmlError 
    extends VxmlBaseElement 
    implements VxmlErrorInterface
{

    // Constants
    public static final String VXML_TAG = "error";
    public static final String COUNT = "count";
    public static final String COND = "cond";
    
    // Static and Final Instance Variables
    private static String SName = "VxmlError";    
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
        // Both attributes map to the type string "cdata" rather than to a Vector, so no list of
        // permitted values is stored for them.
        OAttributeRules.put(new String(COUNT), new String("cdata"));
        OAttributeRules.put(new String(COND), new String("cdata"));
        // With no required attributes the field stays null, not a zero-length array.
        ORequiredAttributes = null;
    }
        
    public VxmlError()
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
