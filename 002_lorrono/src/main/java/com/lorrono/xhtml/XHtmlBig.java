/*
 * Declares the validation rules for the big element. A table maps the Vector of 42 permitted child
 * names to "*", a second table holds 17 attribute rules, and there are no required attributes. The
 * static block fills these once per class load, and the getters return the shared objects
 * directly, so all instances see, and can change, the same tables. The child names and attribute
 * set match XHtmlBdo's, except that dir is optional here, which the null required list reflects.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

public class XHtmlBig extends XHtmlBaseElement
{
	/**
	 * Returned by getStartTag as the markup tag, while getName returns SName instead.
	 */
	public static final String XHTML_TAG = "big";

	public static final String ID = "id";                              // ID
	public static final String CLASS = "class";                        // CDATA
	public static final String STYLE = "style";                        // CDATA
	public static final String TITLE = "title";                        // CDATA

	public static final String LANG = "lang";                          // NMTOKEN
	public static final String XML_LANG = "xml:lang";                          // NMTOKEN
	public static final String DIR = "dir";                            // enum{ltr|rtl}

	public static final String ONCLICK = "onclick";                    // CDATA
	public static final String ONDBLCLICK = "ondblclick";              // CDATA
	public static final String ONMOUSEDOWN = "onmousedown";            // CDATA
	public static final String ONMOUSEUP = "onmouseup";                // CDATA
	public static final String ONMOUSEOVER = "onmouseover";            // CDATA
	public static final String ONMOUSEMOVE = "onmousemove";            // CDATA
	public static final String ONMOUSEOUT = "onmouseout";              // CDATA
	public static final String ONKEYPRESS = "onkeypress";              // CDATA
	public static final String ONKEYDOWN = "onkeydown";                // CDATA
	public static final String ONKEYUP = "onkeyup";                    // CDATA

	public static final String DIR_LTR = "ltr";                        // DIR
	public static final String DIR_RTL = "rtl";

	/**
	 * Matches the "XHtmlBig" entry in the child list, so the element may contain itself.
	 */
	private static String SName =  "XHtmlBig";
	/**
	 * Initialized at its declaration, which runs before the static block, so the block can put its
	 * entry without creating the table first.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules;
	private static String[] ORequiredAttributes;

	static
	{
		Vector oChildren;

		// Set Children
		oChildren = new Vector();
		// The order matters for lookups: Vector equality compares elements position by position. A
		// Vector holding the same names in another order would not match this key.
		oChildren.addElement( new String( "XHtmlPCData" ) );
		oChildren.addElement( new String( "XHtmlA" ) );
		oChildren.addElement( new String( "XHtmlBr" ) );
		oChildren.addElement( new String( "XHtmlSpan" ) );
		oChildren.addElement( new String( "XHtmlBdo" ) );
		oChildren.addElement( new String( "XHtmlObject" ) );
		oChildren.addElement( new String( "XHtmlApplet" ) );
		oChildren.addElement( new String( "XHtmlImg" ) );
		oChildren.addElement( new String( "XHtmlMap" ) );
		oChildren.addElement( new String( "XHtmlIframe" ) );
		oChildren.addElement( new String( "XHtmlTt" ) );
		oChildren.addElement( new String( "XHtmlI" ) );
		oChildren.addElement( new String( "XHtmlB" ) );
		oChildren.addElement( new String( "XHtmlBig" ) );
		oChildren.addElement( new String( "XHtmlSmall" ) );
		oChildren.addElement( new String( "XHtmlU" ) );
		oChildren.addElement( new String( "XHtmlS" ) );
		oChildren.addElement( new String( "XHtmlStrike" ) );
		oChildren.addElement( new String( "XHtmlFont" ) );
		oChildren.addElement( new String( "XHtmlBaseFont" ) );
		oChildren.addElement( new String( "XHtmlEm" ) );
		oChildren.addElement( new String( "XHtmlStrong" ) );
		oChildren.addElement( new String( "XHtmlDfn" ) );
		oChildren.addElement( new String( "XHtmlCode" ) );
		oChildren.addElement( new String( "XHtmlQ" ) );
		oChildren.addElement( new String( "XHtmlSub" ) );
		oChildren.addElement( new String( "XHtmlSup" ) );
		oChildren.addElement( new String( "XHtmlSamp" ) );
		oChildren.addElement( new String( "XHtmlKbd" ) );
		oChildren.addElement( new String( "XHtmlVar" ) );
		oChildren.addElement( new String( "XHtmlCite" ) );
		oChildren.addElement( new String( "XHtmlAbbr" ) );
		oChildren.addElement( new String( "XHtmlAcronym" ) );
		oChildren.addElement( new String( "XHtmlInput" ) );
		oChildren.addElement( new String( "XHtmlSelect" ) );
		oChildren.addElement( new String( "XHtmlTextArea" ) );
		oChildren.addElement( new String( "XHtmlLabel" ) );
		oChildren.addElement( new String( "XHtmlButton" ) );
		oChildren.addElement( new String( "XHtmlIns" ) );
		oChildren.addElement( new String( "XHtmlDel" ) );
		oChildren.addElement( new String( "XHtmlScript" ) );
		oChildren.addElement( new String( "XHtmlNoscript" ) );

		// The Vector is used as the key, so it must not be modified after this put, or its hash
		// changes and the entry becomes unreachable.
		OChildrenRules.put( oChildren, new String( "*" ) );

		// Create ATTRIBUTE Hashtable
		OAttributeRules = new Hashtable();

		// Keys made with new String are distinct objects. Hashtable compares keys by equals and
		// hashCode, though, so a lookup with the literal "id" still finds this entry.
		OAttributeRules.put( new String( ID ), new String( "id" ) );              // ID
		OAttributeRules.put( new String( CLASS ), new String( "cdata" ) );        // CDATA
		OAttributeRules.put( new String( STYLE ), new String( "cdata" ) );        // CDATA
		OAttributeRules.put( new String( TITLE ), new String( "cdata" ) );        // CDATA

		OAttributeRules.put( new String( LANG ), new String( "nmtoken" ) );          // NMTOKEN
		OAttributeRules.put( new String( XML_LANG ), new String( "nmtoken" ) );          // NMTOKEN

		// A new Vector is created rather than clearing the old one, because the old one is now the
		// key in OChildrenRules.
		oChildren = new Vector();
		oChildren.addElement( new String( DIR_LTR ) );
		oChildren.addElement( new String( DIR_RTL ) );

		// The value here is a Vector of allowed values, not a type keyword. Readers of the table
		// must handle both forms.
		OAttributeRules.put( new String( DIR ), oChildren );                      // DIR

		// Putting dir before the event attributes makes no difference to the result, since
		// Hashtable does not keep insertion order.
		OAttributeRules.put( new String( ONCLICK ), new String( "cdata" ) );      // CDATA
		OAttributeRules.put( new String( ONDBLCLICK ), new String( "cdata" ) );      // CDATA
		OAttributeRules.put( new String( ONMOUSEDOWN ), new String( "cdata" ) );      // CDATA
		OAttributeRules.put( new String( ONMOUSEUP ), new String( "cdata" ) );      // CDATA
		OAttributeRules.put( new String( ONMOUSEOVER ), new String( "cdata" ) );      // CDATA
		OAttributeRules.put( new String( ONMOUSEMOVE ), new String( "cdata" ) );      // CDATA
		OAttributeRules.put( new String( ONMOUSEOUT ), new String( "cdata" ) );      // CDATA
		OAttributeRules.put( new String( ONKEYPRESS ), new String( "cdata" ) );      // CDATA
		OAttributeRules.put( new String( ONKEYDOWN ), new String( "cdata" ) );      // CDATA
		OAttributeRules.put( new String( ONKEYUP ), new String( "cdata" ) );      // CDATA

		// required attributes
		ORequiredAttributes =  null;
	}

	public String getName( )
	{
		return SName;
	}

	public Hashtable getChildrenRules( )
	{
		// Returns the shared static table, not a copy.
		return OChildrenRules;
	}

	public Hashtable getAttributeRules( )
	{
		return OAttributeRules;
	}

	public String[] getRequiredAttributes( )
	{
		// Returns null rather than an empty array, so a caller must test for null before reading
		// the length.
		return ORequiredAttributes;
	}

	public String getStartTag( )
	{
		return XHTML_TAG;
	}
}
