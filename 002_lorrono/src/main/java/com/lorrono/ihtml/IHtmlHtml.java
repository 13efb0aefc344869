/*
 * Declares the rules of the IHtml root element, an optional head and then a body with no
 * attributes. It keeps a per-instance header string that getContents writes verbatim before the
 * element markup from IHtmlBaseElement. The rule tables are static and shared, so only the header
 * differs between instances.
 */
package com.lorrono.ihtml;

import com.lorrono.xml.interfaces.XmlDocumentInterface;

import java.util.Hashtable;

/**
 * The root of an IHtml page: a head and a body. It carries the document header (e.g. a DOCTYPE)
 * that the markup headers handlet sets, written before the element.
 */
public class IHtmlHtml extends IHtmlBaseElement implements XmlDocumentInterface
{
	public static final String IHTML_TAG = "html";

	/**
	 * The header written before the element when none is set.
	 */
	private static final String HEADER = "";

	private static String SName = "IHtmlHtml";
    
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules = null;
    private static String[] ORequiredAttributes = null;
    
    // static
    static
    {
        // init...
        
        // Children Rules... head?, body
        OChildrenRules.put(new String("IHtmlHead"), new String("?"));
        // The empty marker stands for the plain 'body' of the model, with no '?' or '*' qualifier.
        OChildrenRules.put(new String("IHtmlBody"), new String(""));
        
        // Attribute Rules... none
        OAttributeRules =    new Hashtable();
    }

    /**
     * Starts empty and must stay non-null, since getContents passes it to StringBuffer's String
     * constructor, which throws on null.
     */
    private String sHeader = HEADER;
    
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
    
    public String getStartTag()
    {
        return( IHtmlHtml.IHTML_TAG );
    }

    public String getHeader()
    {
        return( this.sHeader );
    }

    public void setHeader(String header)
    {
        // Replaces the header as given, with no escaping.
        this.sHeader = header;
    }

    /**
     * The header, then the element.
     */
    public String getContents()
    {
        return( new StringBuffer(getHeader()).append(super.getContents()).toString() );
    }
}
