/*
 * Builds the li element's rules once in static tables: a children table with one entry, whose key
 * is a Vector of allowed child class names and whose value is "*", and an attribute table with two
 * entries. No required-attributes array is ever made. The getters return these shared tables, so
 * every IHtmlLi sees the same objects.
 */
package com.lorrono.ihtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Takes the children of IHtmlBlockquote, any number of times. The attributes are those of HtmlLi
 * without the core, i18n and event attributes: type and value.
 */
public class IHtmlLi extends IHtmlBaseElement
{
	public static final String IHTML_TAG = "li";
	
	private static String SName = "IHtmlLi";
    
    /**
     * Holds a single entry: the inclusion Vector as key and "*" as value.
     */
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules = null;
    /**
     * Never assigned, so getRequiredAttributes returns null for li; neither type nor value is
     * required.
     */
    private static String[] ORequiredAttributes = null;
    
    // static
    static
    {
        // init...
        
        // Children Rules...
        Vector vInclusions = new Vector();
        // Entries are simple class names held as strings, not Class objects. IHtmlLi itself is not
        // among them.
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
        vInclusions.addElement( new String("IHtmlH1") );
        vInclusions.addElement( new String("IHtmlH2") );
        vInclusions.addElement( new String("IHtmlH3") );
        vInclusions.addElement( new String("IHtmlH4") );
        vInclusions.addElement( new String("IHtmlH5") );
        vInclusions.addElement( new String("IHtmlH6") );
        vInclusions.addElement( new String("IHtmlP") );
        vInclusions.addElement( new String("IHtmlUl") );
        vInclusions.addElement( new String("IHtmlOl") );
        vInclusions.addElement( new String("IHtmlDir") );
        vInclusions.addElement( new String("IHtmlMenu") );
        vInclusions.addElement( new String("IHtmlPre") );
        vInclusions.addElement( new String("IHtmlDl") );
        vInclusions.addElement( new String("IHtmlDiv") );
        vInclusions.addElement( new String("IHtmlCenter") );
        vInclusions.addElement( new String("IHtmlBlockquote") );
        vInclusions.addElement( new String("IHtmlForm") );
        // Vector equality compares elements in order, so a lookup only finds this entry with a
        // Vector holding the same names in the same order.
        vInclusions.addElement( new String("IHtmlHr") );
        // The Vector itself is the key, so it must stay unchanged after this put.
        OChildrenRules.put(vInclusions, new String("*"));
        
        // Attribute Rules...
        OAttributeRules =    new Hashtable();
        
        // type is CDATA and value is NUMBER; a Hashtable keeps no order, so the order of these
        // puts does not matter.
        OAttributeRules.put(new String("type"), new String("CDATA"));
        OAttributeRules.put(new String("value"), new String("NUMBER"));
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
        return( this.ORequiredAttributes );
    }
    
    /**
     * No getEndTag override follows, so li uses the inherited one, whereas img and input return an
     * empty string.
     */
    public String getStartTag()
    {
        return( IHtmlLi.IHTML_TAG );
    }
}
