/*
 * Describes a definition-list element to the shared base class by supplying fixed rule tables:
 * allowed children, allowed attributes with their value types, required attributes and the tag
 * name. The tables are built once in the static block and kept in static fields, so every instance
 * returns the same Hashtable objects, and a change made through one getter is seen by all
 * instances.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
  * HtmlDl.java
  * An HtmlElement object designed for storing HTML <DL> HTML elements.
  */

public class HtmlDl extends HtmlBaseElement{

	public static final String HTML_TAG = "dl";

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

	public static final String COMPACT	= "compact";

	public static final String LANG_NAME	= "name";
	public static final String DIR_LTR	= "ltr";
	public static final String DIR_RTL	= "rtl";
	/**
	 * The only value listed for compact is the attribute's own name, so COMPACT_COMPACT and
	 * COMPACT hold the same text "compact".
	 */
	public static final String COMPACT_COMPACT = com.lorrono.html.HtmlDl.COMPACT;

	private static String SName = "HtmlDl";
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules;
	private static String[] ORequiredAttributes;

	static {
		Vector lvector = new Vector();

		lvector.addElement( new String( "HtmlDt" ) );
		lvector.addElement( new String( "HtmlDd" ) );
		// The two names match what HtmlDt and HtmlDd report from getName and are paired with the
		// marker "+". A Vector used as a Hashtable key hashes on its contents.
		OChildrenRules.put( lvector, new String( "+" ) );

		OAttributeRules = new Hashtable();
		OAttributeRules.put( new String( ID ), new String ( "id" ) );
		OAttributeRules.put( new String( CLASS ), new String ( "cdata" ) );
		OAttributeRules.put( new String( STYLE ), new String ( "cdata" ) );
		OAttributeRules.put( new String( TITLE ), new String ( "cdata" ) );
		OAttributeRules.put( new String( LANG ), new String ( "name" ) );
		// lvector gets a new Vector instead of being cleared, because the first Vector is now a
		// key in OChildrenRules and changing its contents would change its hash.
		lvector = new Vector();
		lvector.addElement( new String( DIR_LTR ) );
		lvector.addElement( new String( DIR_RTL ) );
		// dir is the one attribute whose rule is a Vector of allowed literal values instead of a
		// type-name string such as "cdata".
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

		OAttributeRules.put( new String( COMPACT ), new String ( COMPACT_COMPACT ) );

		// No attribute is required, so getRequiredAttributes returns null rather than an empty
		// array.
		ORequiredAttributes = null;
	}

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
	 * Returns the bare tag name "dl" with no angle brackets.
	 */
	public String getStartTag(){
		return HTML_TAG;
	}

}
