package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
* The CENTER element is simply equivalent to DIV align="center".  Element that causes its block-level contents to be centered horizontally within the current text flow. Unlike HTML 4, the start and end tags are not optional. This is compatible with earlier UAs.
* <DL>
* <DT>Commonly used CENTER element attributes</DT>
* <DD>class (xhtml_core)<BR>
* dir (xhtml_i18n)<BR>
* id (xhtml_core)<BR>
* style (xhtml_core)<BR>
* title (xhtml_core)<BR>
* (see also xhtml_events)</DD>
* </DL>
* <DL>
* <DT>Element hierarchy</DT>
* <DD>body content</DD>
* </DL>
*/
public class XHtmlCenter extends XHtmlBaseElement
{
	public static final String XHTML_TAG = "center";
	/**
		"id"
	*/
	public static final String ID = "id";
	/**
		"class"
	*/
	public static final String CLASS = "class";
	/**
		"style"
	*/
	public static final String STYLE = "style";
	/**
		"title"
	*/
	public static final String TITLE = "title";
	/**
		"lang"
	*/
	public static final String LANG = "lang";
	/**
		"xml:lang"
	*/
	public static final String XML_LANG = "xml:lang";
	/**
		"dir"
	*/
	public static final String DIR = "dir";
	/**
		"onclick"
	*/
	public static final String ONCLICK = "onclick";
	/**
		"ondblclick"
	*/
	public static final String ONDBLCLICK = "ondblclick";
	/**
		"onmousedown"
	*/
	public static final String ONMOUSEDOWN = "onmousedown";
	/**
		"onmouseup"
	*/
	public static final String ONMOUSEUP = "onmouseup";
	/**
		"onmouseover"
	*/
	public static final String ONMOUSEOVER = "onmouseover";
	/**
		"onmousemove"
	*/
	public static final String ONMOUSEMOVE = "onmousemove";
	/**
		"onmouseout"
	*/
	public static final String ONMOUSEOUT = "onmouseout";
	/**
		"onkeypress"
	*/
	public static final String ONKEYPRESS = "onkeypress";
	/**
		"onkeydown"
	*/
	public static final String ONKEYDOWN = "onkeydown";
	/**
		"onkeyup"
	*/
	public static final String ONKEYUP = "onkeyup";
	/**
		"ltr"
	*/
	public static final String DIR_LTR = "ltr";
	/**
		"rtl"
	*/
	public static final String DIR_RTL = "rtl";
	private static String SName = "XHtmlCenter";
	/**
	 * These tables are static, filled once and shared by all XHtmlCenter instances. The getters
	 * return them directly, so changes through them reach every instance.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules = new Hashtable();
	private static String[] ORequiredAttributes = null;

	static
	{
		String sName = null;
		//OChildrenRules
		Vector oInlineAll = new Vector();
		// CENTER takes both block and inline content. The list holds block elements, form
		// containers (XHtmlForm, XHtmlFieldset, XHtmlIsindex), inline elements and form controls,
		// which makes it broader than the caption's list. "XHtmlPCData" allows text directly
		// inside.
		oInlineAll.addElement( new String( "XHtmlPCData" ) );
			oInlineAll.addElement( new String( "XHtmlP" ) );
			oInlineAll.addElement( new String( "XHtmlH1" ) );
			oInlineAll.addElement( new String( "XHtmlH2" ) );
			oInlineAll.addElement( new String( "XHtmlH3" ) );
			oInlineAll.addElement( new String( "XHtmlH4" ) );
		oInlineAll.addElement( new String( "XHtmlH5" ) );
			oInlineAll.addElement( new String( "XHtmlH6" ) );
			oInlineAll.addElement( new String( "XHtmlDiv" ) );
			oInlineAll.addElement( new String( "XHtmlUl" ) );
			oInlineAll.addElement( new String( "XHtmlOl" ) );
			oInlineAll.addElement( new String( "XHtmlDl" ) );
			oInlineAll.addElement( new String( "XHtmlMenu" ) );
			oInlineAll.addElement( new String( "XHtmlDir" ) );
			oInlineAll.addElement( new String( "XHtmlPre" ) );
			oInlineAll.addElement( new String( "XHtmlHr" ) );
			oInlineAll.addElement( new String( "XHtmlBlockquote" ) );
			oInlineAll.addElement( new String( "XHtmlAddress" ) );
			// XHtmlCenter lists itself, so CENTER elements may nest.
			oInlineAll.addElement( new String( "XHtmlCenter" ) );
			oInlineAll.addElement( new String( "XHtmlNoframes" ) );
			oInlineAll.addElement( new String( "XHtmlIsindex" ) );
			oInlineAll.addElement( new String( "XHtmlFieldset" ) );
		oInlineAll.addElement( new String( "XHtmlTable" ) );
		oInlineAll.addElement( new String( "XHtmlForm" ) );
		oInlineAll.addElement( new String( "XHtmlA" ) );
		oInlineAll.addElement( new String( "XHtmlBr" ) );
		oInlineAll.addElement( new String( "XHtmlSpan" ) );
		oInlineAll.addElement( new String( "XHtmlBdo" ) );
		oInlineAll.addElement( new String( "XHtmlObject" ) );
		oInlineAll.addElement( new String( "XHtmlApplet" ) );
		oInlineAll.addElement( new String( "XHtmlImg" ) );
		oInlineAll.addElement( new String( "XHtmlMap" ) );
			oInlineAll.addElement( new String( "XHtmlIframe" ) );
		oInlineAll.addElement( new String( "XHtmlTt" ) );
		oInlineAll.addElement( new String( "XHtmlI" ) );
		oInlineAll.addElement( new String( "XHtmlB" ) );
		oInlineAll.addElement( new String( "XHtmlBig" ) );
		oInlineAll.addElement( new String( "XHtmlSmall" ) );
		oInlineAll.addElement( new String( "XHtmlU" ) );
			oInlineAll.addElement( new String( "XHtmlS" ) );
			oInlineAll.addElement( new String( "XHtmlStrike" ) );
		oInlineAll.addElement( new String( "XHtmlFont" ) );
			oInlineAll.addElement( new String( "XHtmlBaseFont" ) );
		oInlineAll.addElement( new String( "XHtmlEm" ) );
		oInlineAll.addElement( new String( "XHtmlStrong" ) );
		oInlineAll.addElement( new String( "XHtmlDfn" ) );
		oInlineAll.addElement( new String( "XHtmlCode" ) );
			oInlineAll.addElement( new String( "XHtmlQ" ) );
			oInlineAll.addElement( new String( "XHtmlSub" ) );
			oInlineAll.addElement( new String( "XHtmlSup" ) );
		oInlineAll.addElement( new String( "XHtmlSamp" ) );
		oInlineAll.addElement( new String( "XHtmlKbd" ) );
		oInlineAll.addElement( new String( "XHtmlVar" ) );
		oInlineAll.addElement( new String( "XHtmlCite" ) );
		oInlineAll.addElement( new String( "XHtmlAbbr" ) );
		oInlineAll.addElement( new String( "XHtmlAcronym" ) );
		oInlineAll.addElement( new String( "XHtmlInput" ) );
		oInlineAll.addElement( new String( "XHtmlSelect" ) );
		oInlineAll.addElement( new String( "XHtmlTextArea" ) );
		oInlineAll.addElement( new String( "XHtmlLabel" ) );
		oInlineAll.addElement( new String( "XHtmlButton" ) );
		oInlineAll.addElement( new String( "XHtmlIns" ) );
		oInlineAll.addElement( new String( "XHtmlDel" ) );
		oInlineAll.addElement( new String( "XHtmlScript" ) );
		oInlineAll.addElement( new String( "XHtmlNoscript" ) );

		// One Vector key with the value "*" covers every allowed child. Hashtable hashes the
		// Vector by its contents, so oInlineAll must not be changed after this put or lookups
		// miss.
		OChildrenRules.put( oInlineAll, new String( "*" ) );

		//OAttributeRules
		sName = new String( ID );
		// id is typed "id"; the other core attributes below are free cdata.
		OAttributeRules.put( sName, new String( "id" ) );
		sName = new String( CLASS );
		OAttributeRules.put( sName, new String( "cdata" ) );
		sName = new String( STYLE );
		OAttributeRules.put( sName, new String( "cdata" ) );
		sName = new String( TITLE );
		OAttributeRules.put( sName, new String( "cdata" ) );
		sName = new String( LANG );
		// lang and xml:lang both take the nmtoken type.
		OAttributeRules.put( sName, new String( "nmtoken" ) );
		sName = new String( XML_LANG );
		OAttributeRules.put( sName, new String( "nmtoken" ) );
		//some special values
		Vector oDirValues = new Vector();
		oDirValues.addElement( new String( DIR_LTR ) );
		oDirValues.addElement( new String( DIR_RTL ) );
		sName = new String( DIR );
		OAttributeRules.put( sName, oDirValues );
		// The event handlers are typed cdata, so their values are not checked beyond that type.
		sName = new String( ONCLICK );
		OAttributeRules.put( sName, new String( "cdata" ) );
		sName = new String( ONDBLCLICK );
		OAttributeRules.put( sName, new String( "cdata" ) );
		sName = new String( ONMOUSEDOWN );
		OAttributeRules.put( sName, new String( "cdata" ) );
		sName = new String( ONMOUSEUP );
		OAttributeRules.put( sName, new String( "cdata" ) );
		sName = new String( ONMOUSEOVER );
		OAttributeRules.put( sName, new String( "cdata" ) );
		sName = new String( ONMOUSEMOVE );
		OAttributeRules.put( sName, new String( "cdata" ) );
		sName = new String( ONMOUSEOUT );
		OAttributeRules.put( sName, new String( "cdata" ) );
		sName = new String( ONKEYPRESS );
		OAttributeRules.put( sName, new String( "cdata" ) );
		sName = new String( ONKEYDOWN );
		OAttributeRules.put( sName, new String( "cdata" ) );
		sName = new String( ONKEYUP );
		OAttributeRules.put( sName, new String( "cdata" ) );
	}

	public String getName()
	{
		return SName;
	}
	/**
	* The Children Rules are used to check content the element against.
	*
	* Two types:
	*
	* 1. Keyed on a Vector (Keys):
	*
	*	1. a string, the element type or a pseudo element type such as "XHtmlPCData"
	*	2. "*". meaning all except XHtmlPCData
	*
	* 2. Keyed on a String element type (Key keys).
	*
	* Values:
	*
	*	1. "" or "#PCDATA"		- only PcData
	*	2. "*"							- any elements
	*	3. "XHtml*"			- the apropriate 'c' element from filter list
	*	4. "XHtml*|@"		- the apropriate 'c' element from filter list or EMPTY (PcData also allowed!)
	*   5. "XHtml*;"		- only the apropriate 'c' element from filter list
	*	6. "XHtml*;|@"	- only the apropriate 'c' element from filter list or EMPTY
	*
	*	etc.
	*
	* EMPTY must have a null String object, used in the elements getText()
	*
	* Here are the element/attributes Children Rules, keyed on the element/attribute name, returning an array of strings.
	*/
	public Hashtable getChildrenRules()
	{
		return OChildrenRules;
	}
	/**
	* The Atribute Rules are used to check content of the current config attribute.
	*
	* Two types:
	*
	* 1. Keyed on a Vector (Keys):
	*
	*	1. a string, the element type or a pseudo element type such as "XHtmlPCData"
	*	2. "*". meaning all except XHtmlPCData
	*
	* 2. Keyed on a String element type (Key keys).
	*
	* Values:
	*
	*	1. If the value is a String, at the very least the type is:
	*
	*		"cdata"
	*		"pcdata"
	*		"nmtoken"
	*		"nmtokens"
	*		"number"
	*		"linktype"
	*		"url"
	*		"charset"
	*		"charsets"
	*		"script"
	*       "id"
	*
	*	and possibly (when developed) a path to a DTD for later complex parsing of RDF/RPC-like structures,
	*	an array of Strings (with the special former type string beginning with a #.)
	*
	*	2. If the value is a Vector (of Strings) this represents an enum of possible values, even though the DTD
	*	may not register it as an enum and vice versa.
	*
	*	3. If the value is a "#FIXED" this represents an attribute value that is fixed (CANNOT be changed).
	*
	*	4. ??If the value is a "#IMPLIED" or "#OPTIONAL" this represents a attribute not required. Not required?
	*
	*	etc.
	*/
	public Hashtable getAttributeRules()
	{
		// This returns the shared static table, not a copy.
		return OAttributeRules;
	}
	/**
		Attributes required in 'options' (in turn, attributes may be required in inherited 'overrride' containers).
	*/
	public String[] getRequiredAttributes()
	{
		// This is always null. No attribute is required for CENTER, and callers must handle null
		// rather than an empty array.
		return ORequiredAttributes;
	}

	public String getStartTag()
	{
		return XHtmlCenter.XHTML_TAG;
	}
}
