package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
* The BR element can be used to specify an explicit line break. Visual user agents will insert a "line break" (e.g., see CSS 'white-space' property).
* <DL>
* <DT>Commonly used BR element attributes</DT>
* <DD>class (xhtml_core)<BR>
* id (xhtml_core)<BR>
* style (xhtml_core)<BR>
* title (xhtml_core)<BR>
* clear(none|left|right|all): lets you specify which margins must be clear (left, right, all or none) before the next line after the line break begins.</DD>
* </DL>
* <DL>
* <DT>Element hierarchy</DT>
* <DD>body content</DD>
* </DL>
*/
public class XHtmlBr extends XHtmlBaseElement
{
	/**
	 * BR is written as a start tag only. getEndTag below returns an empty string, so no closing
	 * tag goes with this name.
	 */
	public static final String XHTML_TAG = "br";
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
		"clear"
	*/
	public static final String CLEAR = "clear";
	/**
		"left"
	*/
	public static final String CLEAR_LEFT = "left";
	/**
		"all"
	*/
	public static final String CLEAR_ALL = "all";
	/**
		"right"
	*/
	public static final String CLEAR_RIGHT = "right";
	/**
		"none"
	*/
	public static final String CLEAR_NONE = "none";
	private static String SName = "XHtmlBr";
	/**
	 * No entry is ever added for BR, so this table stays empty. The other elements key a Vector of
	 * allowed child names here; BR has no such list.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules = new Hashtable();
	/**
	 * This is null, not an empty array. BR has no required attributes, and callers of
	 * getRequiredAttributes must handle the null.
	 */
	private static String[] ORequiredAttributes = null;

	static
	{
		String sName = null;

		//OAttributeRules
		sName = new String( ID );
		// Keys are fresh String copies, but Hashtable matches keys by equals. A lookup with the ID
		// constant or a plain "id" literal still finds this entry.
		OAttributeRules.put( sName, new String( "id" ) );
		sName = new String( CLASS );
		OAttributeRules.put( sName, new String( "cdata" ) );
		sName = new String( STYLE );
		OAttributeRules.put( sName, new String( "cdata" ) );
		sName = new String( TITLE );
		OAttributeRules.put( sName, new String( "cdata" ) );
		//some special values
		Vector oClearValues = new Vector();
		oClearValues.addElement( new String( CLEAR_LEFT ) );
		oClearValues.addElement( new String( CLEAR_ALL ) );
		oClearValues.addElement( new String( CLEAR_RIGHT ) );
		oClearValues.addElement( new String( CLEAR_NONE ) );
		sName = new String( CLEAR );
		OAttributeRules.put( sName, oClearValues );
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
		// This returns the one static table shared by every BR, not a copy. A change made through
		// it alters the rules for all instances.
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
		return OAttributeRules;
	}
	/**
		Attributes required in 'options' (in turn, attributes may be required in inherited 'overrride' containers).
	*/
	public String[] getRequiredAttributes()
	{
		return ORequiredAttributes;
	}

	public String getStartTag()
	{
		return XHtmlBr.XHTML_TAG;
	}

	public String getEndTag()
	{
		// The empty string stands for "no end tag", matching BR as an empty element.
		return "";
	}
}
