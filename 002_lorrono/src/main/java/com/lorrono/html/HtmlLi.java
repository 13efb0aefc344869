package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Represents an HTML Li object.  
 *
 * <p>
 * An implementation of HtmlElement for accomodation of HTML
 * li.
 * <p>
 */
public class HtmlLi extends HtmlBaseElement
{
	//  TAG Name
	public static final String HTML_TAG = "li";


	// XML
	// Tags

	public static final String ID = "id";
	/**
	 * Each name constant needs a matching put below, or that attribute has no rule.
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
	/**
	 * TYPE and VALUE are li's additions to the common attribute set.
	 */
	public static final String TYPE = "type";
	public static final String VALUE = "value";
	
	


	// Special tags.

	// Language definition.
	public static final String LANG_NAME	= "name";

	// Directions for text
	public static final String DIR_LTR		= "ltr";
	public static final String DIR_RTL		= "rtl";
	


	//  Class Name
	private static String SName = "HtmlLi";
	private static Hashtable OChildrenRules = new Hashtable();
	/**
	 * Values are either type keywords or Vectors of allowed literals.
	 */
	private static Hashtable OAttributeRules = new Hashtable();
	/**
	 * Null: li requires no attribute.
	 */
	private static String [] ORequiredAttributes = null;


	/*
	 * Set tag name rules.
	 */
	static
	{
		// BEGIN Set Children Rules method
		{
			// Starts with the inline list HtmlKbd uses, then adds block elements from HtmlP to
			// HtmlAddress. So a list item may hold paragraphs, nested lists, tables and forms as
			// well as text.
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
			// p
			FiniteDomain.addElement( new String("HtmlP") );
			// h1
			FiniteDomain.addElement( new String("HtmlH1") );
			// h2
			FiniteDomain.addElement( new String("HtmlH2") );
			// h3
			FiniteDomain.addElement( new String("HtmlH3") );
			// h4
			FiniteDomain.addElement( new String("HtmlH4") );
			// h5
			FiniteDomain.addElement( new String("HtmlH5") );
			// h6
			FiniteDomain.addElement( new String("HtmlH6") );
			// ul
			FiniteDomain.addElement( new String("HtmlUl") );
			// ol
			FiniteDomain.addElement( new String("HtmlOl") );
			// dir
			FiniteDomain.addElement( new String("HtmlDir") );
			// menu
			FiniteDomain.addElement( new String("HtmlMenu") );
			// pre
			FiniteDomain.addElement( new String("HtmlPre") );
			// dl
			FiniteDomain.addElement( new String("HtmlDl") );
			// div
			FiniteDomain.addElement( new String("HtmlDiv") );
			// center
			FiniteDomain.addElement( new String("HtmlCenter") );
			// noscript
			FiniteDomain.addElement( new String("HtmlNoScript") );
			// noframes
			FiniteDomain.addElement( new String("HtmlNoFrames") );
			// blockquote
			FiniteDomain.addElement( new String("HtmlBlockQuote") );
			// form
			FiniteDomain.addElement( new String("HtmlForm") );
			// isindex
			FiniteDomain.addElement( new String("HtmlIsIndex") );
			// HR
			FiniteDomain.addElement( new String("HtmlHr") );
			// TABLE
			FiniteDomain.addElement( new String("HtmlTable") );
			// FIELDSET
			FiniteDomain.addElement( new String("HtmlFieldSet") );
			// ADDRESS
			FiniteDomain.addElement( new String("HtmlAddress") );

			// Insert set 
			OChildrenRules.put( FiniteDomain, new String("*") );	// * 
		}
		// END Set Children Rules method

		OAttributeRules.put( new String(ID), new String("id") );		// attr = ID
		// CLASS, STYLE and TITLE are free text with no fixed value list.
		OAttributeRules.put( new String(CLASS), new String("cdata") );		// attr = CDATA
		OAttributeRules.put( new String(STYLE), new String("cdata") );		// attr = CDATA
		OAttributeRules.put( new String(TITLE), new String("cdata") );		// attr = CDATA
		// "name" is the same value as LANG_NAME.
		OAttributeRules.put( new String(LANG), new String("name") );		// attr = NAME
		// DIR can be any one of these
		{
			// The DIR domain is built from the DIR_ constants, so changing them changes what this
			// rule accepts.
			Vector FiniteDomain = new Vector();
			FiniteDomain.addElement( new String(DIR_LTR) );		// attr = LTR
			FiniteDomain.addElement( new String(DIR_RTL) );		// attr = RTL
			OAttributeRules.put( new String(DIR), FiniteDomain );
		}
		// All event handlers are free text; nothing here checks the script.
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
		OAttributeRules.put( new String(TYPE), new String("cdata") );		// attr = CDATA
		// VALUE is typed "number", the only numeric attribute among these classes, while TYPE
		// stays free text.
		OAttributeRules.put( new String(VALUE), new String("number") );		// attr = NUMBER
	    
	}


	/**
	 * This method retrieves the class name.
	 *
	 * @return the name
	 */
	public String getName()
	{
		// "HtmlLi" is the simple class name. Child lists name classes in this same form, as with
		// "HtmlIsIndex" in the list above.
		return SName;
	}



	/**
	 * This method retrieves the children rules.
	 *
	 * @return the children rules.
	 */
	public Hashtable getChildrenRules()
	{
		// Returns the shared static table. Its Vector key must not be mutated, or lookups by an
		// equal Vector stop finding the entry.
		return OChildrenRules;
	}



	/**
	 * This method retrieves the attribute rules.
	 *
	 * @return the attribute rules.
	 */
	public Hashtable getAttributeRules()
	{
		// Changes made through this table apply to every HtmlLi.
		return OAttributeRules;
	}


	/**
	 * This method retrieves all HTML/XML required attribute names.
	 *
	 * @return A String [] array of attribute names or null if there are none.
	 */
	public String [] getRequiredAttributes()
	{
		// Null rather than an empty array, so callers must check.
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
	public HtmlLi()
	{
		// Leaves setup to HtmlBaseElement; the rules were already loaded with the class.
		super();
	}





}
