package com.lorrono.xhtml;

import java.util.Hashtable;

/**
 * Base Element is used to provide a default link address or target.
 *
 * XHtmlBase element defines the base URI of an XHTML document.
 */
public class XHtmlBase extends
	XHtmlBaseElement
{
	/**
	 * The html tag
	 */
	public static final String XHTML_TAG = "base";
	/**
	 * The href attribute
	 */
	public static final String HREF = "href";
	/**
	 * The selected target
	 */
	public static final String TARGET = "target";
	/**
	 * The class name
	 */
	private static String SName = "XHtmlBase";
	/**
	 * The hashtables and arrays that store the rules
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules = new Hashtable();
	private static String[] ORequiredAttributes = null;
	
	// Static Initializer
	static
	{
	    // Attributes
	    OAttributeRules.put(new String(HREF), new String(XHTML_CDATA));
	    // Both rules are data-type strings, so addXHtmlAttribute accepts any value for href or
	    // target and rejects every other name.
	    OAttributeRules.put(new String(TARGET), new String(XHTML_TOKEN));
	    // With no required attributes, areXHtmlAttributesSane always returns true for this
	    // element.
	    ORequiredAttributes = null;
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
	 * Contructor for use be inherited classes.
	 * 
	 */
	public XHtmlBase()
	{
		super();
	}
	
	/**
	 * This table is never filled, so addXHtmlElementAt rejects every child unless this element or
	 * the child is a container.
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
