/*
 * Declares the content model of the cHTML root element, an optional head followed by a body with
 * no attributes, and adds a per-instance document header. The output is the header string, copied
 * verbatim, followed by the element markup that CHtmlBaseElement produces. A new instance starts
 * with the empty HEADER until setHeader replaces it.
 */
package com.lorrono.chtml;

import com.lorrono.xml.interfaces.XmlDocumentInterface;

import java.util.Hashtable;

/**
 * CHTML HTML element: the root of a cHTML page, a HEAD and a BODY. It carries the document
 * header (e.g. a DOCTYPE) that the markup headers handlet sets, written before the element.
 */
public class CHtmlHtml
	extends CHtmlBaseElement implements XmlDocumentInterface{

	/**
	 * The tag for this Element.
	 */
	public final static String CHTML_TAG = "html";

	/**
	 * The header written before the element when none is set.
	 */
	private static final String HEADER = "";

	/**
	 * The name for this Element.
	 */
	private static String SName = "CHtmlHtml";

	/**
	 * The valid children classes. This defines the model for the Element.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	static{

		// head?, body
		OChildrenRules.put( new String("CHtmlHead"), new String("?"));
		// The empty marker stands for the plain 'body' of the model, with neither the '?' nor the
		// '*' qualifier.
		OChildrenRules.put( new String("CHtmlBody"), new String(""));

	}

	/**
	 * The valid Attributes for this Element: none.
	 */
	private static Hashtable OAttributeRules = new Hashtable();

	/**
	 * The required Attributes for this Element.
	 */
	private static String[] ORequiredAttributes = null;

	/**
	 * The header of this document.
	 */
	private String sHeader;

	public CHtmlHtml(){
		super();
		// A null header would make getContents throw, since StringBuffer's String constructor
		// rejects null, so a fresh instance starts from HEADER.
		sHeader = HEADER;
	}

	/**
	 * Gets the name for this Element.
	 */
	public String getName(){
		return( SName);
	}

	/**
	 * Gets the valid children classes.
	 */
	public Hashtable getChildrenRules(){
		return( OChildrenRules);
	}

	/**
	 * Gets the valid attributes.
	 */
	public Hashtable getAttributeRules(){
		return( OAttributeRules);
	}

	/**
	 * Gets the required attributes.
	 */
	public String[] getRequiredAttributes(){
		return( ORequiredAttributes);
	}

	/**
	 * Gets the start tag, which is the tag name.
	 */
	public String getStartTag(){
		return( CHTML_TAG);
	}

	public String getHeader(){
		return( sHeader);
	}

	public void setHeader( String header){
		// Stored as given, with no escaping or check. Pass an empty string rather than null to
		// clear it.
		sHeader = header;
	}

	/**
	 * The header, then the element.
	 */
	public String getContents(){
		// For example, a header H and element markup M give H immediately followed by M, with
		// nothing in between.
		return( new StringBuffer( getHeader()).append( super.getContents()).toString());
	}

}
