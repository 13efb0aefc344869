/*
 * Defines the element with start tag "choice" through class-wide tables that a static initializer
 * builds once and the getters hand back by reference. The child table has one key, a Vector of ten
 * allowed child class names, mapped to "*". The attribute table holds two shapes of value: a
 * Vector listing the only permitted values for caching and fetchhint, and the type string "cdata"
 * or "nmtoken" for the free-form attributes. No attribute is required, so getRequiredAttributes
 * yields null rather than an empty array.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlChoiceInterface;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

public class VxmlChoice 
    extends VxmlBaseElement 
    implements VxmlChoiceInterface
{
    // Constants
    public static final String VXML_TAG = "choice";        
    public static final String CACHING = "caching";        
    public static final String FETCHHINT = "fetchhint";        
    public static final String FETCHTIMEOUT = "fetchtimeout";        
    public static final String DTMF = "dtmf";            
    public static final String EVENT = "event";        
    public static final String FETCHAUDIO = "fetchaudio";        
    public static final String NEXT = "next";            
    public static final String EXPR = "expr";
    
    // caching
    public static final String CACHING_SAFE = "safe";            
    public static final String CACHING_FAST = "fast";

    // fetchhint            
    public static final String FETCHHINT_PREFETCH = "prefetch";            
    public static final String FETCHHINT_SAFE = "safe";            
    public static final String FETCHHINT_STREAM = "stream";            
    
    // Static and Final Instance Variables
    private static String SName = "VxmlChoice";
    private static Hashtable OChildrenRules = new Hashtable();    
    private static Hashtable OAttributeRules;    
    private static String [] ORequiredAttributes;
    
    static 
    {
        // Arrays.asList gives a fixed-size list view, and wrapping it in a new Vector makes a
        // resizable copy in the same order. That order matters because Vector.equals and hashCode
        // depend on it while this Vector serves as the key.
        OChildrenRules.put( 
                    new Vector(Arrays.asList(
                    new String("VxmlPCData"),
                    new String("VxmlAudio"),
                    new String("VxmlEnumerate"),
                    new String("VxmlValue"),                
                    new String("VxmlGrammar"),        
                    new String("VxmlBreak"),        
                    new String("VxmlDiv"),        
                    new String("VxmlEmp"),        
                    new String("VxmlPros"),        
                    new String("VxmlSayas")
                    )),
                    new String("*")
                    ); 
                    
        OAttributeRules = new Hashtable();
        // Enumerated attributes store a Vector of allowed strings; caching, for example, lists
        // only "safe" and "fast". Other entries hold a plain String, so anything reading this
        // table has to test which type each value is.
        OAttributeRules.put( 
                    new String(CACHING),
                    new Vector(Arrays.asList(
                            new String(CACHING_SAFE),
                            new String(CACHING_FAST)
                            ))
                );
        OAttributeRules.put( 
                    new String(FETCHHINT),
                    new Vector(Arrays.asList(
                            new String(FETCHHINT_PREFETCH),
                            new String(FETCHHINT_SAFE),
                            new String(FETCHHINT_STREAM)
                            ))
                );
        OAttributeRules.put( new String(FETCHTIMEOUT), new String("cdata"));
        OAttributeRules.put( new String(DTMF), new String("cdata"));
        // Here "event" is typed "nmtoken", singular, unlike the "nmtokens" used for the same
        // attribute name in VxmlCatch.
        OAttributeRules.put( new String(EVENT), new String("nmtoken"));
        OAttributeRules.put( new String(FETCHAUDIO), new String("cdata"));        
        OAttributeRules.put( new String(NEXT), new String("cdata"));        
        OAttributeRules.put( new String(EXPR), new String("cdata"));        
        ORequiredAttributes = null;                                                                    
    }
        
    // DEFAULT CONSTRUCTOR
    public VxmlChoice()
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
