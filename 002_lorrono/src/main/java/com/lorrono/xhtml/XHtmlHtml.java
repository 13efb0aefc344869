/*
 * Describes the root html element and also acts as the whole document. Its rules allow head and
 * body as children, and getContents writes an XML declaration and DOCTYPE header before the markup
 * the base element produces. The header is per instance and can be replaced through setHeader
 * before output.
 */
package com.lorrono.xhtml;

import com.lorrono.xml.interfaces.XmlDocumentInterface;

import java.util.Hashtable;
import java.util.Vector;

public class XHtmlHtml extends XHtmlBaseElement implements XmlDocumentInterface
{

	public static final String XHTML_TAG = "html";

	public static final String LANG = "lang";

	public static final String XML_LANG = "xml:lang";

	public static final String DIR = "dir";

	public static final String XMLNS = "xmlns";




	public static final String DIR_LTR = "ltr";

	public static final String DIR_RTL = "rtl";



	/**
	 * XML declaration plus a DOCTYPE for the XHTML Mobile 1.0 DTD. It ends without a newline, so
	 * the element's own contents follow directly after the closing bracket.
	 */
	private static final String HEADER = "<?xml version=\"1.0\"?>\n<!DOCTYPE html PUBLIC \"-//WAPFORUM//DTD XHTML Mobile 1.0//EN\"\n\"http://www.wapforum.org/DTD/xhtml-mobile10.dtd\">";

	/**
	 * Each instance starts with the shared default but may hold its own header once setHeader is
	 * called.
	 */
	private String header = HEADER;

	private static String SName = "XHtmlHtml";

	private static Hashtable OChildrenRules = new Hashtable();

	static {
		OChildrenRules.put( (new String( "XHtmlHead" )), (new String( "" )) );
		OChildrenRules.put( (new String( "XHtmlBody" )), (new String( "" )) );
	}

	private static Hashtable OAttributeRules = new Hashtable();

	static {
		OAttributeRules.put( (new String( "lang" )), (new String( "nmtoken" )) );
		OAttributeRules.put( (new String( "xml:lang" )), (new String( "nmtoken" )) );

		Vector OTempVector_0 = new Vector();

		OTempVector_0.addElement( (new String( "ltr" )) );
		OTempVector_0.addElement( (new String( "rtl" )) );
		OAttributeRules.put( (new String( "dir" )), (OTempVector_0) );

		OAttributeRules.put( (new String( "xmlns" )), (new String( "cdata" )) );
	}

	private static String[] ORequiredAttributes = null;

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
		return( XHtmlHtml.XHTML_TAG );
	}

	public String getHeader()
	{
		return( this.header );
	}

	public void setHeader( String Aheader )
	{
		this.header = Aheader;
	}

	public String getContents()
	{
		StringBuffer SBTheContents = new StringBuffer();
		// If setHeader was given null, StringBuffer.append writes the four characters "null" here.
		SBTheContents.append( getHeader() );
		SBTheContents.append( super.getContents() );
		return( SBTheContents.toString() );
	}
}
