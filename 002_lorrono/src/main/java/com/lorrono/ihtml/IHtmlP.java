/*
 * Describes the paragraph element. Its children rule groups twelve inline element names, from
 * IHtmlPCData through IHtmlTextArea, under one "*" marker. Its only attribute is align, restricted
 * to left, center or right. The tables are filled once in the static block and are shared by every
 * instance through the getters. This list of names is identical to the ones in IHtmlMenu and
 * IHtmlPlaintext, while IHtmlPre drops IHtmlImg.
 */
package com.lorrono.ihtml;

import java.util.Hashtable;
import java.util.Vector;

public class IHtmlP extends IHtmlBaseElement
{
	public static final String IHTML_TAG = "p";
    
	private static String SName = "IHtmlP";
    
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules = null;
    private static String[] ORequiredAttributes = null;
    
    // static
    static
    {
        // init...
        
        // Children Rules...
        Vector vInclusions = null;
        
        // One Vector holds the whole group, so the table has a single key for all twelve names
        // rather than twelve keys.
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
        
        // A Vector key hashes by its contents in order, so a direct get needs an equal Vector;
        // adding a name here changes that key.
        OChildrenRules.put(vInclusions, new String("*"));
        
        // Attribute Rules...
        OAttributeRules = new Hashtable();
        
        // The Vector is created after the children Vector, so the two lists stay separate objects.
        Vector vValues = new Vector();
        
        // align=left|center|right
        vValues.addElement(new String("left"));
        vValues.addElement(new String("center"));
        vValues.addElement(new String("right"));
        OAttributeRules.put(new String("align"), vValues);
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
        // No attribute is mandatory, so callers receive null here.
        return( this.ORequiredAttributes );
    }
    
    public String getStartTag()
    {
        return( IHtmlP.IHTML_TAG );
    }
    

}
