package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
*	com.lorrono.html HtmlCite class
*
*	Provides information about HTML <CITE> object
*
*	HTML Syntax
*	<!ELEMENT CITE
*	%inline;*
*	%attrs;
*	>
*
**/
public class HtmlCite
		extends HtmlBaseElement
		{
	public static final String HTML_TAG = "cite";
	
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
	public static final String DIR_RTL = "rtl";		
		
	// define the class specific variables
	private static String SName = "HtmlCite";
	/**
	 * Keyed by the Vector of child class names, with "*" as value. The Vector's hash comes from
	 * its contents, so the list must not change after it is stored.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules = null;
	/**
	 * Null, not an empty array, so callers must check before reading it.
	 */
	private static String[] ORequiredAttributes = null;


	/**
	 * Runs after the field initializers in textual order; keep it below them so "= null" does not
	 * undo the attribute table.
	 */
	static
	{
		// setup the children rules		
		Vector OAllowedChildren = new Vector();
		// Text, inline elements and form controls; no block elements, matching %inline;*. This is
		// the same list as HtmlCaption's.
		OAllowedChildren.addElement( new String( "HtmlPCData" ) );	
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
		// HtmlCite lists itself, so cite elements may nest.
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

		
		
		// The "*" mirrors the starred content model in the class comment.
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
			// The dir Vector holds the only accepted values, the same literals as DIR_LTR and
			// DIR_RTL; keep them in step.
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
		// Other elements list a cite as a child by this exact string.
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
		// The shared static table is returned, so changes affect every HtmlCite.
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
		// Returns the bare tag name, without angle brackets.
		return HTML_TAG;
	}
	
}
