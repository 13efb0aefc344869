package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Represents an HTML Legend object.  
 *
 * <p>
 * An implementation of HtmlElement for accomodation of HTML
 * legend.
 * <p>
 */
public class HtmlLegend extends HtmlBaseElement
{
	//  TAG Name
	public static final String HTML_TAG = "legend";


	// XML
	// Tags

	public static final String ID = "id";
	public static final String CLASS = "class";
	public static final String STYLE = "style";
	public static final String TITLE = "title";
	public static final String LANG = "lang";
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
	/**
	 * ACCESSKEY and ALIGN are legend's additions to the common core and event attribute set.
	 */
	public static final String ACCESSKEY = "accesskey";
	public static final String ALIGN = "align";
	
	


	// Special tags.

	// Language definition.
	public static final String LANG_NAME	= "name";

	// Directions for text
	public static final String DIR_LTR		= "ltr";
	public static final String DIR_RTL		= "rtl";
	
	/**
	 * These are the only ALIGN values allowed, matched as these exact lowercase strings through
	 * the Vector below.
	 */
	public static final String ALIGN_TOP	= "top";
	public static final String ALIGN_BOTTOM	= "bottom";
	public static final String ALIGN_LEFT	= "left";
	public static final String ALIGN_RIGHT	= "right";
	

	//  Class Name
	private static String SName = "HtmlLegend";
	/**
	 * Holds one entry: the Vector of allowed child names mapped to "*".
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	/**
	 * Shared by every HtmlLegend and filled once by the static block.
	 */
	private static Hashtable OAttributeRules = new Hashtable();
	/**
	 * Null means no attribute is required.
	 */
	private static String [] ORequiredAttributes = null;


