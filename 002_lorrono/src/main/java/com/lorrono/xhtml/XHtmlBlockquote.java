/*
 * Declares the validation rules for the blockquote element. Its permitted children are 27 block,
 * list, table, form, edit and script element names, with no XHtmlPCData. Its attributes are the
 * common 17 plus cite. As in the other element classes here, a static block builds the tables
 * once, and the getters return those shared objects, with null for the required attributes.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

public class XHtmlBlockquote extends XHtmlBaseElement
{
	/**
	 * Returned by getStartTag as the markup tag. getName returns SName instead.
	 */
	public static final String XHTML_TAG = "blockquote";

	public static final String ID = "id";                              // ID
	public static final String CLASS = "class";                        // CDATA
	public static final String STYLE = "style";                        // CDATA
	public static final String TITLE = "title";                        // CDATA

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

	/**
	 * Stored with the same "cdata" rule keyword as class and title.
	 */
	public static final String CITE = "cite";

	public static final String LANG = "lang";                          // NMTOKEN
	public static final String XML_LANG = "xml:lang";                          // NMTOKEN
	public static final String DIR = "dir";                            // enum{ltr|rtl}
	public static final String DIR_LTR = "ltr";                        // DIR
	public static final String DIR_RTL = "rtl";

	/**
	 * Matches the "XHtmlBlockquote" entry in the child list, so blockquotes may nest.
	 */
	private static String SName =  "XHtmlBlockquote";
	/**
	 * Created at its declaration, before the static block that fills it runs.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules;
	private static String[] ORequiredAttributes;

	static
	{
		Vector oChildren;

		// Set Children
		oChildren = new Vector();
		// Unlike XHtmlBdo and XHtmlBig, this list has no XHtmlPCData and no inline names such as
		// XHtmlSpan, so text and inline elements are not listed as direct children.
		oChildren.addElement( new String( "XHtmlP" ) );
		oChildren.addElement( new String( "XHtmlH1" ) );
		oChildren.addElement( new String( "XHtmlH2" ) );
		oChildren.addElement( new String( "XHtmlH3" ) );
		oChildren.addElement( new String( "XHtmlH4" ) );
		oChildren.addElement( new String( "XHtmlH5" ) );
		oChildren.addElement( new String( "XHtmlH6" ) );
		oChildren.addElement( new String( "XHtmlDiv" ) );
		oChildren.addElement( new String( "XHtmlUl" ) );
		oChildren.addElement( new String( "XHtmlOl" ) );
		oChildren.addElement( new String( "XHtmlDl" ) );
		oChildren.addElement( new String( "XHtmlMenu" ) );
		oChildren.addElement( new String( "XHtmlDir" ) );
		oChildren.addElement( new String( "XHtmlPre" ) );
		oChildren.addElement( new String( "XHtmlHr" ) );
		oChildren.addElement( new String( "XHtmlBlockquote" ) );
		oChildren.addElement( new String( "XHtmlAddress" ) );
		oChildren.addElement( new String( "XHtmlCenter" ) );
		oChildren.addElement( new String( "XHtmlNoframes" ) );
		oChildren.addElement( new String( "XHtmlIsindex" ) );
		oChildren.addElement( new String( "XHtmlFieldset" ) );
		oChildren.addElement( new String( "XHtmlTable" ) );
		oChildren.addElement( new String( "XHtmlForm" ) );
		oChildren.addElement( new String( "XHtmlIns" ) );
		oChildren.addElement( new String( "XHtmlDel" ) );
		oChildren.addElement( new String( "XHtmlScript" ) );
		oChildren.addElement( new String( "XHtmlNoscript" ) );

		// The Vector itself is the key, and it must stay unchanged after this put for lookups by
		// an equal Vector to keep working.
		OChildrenRules.put( oChildren, new String( "*" ) );

		// Create ATTRIBUTE Hashtable
		OAttributeRules = new Hashtable();

		OAttributeRules.put( new String( ID ), new String( "id" ) );              // ID
		OAttributeRules.put( new String( CLASS ), new String( "cdata" ) );        // CDATA
		OAttributeRules.put( new String( STYLE ), new String( "cdata" ) );        // CDATA
		OAttributeRules.put( new String( TITLE ), new String( "cdata" ) );        // CDATA

		OAttributeRules.put( new String( LANG ), new String( "nmtoken" ) );          // NMTOKEN
		OAttributeRules.put( new String( XML_LANG ), new String( "nmtoken" ) );          // NMTOKEN

		// A fresh Vector keeps the child-list key above intact, which clearing the old one would
		// not.
		oChildren = new Vector();
		oChildren.addElement( new String( DIR_LTR ) );
		oChildren.addElement( new String( DIR_RTL ) );

		// This value is a Vector of the allowed values rather than a type keyword, so readers must
		// handle both String and Vector values.
		OAttributeRules.put( new String( DIR ), oChildren );                      // DIR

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

		// With cite, the table holds 18 rules.
		OAttributeRules.put( new String( CITE ), new String( "cdata" ) );

		// required attributes
		ORequiredAttributes =  null;
	}

	public String getName( )
	{
		return SName;
	}

	public Hashtable getChildrenRules( )
	{
		// Returns the shared static table, not a copy, so changes made through it affect every
		// instance.
		return OChildrenRules;
	}

	public Hashtable getAttributeRules( )
	{
		return OAttributeRules;
	}

	public String[] getRequiredAttributes( )
	{
		// Always null for this class, never an empty array.
		return ORequiredAttributes;
	}

	public String getStartTag( )
	{
		return XHTML_TAG;
	}
}
