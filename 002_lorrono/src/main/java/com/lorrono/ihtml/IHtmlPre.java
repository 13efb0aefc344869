/*
 * Describes the preformatted element. Its children rule lists eleven inline names under one "*"
 * marker. The list is the one IHtmlP uses but without IHtmlImg, so an image child falls outside
 * pre's own rules. The attribute table is empty and no attributes are required.
 */
package com.lorrono.ihtml;

import java.util.Hashtable;
import java.util.Vector;

public class IHtmlPre extends IHtmlBaseElement
{
	public static final String IHTML_TAG = "pre";
    
	private static String SName = "IHtmlPre";
    
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules = null;
    private static String[] ORequiredAttributes = null;
    
    // static
    static
    {
        // init...
        
        // Children Rules...
        
        Vector vInclusions = null;
        
        // Eleven names, not twelve: IHtmlImg is absent, which is the one difference from the
        // groups in IHtmlP, IHtmlMenu and IHtmlPlaintext.
        vInclusions = new Vector();
        
        vInclusions.addElement( new String("IHtmlPCData") );
        vInclusions.addElement( new String("IHtmlA") );
        vInclusions.addElement( new String("IHtmlBr") );
        vInclusions.addElement( new String("IHtmlBlink") );
        vInclusions.addElement( new String("IHtmlMarquee") );
        vInclusions.addElement( new String("IHtmlFont") );
        vInclusions.addElement( new String("IHtmlPlaintext") );
        vInclusions.addElement( new String("IHtmlObject") );
        vInclusions.addElement( new String("IHtmlInput") );
        vInclusions.addElement( new String("IHtmlSelect") );
        vInclusions.addElement( new String("IHtmlTextArea") );
        
        // The grouped Vector is a single key whose hash depends on these names and their order.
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
        // No mandatory attributes, so null is returned.
        return( this.ORequiredAttributes );
    }
    
    public String getStartTag()
    {
        return( IHtmlPre.IHTML_TAG );
    }
}
