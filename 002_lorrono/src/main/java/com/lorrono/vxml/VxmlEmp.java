/*
 * Defines the element with start tag "emp" with class-wide tables that a static initializer builds
 * once and the getters share across all instances. Children come from a single Vector key of nine
 * class names, the same list used by VxmlDiv and VxmlEnumerate, and it includes VxmlEmp itself.
 * The one attribute, level, is optional and limited to four listed values.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlEmpInterface;

import java.util.Hashtable;
import java.util.Vector;

public class VxmlEmp
    extends VxmlBaseElement 
    implements VxmlEmpInterface
{
    // Constants
    public static final String VXML_TAG = "emp";
    public static final String LEVEL = "level";
    // values
    public static final String LEVEL_STRONG = "strong";
    public static final String LEVEL_MODERATE = "moderate";
    public static final String LEVEL_NONE = "none";
    public static final String LEVEL_REDUCED = "reduced";
        
    // Static and Final Instance Variables
    private static String SName = "VxmlEmp";
    
    /**
     * The static block adds exactly one entry to this table, keyed by the Vector of child names.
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
        lVector.addElement(new String("VxmlBreak"));        
        lVector.addElement(new String("VxmlDiv"));        
        lVector.addElement(new String("VxmlEmp"));        
        lVector.addElement(new String("VxmlPros"));        
        lVector.addElement(new String("VxmlSayas"));
        OChildrenRules.put(lVector, new String("*"));

        OAttributeRules = new Hashtable();
        // The Vector holds the values in the order strong, moderate, none, reduced. A value
        // outside these four, such as "high", has no match in the list.
        Vector lLevelVector = new Vector();
        lLevelVector.addElement(new String(LEVEL_STRONG));
        lLevelVector.addElement(new String(LEVEL_MODERATE));
        lLevelVector.addElement(new String(LEVEL_NONE));
        lLevelVector.addElement(new String(LEVEL_REDUCED));
        OAttributeRules.put(new String(LEVEL), lLevelVector );                
        
        ORequiredAttributes = null;
    }
 
    public VxmlEmp()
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
