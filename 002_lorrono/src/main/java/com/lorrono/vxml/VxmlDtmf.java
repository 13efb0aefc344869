/*
 * Defines the element with start tag "dtmf" using class-wide rule tables that a static initializer
 * fills and every getter returns by reference. Unlike the other element classes here, its child
 * table key is a single String, "VxmlPCData", rather than a Vector of names. Three attributes
 * (caching, fetchhint and scope) are enumerated, each with a Vector of allowed values. The
 * attributes fetchtimeout, src and type are "cdata", and none of the attributes is required.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlDtmfInterface;

import java.util.Hashtable;
import java.util.Vector;

public class VxmlDtmf 
    extends VxmlBaseElement 
    implements VxmlDtmfInterface
{
    // Constants
    public static final String VXML_TAG = "dtmf";
    public static final String CACHING = "caching";
    public static final String FETCHHINT = "fetchhint";
    public static final String FETCHTIMEOUT = "fetchtimeout";
    public static final String SCOPE = "scope";
    public static final String SRC = "src";
    public static final String TYPE = "type";
    
    //attribute values
    public static final String CACHING_SAFE = "safe";
    public static final String CACHING_FAST = "fast";
    
    public static final String FETCHHINT_PREFETCH = "prefetch";
    public static final String FETCHHINT_SAFE = "safe";
    public static final String FETCHHINT_STREAM = "stream";
    
    public static final String SCOPE_DOCUMENT = "document";
    public static final String SCOPE_DIALOG = "dialog";
    
    
    // Static and Final Instance Variables
    private static String SName = "VxmlDtmf";
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules;
    private static String [] ORequiredAttributes;

    static 
    {
        // A String key never equals a Vector, so a lookup using a Vector that holds just
        // "VxmlPCData" would not find this entry.
        OChildrenRules.put(new String("VxmlPCData"), new String("*"));
        
        OAttributeRules = new Hashtable();
        // Caching Values        
        Vector lCachingVector = new Vector();
        lCachingVector.addElement( new String(CACHING_SAFE) );
        lCachingVector.addElement( new String(CACHING_FAST) );        
        OAttributeRules.put(new String(CACHING), lCachingVector);
        // Fetch HInt
        Vector lFetchHintVector = new Vector();
        lFetchHintVector.addElement(new String(FETCHHINT_PREFETCH));
        lFetchHintVector.addElement(new String(FETCHHINT_SAFE));
        lFetchHintVector.addElement(new String(FETCHHINT_STREAM));
        OAttributeRules.put(new String(FETCHHINT), lFetchHintVector);
        OAttributeRules.put(new String(FETCHTIMEOUT), new String("cdata"));
        // SCOPE
        Vector lScopeVector = new Vector();
        lScopeVector.addElement(new String(SCOPE_DOCUMENT));
        lScopeVector.addElement(new String(SCOPE_DIALOG));
        OAttributeRules.put(new String(SCOPE), lScopeVector);        
        OAttributeRules.put(new String(SRC), new String("cdata"));
        OAttributeRules.put(new String(TYPE), new String("cdata"));                
        // required attributes - none
        ORequiredAttributes = null;
    }
    
    
    public VxmlDtmf()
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
