/*
 * Describes the dfn element as static rule tables read through the HtmlBaseElement getters:
 * permitted child classes, accepted attributes with their value rule, and required attributes. The
 * tables are built once in the static initializer and shared by every instance, so anything that
 * modifies a returned Hashtable changes the rules for all dfn elements. Its child list is the
 * first 39 names of the list HtmlDiv and HtmlDel use, ending at HtmlButton, so block classes such
 * as HtmlP, HtmlUl or HtmlTable are not listed.
 */
package com.lorrono.html;

public class HtmlDfn
    extends HtmlBaseElement {
    /**
     * Tag text returned by getStartTag; the class-style name "HtmlDfn" is kept separately in
     * SName.
     */
    public static final String HTML_TAG = "dfn";

    /**
     * These attribute-name constants are the same strings used as keys of OAttributeRules.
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
     * Matches the "name" rule stored for lang.
     */
    public static final String LANG_NAME = "name";

    /**
     * Same strings as the Vector stored under dir.
     */
    public static final String DIR_LTR = "ltr";
    public static final String DIR_RTL = "rtl";

    /**
     * Value returned by getName; "HtmlDfn" also appears in this class's own child list, so a dfn
     * may hold another dfn.
     */
    private static String SName = "HtmlDfn";

    //HTML definition stuff
    private static java.util.Hashtable OChildrenRules = new java.util.Hashtable();
    /**
     * Set in the static block to 16 entries: id, class, style, title, lang, dir and ten event
     * handlers.
     */
    private static java.util.Hashtable OAttributeRules;
    /**
     * Left null, so getRequiredAttributes returns null, which callers must test before indexing.
     */
    private static String [] ORequiredAttributes;

    static {
	// OChildrenRules is already a Hashtable here because its field initializer comes before this
	// block in textual order.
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
	// The 39-name Vector is one key with the marker "*"; a lookup by a single class name with get
	// finds nothing, because Vector keys compare by their full contents.
	OChildrenRules.put(Ovinline,new String("*"));

	OAttributeRules = new java.util.Hashtable();
	OAttributeRules.put(new String("id"),new String("id"));
	OAttributeRules.put(new String("class"),new String("cdata"));
	OAttributeRules.put(new String("style"),new String("cdata"));
	OAttributeRules.put(new String("title"),new String("cdata"));
	OAttributeRules.put(new String("lang"),new String("name"));


	java.util.Vector Odir = new java.util.Vector();
	Odir.addElement(new String("ltr"));
	Odir.addElement(new String("rtl"));
	// A Vector value lists literal choices, whereas a String value names a rule.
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


	ORequiredAttributes = null;

    }
    /**
     * These getters hand back the shared static objects, not copies.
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
