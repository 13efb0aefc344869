package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Represents an HTML Kbd object.  
 *
 * <p>
 * An implementation of HtmlElement for accomodation of HTML
 * kbd.
 * <p>
 */
public class HtmlKbd extends HtmlBaseElement
{
	//  TAG Name
	public static final String HTML_TAG = "kbd";


	// XML
	// Tags

	public static final String ID = "id";
	/**
	 * Each attribute-name constant is a key in OAttributeRules, so a constant added here without a
	 * matching put below has no rule.
	 */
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
	
	


	// Special tags.

	// Language definition.
	public static final String LANG_NAME	= "name";

	// Directions for text
	public static final String DIR_LTR		= "ltr";
	public static final String DIR_RTL		= "rtl";
	


	//  Class Name
	private static String SName = "HtmlKbd";
	/**
	 * Holds one entry: a Vector of allowed child class names mapped to "*". It is shared by all
	 * instances.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules = new Hashtable();
	/**
	 * Null, not an empty array: no attribute is required.
	 */
	private static String [] ORequiredAttributes = null;


	/*
	 * Set tag name rules.
	 */
	static
	{
		// BEGIN Set Children Rules method
		{
			// This Vector becomes a Hashtable key, and a Vector's hash depends on its contents.
			// Adding or removing names after the put below would leave the stored entry
			// unreachable by an equal Vector.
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
		// The "name" type string is the same value as LANG_NAME.
		OAttributeRules.put( new String(LANG), new String("name") );		// attr = NAME
		// DIR can be any one of these
		{
			// Same shape as every finite domain here: a Vector of the exact lowercase values
			// accepted, in this case DIR_LTR and DIR_RTL.
			Vector FiniteDomain = new Vector();
			FiniteDomain.addElement( new String(DIR_LTR) );		// attr = LTR
			FiniteDomain.addElement( new String(DIR_RTL) );		// attr = RTL
			OAttributeRules.put( new String(DIR), FiniteDomain );
		}
		// The ten event-handler attributes all take free text.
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
	    
	}


	/**
	 * This method retrieves the class name.
	 *
	 * @return the name
	 */
	public String getName()
	{
		// Returns the simple class name. "HtmlKbd" is the same string listed as an allowed child
		// here and in HtmlLabel, HtmlLegend and HtmlLi, so a rename must be made in those lists
		// too.
		return SName;
	}



	/**
	 * This method retrieves the children rules.
	 *
	 * @return the children rules.
	 */
	public Hashtable getChildrenRules()
	{
		// Returns the static table itself, not a copy, so mutating it changes the rules for every
		// HtmlKbd.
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
	public HtmlKbd()
	{
		// Leaves all setup to HtmlBaseElement; the rule tables are static and are already filled
		// when the class loads.
		super();
	}





}
