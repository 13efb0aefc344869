package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
* Buttons are more powerful than the INPUT element since the push buttons now have content. For example, a BUTTON element that contains an image functions like and may resemble an INPUT element whose type is set to "image", but the BUTTON element type allows content.
* <DL>
* <DT>Commonly used BUTTON element attributes</DT>
* <DD>accesskey (xhtml_accesskey)<BR>
* class (xhtml_core)<BR>
* disabled<BR>
* dir (xhtml_i18n)<BR>
* id (xhtml_core)<BR>
* name<BR>
* style (xhtml_core)<BR>
* tabindex (xhtml_tabindex)<BR>
* title (xhtml_core)<BR>
* type<BR>
* value<BR>
* onfocus, onblur (xhtml_events)</DD>
* </DL>
* <DL>
* <DT>Element hierarchy</DT>
* <DD>form</DD>
* </DL>
*/
public class XHtmlButton extends XHtmlBaseElement
{
	public static final String XHTML_TAG = "button";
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
		"name"
	*/
	public static final String NAME = "name";
	/**
		"value"
	*/
	public static final String VALUE = "value";
	/**
		"type"
	*/
	public static final String TYPE = "type";
	/**
		"disabled"
	*/
	public static final String DISABLED = "disabled";
	/**
		"tabindex"
	*/
	public static final String TABINDEX = "tabindex";
	/**
		"accesskey"
	*/
	public static final String ACCESSKEY = "accesskey";
	/**
		"onfocus"
	*/
	public static final String ONFOCUS = "onfocus";
	/**
		"onblur"
	*/
	public static final String ONBLUR = "onblur";
	/**
		"ltr"
	*/
	public static final String DIR_LTR = "ltr";
	/**
		"rtl"
	*/
	public static final String DIR_RTL = "rtl";
	/**
		"button"
	*/
	public static final String TYPE_BUTTON = "button";
	/**
		"submit"
	*/
	public static final String TYPE_SUBMIT = "submit";
	/**
		"reset"
	*/
	public static final String TYPE_RESET = "reset";
	/**
		"disabled"
	*/
	public static final String DISABLED_DISABLED = "disabled";
	/**
	 * These tables are static and filled once by the static block. Every XHtmlButton shares them,
	 * and the getters hand out the same instances.
	 */
	private static String SName = "XHtmlButton";
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules = new Hashtable();
	private static String[] ORequiredAttributes = null;

	static
	{
		String sName = null;
		//OChildrenRules
		Vector oInlineAll = new Vector();
		// This Vector becomes a Hashtable key at the put below. Hashtable hashes a Vector by its
		// contents, so adding or removing elements after that put changes its hash and lookups by
		// that key will miss. "XHtmlPCData" is a pseudo element type; listing it lets text content
		// sit beside the named child elements.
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
			oInlineAll.addElement( new String( "XHtmlCenter" ) );
			oInlineAll.addElement( new String( "XHtmlNoframes" ) );
		oInlineAll.addElement( new String( "XHtmlTable" ) );
		oInlineAll.addElement( new String( "XHtmlBr" ) );
		oInlineAll.addElement( new String( "XHtmlSpan" ) );
		oInlineAll.addElement( new String( "XHtmlBdo" ) );
		oInlineAll.addElement( new String( "XHtmlObject" ) );
		oInlineAll.addElement( new String( "XHtmlApplet" ) );
		oInlineAll.addElement( new String( "XHtmlImg" ) );
		oInlineAll.addElement( new String( "XHtmlMap" ) );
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
		oInlineAll.addElement( new String( "XHtmlIns" ) );
		oInlineAll.addElement( new String( "XHtmlDel" ) );
		oInlineAll.addElement( new String( "XHtmlScript" ) );
		oInlineAll.addElement( new String( "XHtmlNoscript" ) );

		// A single entry covers every allowed child: the key Vector lists the element types and
		// "*" is the value. Any new child type must go into the Vector before this put, never
		// after.
		OChildrenRules.put( oInlineAll, new String( "*" ) );

		//OAttributeRules
		sName = new String( ID );
		// id is typed "id" rather than "cdata", which gives it its own type name in the rule
		// table.
		OAttributeRules.put( sName, new String( "id" ) );
		sName = new String( CLASS );
		OAttributeRules.put( sName, new String( "cdata" ) );
		sName = new String( STYLE );
		OAttributeRules.put( sName, new String( "cdata" ) );
		sName = new String( TITLE );
		OAttributeRules.put( sName, new String( "cdata" ) );
		sName = new String( LANG );
		// lang and xml:lang share the nmtoken type, so both are checked the same way.
		OAttributeRules.put( sName, new String( "nmtoken" ) );
		sName = new String( XML_LANG );
		OAttributeRules.put( sName, new String( "nmtoken" ) );
		//some special values
		Vector oDirValues = new Vector();
		oDirValues.addElement( new String( DIR_LTR ) );
		oDirValues.addElement( new String( DIR_RTL ) );
		sName = new String( DIR );
		OAttributeRules.put( sName, oDirValues );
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
		sName = new String( NAME );
		OAttributeRules.put( sName, new String( "cdata" ) );
		sName = new String( VALUE );
		OAttributeRules.put( sName, new String( "cdata" ) );
		//some special values
		Vector oTypeValues = new Vector();
		oTypeValues.addElement( new String( TYPE_BUTTON ) );
		oTypeValues.addElement( new String( TYPE_SUBMIT ) );
		oTypeValues.addElement( new String( TYPE_RESET ) );
		sName = new String( TYPE );
		OAttributeRules.put( sName, oTypeValues );
		sName = new String( DISABLED );
		// This rule is a String, not a Vector. It is therefore read as a type name, not as a list
		// of allowed values, even though DISABLED_DISABLED is declared like an enum value.
		OAttributeRules.put( sName, new String( "disabled" ) );
		sName = new String( TABINDEX );
		// tabindex is typed cdata, not number, so this table gives it no numeric range.
		OAttributeRules.put( sName, new String( "cdata" ) );
		sName = new String( ACCESSKEY );
		OAttributeRules.put( sName, new String( "cdata" ) );
			sName = new String( ONFOCUS );
			OAttributeRules.put( sName, new String( "cdata" ) );
			sName = new String( ONBLUR );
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
	* EMPTY must have a null as a String object, used in the elements getText()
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
		// This returns the shared static table. Callers must not modify it, or every button's
		// rules change with it.
		return OAttributeRules;
	}
	/**
		Attributes required in 'options' (in turn, attributes may be required in inherited 'overrride' containers).
	*/
	public String[] getRequiredAttributes()
	{
		// This is always null. No attribute is marked required for BUTTON, so callers must handle
		// the null instead of an empty array.
		return ORequiredAttributes;
	}

	public String getStartTag()
	{
		return XHtmlButton.XHTML_TAG;
	}
}
