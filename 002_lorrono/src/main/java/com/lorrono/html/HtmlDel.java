/*
 * Describes the del element as static lookup tables that an HtmlBaseElement subclass exposes
 * through its getters. The tables record which child element classes may appear inside it, which
 * attributes it accepts and in what value form, and which attributes it requires. The static
 * initializer fills the tables once, when the class is loaded, and every instance returns those
 * same table objects, so a change made through a getter's result is seen by all del elements. The
 * public constants repeat the tag name, attribute names and allowed values so callers can use them
 * as keys into the attribute table.
 */
package com.lorrono.html;

public class HtmlDel
    extends HtmlBaseElement {
    /**
     * Returned by getStartTag; it differs from SName ("HtmlDel"), which is the class-style name of
     * the kind used in children lists.
     */
    public static final String HTML_TAG = "del";

    /**
     * Each attribute-name constant here equals a key put into OAttributeRules below, so it can be
     * used directly for a lookup there.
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

    /**
     * These two are the attributes del adds on top of the common set, and both map to the rule
     * "cdata".
     */
    public static final String CITE = "cite";
    public static final String DATETIME = "datetime";

    /**
     * Equals the rule string stored for lang, not a language code.
     */
    public static final String LANG_NAME = "name";

    /**
     * Same two strings as the Vector stored under dir, which are the only values listed for that
     * attribute.
     */
    public static final String DIR_LTR = "ltr";
    public static final String DIR_RTL = "rtl";

    /**
     * Value returned by getName, in the same form as the class names listed in children rules, for
     * example "HtmlDfn" inside HtmlDfn's own list.
     */
    private static String SName = "HtmlDel";

    //HTML definition stuff
    private static java.util.Hashtable OChildrenRules = new java.util.Hashtable();
    /**
     * Assigned inside the static block; it maps each attribute name either to a rule String or to
     * a Vector of permitted literal values.
     */
    private static java.util.Hashtable OAttributeRules;
    /**
     * Stays null after class loading, so getRequiredAttributes hands back null rather than an
     * empty array.
     */
    private static String [] ORequiredAttributes;

    static {
	// Despite the local name, the list holds 63 names, with text and inline classes first and then
	// block ones such as HtmlP, HtmlTable and HtmlForm. OChildrenRules already exists here because
	// its field initializer is declared above this block and static initializers run in textual
	// order.
	java.util.Vector Ovinline = new java.util.Vector();
	Ovinline.addElement(new String("HtmlPCData"));
	Ovinline.addElement(new String("HtmlTt"));
	Ovinline.addElement(new String("HtmlI"));
	Ovinline.addElement(new String("HtmlB"));
	Ovinline.addElement(new String("HtmlU"));
	Ovinline.addElement(new String("HtmlS"));
	Ovinline.addElement(new String("HtmlStrike"));
	Ovinline.addElement(new String("HtmlBig"));
	Ovinline.addElement(new String("HtmlSmall"));
	Ovinline.addElement(new String("HtmlEm"));
	Ovinline.addElement(new String("HtmlStrong"));
	Ovinline.addElement(new String("HtmlDfn"));
	Ovinline.addElement(new String("HtmlCode"));
	Ovinline.addElement(new String("HtmlSamp"));
	Ovinline.addElement(new String("HtmlKbd"));
	Ovinline.addElement(new String("HtmlVar"));
	Ovinline.addElement(new String("HtmlCite"));
	Ovinline.addElement(new String("HtmlAbbr"));
	Ovinline.addElement(new String("HtmlAcronym"));
	Ovinline.addElement(new String("HtmlA"));
	Ovinline.addElement(new String("HtmlImg"));
	Ovinline.addElement(new String("HtmlApplet"));
	Ovinline.addElement(new String("HtmlObject"));
	Ovinline.addElement(new String("HtmlFont"));
	Ovinline.addElement(new String("HtmlBaseFont"));
	Ovinline.addElement(new String("HtmlBr"));
	Ovinline.addElement(new String("HtmlScript"));
	Ovinline.addElement(new String("HtmlMap"));
	Ovinline.addElement(new String("HtmlQ"));
	Ovinline.addElement(new String("HtmlSub"));
	Ovinline.addElement(new String("HtmlSup"));
	Ovinline.addElement(new String("HtmlSpan"));
	Ovinline.addElement(new String("HtmlBdo"));
	Ovinline.addElement(new String("HtmlIframe"));
	Ovinline.addElement(new String("HtmlInput"));
	Ovinline.addElement(new String("HtmlSelect"));
	Ovinline.addElement(new String("HtmlTextArea"));
	Ovinline.addElement(new String("HtmlLabel"));
	Ovinline.addElement(new String("HtmlButton"));
	Ovinline.addElement(new String("HtmlP"));
	Ovinline.addElement(new String("HtmlH1"));
	Ovinline.addElement(new String("HtmlH2"));
	Ovinline.addElement(new String("HtmlH3"));
	Ovinline.addElement(new String("HtmlH4"));
	Ovinline.addElement(new String("HtmlH5"));
	Ovinline.addElement(new String("HtmlH6"));
	Ovinline.addElement(new String("HtmlUl"));
	Ovinline.addElement(new String("HtmlOl"));
	Ovinline.addElement(new String("HtmlDir"));
	Ovinline.addElement(new String("HtmlMenu"));
	Ovinline.addElement(new String("HtmlPre"));
	Ovinline.addElement(new String("HtmlDl"));
	Ovinline.addElement(new String("HtmlDiv"));
	Ovinline.addElement(new String("HtmlCenter"));
	Ovinline.addElement(new String("HtmlNoScript"));
	Ovinline.addElement(new String("HtmlNoFrames"));
	Ovinline.addElement(new String("HtmlBlockQuote"));
	Ovinline.addElement(new String("HtmlForm"));
	Ovinline.addElement(new String("HtmlIsIndex"));
	Ovinline.addElement(new String("HtmlHr"));
	Ovinline.addElement(new String("HtmlTable"));
	Ovinline.addElement(new String("HtmlFieldSet"));
	Ovinline.addElement(new String("HtmlAddress"));
	// Vector equality and hash code depend on the whole contents, so get with a single name such
	// as "HtmlB" returns null here; a caller has to look through the keys and test membership. The
	// Vector must not be changed after this put, or its hash no longer matches its bucket.
	OChildrenRules.put(Ovinline,new String("*"));

	OAttributeRules = new java.util.Hashtable();
	OAttributeRules.put(new String("id"),new String("id"));
	OAttributeRules.put(new String("class"),new String("cdata"));
	OAttributeRules.put(new String("style"),new String("cdata"));
	OAttributeRules.put(new String("title"),new String("cdata"));
	// Apart from "cdata" and the dir list, lang is checked as "name" and id as "id".
	OAttributeRules.put(new String("lang"),new String("name"));


	java.util.Vector Odir = new java.util.Vector();
	Odir.addElement(new String("ltr"));
	Odir.addElement(new String("rtl"));
	// A Vector value, unlike a String, lists the exact values allowed: "ltr" or "rtl".
	OAttributeRules.put(new String("dir"),Odir);

	OAttributeRules.put(new String("onclick"),new String("cdata"));
	OAttributeRules.put(new String("ondblclick"),new String("cdata"));
	OAttributeRules.put(new String("onmousedown"),new String("cdata"));
	OAttributeRules.put(new String("onmouseup"),new String("cdata"));
	OAttributeRules.put(new String("onmouseover"),new String("cdata"));
	OAttributeRules.put(new String("onmousemove"),new String("cdata"));
	OAttributeRules.put(new String("onmouseout"),new String("cdata"));
	OAttributeRules.put(new String("onkeypress"),new String("cdata"));
	OAttributeRules.put(new String("onkeydown"),new String("cdata"));
	OAttributeRules.put(new String("onkeyup"),new String("cdata"));
	OAttributeRules.put(new String("cite"),new String("cdata"));
	OAttributeRules.put(new String("datetime"),new String("cdata"));


	// No attribute is mandatory for del.
	ORequiredAttributes = null;

    }
    /**
     * All four getters return the static objects themselves, not copies, and do not depend on the
     * instance.
     */
    public String getName(){return(SName);}
    public java.util.Hashtable getChildrenRules(){return(OChildrenRules);}
    public java.util.Hashtable getAttributeRules(){return(OAttributeRules);}
    public String [] getRequiredAttributes(){return(ORequiredAttributes);}
    /**
     *Gets the name of the current Html tag element i.e. <A> -> "a" <B> -> "b" etc.
     *@return String The name of the html element tag
     */
    public String getStartTag(){return(HTML_TAG);}
}
