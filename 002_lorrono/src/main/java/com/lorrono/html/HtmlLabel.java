package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Represents an HTML Label object.  
 *
 * <p>
 * An implementation of HtmlElement for accomodation of HTML
 * label.
 * <p>
 */
public class HtmlLabel extends HtmlBaseElement
{
	//  TAG Name
	public static final String HTML_TAG = "label";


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
	 * FOR, ACCESSKEY, ONFOCUS and ONBLUR are what label adds over the kbd attribute set, and each
	 * needs its own put below.
	 */
	public static final String FOR = "for";
	public static final String ACCESSKEY = "accesskey";
	public static final String ONFOCUS = "onfocus";
	public static final String ONBLUR = "onblur";
	
	


	// Special tags.

	// Language definition.
	public static final String LANG_NAME	= "name";

	// Directions for text
	public static final String DIR_LTR		= "ltr";
	public static final String DIR_RTL		= "rtl";
	
	/**
	 * "idref" is the type string the FOR rule uses below, so keep the two equal.
	 */
	public static final String FOR_IDREF	= "idref";
	


	//  Class Name
	private static String SName = "HtmlLabel";
	private static Hashtable OChildrenRules = new Hashtable();
	/**
	 * Values are either a type keyword string or a Vector of allowed literals, so code reading
	 * this table has to handle both kinds.
	 */
	private static Hashtable OAttributeRules = new Hashtable();
	/**
	 * Null: label has no required attribute, and the getter passes this null straight out.
	 */
	private static String [] ORequiredAttributes = null;


	/*
	 * Set tag name rules.
	 */
	static
	{
		// BEGIN Set Children Rules method
		{
			// HtmlLabel is left out of its own child list, unlike HtmlKbd, which lists itself. So
			// a label is not an allowed child of a label.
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
		OAttributeRules.put( new String(LANG), new String("name") );		// attr = NAME
		// DIR can be any one of these
		{
			// This block makes a fresh Vector, so DIR's domain is not the same object as the
			// children Vector above.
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
		// FOR takes an IDREF, the id of another element, unlike the free-text attributes around
		// it.
		OAttributeRules.put( new String(FOR), new String("idref") );		// attr = IDREF
		OAttributeRules.put( new String(ACCESSKEY), new String("cdata") );		// attr = CDATA
		OAttributeRules.put( new String(ONFOCUS), new String("cdata") );		// attr = CDATA
		OAttributeRules.put( new String(ONBLUR), new String("cdata") );		// attr = CDATA
	    
	}


	/**
	 * This method retrieves the class name.
	 *
	 * @return the name
	 */
	public String getName()
	{
		// "HtmlLabel" also appears in the child lists of HtmlKbd, HtmlLegend and HtmlLi, and a
		// different name here would no longer match those entries.
		return SName;
	}



	/**
	 * This method retrieves the children rules.
	 *
	 * @return the children rules.
	 */
	public Hashtable getChildrenRules()
	{
		// Returns the shared static table, not a copy.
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
		// Returns null rather than an empty array, so callers must check.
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
	public HtmlLabel()
	{
		// Leaves setup to HtmlBaseElement; the rule tables were filled once when the class loaded.
		super();
	}





}
