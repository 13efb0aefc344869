/*
 * Supplies the static rule tables for the hr element: an empty child table, and an attribute table
 * mapping each accepted attribute to a type name or to a Vector of permitted values. The public
 * constants give callers the attribute names and enumerated values that match the table keys, so
 * code building an element need not repeat literal strings.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

public class XHtmlHr extends XHtmlBaseElement
{

	public static final String XHTML_TAG = "hr";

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

	public static final String ALIGN = "align";

	public static final String NOSHADE = "noshade";

	public static final String SIZE = "size";

	public static final String WIDTH = "width";




	public static final String DIR_LTR = "ltr";

	public static final String DIR_RTL = "rtl";




	public static final String ALIGN_LEFT = "left";

	public static final String ALIGN_CENTER = "center";

	public static final String ALIGN_RIGHT = "right";




	public static final String NOSHADE_NOSHADE = "noshade";





	private static String SName = "XHtmlHr";

	/**
	 * No static block fills this table, so hr lists no permitted children. Callers get an empty
	 * Hashtable here, but null from getRequiredAttributes.
	 */
	private static Hashtable OChildrenRules = new Hashtable();

	private static Hashtable OAttributeRules = new Hashtable();

	static {
		OAttributeRules.put( (new String( "id" )), (new String( "id" )) );
		OAttributeRules.put( (new String( "class" )), (new String( "cdata" )) );
		OAttributeRules.put( (new String( "style" )), (new String( "cdata" )) );
		OAttributeRules.put( (new String( "title" )), (new String( "cdata" )) );
		OAttributeRules.put( (new String( "lang" )), (new String( "nmtoken" )) );
		OAttributeRules.put( (new String( "xml:lang" )), (new String( "nmtoken" )) );

		// Enumerated attributes store a Vector of the literal allowed values in place of a type
		// name. Here dir accepts only "ltr" or "rtl", the same strings as DIR_LTR and DIR_RTL.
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

		// A new Vector is created rather than cleared, since the dir entry still references the
		// old one; clearing it would also empty the dir rule.
		OTempVector_0 = new Vector();

		OTempVector_0.addElement( (new String( "left" )) );
		OTempVector_0.addElement( (new String( "center" )) );
		OTempVector_0.addElement( (new String( "right" )) );
		OAttributeRules.put( (new String( "align" )), (OTempVector_0) );

		// Unlike the other entries, the rule value here is the string "noshade" itself rather than
		// "cdata", "nmtoken" or a list. NOSHADE_NOSHADE holds that same string for callers.
		OAttributeRules.put( (new String( "noshade" )), (new String( "noshade" )) );
		OAttributeRules.put( (new String( "size" )), (new String( "cdata" )) );
		OAttributeRules.put( (new String( "width" )), (new String( "cdata" )) );
	}

	/**
	 * Null, not an empty array, stands for no required attributes, so any caller iterating the
	 * result must test for null first.
	 */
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
		return( XHtmlHr.XHTML_TAG );
	}
}
