package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
*	com.lorrono.html HtmlCenter class
*
*	Provides information about HTML <CENTER> object
*
*	HTML Syntax
*	<!ELEMENT CENTER
*	%flow;*
*	%attrs;
*	>
*
**/
public class HtmlCenter
		extends HtmlBaseElement
		{
	public static final String HTML_TAG = "center";
	
	// attributes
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
	// LANG_NAME must be the same as LANG for XHTML and NOT equal to it for HTML
	public static final String LANG_NAME = "name";
			
	// Constants for some attributes		
	public static final String DIR_LTR = "ltr";
	/**
	 * DIR_LTR and DIR_RTL repeat the literals in the dir rule Vector; change both together.
	 */
	public static final String DIR_RTL = "rtl";		
		
	// define the class specific variables
	private static String SName = "HtmlCenter";
	/**
	 * The key is the Vector of allowed child class names, with "*" as the value. Since a Vector
	 * hashes by content, the list must not be altered after the put.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules = null;
	/**
	 * No required attributes, signalled by null rather than an empty array; getRequiredAttributes
	 * passes the null on.
	 */
	private static String[] ORequiredAttributes = null;

	/**
	 * Placed after the field declarations so their initializers, including OAttributeRules = null,
	 * run before this block fills the tables.
	 */
	static
	{
		// setup the children rules		
		Vector OAllowedChildren = new Vector();
		// The widest list of these classes: text, inline elements, form controls and block
		// elements together, matching the %flow;* model above.
		OAllowedChildren.addElement( new String( "HtmlPCData" ) );			
		
		// these are allowed in %inline
		OAllowedChildren.addElement( new String( "HtmlTt" ));	
		OAllowedChildren.addElement( new String( "HtmlI" ));
		OAllowedChildren.addElement( new String( "HtmlB" ));
		OAllowedChildren.addElement( new String( "HtmlU" ));
		OAllowedChildren.addElement( new String( "HtmlS" ));
		OAllowedChildren.addElement( new String( "HtmlStrike" ));
		OAllowedChildren.addElement( new String( "HtmlBig" ));
		OAllowedChildren.addElement( new String( "HtmlSmall" ));
		OAllowedChildren.addElement( new String( "HtmlEm" ));
		OAllowedChildren.addElement( new String( "HtmlStrong" ));
		OAllowedChildren.addElement( new String( "HtmlDfn" ));
		OAllowedChildren.addElement( new String( "HtmlCode" ));
		OAllowedChildren.addElement( new String( "HtmlSamp" ));
		OAllowedChildren.addElement( new String( "HtmlKbd" ));
		OAllowedChildren.addElement( new String( "HtmlVar" ));
		OAllowedChildren.addElement( new String( "HtmlCite" ));
		OAllowedChildren.addElement( new String( "HtmlAbbr" ));
		OAllowedChildren.addElement( new String( "HtmlAcronym" ));
		OAllowedChildren.addElement( new String( "HtmlA" ));
		OAllowedChildren.addElement( new String( "HtmlImg" ));
		OAllowedChildren.addElement( new String( "HtmlApplet" ));
		OAllowedChildren.addElement( new String( "HtmlObject" ));
		OAllowedChildren.addElement( new String( "HtmlFont" ));
		OAllowedChildren.addElement( new String( "HtmlBaseFont" ));
		OAllowedChildren.addElement( new String( "HtmlBr" ));
		OAllowedChildren.addElement( new String( "HtmlScript" ));
		OAllowedChildren.addElement( new String( "HtmlMap" ));
		OAllowedChildren.addElement( new String( "HtmlQ" ));
		OAllowedChildren.addElement( new String( "HtmlSub" ));
		OAllowedChildren.addElement( new String( "HtmlSup" ));
		OAllowedChildren.addElement( new String( "HtmlSpan" ));
		OAllowedChildren.addElement( new String( "HtmlBdo" ));
		OAllowedChildren.addElement( new String( "HtmlIframe" ));
		OAllowedChildren.addElement( new String( "HtmlInput" ));
		OAllowedChildren.addElement( new String( "HtmlSelect" ));
		OAllowedChildren.addElement( new String( "HtmlTextArea" ));
		OAllowedChildren.addElement( new String( "HtmlLabel" ));
		OAllowedChildren.addElement( new String( "HtmlButton" ));
		
		// these are %block s and allowed elsewhere as %block
		OAllowedChildren.addElement( new String( "HtmlP" ));		
		OAllowedChildren.addElement( new String( "HtmlH1" ));
		OAllowedChildren.addElement( new String( "HtmlH2" ));
		OAllowedChildren.addElement( new String( "HtmlH3" ));
		OAllowedChildren.addElement( new String( "HtmlH4" ));
		OAllowedChildren.addElement( new String( "HtmlH5" ));
		OAllowedChildren.addElement( new String( "HtmlH6" ));
		OAllowedChildren.addElement( new String( "HtmlUl" ));
		OAllowedChildren.addElement( new String( "HtmlOl" ));
		OAllowedChildren.addElement( new String( "HtmlDir" ));
		OAllowedChildren.addElement( new String( "HtmlMenu" ));
		OAllowedChildren.addElement( new String( "HtmlPre" ));
		OAllowedChildren.addElement( new String( "HtmlDl" ));
		OAllowedChildren.addElement( new String( "HtmlDiv" ));
		// HtmlCenter lists itself, so a center may contain another center.
		OAllowedChildren.addElement( new String( "HtmlCenter" ));
		OAllowedChildren.addElement( new String( "HtmlNoScript" ));
		OAllowedChildren.addElement( new String( "HtmlNoFrames" ));
		OAllowedChildren.addElement( new String( "HtmlBlockQuote" ));
		// HtmlForm, HtmlIsIndex and HtmlFieldSet appear here but not in HtmlButton's list, so a
		// form can sit inside a center but not inside a button.
		OAllowedChildren.addElement( new String( "HtmlForm" ));
		OAllowedChildren.addElement( new String( "HtmlIsIndex" ));
		OAllowedChildren.addElement( new String( "HtmlHr" ));
		OAllowedChildren.addElement( new String( "HtmlTable" ));
		OAllowedChildren.addElement( new String( "HtmlFieldSet" ));
		OAllowedChildren.addElement( new String( "HtmlAddress" ));
		
		
		// The "*" matches the starred model in the class comment; the allowed list is the key.
		OChildrenRules.put( OAllowedChildren, new String( "*" ) );
		
		// setup the attributes rules		
		OAttributeRules = new Hashtable();
		// id ID
		OAttributeRules.put( new String( ID ), new String( "id" ) );
		// class CDATA
		OAttributeRules.put( new String( CLASS ), new String( "cdata" ) );
		// style CDATA
		OAttributeRules.put( new String( STYLE ), new String( "cdata" ) );
		// title CDATA
		OAttributeRules.put( new String( TITLE ), new String( "cdata" ) );
		// lang NMTOKEN
		OAttributeRules.put( new String( LANG ), new String( "name" ) );
		// dir (ltr|rtl)
		Vector OValidnessRules = new Vector();
			// Only these two values are accepted for dir; the other attributes take value-type
			// names instead.
			OValidnessRules.addElement( new String( "ltr" ) );
			OValidnessRules.addElement( new String( "rtl" ) );	
		OAttributeRules.put( new String( DIR ), OValidnessRules );
		// onclick %Script;
		OAttributeRules.put( new String( ONCLICK ), new String( "cdata" ) );
		// ondblclick %Script;
		OAttributeRules.put( new String( ONDBLCLICK ), new String( "cdata" ) );
		// onmousedown %Script;
		OAttributeRules.put( new String( ONMOUSEDOWN ), new String( "cdata" ) );
		// onmouseup %Script;
		OAttributeRules.put( new String( ONMOUSEUP ), new String( "cdata" ) );		
		// onmouseover %Script;
		OAttributeRules.put( new String( ONMOUSEOVER ), new String( "cdata" ) );
		// onmousemove %Script;
		OAttributeRules.put( new String( ONMOUSEMOVE ), new String( "cdata" ) );
		// onmouseout %Script;
		OAttributeRules.put( new String( ONMOUSEOUT ), new String( "cdata" ) );
		// onkeypress %Script;
		OAttributeRules.put( new String( ONKEYPRESS ), new String( "cdata" ) );
		// onkeydown %Script;
		OAttributeRules.put( new String( ONKEYDOWN ), new String( "cdata" ) );
		// onkeyup %Script;
		OAttributeRules.put( new String( ONKEYUP ), new String( "cdata" ) );

		// No required attributes
		ORequiredAttributes = null;
	}

	/**
	*	getName
	*
	*	Return the HTML Name of this object's java class
	*
	**/
	public String getName()
	{
		// Other elements, and this class's own child list, name a center by this exact string.
		return SName;
	}


	/**
	*	getChildrenRules
	*
	*	Return Hashtable of class names key-ed on rules
	*		"*" => Anything allowed
	* 		"#PCDATA" => Only text allowed
	*		"HtmlList|HtmlListItem" => only those elements allowed
	*
	**/
	public Hashtable getChildrenRules()
	{
		// Returns the shared static table; a caller that edits it changes the rules for every
		// HtmlCenter.
		return OChildrenRules;
	}

	/**
	*	getAttributeRules
	*
	*	Return Hashtable of validity rules for attributes
	*
	**/
	public Hashtable getAttributeRules()
	{
		return OAttributeRules;
	}

	/**
	*	getRequiredAttributes
	*
	*	Return String[]
	*
	**/
	public String[] getRequiredAttributes()
	{
		return ORequiredAttributes;
	}

	/**
	*	getStartTag
	*
	*	Returns the HTML for the tag markup <xx>
	*
	**/
	public String getStartTag()
	{
		// The bare tag name, without angle brackets.
		return HTML_TAG;
	}
	
}
