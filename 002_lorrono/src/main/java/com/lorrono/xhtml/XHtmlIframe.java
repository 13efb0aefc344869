/*
 * Supplies the static rule tables for the iframe element. Its child rule is one Vector key naming
 * text, block and inline elements, including iframe itself, under the "*" marker. Its attribute
 * table mixes type names with three enumerated lists: frameborder, scrolling and align. Constants
 * mirror every attribute key and every enumerated value, so callers can set attributes without
 * literal strings. All tables are static and shared by every instance through the getters.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

public class XHtmlIframe extends XHtmlBaseElement
{

	public static final String XHTML_TAG = "iframe";

	public static final String ID = "id";

	public static final String CLASS = "class";

	public static final String STYLE = "style";

	public static final String TITLE = "title";

	public static final String LONGDESC = "longdesc";

	public static final String NAME = "name";

	public static final String SRC = "src";

	public static final String FRAMEBORDER = "frameborder";

	public static final String MARGINWIDTH = "marginwidth";

	public static final String MARGINHEIGHT = "marginheight";

	public static final String SCROLLING = "scrolling";

	public static final String ALIGN = "align";

	public static final String HEIGHT = "height";

	public static final String WIDTH = "width";




	/**
	 * Stored as strings, matching the Vector entries in the attribute table, so a caller passes
	 * "1" or "0" rather than an int.
	 */
	public static final String FRAMEBORDER_1 = "1";

	public static final String FRAMEBORDER_0 = "0";




	public static final String SCROLLING_YES = "yes";

	public static final String SCROLLING_NO = "no";

	public static final String SCROLLING_AUTO = "auto";




	public static final String ALIGN_TOP = "top";

	public static final String ALIGN_MIDDLE = "middle";

	public static final String ALIGN_BOTTOM = "bottom";

	public static final String ALIGN_LEFT = "left";

	public static final String ALIGN_RIGHT = "right";





	private static String SName = "XHtmlIframe";

	/**
	 * The table ends with one key, the Vector below. Unlike XHtmlI's list, it also names block
	 * elements such as XHtmlP, XHtmlDiv, XHtmlTable and XHtmlForm, so an iframe accepts every
	 * child an i does plus these.
	 */
	private static Hashtable OChildrenRules = new Hashtable();

		static {
		Vector OTempSet_0 = new Vector();

		OTempSet_0.addElement( (new String( "XHtmlPCData" ))); 
		// Entries from here through XHtmlForm are the block names absent from XHtmlI's list. The
		// rest, from XHtmlA on, repeat that list in the same order.
		OTempSet_0.addElement( (new String( "XHtmlP" ))); 
		OTempSet_0.addElement( (new String( "XHtmlH1" ))); 
		OTempSet_0.addElement( (new String( "XHtmlH2" ))); 
		OTempSet_0.addElement( (new String( "XHtmlH3" ))); 
		OTempSet_0.addElement( (new String( "XHtmlH4" ))); 
		OTempSet_0.addElement( (new String( "XHtmlH5" ))); 
		OTempSet_0.addElement( (new String( "XHtmlH6" ))); 
		OTempSet_0.addElement( (new String( "XHtmlDiv" ))); 
		OTempSet_0.addElement( (new String( "XHtmlUl" ))); 
		OTempSet_0.addElement( (new String( "XHtmlOl" ))); 
		OTempSet_0.addElement( (new String( "XHtmlDl" ))); 
		OTempSet_0.addElement( (new String( "XHtmlMenu" ))); 
		OTempSet_0.addElement( (new String( "XHtmlDir" ))); 
		OTempSet_0.addElement( (new String( "XHtmlPre" ))); 
		OTempSet_0.addElement( (new String( "XHtmlHr" ))); 
		OTempSet_0.addElement( (new String( "XHtmlBlockquote" ))); 
		OTempSet_0.addElement( (new String( "XHtmlAddress" ))); 
		OTempSet_0.addElement( (new String( "XHtmlCenter" ))); 
		OTempSet_0.addElement( (new String( "XHtmlNoframes" ))); 
		OTempSet_0.addElement( (new String( "XHtmlIsindex" ))); 
		OTempSet_0.addElement( (new String( "XHtmlFieldset" ))); 
		OTempSet_0.addElement( (new String( "XHtmlTable" ))); 
		OTempSet_0.addElement( (new String( "XHtmlForm" ))); 
		OTempSet_0.addElement( (new String( "XHtmlA" ))); 
		OTempSet_0.addElement( (new String( "XHtmlBr" ))); 
		OTempSet_0.addElement( (new String( "XHtmlSpan" ))); 
		OTempSet_0.addElement( (new String( "XHtmlBdo" ))); 
		OTempSet_0.addElement( (new String( "XHtmlObject" ))); 
		OTempSet_0.addElement( (new String( "XHtmlApplet" ))); 
		OTempSet_0.addElement( (new String( "XHtmlImg" ))); 
		OTempSet_0.addElement( (new String( "XHtmlMap" ))); 
		// Listing XHtmlIframe lets iframes nest inside one another, and these rules set no depth
		// limit.
		OTempSet_0.addElement( (new String( "XHtmlIframe" ))); 
		OTempSet_0.addElement( (new String( "XHtmlTt" ))); 
		OTempSet_0.addElement( (new String( "XHtmlI" ))); 
		OTempSet_0.addElement( (new String( "XHtmlB" ))); 
		OTempSet_0.addElement( (new String( "XHtmlBig" ))); 
		OTempSet_0.addElement( (new String( "XHtmlSmall" ))); 
		OTempSet_0.addElement( (new String( "XHtmlU" ))); 
		OTempSet_0.addElement( (new String( "XHtmlS" ))); 
		OTempSet_0.addElement( (new String( "XHtmlStrike" ))); 
		OTempSet_0.addElement( (new String( "XHtmlFont" ))); 
		OTempSet_0.addElement( (new String( "XHtmlBaseFont" ))); 
		OTempSet_0.addElement( (new String( "XHtmlEm" ))); 
		OTempSet_0.addElement( (new String( "XHtmlStrong" ))); 
		OTempSet_0.addElement( (new String( "XHtmlDfn" ))); 
		OTempSet_0.addElement( (new String( "XHtmlCode" ))); 
		OTempSet_0.addElement( (new String( "XHtmlQ" ))); 
		OTempSet_0.addElement( (new String( "XHtmlSub" ))); 
		OTempSet_0.addElement( (new String( "XHtmlSup" ))); 
		OTempSet_0.addElement( (new String( "XHtmlSamp" ))); 
		OTempSet_0.addElement( (new String( "XHtmlKbd" ))); 
		OTempSet_0.addElement( (new String( "XHtmlVar" ))); 
		OTempSet_0.addElement( (new String( "XHtmlCite" ))); 
		OTempSet_0.addElement( (new String( "XHtmlAbbr" ))); 
		OTempSet_0.addElement( (new String( "XHtmlAcronym" ))); 
		OTempSet_0.addElement( (new String( "XHtmlInput" ))); 
		OTempSet_0.addElement( (new String( "XHtmlSelect" ))); 
		OTempSet_0.addElement( (new String( "XHtmlTextArea" ))); 
		OTempSet_0.addElement( (new String( "XHtmlLabel" ))); 
		OTempSet_0.addElement( (new String( "XHtmlButton" ))); 
		OTempSet_0.addElement( (new String( "XHtmlIns" ))); 
		OTempSet_0.addElement( (new String( "XHtmlDel" ))); 
		OTempSet_0.addElement( (new String( "XHtmlScript" ))); 
		OTempSet_0.addElement( (new String( "XHtmlNoscript" ))); 
		OChildrenRules.put( OTempSet_0, (new String( "*" )) );
	}

	private static Hashtable OAttributeRules = new Hashtable();

	static {
		OAttributeRules.put( (new String( "id" )), (new String( "id" )) );
		OAttributeRules.put( (new String( "class" )), (new String( "cdata" )) );
		OAttributeRules.put( (new String( "style" )), (new String( "cdata" )) );
		OAttributeRules.put( (new String( "title" )), (new String( "cdata" )) );
		OAttributeRules.put( (new String( "longdesc" )), (new String( "cdata" )) );
		OAttributeRules.put( (new String( "name" )), (new String( "nmtoken" )) );
		OAttributeRules.put( (new String( "src" )), (new String( "cdata" )) );

		// Each enumerated attribute gets its own Vector because the table keeps the reference.
		// Reusing one list would merge the frameborder, scrolling and align values into a single
		// shared set.
		Vector OTempVector_0 = new Vector();

		OTempVector_0.addElement( (new String( "1" )) );
		OTempVector_0.addElement( (new String( "0" )) );
		OAttributeRules.put( (new String( "frameborder" )), (OTempVector_0) );

		// Margins, height and width are typed cdata rather than enumerated, so unlike frameborder
		// no fixed list limits their values here.
		OAttributeRules.put( (new String( "marginwidth" )), (new String( "cdata" )) );
		OAttributeRules.put( (new String( "marginheight" )), (new String( "cdata" )) );

		OTempVector_0 = new Vector();

		OTempVector_0.addElement( (new String( "yes" )) );
		OTempVector_0.addElement( (new String( "no" )) );
		OTempVector_0.addElement( (new String( "auto" )) );
		OAttributeRules.put( (new String( "scrolling" )), (OTempVector_0) );

		OTempVector_0 = new Vector();

		OTempVector_0.addElement( (new String( "top" )) );
		OTempVector_0.addElement( (new String( "middle" )) );
		OTempVector_0.addElement( (new String( "bottom" )) );
		OTempVector_0.addElement( (new String( "left" )) );
		OTempVector_0.addElement( (new String( "right" )) );
		// align accepts these five values only. For example, "center", which XHtmlHr's align
		// accepts, is not in this list.
		OAttributeRules.put( (new String( "align" )), (OTempVector_0) );

		OAttributeRules.put( (new String( "height" )), (new String( "cdata" )) );
		OAttributeRules.put( (new String( "width" )), (new String( "cdata" )) );
	}

	/**
	 * Null, not an empty array, means iframe declares no required attributes.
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

	/**
	 * Returns the lowercase tag "iframe", while getName returns "XHtmlIframe"; the second is the
	 * form that child lists such as the one above use.
	 */
	public String getStartTag()
	{
		return( XHtmlIframe.XHTML_TAG );
	}
}
