/*
 * Describes the menu element as static tables built once at class load. A single children entry
 * groups twelve inline element names under one "*" marker. The attribute table stays empty and no
 * attributes are required. Every instance returns the same table objects, so a change made through
 * a getter's result is seen by all instances.
 */
package com.lorrono.ihtml;

import java.util.Hashtable;
import java.util.Vector;

public class IHtmlMenu extends IHtmlBaseElement
{
	public static final String IHTML_TAG = "menu";

    private static String SName = "IHtmlMenu";
    
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules = null;
    private static String[] ORequiredAttributes = null;
    
    // static
    static
    {
        // init...
        
        // Children Rules...
        Vector vInclusions = null;
        
        // All twelve names go into one Vector that acts as a single key, so the group as a whole
        // carries the marker rather than each name having its own entry.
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
        
        // Hashtable hashes a Vector by its elements in order, so a get on this table needs an
        // equal Vector with the same names in the same sequence.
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
    
    /**
     * Returns null rather than an empty array, since nothing is required.
     */
    public String[] getRequiredAttributes()
    {
        return( this.ORequiredAttributes );
    }
    
    public String getStartTag()
    {
        return( IHtmlMenu.IHTML_TAG );
    }
}
