/*
 * Declares the validation rules for the body element. Its child list combines the other element
 * classes' lists: XHtmlPCData, then XHtmlBlockquote's names up to XHtmlForm, then the 41 names
 * that follow XHtmlPCData in XHtmlBdo's list. Its attribute table holds 25 rules: the common 17,
 * two load events and six colour or background attributes. The static tables are built once and
 * returned as shared objects by the getters, and no attribute is required.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

public class XHtmlBody extends XHtmlBaseElement
{
	/**
	 * Returned by getStartTag as the markup tag. getName returns SName instead.
	 */
	public static final String XHTML_TAG = "body";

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
	 * These two are body-only attributes, not shared with the other element classes here.
	 */
	public static final String ONLOAD = "onload";
	public static final String ONUNLOAD = "onunload";

	/**
	 * These six are stored with the "cdata" keyword, so these tables set no colour or URL format
	 * for them.
	 */
	public static final String BACKGROUND = "background";
	public static final String BGCOLOR = "bgcolor";
	public static final String TEXT = "text";
	public static final String LINK = "link";
	public static final String VLINK = "vlink";
	public static final String ALINK = "alink";

	public static final String LANG = "lang";                          // NMTOKEN
	public static final String XML_LANG = "xml:lang";                          // NMTOKEN
	public static final String DIR = "dir";                            // enum{ltr|rtl}
	public static final String DIR_LTR = "ltr";                        // DIR
	public static final String DIR_RTL = "rtl";

	/**
	 * Class-style name returned by getName, in the same form as the names in child lists.
	 */
	private static String SName =  "XHtmlBody";
	/**
	 * Created at its declaration, before the static block runs and fills it.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules;
	private static String[] ORequiredAttributes;

	static
	{
		Vector oChildren;

		// Set Children
		oChildren = new Vector();
		// The full list has 65 names: 1 for XHtmlPCData, 23 block names from XHtmlP to XHtmlForm,
		// and 41 inline names. Their order is part of the key's equality.
		oChildren.addElement( new String( "XHtmlPCData" ) );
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

		// The inline part starts here. XHtmlIns, XHtmlDel, XHtmlScript and XHtmlNoscript appear
		// only once, at the end of this part, because the block part stops at XHtmlForm.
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

		// The 65-name Vector becomes the only key. Changing it afterwards would alter its hash and
		// lose the entry.
		OChildrenRules.put( oChildren, new String( "*" ) );

		// Create ATTRIBUTE Hashtable
		OAttributeRules = new Hashtable();

		// Of the 25 attribute rules, id uses "id", lang and xml:lang use "nmtoken", dir uses a
		// Vector, and the other 21 use "cdata".
		OAttributeRules.put( new String( ID ), new String( "id" ) );              // ID
		OAttributeRules.put( new String( CLASS ), new String( "cdata" ) );        // CDATA
		OAttributeRules.put( new String( STYLE ), new String( "cdata" ) );        // CDATA
		OAttributeRules.put( new String( TITLE ), new String( "cdata" ) );        // CDATA

		OAttributeRules.put( new String( LANG ), new String( "nmtoken" ) );          // NMTOKEN
		OAttributeRules.put( new String( XML_LANG ), new String( "nmtoken" ) );          // NMTOKEN

		// A new Vector is made so that the child-list key stored above is left unchanged.
		oChildren = new Vector();
		oChildren.addElement( new String( DIR_LTR ) );
		oChildren.addElement( new String( DIR_RTL ) );

		// The allowed values are stored as a Vector, so readers must handle Vector values as well
		// as String keywords.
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

		// Events.
		OAttributeRules.put( new String( ONLOAD ), new String( "cdata" ) );
		// Same "cdata" keyword as the mouse and key events, so these two are checked no
		// differently.
		OAttributeRules.put( new String( ONUNLOAD ), new String( "cdata" ) );

		// colours, etc
		OAttributeRules.put( new String( BACKGROUND ), new String( "cdata" ) );
		// Each put uses a distinct key, so none overwrites another, and the table ends with 25
		// entries.
		OAttributeRules.put( new String( BGCOLOR ), new String( "cdata" ) );
		OAttributeRules.put( new String( TEXT ), new String( "cdata" ) );
		OAttributeRules.put( new String( LINK ), new String( "cdata" ) );
		OAttributeRules.put( new String( VLINK ), new String( "cdata" ) );
		OAttributeRules.put( new String( ALINK ), new String( "cdata" ) );

		// required attributes
		ORequiredAttributes =  null;
	}

	public String getName( )
	{
		return SName;
	}

	public Hashtable getChildrenRules( )
	{
		// Returns the shared static table itself, so changes made through it affect every
		// instance.
		return OChildrenRules;
	}

	public Hashtable getAttributeRules( )
	{
		return OAttributeRules;
	}

	public String[] getRequiredAttributes( )
	{
		// Always null for body, so callers must check for null before iterating.
		return ORequiredAttributes;
	}

	public String getStartTag( )
	{
		return XHTML_TAG;
	}
}
