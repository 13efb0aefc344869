/*
 * Describes the strike element as a fixed set of rules: the child element types it may contain,
 * the attributes it accepts with the rule for each, and its required attributes. A static block
 * fills class-wide tables once, at class load, and the getter overrides return those same tables
 * to HtmlBaseElement code that applies them. All instances share one copy of every table, and no
 * per-instance state is involved.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

public class HtmlStrike
	extends HtmlBaseElement
{
	/**
	 * Tag text handed back by getStartTag; the constants that follow are the attribute names used
	 * as keys in the attribute table.
	 */
	public static final String HTML_TAG = "strike";

	// core attributes
	public static final String ID = "id";
	public static final String CLASS = "class";
	public static final String STYLE = "style";
	public static final String TITLE = "title";

	// i18n attributes
	public static final String LANG = "lang";
	public static final String DIR = "dir";

	// event attributes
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
	 * Stored as the rule value for lang, not used as an attribute name.
	 */
	public static final String LANG_NAME ="name";
	/**
	 * The static block puts only these two strings in the allowed list for dir.
	 */
	public static final String DIR_LTR = "ltr";
	public static final String DIR_RTL = "rtl";

	/**
	 * Same form as the class-name strings in the child lists; "HtmlStrike" appears there too, so
	 * strike elements may nest.
	 */
	private static String SName = "HtmlStrike";

	/**
	 * Built by this initializer before the static block runs, because static initializers execute
	 * in textual order.
	 */
	private static Hashtable OChildrenRules = new Hashtable();; 
	/**
	 * Holds two kinds of value: a rule string such as "cdata", "id" or "name" for most keys, and a
	 * Vector of allowed literals for dir, so readers must handle both types.
	 */
	private static Hashtable OAttributeRules;
	private static String[] ORequiredAttributes;

	/**
	 * Executes once at class load, filling the child table first and then creating and filling the
	 * attribute table.
	 */
	static
	{
		// - children					
		Vector pcdata_types = new Vector();

		// -- PCDATA	
		pcdata_types.addElement(new String("HtmlPCData"));

		// -- HtmlTt
		pcdata_types.addElement(new String("HtmlTt"));

		// -- HtmlI
		pcdata_types.addElement(new String("HtmlI"));

		// -- HtmlB
		pcdata_types.addElement(new String("HtmlB"));

		// -- HtmlU
		pcdata_types.addElement(new String("HtmlU"));

		// -- HtmlS
		pcdata_types.addElement(new String("HtmlS"));

		// -- HtmlStrike
		pcdata_types.addElement(new String("HtmlStrike"));

		// -- HtmlBig
		pcdata_types.addElement(new String("HtmlBig"));

		// -- HtmlSmall
		pcdata_types.addElement(new String("HtmlSmall"));

		// -- HtmlEm
		pcdata_types.addElement(new String("HtmlEm"));

		// -- HtmlStrong
		pcdata_types.addElement(new String("HtmlStrong"));

		// -- HtmlDfn
		pcdata_types.addElement(new String("HtmlDfn"));

		// -- HtmlCode
		pcdata_types.addElement(new String("HtmlCode"));

		// -- HtmlSamp
		pcdata_types.addElement(new String("HtmlSamp"));

		// -- HtmlKbd
		pcdata_types.addElement(new String("HtmlKbd"));

		// -- HtmlVar
		pcdata_types.addElement(new String("HtmlVar"));

		// -- HtmlCite
		pcdata_types.addElement(new String("HtmlCite"));

		// -- HtmlAbbr
		pcdata_types.addElement(new String("HtmlAbbr"));

		// -- HtmlAcronym
		pcdata_types.addElement(new String("HtmlAcronym"));

		// -- HtmlA
		pcdata_types.addElement(new String("HtmlA"));

		// -- HtmlImg	
		pcdata_types.addElement(new String("HtmlImg"));

		// -- HtmlApplet	
		pcdata_types.addElement(new String("HtmlApplet"));

		// -- HtmlObject	
		pcdata_types.addElement(new String("HtmlObject"));

		// -- HtmlFont
		pcdata_types.addElement(new String("HtmlFont"));

		// -- HtmlBaseFont
		pcdata_types.addElement(new String("HtmlBaseFont"));

		// -- HtmlBr
		pcdata_types.addElement(new String("HtmlBr"));

		// -- HtmlScript	
		pcdata_types.addElement(new String("HtmlScript"));

		// -- HtmlMap	
		pcdata_types.addElement(new String("HtmlMap"));

		// -- HtmlQ	
		pcdata_types.addElement(new String("HtmlQ"));

		// -- HtmlSub	
		pcdata_types.addElement(new String("HtmlSub"));

		// -- HtmlSup	
		pcdata_types.addElement(new String("HtmlSup"));

		// -- HtmlSpan	
		pcdata_types.addElement(new String("HtmlSpan"));

		// -- HtmlBdo	
		pcdata_types.addElement(new String("HtmlBdo"));

		// -- HtmlIframe	
		pcdata_types.addElement(new String("HtmlIframe"));

		// -- HtmlInput	
		pcdata_types.addElement(new String("HtmlInput"));

		// -- HtmlSelect	
		pcdata_types.addElement(new String("HtmlSelect"));

		// -- HtmlTextArea	
		pcdata_types.addElement(new String("HtmlTextArea"));

		// -- HtmlLabel	
		pcdata_types.addElement(new String("HtmlLabel"));

		// -- HtmlButton	
		pcdata_types.addElement(new String("HtmlButton"));

		// The entire Vector is the key and "*" the value; since Vector's hash depends on its
		// elements, altering the list after this put would make the entry unreachable by lookup.
		OChildrenRules.put(pcdata_types, new String("*"));

		// - attributes

		OAttributeRules = new Hashtable();

		// -- core attributes

		OAttributeRules.put(new String(HtmlStrike.ID), new String("id"));

		// Every attribute except id and lang is checked against "cdata"; id uses the "id" rule.
		OAttributeRules.put(new String(HtmlStrike.CLASS), new String("cdata"));

		OAttributeRules.put(new String(HtmlStrike.STYLE), new String("cdata"));

		OAttributeRules.put(new String(HtmlStrike.TITLE), new String("cdata"));

		// -- i18n attributes
		OAttributeRules.put(new String(HtmlStrike.LANG), new String(HtmlStrike.LANG_NAME));

		// Must be a new Vector: the previous one already serves as a key in the child table, and
		// adding the dir values to it would corrupt that entry's hash.
		pcdata_types = new Vector();

		pcdata_types.addElement(new String(HtmlStrike.DIR_LTR));
		pcdata_types.addElement(new String(HtmlStrike.DIR_RTL));

		// The allowed-value list, rather than a rule name, is the rule for dir.
		OAttributeRules.put(new String(HtmlStrike.DIR), pcdata_types);

		// -- event attributes
		OAttributeRules.put(new String(HtmlStrike.ONCLICK), new String("cdata"));

		// The ten event handlers all use "cdata", leaving the table with sixteen attribute keys.
		OAttributeRules.put(new String(HtmlStrike.ONDBLCLICK), new String("cdata"));

		OAttributeRules.put(new String(HtmlStrike.ONMOUSEDOWN), new String("cdata"));

		OAttributeRules.put(new String(HtmlStrike.ONMOUSEUP), new String("cdata"));

		OAttributeRules.put(new String(HtmlStrike.ONMOUSEOVER), new String("cdata"));

		OAttributeRules.put(new String(HtmlStrike.ONMOUSEMOVE), new String("cdata"));

		OAttributeRules.put(new String(HtmlStrike.ONMOUSEOUT), new String("cdata"));

		OAttributeRules.put(new String(HtmlStrike.ONKEYPRESS), new String("cdata"));

		OAttributeRules.put(new String(HtmlStrike.ONKEYDOWN), new String("cdata"));

		OAttributeRules.put(new String(HtmlStrike.ONKEYUP), new String("cdata"));

		// - no REQUIRED attributes

		ORequiredAttributes = null;
	
	}

	public String getName()
	{
		return(HtmlStrike.SName);
	
	}

	public Hashtable getChildrenRules()
	{
		// Returns the shared static table, not a copy, so any change a caller makes affects every
		// strike instance.
		return(HtmlStrike.OChildrenRules);
	
	}

	public Hashtable getAttributeRules()
	{
		return(HtmlStrike.OAttributeRules);
	
	}

	public String[] getRequiredAttributes()
	{
		// Returns null, because no required attributes are set; code that loops over the result
		// must test for null first.
		return(HtmlStrike.ORequiredAttributes);
	
	}

	public String getStartTag()
	{
		// Yields "strike" without angle brackets.
		return(HtmlStrike.HTML_TAG);
	
	}

}
