/*
 * Supplies the static rule tables for the i element, which here may hold only text and inline
 * content, with no block elements. One Vector key groups every permitted child name under a single
 * "*" marker. The attribute table maps the core, language and event attributes to type names, or
 * for dir to its list of permitted values. Every instance shares these tables, and the getters
 * return them without copying, so a change made through one getter is seen by all i elements.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

public class XHtmlI extends XHtmlBaseElement
{

	public static final String XHTML_TAG = "i";

	public static final String ID = "id";

	public static final String CLASS = "class";

	public static final String STYLE = "style";

	public static final String TITLE = "title";

	public static final String LANG = "lang";

	public static final String XML_LANG = "xml:lang";

	public static final String DIR = "dir";

	public static final String ONCLICK = "onclick";

	public static final String ONDBLCLICK = "ondblclick";

	public static final String ONMOUSEDOWN = "onmousedown";

	public static final String ONMOUSEUP = "onmouseup";

	public static final String ONMOUSEOVER = "onmouseover";

	public static final String ONMOUSEMOVE = "onmousemove";

	public static final String ONMOUSEOUT = "onmouseout";

	public static final String ONKEYPRESS = "onkeypress";

	public static final String ONKEYDOWN = "onkeydown";

	public static final String ONKEYUP = "onkeyup";




	public static final String DIR_LTR = "ltr";

	public static final String DIR_RTL = "rtl";






	private static String SName = "XHtmlI";

	/**
	 * The only key is the Vector built below. Its strings match the values element classes return
	 * from getName, so listing "XHtmlI" allows an i inside another i.
	 */
	private static Hashtable OChildrenRules = new Hashtable();

	static {
		Vector OTempSet_0 = new Vector();

		OTempSet_0.addElement( (new String( "XHtmlPCData" ))); 
		OTempSet_0.addElement( (new String( "XHtmlA" ))); 
		OTempSet_0.addElement( (new String( "XHtmlBr" ))); 
		OTempSet_0.addElement( (new String( "XHtmlSpan" ))); 
		OTempSet_0.addElement( (new String( "XHtmlBdo" ))); 
		OTempSet_0.addElement( (new String( "XHtmlObject" ))); 
		OTempSet_0.addElement( (new String( "XHtmlApplet" ))); 
		OTempSet_0.addElement( (new String( "XHtmlImg" ))); 
		OTempSet_0.addElement( (new String( "XHtmlMap" ))); 
		OTempSet_0.addElement( (new String( "XHtmlIframe" ))); 
		OTempSet_0.addElement( (new String( "XHtmlTt" ))); 
		OTempSet_0.addElement( (new String( "XHtmlI" ))); 
		OTempSet_0.addElement( (new String( "XHtmlB" ))); 
		OTempSet_0.addElement( (new String( "XHtmlBig" ))); 
		OTempSet_0.addElement( (new String( "XHtmlSmall" ))); 
		OTempSet_0.addElement( (new String( "XHtmlU" ))); 
		OTempSet_0.addElement( (new String( "XHtmlS" ))); 
		OTempSet_0.addElement( (new String( "XHtmlStrike" ))); 
		OTempSet_0.addElement( (new String( "XHtmlFont" ))); 
		OTempSet_0.addElement( (new String( "XHtmlBaseFont" ))); 
		OTempSet_0.addElement( (new String( "XHtmlEm" ))); 
		OTempSet_0.addElement( (new String( "XHtmlStrong" ))); 
		OTempSet_0.addElement( (new String( "XHtmlDfn" ))); 
		OTempSet_0.addElement( (new String( "XHtmlCode" ))); 
		OTempSet_0.addElement( (new String( "XHtmlQ" ))); 
		OTempSet_0.addElement( (new String( "XHtmlSub" ))); 
		OTempSet_0.addElement( (new String( "XHtmlSup" ))); 
		OTempSet_0.addElement( (new String( "XHtmlSamp" ))); 
		OTempSet_0.addElement( (new String( "XHtmlKbd" ))); 
		OTempSet_0.addElement( (new String( "XHtmlVar" ))); 
		OTempSet_0.addElement( (new String( "XHtmlCite" ))); 
		OTempSet_0.addElement( (new String( "XHtmlAbbr" ))); 
		OTempSet_0.addElement( (new String( "XHtmlAcronym" ))); 
		OTempSet_0.addElement( (new String( "XHtmlInput" ))); 
		OTempSet_0.addElement( (new String( "XHtmlSelect" ))); 
		OTempSet_0.addElement( (new String( "XHtmlTextArea" ))); 
		OTempSet_0.addElement( (new String( "XHtmlLabel" ))); 
		OTempSet_0.addElement( (new String( "XHtmlButton" ))); 
		OTempSet_0.addElement( (new String( "XHtmlIns" ))); 
		OTempSet_0.addElement( (new String( "XHtmlDel" ))); 
		OTempSet_0.addElement( (new String( "XHtmlScript" ))); 
		OTempSet_0.addElement( (new String( "XHtmlNoscript" ))); 
		// Hashtable.get with a single name such as "XHtmlB" returns null here, because the only
		// key is the whole Vector. Finding whether a child is allowed means testing membership in
		// each Vector key.
		OChildrenRules.put( OTempSet_0, (new String( "*" )) );
	}

	private static Hashtable OAttributeRules = new Hashtable();

	static {
		// The id attribute is typed "id", distinct from the "cdata" used for class, style, title
		// and each of the on* handlers.
		OAttributeRules.put( (new String( "id" )), (new String( "id" )) );
		OAttributeRules.put( (new String( "class" )), (new String( "cdata" )) );
		OAttributeRules.put( (new String( "style" )), (new String( "cdata" )) );
		OAttributeRules.put( (new String( "title" )), (new String( "cdata" )) );
		// lang and xml:lang share the nmtoken type, so both spellings of the language attribute
		// are accepted under the same rule.
		OAttributeRules.put( (new String( "lang" )), (new String( "nmtoken" )) );
		OAttributeRules.put( (new String( "xml:lang" )), (new String( "nmtoken" )) );

		// dir is the only enumerated attribute for i. Its Vector holds the same strings as DIR_LTR
		// and DIR_RTL, so callers setting dir should use those constants.
		Vector OTempVector_0 = new Vector();

		OTempVector_0.addElement( (new String( "ltr" )) );
		OTempVector_0.addElement( (new String( "rtl" )) );
		OAttributeRules.put( (new String( "dir" )), (OTempVector_0) );

		OAttributeRules.put( (new String( "onclick" )), (new String( "cdata" )) );
		OAttributeRules.put( (new String( "ondblclick" )), (new String( "cdata" )) );
		OAttributeRules.put( (new String( "onmousedown" )), (new String( "cdata" )) );
		OAttributeRules.put( (new String( "onmouseup" )), (new String( "cdata" )) );
		OAttributeRules.put( (new String( "onmouseover" )), (new String( "cdata" )) );
		OAttributeRules.put( (new String( "onmousemove" )), (new String( "cdata" )) );
		OAttributeRules.put( (new String( "onmouseout" )), (new String( "cdata" )) );
		OAttributeRules.put( (new String( "onkeypress" )), (new String( "cdata" )) );
		OAttributeRules.put( (new String( "onkeydown" )), (new String( "cdata" )) );
		OAttributeRules.put( (new String( "onkeyup" )), (new String( "cdata" )) );
	}

	/**
	 * Null signals that i has no required attributes; callers must check for null before
	 * iterating.
	 */
	private static String[] ORequiredAttributes = null;

	/**
	 * Returns the class's own name string. This is the form in which other elements' child lists,
	 * such as the one in XHtmlIframe, refer to i.
	 */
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
		return( XHtmlI.XHTML_TAG );
	}
}
