package com.lorrono.xhtml;

import java.util.Hashtable;

/**
 * Sets the defaults for all elements that reference a font.
 *
 * <p>
 * Attributes: 
 * <ul>
 * <li>id</li>
 * <li>size</li>
 * <li>face</li>
 * <li>color</li>
 * </ul>
 */
public class XHtmlBaseFont extends
	XHtmlBaseElement
{
	/**
	 * The html tag
	 */
	public static final String XHTML_TAG = "basefont";
	/**
	 * The attribute names
	 */
	public static final String ID = "id";
	public static final String SIZE = "size";
	public static final String COLOR = "color";
	public static final String FACE = "face";
	/**
	 * The class name
	 */
	private static String SName = "XHtmlBaseFont";
	/**
	 * The hashtables and arrays that store the rules
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules = new Hashtable();
	/**
	 * This null is replaced in the static block before any instance exists.
	 */
	private static String[] ORequiredAttributes = null;
	
	// Static Initializer
	static
	{
	    // Attributes
	    OAttributeRules.put(new String(ID), new String(XHTML_ID));
	    OAttributeRules.put(new String(SIZE), new String(XHTML_CDATA));
	    OAttributeRules.put(new String(COLOR), new String(XHTML_CDATA));
	    OAttributeRules.put(new String(FACE), new String(XHTML_CDATA));
	    // Required attributes
	    ORequiredAttributes = new String[1];
		// size is the only required attribute: areXHtmlAttributesSane stays false until size is
		// added, whatever else is set.
		ORequiredAttributes[0] = new String(SIZE);
	}
	/**
	 * Defines the element
	 * 
	 * @return The self identifying name of the element.
	 */
	public String getName()
	{
		return(SName);
	}
	
	/**
	 * This table is empty and shared by every instance, so addXHtmlElementAt rejects any child
	 * unless a container is involved.
	 */
	public 	Hashtable getChildrenRules()
	{
		return(OChildrenRules);
	}
	
	public Hashtable getAttributeRules()
	{
		return(OAttributeRules);
	}
	
	public String[] getRequiredAttributes()
	{
		return(ORequiredAttributes);
	}
	
	public String getStartTag()
	{
		return(XHTML_TAG);
	}
}
