/*
 * Describes a definition-term element to the shared base class through static rule tables: which
 * child element names it may hold, which attributes it accepts and what kind of value each takes,
 * which attributes are required, and its tag name. The static block fills every table once, when
 * the class is first used. After that the getters only return the shared static objects, so all
 * instances see one set of rules and any change made to a returned table affects them all.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
  * HtmlDt.java
  * An HtmlElement object designed for storing HTML <DT> HTML elements.
  */

public class HtmlDt extends HtmlBaseElement{

	public static final String HTML_TAG = "dt";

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

	public static final String LANG_NAME	= "name";
	public static final String DIR_LTR	= "ltr";
	public static final String DIR_RTL	= "rtl";

	private static String SName = "HtmlDt";
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules;
	private static String[] ORequiredAttributes;

	static {
		Vector lvector = new Vector();

		// The 39 names added to this one Vector are the strings other element classes report from
		// getName, with "HtmlPCData" for plain text. Because a Vector's hash depends on its
		// contents and their order, the key must not be changed after it is put into the table.
		lvector.addElement( new String( "HtmlPCData" ) );
		lvector.addElement( new String( "HtmlTt" ) );
		lvector.addElement( new String( "HtmlI" ) );
		lvector.addElement( new String( "HtmlB" ) );
		lvector.addElement( new String( "HtmlU" ) );
		lvector.addElement( new String( "HtmlS" ) );
		lvector.addElement( new String( "HtmlStrike" ) );
		lvector.addElement( new String( "HtmlBig" ) );
		lvector.addElement( new String( "HtmlSmall" ) );
		lvector.addElement( new String( "HtmlEm" ) );
		lvector.addElement( new String( "HtmlStrong" ) );
		lvector.addElement( new String( "HtmlDfn" ) );
		lvector.addElement( new String( "HtmlCode" ) );
		lvector.addElement( new String( "HtmlSamp" ) );
		lvector.addElement( new String( "HtmlKbd" ) );
		lvector.addElement( new String( "HtmlVar" ) );
		lvector.addElement( new String( "HtmlCite" ) );
		lvector.addElement( new String( "HtmlAbbr" ) );
		lvector.addElement( new String( "HtmlAcronym" ) );
		lvector.addElement( new String( "HtmlA" ) );
		lvector.addElement( new String( "HtmlImg" ) );
		lvector.addElement( new String( "HtmlApplet" ) );
		lvector.addElement( new String( "HtmlObject" ) );
		lvector.addElement( new String( "HtmlFont" ) );
		lvector.addElement( new String( "HtmlBaseFont" ) );
		lvector.addElement( new String( "HtmlBr" ) );
		lvector.addElement( new String( "HtmlScript" ) );
		lvector.addElement( new String( "HtmlMap" ) );
		lvector.addElement( new String( "HtmlQ" ) );
		lvector.addElement( new String( "HtmlSub" ) );
		lvector.addElement( new String( "HtmlSup" ) );
		lvector.addElement( new String( "HtmlSpan" ) );
		lvector.addElement( new String( "HtmlBdo" ) );

		// These six names go into the same Vector, so they share the single rule entry and its
		// marker rather than getting one of their own.
		lvector.addElement( new String( "HtmlIframe" ) );
		lvector.addElement( new String( "HtmlInput" ) );
		lvector.addElement( new String( "HtmlSelect" ) );
		lvector.addElement( new String( "HtmlTextArea" ) );
		lvector.addElement( new String( "HtmlLabel" ) );
		lvector.addElement( new String( "HtmlButton" ) );

		// The whole list forms one key paired with the marker "*", which differs from the "+" that
		// HtmlDl pairs with its HtmlDt and HtmlDd list.
		OChildrenRules.put( lvector, new String( "*" ) );

		OAttributeRules = new Hashtable();
		OAttributeRules.put( new String( ID ), new String ( "id" ) );
		OAttributeRules.put( new String( CLASS ), new String ( "cdata" ) );
		OAttributeRules.put( new String( STYLE ), new String ( "cdata" ) );
		OAttributeRules.put( new String( TITLE ), new String ( "cdata" ) );
		OAttributeRules.put( new String( LANG ), new String ( "name" ) );
		// lvector gets a new Vector instead of being cleared, because the first Vector is now a
		// key in OChildrenRules and changing its contents would change its hash and break lookups.
		lvector = new Vector();
		lvector.addElement( new String( DIR_LTR ) );
		lvector.addElement( new String( DIR_RTL ) );
		// dir is the one attribute whose rule is a Vector of allowed literal values ("ltr",
		// "rtl"). The other rules are type-name strings such as "id", "cdata" or "name".
		OAttributeRules.put( new String( DIR ), lvector );
		OAttributeRules.put( new String( ONCLICK ), new String ( "cdata" ) );
		OAttributeRules.put( new String( ONDBLCLICK ), new String ( "cdata" ) );
		OAttributeRules.put( new String( ONMOUSEDOWN ), new String ( "cdata" ) );
		OAttributeRules.put( new String( ONMOUSEUP ), new String ( "cdata" ) );
		OAttributeRules.put( new String( ONMOUSEOVER ), new String ( "cdata" ) );
		OAttributeRules.put( new String( ONMOUSEMOVE ), new String ( "cdata" ) );
		OAttributeRules.put( new String( ONMOUSEOUT ), new String ( "cdata" ) );
		OAttributeRules.put( new String( ONKEYPRESS ), new String ( "cdata" ) );
		OAttributeRules.put( new String( ONKEYDOWN ), new String ( "cdata" ) );
		OAttributeRules.put( new String( ONKEYUP ), new String ( "cdata" ) );

		// No attribute is required; getRequiredAttributes then returns null, not an empty array,
		// so callers must check for null.
		ORequiredAttributes = null;
	}

	/**
	 * Returns "HtmlDt", the same text HtmlDl lists as an allowed child name.
	 */
	public String getName(){
		return SName;
	}

	public Hashtable getChildrenRules(){
		return OChildrenRules;
	}

	public Hashtable getAttributeRules(){
		return OAttributeRules;
	}

	public String[] getRequiredAttributes(){
		return ORequiredAttributes;
	}

	/**
	 * Returns the bare tag name "dt" with no angle brackets.
	 */
	public String getStartTag(){
		return HTML_TAG;
	}

}
