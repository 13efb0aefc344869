/*
 * Declares the rule tables for the head element: which child element names may appear inside it,
 * and which attributes it accepts along with their value types or allowed values. All tables are
 * static, so every instance returns the same shared objects from its getters.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

public class XHtmlHead extends XHtmlBaseElement
{

	public static final String XHTML_TAG = "head";

	public static final String LANG = "lang";

	public static final String XML_LANG = "xml:lang";

	public static final String DIR = "dir";

	public static final String PROFILE = "profile";




	public static final String DIR_LTR = "ltr";

	public static final String DIR_RTL = "rtl";





	private static String SName = "XHtmlHead";

	/**
	 * Keys are either a single element name or a Vector of names. Each value is a marker string in
	 * DTD occurrence notation ("*", "?" or empty). Hashtable keeps no insertion order, so the
	 * order of the puts below is not recorded.
	 */
	private static Hashtable OChildrenRules = new Hashtable();

		static {
		Vector OTempSet_0 = new Vector();

		OTempSet_0.addElement( (new String( "XHtmlScript" ))); 
		OTempSet_0.addElement( (new String( "XHtmlStyle" ))); 
		OTempSet_0.addElement( (new String( "XHtmlMeta" ))); 
		OTempSet_0.addElement( (new String( "XHtmlLink" ))); 
		OTempSet_0.addElement( (new String( "XHtmlObject" ))); 
		OTempSet_0.addElement( (new String( "XHtmlIsindex" ))); 
		// Vector equality compares contents, so this list and the two identical lists put below
		// are one key. Each later put replaces this entry with the same value, and the table ends
		// with three keys: the list, "XHtmlTitle" and "XHtmlBase".
		OChildrenRules.put( OTempSet_0, (new String( "*" )) );
		OChildrenRules.put( (new String( "XHtmlTitle" )), (new String( "" )) );
		// A fresh Vector is needed before refilling, because the table holds this one as a key.
		// Adding to it after insertion would change its contents and hash while it sits in the
		// table.
		OTempSet_0 = new Vector();

		OTempSet_0.addElement( (new String( "XHtmlScript" ))); 
		OTempSet_0.addElement( (new String( "XHtmlStyle" ))); 
		OTempSet_0.addElement( (new String( "XHtmlMeta" ))); 
		OTempSet_0.addElement( (new String( "XHtmlLink" ))); 
		OTempSet_0.addElement( (new String( "XHtmlObject" ))); 
		OTempSet_0.addElement( (new String( "XHtmlIsindex" ))); 
		OChildrenRules.put( OTempSet_0, (new String( "*" )) );
		OChildrenRules.put( (new String( "XHtmlBase" )), (new String( "?" )) );
		OTempSet_0 = new Vector();

		OTempSet_0.addElement( (new String( "XHtmlScript" ))); 
		OTempSet_0.addElement( (new String( "XHtmlStyle" ))); 
		OTempSet_0.addElement( (new String( "XHtmlMeta" ))); 
		OTempSet_0.addElement( (new String( "XHtmlLink" ))); 
		OTempSet_0.addElement( (new String( "XHtmlObject" ))); 
		OTempSet_0.addElement( (new String( "XHtmlIsindex" ))); 
		OChildrenRules.put( OTempSet_0, (new String( "*" )) );
	}

	private static Hashtable OAttributeRules = new Hashtable();

	static {
		OAttributeRules.put( (new String( "lang" )), (new String( "nmtoken" )) );
		OAttributeRules.put( (new String( "xml:lang" )), (new String( "nmtoken" )) );

		Vector OTempVector_0 = new Vector();

		OTempVector_0.addElement( (new String( "ltr" )) );
		OTempVector_0.addElement( (new String( "rtl" )) );
		OAttributeRules.put( (new String( "dir" )), (OTempVector_0) );

		OAttributeRules.put( (new String( "profile" )), (new String( "cdata" )) );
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
		return( XHtmlHead.XHTML_TAG );
	}
}
