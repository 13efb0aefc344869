/*
 * Defines the element with start tag "enumerate". A static initializer puts one Vector of nine
 * allowed child class names into the child table, leaves the attribute table empty and leaves the
 * required list null. The getters hand out these class-wide objects directly, so all instances
 * share them.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlEnumerateInterface;

import java.util.Hashtable;
import java.util.Vector;

public class VxmlEnumerate 
    extends VxmlBaseElement 
    implements VxmlEnumerateInterface
{
    // Constants
    public static final String VXML_TAG = "enumerate";
    
    // Static and Final Instance Variables
    private static String SName = "VxmlEnumerate";

    private static Hashtable OChildrenRules = new Hashtable();        
    private static Hashtable OAttributeRules;
    private static String [] ORequiredAttributes;

    static 
    {
        // Hashtable hashes this Vector by its contents when it is inserted. Changing the Vector
        // afterward would leave its entry filed under an outdated hash.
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

        // Created empty rather than left null, so getAttributeRules returns a table with no
        // entries, and looking up any attribute name in it returns null.
        OAttributeRules = new Hashtable();
        ORequiredAttributes = null;
    }
    
    // Default Constructor
    public VxmlEnumerate()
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
