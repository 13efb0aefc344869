package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
*	com.lorrono.html HtmlButton class
* 	HTML Button
*
* 	<button 		
*	  id= id
*	  class= cdata
*	  style= cdata
*	  title= cdata
*	  lang= name
*	  dir= "ltr | rtl"
*	  onclick= cdata
*	  ondblclick= cdata
*	  onmousedown= cdata
*	  onmouseup= cdata
*	  onmouseover= cdata
*	  onmousemove= cdata
*	  onmouseout= cdata
*	  onkeypress= cdata
*	  onkeydown= cdata
*	  onkeyup= cdata
*	  name= cdata
*	  value= cdata
*	  type= "button | submit | reset"
*	  disabled= disabled
*	  tabindex= number
*	  accesskey= %Character;
*	  onfocus= cdata
*	  onblur= cdata
*	>
*	:	// (#PCDATA | %inline; | %block;)*
*	</button>
*
**/

public class HtmlButton
		extends HtmlBaseElement
		{
	public static final String HTML_TAG = "button";
	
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
	/**
	 * NAME and LANG_NAME hold the same string "name".
	 */
	public static final String NAME = "name";
	public static final String VALUE = "value";
	public static final String TYPE = "type";	
	public static final String DISABLED = "disabled";
	public static final String TABINDEX = "tabindex";
	public static final String ACCESSKEY = "accesskey";
	public static final String ONFOCUS = "onfocus";
	public static final String ONBLUR = "onblur";
	// LANG_NAME must be the same as LANG for XHTML and NOT equal to it for HTML
	public static final String LANG_NAME = "name";
		
	// Constants for some attributes		
	public static final String DIR_LTR = "ltr";
	/**
	 * DIR_LTR and DIR_RTL repeat the literals put in the dir rule Vector below, and the TYPE_
	 * constants repeat the type rule's literals. Change them together, or a constant would fail
	 * its own rule.
	 */
	public static final String DIR_RTL = "rtl";		
	public static final String TYPE_BUTTON = "button";
	public static final String TYPE_SUBMIT = "submit";
	public static final String TYPE_RESET = "reset";		
	public static final String DISABLED_DISABLED = "disabled";			
		
	// define the class specific variables
	private static String SName = "HtmlButton";
	/**
	 * Keyed by the Vector of allowed child class names, with "*" as the value. A Vector's hash
	 * depends on its contents, so this list must not change after it is stored.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules = null;
	/**
	 * Left null rather than an empty array, since nothing is required. getRequiredAttributes
	 * returns it as is, so callers must check for null.
	 */
	private static String[] ORequiredAttributes = null;

	/**
	 * This block runs after the field initializers above, which run in textual order. It must stay
	 * below those declarations, or their "= null" would wipe the tables built here.
	 */
	static
	{
		// setup the children rules		
		Vector OAllowedChildren = new Vector();
		// Entries are Java class names as returned by getName, not tag names. HtmlButton,
		// HtmlInput, HtmlSelect, HtmlTextArea and HtmlLabel are absent, so a button cannot hold
		// another button or those form controls.
		OAllowedChildren.addElement( new String( "HtmlPCData" ) );

		// these are elsewhere allowed in %inline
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
		
		// these are %block s and are also allowed in button
		OAllowedChildren.addElement( new String( "HtmlP" ));		
		// This block list leaves out HtmlForm, HtmlIsIndex and HtmlFieldSet, which HtmlCenter's
		// list includes.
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
		OAllowedChildren.addElement( new String( "HtmlCenter" ));
		OAllowedChildren.addElement( new String( "HtmlNoScript" ));
		OAllowedChildren.addElement( new String( "HtmlNoFrames" ));
		OAllowedChildren.addElement( new String( "HtmlBlockQuote" ));
		OAllowedChildren.addElement( new String( "HtmlHr" ));
		OAllowedChildren.addElement( new String( "HtmlTable" ));
		OAllowedChildren.addElement( new String( "HtmlAddress" ));
	
		// The "*" matches the starred content model in the class comment; getChildrenRules
		// describes "*" as anything allowed.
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
			OValidnessRules.addElement( new String( "ltr" ) );
			OValidnessRules.addElement( new String( "rtl" ) );	
		// A String value names a value type; a Vector value lists the only accepted values, as
		// here for dir.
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
		// name CDATA							
		OAttributeRules.put( new String( NAME ), new String( "cdata" ) );
		// value CDATA
		OAttributeRules.put( new String( VALUE ), new String( "cdata" ) );
		// type (button|submit|reset)
		OValidnessRules = new Vector();
			// A fresh Vector is needed. The previous one is still stored under DIR, so clearing
			// and refilling it would change the dir rule too.
			OValidnessRules.addElement( new String( "button" ) );
			OValidnessRules.addElement( new String( "submit" ) );
			OValidnessRules.addElement( new String( "reset" ) );
		OAttributeRules.put( new String( TYPE ), OValidnessRules );
		// disabled (disabled)
		OAttributeRules.put( new String( DISABLED ), new String( "disabled" ) );																									
		// tabindex NUMBER
		OAttributeRules.put( new String( TABINDEX ), new String( "number" ) );
		// accesskey CDATA
		OAttributeRules.put( new String( ACCESSKEY ), new String( "cdata" ) );
		// onfocus %Script;
		OAttributeRules.put( new String( ONFOCUS ), new String( "cdata" ) );
		// onblur %Script;
		OAttributeRules.put( new String( ONBLUR ), new String( "cdata" ) );
		

/**
*     name= "cdata"
*     value= "cdata"
*     type= "(button|submit|reset)"
*     disabled= "(disabled)"
*     tabindex= "number"
*     accesskey= "cdata"
*     onfocus= "cdata"
*     onblur= "cdata"
**/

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
		// Other elements list this class by this exact string; HtmlCaption, HtmlCenter and
		// HtmlCite include "HtmlButton" among their children.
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
		// Returns the shared static table itself, so a caller's change affects every HtmlButton.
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
		// Returns the bare tag name, with no angle brackets.
		return HTML_TAG;
	}
	
}
