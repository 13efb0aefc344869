package com.lorrono.xhtml;

import java.util.Hashtable;

/**
 * Root document definition. getContents puts a per-instance header in front of the serialized
 * tree.
 */
public class XHtmlEzwebHtml extends com.lorrono.xhtml.XHtmlBaseElement implements com.lorrono.xml.interfaces.XmlDocumentInterface
{
	public static final java.lang.String XHTML_TAG = "html";

	public static final java.lang.String LANG = "lang";			// NMTOKEN	 [ST]	#IMPLIED
	public static final java.lang.String XML_LANG = "xml:lang";		// NMTOKEN	 [ST]	#IMPLIED
	public static final java.lang.String DIR = "dir";			// (ltr|rtl)	 [ST]	#IMPLIED

	public static final java.lang.String XMLNS = "xmlns";			// CDATA	 [F]	#IMPLIED

	public static final java.lang.String DIR_LTR = "ltr"; 
	public static final java.lang.String DIR_RTL = "rtl"; 
	
	/**
	 * Default prologue. Shift_JIS is only declared here; nothing in this class encodes the output
	 * to match it.
	 */
	private static final java.lang.String HEADER = "<?xml version=\"1.0\" encoding=\"Shift_JIS\"?>\n<!DOCTYPE html PUBLIC \"-//OPENWAVE//DTD XHTML 1.0//EN\"\n\"http://www.openwave.com/DTD/xhtml-basic.dtd\">";
	/**
	 * Per-instance copy, so setHeader on one document leaves the others with the default.
	 */
	private java.lang.String header = HEADER;


	/**
	 * getName reports "XHtmlHtml", not this class's name.
	 */
	private static java.lang.String SName = "XHtmlHtml";

	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules;
	private static java.lang.String[] ORequiredAttributes;
	
	private java.lang.String sFileName = null;
	private java.io.FileOutputStream oFout = null;
	
	static 
	{
		{
			// will hold head and body
			OChildrenRules.put(new java.lang.String("XHtmlHead"), new java.lang.String(""));
			// Each child here is its own String key with an empty value, not one Vector key mapped
			// to "*". Code reading these rules meets both key forms.
			OChildrenRules.put(new java.lang.String("XHtmlBody"), new java.lang.String(""));
		}

		// All of the Allowed Attributes
		OAttributeRules = new Hashtable();

		OAttributeRules.put(new java.lang.String(XHtmlEzwebHtml.LANG), new java.lang.String("nmtoken"));

		OAttributeRules.put(new java.lang.String(XHtmlEzwebHtml.XML_LANG), new java.lang.String("nmtoken"));


		{
			// okay values are ltr rtl

			java.util.Vector theDirVector = new java.util.Vector();

			theDirVector.addElement(new java.lang.String(XHtmlEzwebHtml.DIR_LTR));
			theDirVector.addElement(new java.lang.String(XHtmlEzwebHtml.DIR_RTL));

			OAttributeRules.put(new java.lang.String(XHtmlEzwebHtml.DIR), theDirVector);

		}

		OAttributeRules.put(new java.lang.String(XHtmlEzwebHtml.XMLNS), new java.lang.String("cdata"));


		// Defaults to NULL
		ORequiredAttributes = null;

	}

	/** Tells the definition what it is called.
	*/
	public java.lang.String getName()
	{
		return(SName);
	}

	/** Return a list of the allowable children.
	*/
	public Hashtable getChildrenRules()
	{
		return (OChildrenRules);
	}

	/** Returns a list of the allowable attributes. 
	*/
	public Hashtable getAttributeRules()
	{
		return(OAttributeRules);
	}

	/** Returns a list attributes which are required.
	*/
	public java.lang.String[] getRequiredAttributes()
	{
		return(ORequiredAttributes);
	}


	/** Returns the name that goes between
	< and > for the element that this represents
	*/
	public java.lang.String getStartTag()
	{
		return(XHTML_TAG);
	}







	/**
	 * @return java.lang.String
	 */
	public java.lang.String getHeader()
	{
		return header;
	}
	
	
	/**
	 * @param newHeader java.lang.String
	 */
	public void setHeader(java.lang.String newHeader)
	{
		// A null header makes getContents start with the text "null". An empty one drops the
		// prologue entirely.
		header = newHeader;
	}

	/** 
	* Return the entire document
	*/
	public java.lang.String getContents()
	{
		// The header and the tree are joined with no separator. With the default header, the root
		// element follows straight after the doctype's closing ">".
		return (getHeader() + super.getContents());
	}
}
