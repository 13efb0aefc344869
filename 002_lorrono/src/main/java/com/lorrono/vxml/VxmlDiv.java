/*
 * Defines the element with start tag "div" through static tables that are filled once at class
 * load and returned unchanged by the getters. The only key in the child table is a Vector of nine
 * class names, with VxmlDiv itself among them. The one attribute, type, is optional and typed
 * "cdata".
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlDivInterface;

import java.util.Hashtable;
import java.util.Vector;

public class VxmlDiv 
    extends VxmlBaseElement
    implements VxmlDivInterface
{
    
    // Constants
    public static final String VXML_TAG = "div";
    public static final String TYPE = "type";
    
    // Static and Final Instance Variables
    private static String SName = "VxmlDiv";
    private static Hashtable OChildrenRules = new Hashtable();        
    private static Hashtable OAttributeRules;
    private static String [] ORequiredAttributes;
    
    static 
    {        
        // These are the same nine names, in the same order, as the child Vectors in VxmlEmp and
        // VxmlEnumerate. Because the Vector is the key, reordering it here yields a key that no
        // longer equals theirs.
        Vector lVector = new Vector();
        lVector.addElement(new String("VxmlPCData"));
        lVector.addElement(new String("VxmlAudio"));
        lVector.addElement(new String("VxmlEnumerate"));
        lVector.addElement(new String("VxmlValue"));                
        lVector.addElement(new String("VxmlBreak"));        
        lVector.addElement(new String("VxmlDiv"));        
        lVector.addElement(new String("VxmlEmp"));        
        lVector.addElement(new String("VxmlPros"));        
        lVector.addElement(new String("VxmlSayas"));
        OChildrenRules.put(lVector, new String("*"));

        OAttributeRules = new Hashtable();        
        OAttributeRules.put(new String(TYPE), new String("cdata"));                
        ORequiredAttributes = null;
    }

    // DEFAULT CONSTRUCTOR
    public VxmlDiv()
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
