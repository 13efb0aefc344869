/*
 * Describes the h4 heading as fixed rule data: a static initializer fills shared tables of allowed
 * child names and allowed attributes, and the instance getters return those same tables. No
 * per-instance state exists, so every HtmlH4 reports identical rules, and a change a caller makes
 * to a returned table is seen by all of them.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

public class HtmlH4 extends HtmlBaseElement
{

	/**
	 * Tag text returned by getStartTag; SName uses the class-style spelling instead.
	 */
	public static final String HTML_TAG = "h4";

	/**
	 * These constants repeat the keys of OAttributeRules, but the static block builds its keys
	 * from separate literals, so changing a constant here leaves the table unchanged.
	 */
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
	public static final String ALIGN = "align";
	/**
	 * Equals the type token stored for lang in OAttributeRules; it is not an attribute name.
	 */
	public static final String LANG_NAME = "name";
	public static final String DIR_LTR = "ltr";
	public static final String DIR_RTL = "rtl";
	public static final String ALIGN_LEFT = "left";
	public static final String ALIGN_CENTER = "center";
	public static final String ALIGN_RIGHT = "right";
	public static final String ALIGN_JUSTIFY = "justify";

	/**
	 * Spelled like the entries of the child list (for example HtmlPCData), so this name can be
	 * compared with child rules.
	 */
	private static String SName = "HtmlH4";
	/**
	 * Created in its declaration, which runs before the static block because static initializers
	 * execute in textual order, so the block can put into it directly.
	 */
	private static Hashtable OChildrenRules = new Hashtable();
	private static Hashtable OAttributeRules;
	private static String[] ORequiredAttributes;

	static
	{

		// Each list gets a fresh Vector, because refilling one already stored would alter that
		// stored rule.
		Vector LastValue;

		LastValue = new Vector();
		LastValue.addElement(new String("HtmlPCData"));
		LastValue.addElement(new String("HtmlTt"));
		LastValue.addElement(new String("HtmlI"));
		LastValue.addElement(new String("HtmlB"));
		LastValue.addElement(new String("HtmlU"));
		LastValue.addElement(new String("HtmlS"));
		LastValue.addElement(new String("HtmlStrike"));
		LastValue.addElement(new String("HtmlBig"));
		LastValue.addElement(new String("HtmlSmall"));
		LastValue.addElement(new String("HtmlEm"));
		LastValue.addElement(new String("HtmlStrong"));
		LastValue.addElement(new String("HtmlDfn"));
		LastValue.addElement(new String("HtmlCode"));
		LastValue.addElement(new String("HtmlSamp"));
		LastValue.addElement(new String("HtmlKbd"));
		LastValue.addElement(new String("HtmlVar"));
		LastValue.addElement(new String("HtmlCite"));
		LastValue.addElement(new String("HtmlAbbr"));
		LastValue.addElement(new String("HtmlAcronym"));
		LastValue.addElement(new String("HtmlA"));
		LastValue.addElement(new String("HtmlImg"));
		LastValue.addElement(new String("HtmlApplet"));
		LastValue.addElement(new String("HtmlObject"));
		LastValue.addElement(new String("HtmlFont"));
		LastValue.addElement(new String("HtmlBaseFont"));
		LastValue.addElement(new String("HtmlBr"));
		LastValue.addElement(new String("HtmlScript"));
		LastValue.addElement(new String("HtmlMap"));
		LastValue.addElement(new String("HtmlQ"));
		LastValue.addElement(new String("HtmlSub"));
		LastValue.addElement(new String("HtmlSup"));
		LastValue.addElement(new String("HtmlSpan"));
		LastValue.addElement(new String("HtmlBdo"));
		LastValue.addElement(new String("HtmlIframe"));
		LastValue.addElement(new String("HtmlInput"));
		LastValue.addElement(new String("HtmlSelect"));
		LastValue.addElement(new String("HtmlTextArea"));
		LastValue.addElement(new String("HtmlLabel"));
		LastValue.addElement(new String("HtmlButton"));
		// The whole 39-name Vector is the single key, mapped to "*"; Vector hashes and compares by
		// contents in order, so a get needs an equal list, not one name.
		OChildrenRules.put(LastValue, new String("*"));


		// Maps 17 attribute names to either a String type token (id, cdata, name) or a Vector of
		// the only values allowed, so readers must check which type they got.
		OAttributeRules = new Hashtable();
		OAttributeRules.put(new String("id"), new String("id"));
		OAttributeRules.put(new String("class"), new String("cdata"));
		OAttributeRules.put(new String("style"), new String("cdata"));
		OAttributeRules.put(new String("title"), new String("cdata"));
		OAttributeRules.put(new String("lang"), new String("name"));
		LastValue = new Vector();
		LastValue.addElement(new String("ltr"));
		LastValue.addElement(new String("rtl"));
		OAttributeRules.put(new String("dir"), LastValue);
		OAttributeRules.put(new String("onclick"), new String("cdata"));
		OAttributeRules.put(new String("ondblclick"), new String("cdata"));
		OAttributeRules.put(new String("onmousedown"), new String("cdata"));
		OAttributeRules.put(new String("onmouseup"), new String("cdata"));
		OAttributeRules.put(new String("onmouseover"), new String("cdata"));
		OAttributeRules.put(new String("onmousemove"), new String("cdata"));
		OAttributeRules.put(new String("onmouseout"), new String("cdata"));
		OAttributeRules.put(new String("onkeypress"), new String("cdata"));
		OAttributeRules.put(new String("onkeydown"), new String("cdata"));
		OAttributeRules.put(new String("onkeyup"), new String("cdata"));
		LastValue = new Vector();
		LastValue.addElement(new String("left"));
		LastValue.addElement(new String("center"));
		LastValue.addElement(new String("right"));
		LastValue.addElement(new String("justify"));
		OAttributeRules.put(new String("align"), LastValue);

		// No attribute is required; the getter yields null, not an empty array, so callers must
		// test for null.
		ORequiredAttributes = null;

	}

    public HtmlH4()
    {
    }

    public String getName()
    {
    	return(SName);
    }

    /**
     * Returns the shared static table itself, not a copy.
     */
    public Hashtable getChildrenRules()
    {

    	return(OChildrenRules);

    }

    public Hashtable getAttributeRules()
    {
    	return(OAttributeRules);
    }

    public String[] getRequiredAttributes()
    {
    	return(ORequiredAttributes);
    }

    /**
     * Gives "h4", the bare tag name without angle brackets.
     */
    public String getStartTag()
    {

    	return(HTML_TAG);

    }

}
