/*
 * Declares the validation rules for the bdo element as class-wide tables built once in a static
 * initializer. There are three tables: one maps a list of permitted child element names to the
 * marker "*", one maps each attribute name to either a type keyword or a Vector of allowed values,
 * and a one-entry array lists the required attributes. The getters hand out these same static
 * objects, so every instance shares them, and a change made through a returned table is seen by
 * all instances. getName gives the class-style name that child lists match against, while
 * getStartTag gives the markup tag.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

public class XHtmlBdo extends XHtmlBaseElement
{
	/**
	 * Returned by getStartTag as the markup tag. It differs from SName, which is the class-style
	 * name used in child lists.
	 */
	public static final String XHTML_TAG = "bdo";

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

	public static final String LANG = "lang";                          // NMTOKEN
	public static final String XML_LANG = "xml:lang";                          // NMTOKEN
	public static final String DIR = "dir";                            // enum{ltr|rtl}
	public static final String DIR_LTR = "ltr";                        // DIR
	public static final String DIR_RTL = "rtl";

	/**
	 * Same text as the class's simple name and as the "XHtmlBdo" entry in the child list below,
	 * which is what lets a bdo nest inside another bdo.
	 */
	private static String SName =  "XHtmlBdo";
	/**
	 * Created at its declaration, which runs before the static block because static initializers
	 * run in textual order. The block then adds the single child-list entry to it.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules;
	private static String[] ORequiredAttributes;

	static
	{
		Vector oChildren;

		// Set Children
		oChildren = new Vector();
		// The list holds forty-two names: XHtmlPCData first, then forty-one inline, form, edit and
		// script element names. A Vector's equals and hashCode depend on both the elements and
		// their order, so a lookup needs a Vector with these names in this order.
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

		// The whole Vector is the key. Because its hash comes from its contents, it must not be
		// changed after this put, or the entry can no longer be found.
		OChildrenRules.put( oChildren, new String( "*" ) );

		// Create ATTRIBUTE Hashtable
		OAttributeRules = new Hashtable();

		OAttributeRules.put( new String( ID ), new String( "id" ) );              // ID
		OAttributeRules.put( new String( CLASS ), new String( "cdata" ) );        // CDATA
		OAttributeRules.put( new String( STYLE ), new String( "cdata" ) );        // CDATA
		OAttributeRules.put( new String( TITLE ), new String( "cdata" ) );        // CDATA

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

		OAttributeRules.put( new String( LANG ), new String( "nmtoken" ) );          // NMTOKEN
		OAttributeRules.put( new String( XML_LANG ), new String( "nmtoken" ) );          // NMTOKEN

		// A fresh Vector is made instead of clearing and reusing the old one, because clearing
		// would change the key just stored in OChildrenRules.
		oChildren = new Vector();
		oChildren.addElement( new String( DIR_LTR ) );
		oChildren.addElement( new String( DIR_RTL ) );

		// This value is a Vector of the two allowed values rather than a type keyword String. Code
		// reading the attribute table must therefore handle both String and Vector values.
		OAttributeRules.put( new String( DIR ), oChildren );                      // DIR - Required

		// required attributes
		ORequiredAttributes =  new String[ 1 ];
		// dir is the only required attribute, and its value is limited to the ltr and rtl entries
		// stored just above.
		ORequiredAttributes[0] = new String( DIR );
	}

	public String getName( )
	{
		return SName;
	}

	public Hashtable getChildrenRules( )
	{
		// Returns the static table itself, not a copy, so any change made through it applies to
		// every XHtmlBdo.
		return OChildrenRules;
	}

	public Hashtable getAttributeRules( )
	{
		return OAttributeRules;
	}

	public String[] getRequiredAttributes( )
	{
		// For this class this is always a one-element array holding "dir", never null.
		return ORequiredAttributes;
	}

	public String getStartTag( )
	{
		return XHTML_TAG;
	}
}