	/*
	 * Set tag name rules.
	 */
	static
	{
		// BEGIN Set Children Rules method
		{
			// Same child list as HtmlKbd, HtmlLabel included. As a Hashtable key, its contents
			// must not change after the put.
			Vector FiniteDomain = new Vector();
			// # OR Grouping
			// text
			FiniteDomain.addElement( new String("HtmlPCData") );		// TEXT, used internally
			// tt
			FiniteDomain.addElement( new String("HtmlTt") );
			// i
			FiniteDomain.addElement( new String("HtmlI") );
			// b
			FiniteDomain.addElement( new String("HtmlB") );
			// u
			FiniteDomain.addElement( new String("HtmlU") );
			// s
			FiniteDomain.addElement( new String("HtmlS") );
			// strike
			FiniteDomain.addElement( new String("HtmlStrike") );
			// big
			FiniteDomain.addElement( new String("HtmlBig") );
			// small
			FiniteDomain.addElement( new String("HtmlSmall") );
			// em
			FiniteDomain.addElement( new String("HtmlEm") );
			// strong
			FiniteDomain.addElement( new String("HtmlStrong") );
			// dfn
			FiniteDomain.addElement( new String("HtmlDfn") );
			// code
			FiniteDomain.addElement( new String("HtmlCode") );
			// samp
			FiniteDomain.addElement( new String("HtmlSamp") );
			// kbd
			FiniteDomain.addElement( new String("HtmlKbd") );
			// var
			FiniteDomain.addElement( new String("HtmlVar") );
			// cite
			FiniteDomain.addElement( new String("HtmlCite") );
			// abbr
			FiniteDomain.addElement( new String("HtmlAbbr") );
			// acronym
			FiniteDomain.addElement( new String("HtmlAcronym") );
			// a
			FiniteDomain.addElement( new String("HtmlA") );
			// img
			FiniteDomain.addElement( new String("HtmlImg") );
			// applet
			FiniteDomain.addElement( new String("HtmlApplet") );
			// object
			FiniteDomain.addElement( new String("HtmlObject") );
			// font
			FiniteDomain.addElement( new String("HtmlFont") );
			// basefont
			FiniteDomain.addElement( new String("HtmlBaseFont") );
			// br
			FiniteDomain.addElement( new String("HtmlBr") );
			// script
			FiniteDomain.addElement( new String("HtmlScript") );
			// map
			FiniteDomain.addElement( new String("HtmlMap") );
			// q
			FiniteDomain.addElement( new String("HtmlQ") );
			// sub
			FiniteDomain.addElement( new String("HtmlSub") );
			// sup
			FiniteDomain.addElement( new String("HtmlSup") );
			// span
			FiniteDomain.addElement( new String("HtmlSpan") );
			// bdo
			FiniteDomain.addElement( new String("HtmlBdo") );
			// iframe
			FiniteDomain.addElement( new String("HtmlIframe") );
			// INPUT
			FiniteDomain.addElement( new String("HtmlInput") );
			// SELECT
			FiniteDomain.addElement( new String("HtmlSelect") );
			// TEXTAREA
			FiniteDomain.addElement( new String("HtmlTextArea") );
			// LABEL
			FiniteDomain.addElement( new String("HtmlLabel") );
			// BUTTON
			FiniteDomain.addElement( new String("HtmlButton") );

			// Insert set 
			OChildrenRules.put( FiniteDomain, new String("*") );	// * 
		}
		// END Set Children Rules method

		OAttributeRules.put( new String(ID), new String("id") );		// attr = ID
		OAttributeRules.put( new String(CLASS), new String("cdata") );		// attr = CDATA
		OAttributeRules.put( new String(STYLE), new String("cdata") );		// attr = CDATA
		OAttributeRules.put( new String(TITLE), new String("cdata") );		// attr = CDATA
		// LANG is typed "name", matching LANG_NAME, and it has no fixed value list.
		OAttributeRules.put( new String(LANG), new String("name") );		// attr = NAME
		// DIR can be any one of these
		{
			// Declared inside its own block, so the name FiniteDomain can be reused for ALIGN
			// further down.
			Vector FiniteDomain = new Vector();
			FiniteDomain.addElement( new String(DIR_LTR) );		// attr = LTR
			FiniteDomain.addElement( new String(DIR_RTL) );		// attr = RTL
			OAttributeRules.put( new String(DIR), FiniteDomain );
		}
		OAttributeRules.put( new String(ONCLICK), new String("cdata") );		// attr = CDATA
		OAttributeRules.put( new String(ONDBLCLICK), new String("cdata") );		// attr = CDATA
		OAttributeRules.put( new String(ONMOUSEDOWN), new String("cdata") );		// attr = CDATA
		OAttributeRules.put( new String(ONMOUSEUP), new String("cdata") );		// attr = CDATA
		OAttributeRules.put( new String(ONMOUSEOVER), new String("cdata") );		// attr = CDATA
		OAttributeRules.put( new String(ONMOUSEMOVE), new String("cdata") );		// attr = CDATA
		OAttributeRules.put( new String(ONMOUSEOUT), new String("cdata") );		// attr = CDATA
		OAttributeRules.put( new String(ONKEYPRESS), new String("cdata") );		// attr = CDATA
		OAttributeRules.put( new String(ONKEYDOWN), new String("cdata") );		// attr = CDATA
		OAttributeRules.put( new String(ONKEYUP), new String("cdata") );		// attr = CDATA
		// ACCESSKEY is free text; no length or character limit is applied here.
		OAttributeRules.put( new String(ACCESSKEY), new String("cdata") );		// attr = CDATA
		// ALIGN can be any one of these
		{
			// ALIGN gets its own Vector of the four ALIGN_ constants, the same finite-domain shape
			// DIR uses.
			Vector FiniteDomain = new Vector();
			FiniteDomain.addElement( new String(ALIGN_TOP) );		// attr = TOP
			FiniteDomain.addElement( new String(ALIGN_BOTTOM) );		// attr = BOTTOM
			FiniteDomain.addElement( new String(ALIGN_LEFT) );		// attr = LEFT
			FiniteDomain.addElement( new String(ALIGN_RIGHT) );		// attr = RIGHT
			OAttributeRules.put( new String(ALIGN), FiniteDomain );
		}
	    
	}


	/**
	 * This method retrieves the class name.
	 *
	 * @return the name
	 */
	public String getName()
	{
		// Returns the simple class name held in SName, the form the child lists use, such as
		// "HtmlLabel".
		return SName;
	}



	/**
	 * This method retrieves the children rules.
	 *
	 * @return the children rules.
	 */
	public Hashtable getChildrenRules()
	{
		// Returns the static table itself, so edits made through it reach every instance.
		return OChildrenRules;
	}



	/**
	 * This method retrieves the attribute rules.
	 *
	 * @return the attribute rules.
	 */
	public Hashtable getAttributeRules()
	{
		return OAttributeRules;
	}


	/**
	 * This method retrieves all HTML/XML required attribute names.
	 *
	 * @return A String [] array of attribute names or null if there are none.
	 */
	public String [] getRequiredAttributes()
	{
		// Null, not an empty array, when nothing is required.
		return ORequiredAttributes;
	}				



	/**
	 * This method retrieves the start tag of this html tag.
	 *
	 * @return the start tag.
	 */
	public String getStartTag()
	{
		return HTML_TAG;
	}


	// ------------------------------------
	// Constructors:
	// ------------------------------------


	/**
	 * Creates an empty element.
	 */
	public HtmlLegend()
	{
		// Leaves setup to HtmlBaseElement.
		super();
	}





}
