package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
* Table captions and cells may specify their horizontal and vertical alignment with the align and valign attributes. The align attribute of table captions may take one of the following values:
* <DL>
* <DT>Commonly used CAPTION element attributes</DT>
* <DD>align Specifies the caption position relative to the table.<BR>
* top: Places the caption at the top of the table.<BR>
* bottom: Places the caption at the bottom of the table.<BR>
* left: Places the caption at the left of the table (CSS only).<BR>
* right: Places the caption at the right of the table (CSS only).<BR>
* class (xhtml_core)<BR>
* dir (xhtml_i18n)<BR>
* id (xhtml_core)<BR>
* style (xhtml_core)<BR>
* title (xhtml_core)<BR>
* (see also xhtml_events) </DD>
* </DL>
* <DL>
* <DT>Element hierarchy</DT>
* <DD>table</DD>
* </DL>
*/
public class XHtmlCaption extends XHtmlBaseElement
{
	public static final String XHTML_TAG = "caption";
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
		"align"
	*/
	public static final String ALIGN = "align";
	/**
		"ltr"
	*/
	public static final String DIR_LTR = "ltr";
	/**
		"rtl"
	*/
	public static final String DIR_RTL = "rtl";
	/**
		"top"
	*/
	public static final String ALIGN_TOP = "top";
	/**
		"bottom"
	*/
	public static final String ALIGN_BOTTOM = "bottom";
	/**
		"left"
	*/
	public static final String ALIGN_LEFT = "left";
	/**
		"right"
	*/
	public static final String ALIGN_RIGHT = "right";
	private static String SName = "XHtmlCaption";
	/**
	 * These tables are static, filled once in the static block, and shared by every XHtmlCaption.
	 * The getters return them directly, not copies.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules = new Hashtable();
	private static String[] ORequiredAttributes = null;

	static
	{
		String sName = null;
		//OChildrenRules
		Vector oInlineAll = new Vector();
		// Only text, inline elements and form controls are listed. Block types such as XHtmlP,
		// XHtmlDiv or XHtmlTable are not in this list, so they are not allowed children under this
		// rule.
		oInlineAll.addElement( new String( "XHtmlPCData" ) );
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
		// The Vector is the key, and Hashtable hashes it by content. Changing oInlineAll after
		// this put would make the entry unreachable by an equal Vector. The "*" value means any
		// element named in the key list.
		OChildrenRules.put( oInlineAll, new String( "*" ) );
		//OAttributeRules
		sName = new String( ID );
		// id uses the "id" type rather than "cdata", giving it a type name separate from the
		// free-text attributes.
		OAttributeRules.put( sName, new String( "id" ) );
		sName = new String( CLASS );
		OAttributeRules.put( sName, new String( "cdata" ) );
		sName = new String( STYLE );
		OAttributeRules.put( sName, new String( "cdata" ) );
		sName = new String( TITLE );
		OAttributeRules.put( sName, new String( "cdata" ) );
		sName = new String( LANG );
		// lang and xml:lang are both nmtoken, so they are held to the same token form.
		OAttributeRules.put( sName, new String( "nmtoken" ) );
		sName = new String( XML_LANG );
		OAttributeRules.put( sName, new String( "nmtoken" ) );
		//some special values
		Vector oDirValues = new Vector();
		oDirValues.addElement( new String( DIR_LTR ) );
		oDirValues.addElement( new String( DIR_RTL ) );
		sName = new String( DIR );
		OAttributeRules.put( sName, oDirValues );
		// The event handler attributes are plain cdata; the table does not check their script
		// content.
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
		//some special values
		Vector oAlignValues = new Vector();
		oAlignValues.addElement( new String( ALIGN_TOP ) );
		oAlignValues.addElement( new String( ALIGN_BOTTOM ) );
		oAlignValues.addElement( new String( ALIGN_LEFT ) );
		oAlignValues.addElement( new String( ALIGN_RIGHT ) );
		sName = new String( ALIGN );
		OAttributeRules.put( sName, oAlignValues );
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
		// This returns the shared static table; a change through it affects every caption.
		return OAttributeRules;
	}
	/**
		Attributes required in 'options' (in turn, attributes may be required in inherited 'overrride' containers).
	*/
	public String[] getRequiredAttributes()
	{
		// This is always null. CAPTION requires no attributes, and callers must handle null.
		return ORequiredAttributes;
	}

	public String getStartTag()
	{
		return XHtmlCaption.XHTML_TAG;
	}
}
