/*
 * Describes the plaintext element. Its children rule groups the same twelve inline names used by
 * IHtmlP, including IHtmlPlaintext itself, under one "*" marker. No attributes are declared or
 * required. The static block builds both tables once, and every instance returns those same
 * objects.
 */
package com.lorrono.ihtml;

import java.util.Hashtable;
import java.util.Vector;

public class IHtmlPlaintext extends IHtmlBaseElement
{
	public static final String IHTML_TAG = "plaintext";
	
	private static String SName = "IHtmlPlaintext";
    
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules = null;
    private static String[] ORequiredAttributes = null;
    
    // static
    static
    {
        // init...
        
        // Children Rules...
        
        Vector vInclusions = null;
        
        // The group includes IHtmlPlaintext, so these rules allow a plaintext element to contain
        // another plaintext element.
        vInclusions = new Vector();
        
        vInclusions.addElement( new String("IHtmlPCData") );
        vInclusions.addElement( new String("IHtmlA") );
        vInclusions.addElement( new String("IHtmlImg") );
        vInclusions.addElement( new String("IHtmlBr") );
        vInclusions.addElement( new String("IHtmlBlink") );
        vInclusions.addElement( new String("IHtmlMarquee") );
        vInclusions.addElement( new String("IHtmlFont") );
        vInclusions.addElement( new String("IHtmlPlaintext") );
        vInclusions.addElement( new String("IHtmlObject") );
        vInclusions.addElement( new String("IHtmlInput") );
        vInclusions.addElement( new String("IHtmlSelect") );
        vInclusions.addElement( new String("IHtmlTextArea") );
        
        // One Vector key stands for the whole group. A lookup with get needs an equal Vector in
        // the same order, not a single class name.
        OChildrenRules.put(vInclusions, new String("*"));
        
        // Attribute Rules...
        OAttributeRules = new Hashtable();

    }
	
	public String getName()
    {
        return( this.SName );
    }
    
    public Hashtable getChildrenRules()
    {
        return( this.OChildrenRules );
    }
    
    public Hashtable getAttributeRules()
    {
        return( this.OAttributeRules );
    }
    
    public String[] getRequiredAttributes()
    {
        // Null rather than an empty array, since nothing is required.
        return( this.ORequiredAttributes );
    }
    
    public String getStartTag()
    {
        return( IHtmlPlaintext.IHTML_TAG );
    }

}
