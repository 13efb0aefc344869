package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Represents an HTML IsIndex object.  
 *
 * <p>
 * An implementation of HtmlElement for accomodation of HTML
 * isindex.
 * <p>
 */
public class HtmlIsIndex extends HtmlBaseElement
{
	//  TAG Name
	public static final String HTML_TAG = "isindex";


	// XML
	// Tags

	public static final String ID = "id";
	public static final String CLASS = "class";
	public static final String STYLE = "style";
	public static final String TITLE = "title";
	public static final String LANG = "lang";
	public static final String DIR = "dir";
	public static final String PROMPT = "prompt";
	
	


	// Special tags.

	// Language definition.
	public static final String LANG_NAME	= "name";

	// Directions for text
	public static final String DIR_LTR		= "ltr";
	public static final String DIR_RTL		= "rtl";
	


	//  Class Name
	private static String SName = "HtmlIsIndex";
	/**
	 * Left empty: no child rule is put in, so this element registers no allowed children.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	/**
	 * Maps each attribute name either to a type keyword string or to a Vector of the only literal
	 * values accepted. The static block below fills it once, when the class loads.
	 */
	private static Hashtable OAttributeRules = new Hashtable();
	/**
	 * Stays null, so getRequiredAttributes returns null rather than an empty array, and callers
	 * must check for it.
	 */
	private static String [] ORequiredAttributes = null;


	/*
	 * Set tag name rules.
	 */
	static
	{
		OAttributeRules.put( new String(ID), new String("id") );		// attr = ID
		OAttributeRules.put( new String(CLASS), new String("cdata") );		// attr = CDATA
		OAttributeRules.put( new String(STYLE), new String("cdata") );		// attr = CDATA
		OAttributeRules.put( new String(TITLE), new String("cdata") );		// attr = CDATA
		OAttributeRules.put( new String(LANG), new String("name") );		// attr = NAME
		// DIR can be any one of these
		{
			Vector FiniteDomain = new Vector();
			FiniteDomain.addElement( new String(DIR_LTR) );		// attr = LTR
			FiniteDomain.addElement( new String(DIR_RTL) );		// attr = RTL
			OAttributeRules.put( new String(DIR), FiniteDomain );
		}
		// PROMPT is the one attribute this element adds to the common id, class, style, title,
		// lang and dir set.
		OAttributeRules.put( new String(PROMPT), new String("cdata") );		// attr = CDATA
	    
	}


	/**
	 * This method retrieves the class name.
	 *
	 * @return the name
	 */
	public String getName()
	{
		return SName;
	}



	/**
	 * This method retrieves the children rules.
	 *
	 * @return the children rules.
	 */
	public Hashtable getChildrenRules()
	{
		// Returns the shared static table, not a copy, so a change made through it affects every
		// HtmlIsIndex.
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
	public HtmlIsIndex()
	{
		super();
	}





}
