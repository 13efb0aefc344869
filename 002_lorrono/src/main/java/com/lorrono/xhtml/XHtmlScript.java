/*
 * Describes the script element. The child rules allow only XHtmlPCData, and the attribute rules
 * cover six names. Unlike most elements, type is listed as required. defer and xml:space map to
 * their single permitted token, while the other four map to "cdata".
 */
package com.lorrono.xhtml;

import java.util.Hashtable;

/**
 * XHtmlScript
 */
public class XHtmlScript extends XHtmlBaseElement
{
	public final static String XHTML_TAG = "script";
	
	public static final String CHARSET = "charset";
	public static final String TYPE = "type";
	public static final String LANGUAGE = "language";
	public static final String SRC = "src";
	public static final String DEFER = "defer";
	public static final String XML_SPACE = "xml:space";

	public static final String DEFER_DEFER = "defer";
	public static final String XML_SPACE_PRESERVE = "preserve";

	private static String SName = "XHtmlScript";

	private static Hashtable OChildrenRules;
	static
	{
		OChildrenRules = new Hashtable();

		// Keyed by a plain String, unlike the Vector-keyed groups of other elements, and paired
		// with an empty marker string instead of "*" or "+".
		OChildrenRules.put( new String("XHtmlPCData"), new String("") );
	}

	private static Hashtable OAttributeRules;
	static
	{
		OAttributeRules = new Hashtable();

		OAttributeRules.put( new String(CHARSET), new String("cdata") );
		OAttributeRules.put( new String(TYPE), new String("cdata") );
		OAttributeRules.put( new String(LANGUAGE), new String("cdata") );
		OAttributeRules.put( new String(SRC), new String("cdata") );
		
		// The value is the one allowed token itself, not a type word, so defer may only be "defer"
		// and xml:space only "preserve".
		OAttributeRules.put( new String(DEFER), new String(DEFER_DEFER) );
		OAttributeRules.put( new String(XML_SPACE), new String(XML_SPACE_PRESERVE) );
	}

	/**
	 * The only required attribute: getRequiredAttributes returns this one-element array instead of
	 * null.
	 */
	private static String[] ORequiredAttributes = { TYPE };

	public XHtmlScript()
	{
	}

	public String getName()
	{
		return( SName );
	}

	public Hashtable getChildrenRules()
	{
		return( OChildrenRules );
	}

	public Hashtable getAttributeRules()
	{
		return( OAttributeRules );
	}

	public String[] getRequiredAttributes()
	{
		return( ORequiredAttributes );
	}
			
	public String getStartTag()
	{
		return( XHTML_TAG );
	}
	
}
