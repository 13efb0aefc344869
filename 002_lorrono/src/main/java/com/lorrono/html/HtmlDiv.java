/*
 * Describes the div element as static rule tables exposed through the HtmlBaseElement getters: the
 * child classes it may hold, the attributes it accepts with the value rule for each, and its
 * required attributes. The static initializer builds the tables once, at class loading, and every
 * instance returns those same objects, so modifying a returned Hashtable affects every div. Its
 * child list holds the same 63 names, in the same order, as HtmlDel's and covers text, inline and
 * block classes. Div also adds a fixed set of alignment values to the common attributes.
 */
package com.lorrono.html;

public class HtmlDiv
    extends HtmlBaseElement {
    /**
     * Text returned by getStartTag; SName holds "HtmlDiv" for getName.
     */
    public static final String HTML_TAG = "div";

    /**
     * Attribute-name constants; each equals a key put into OAttributeRules.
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
     * Its accepted values are the four ALIGN_ constants below, stored as a Vector.
     */
    public static final String ALIGN = "align";

    public static final String LANG_NAME = "name";

    public static final String DIR_LTR = "ltr";
    public static final String DIR_RTL = "rtl";

    /**
     * Same strings, in the same order, as the Vector put under align; any other value is outside
     * that list.
     */
    public static final String ALIGN_LEFT = "left";
    public static final String ALIGN_CENTER = "center";
    public static final String ALIGN_RIGHT = "right";
    public static final String ALIGN_JUSTIFY = "justify";

    /**
     * Value returned by getName; "HtmlDiv" also appears in the child list, so a div may nest
     * another div.
     */
    private static String SName = "HtmlDiv";

    //HTML definition stuff
    private static java.util.Hashtable OChildrenRules = new java.util.Hashtable();
    /**
     * Built in the static block with 17 entries: the common 16 plus align.
     */
    private static java.util.Hashtable OAttributeRules;
    /**
     * Stays null, so callers get null rather than an empty array from getRequiredAttributes.
     */
    private static String [] ORequiredAttributes;

    static {
	// OChildrenRules was created by its field initializer, which runs before this block because it
	// is declared earlier; swapping the two would make the put below throw on null.
	java.util.Vector Oflow = new java.util.Vector();
	Oflow.addElement(new String("HtmlPCData"));
	Oflow.addElement(new String("HtmlTt"));
	Oflow.addElement(new String("HtmlI"));
	Oflow.addElement(new String("HtmlB"));
	Oflow.addElement(new String("HtmlU"));
	Oflow.addElement(new String("HtmlS"));
	Oflow.addElement(new String("HtmlStrike"));
	Oflow.addElement(new String("HtmlBig"));
	Oflow.addElement(new String("HtmlSmall"));
	Oflow.addElement(new String("HtmlEm"));
	Oflow.addElement(new String("HtmlStrong"));
	Oflow.addElement(new String("HtmlDfn"));
	Oflow.addElement(new String("HtmlCode"));
	Oflow.addElement(new String("HtmlSamp"));
	Oflow.addElement(new String("HtmlKbd"));
	Oflow.addElement(new String("HtmlVar"));
	Oflow.addElement(new String("HtmlCite"));
	Oflow.addElement(new String("HtmlAbbr"));
	Oflow.addElement(new String("HtmlAcronym"));
	Oflow.addElement(new String("HtmlA"));
	Oflow.addElement(new String("HtmlImg"));
	Oflow.addElement(new String("HtmlApplet"));
	Oflow.addElement(new String("HtmlObject"));
	Oflow.addElement(new String("HtmlFont"));
	Oflow.addElement(new String("HtmlBaseFont"));
	Oflow.addElement(new String("HtmlBr"));
	Oflow.addElement(new String("HtmlScript"));
	Oflow.addElement(new String("HtmlMap"));
	Oflow.addElement(new String("HtmlQ"));
	Oflow.addElement(new String("HtmlSub"));
	Oflow.addElement(new String("HtmlSup"));
	Oflow.addElement(new String("HtmlSpan"));
	Oflow.addElement(new String("HtmlBdo"));
	Oflow.addElement(new String("HtmlIframe"));
	Oflow.addElement(new String("HtmlInput"));
	Oflow.addElement(new String("HtmlSelect"));
	Oflow.addElement(new String("HtmlTextArea"));
	Oflow.addElement(new String("HtmlLabel"));
	Oflow.addElement(new String("HtmlButton"));
	Oflow.addElement(new String("HtmlP"));
	Oflow.addElement(new String("HtmlH1"));
	Oflow.addElement(new String("HtmlH2"));
	Oflow.addElement(new String("HtmlH3"));
	Oflow.addElement(new String("HtmlH4"));
	Oflow.addElement(new String("HtmlH5"));
	Oflow.addElement(new String("HtmlH6"));
	Oflow.addElement(new String("HtmlUl"));
	Oflow.addElement(new String("HtmlOl"));
	// HtmlDir here names the list element class, not the dir text-direction attribute.
	Oflow.addElement(new String("HtmlDir"));
	Oflow.addElement(new String("HtmlMenu"));
	Oflow.addElement(new String("HtmlPre"));
	Oflow.addElement(new String("HtmlDl"));
	Oflow.addElement(new String("HtmlDiv"));
	Oflow.addElement(new String("HtmlCenter"));
	Oflow.addElement(new String("HtmlNoScript"));
	Oflow.addElement(new String("HtmlNoFrames"));
	Oflow.addElement(new String("HtmlBlockQuote"));
	Oflow.addElement(new String("HtmlForm"));
	Oflow.addElement(new String("HtmlIsIndex"));
	Oflow.addElement(new String("HtmlHr"));
	Oflow.addElement(new String("HtmlTable"));
	Oflow.addElement(new String("HtmlFieldSet"));
	Oflow.addElement(new String("HtmlAddress"));
	// The whole 63-name Vector is one key with the marker "*". Because a Vector compares by its
	// contents, get("HtmlP") returns null, and a caller must scan the keys and test membership.
	// Changing the Vector after this put would break its hash lookup.
	OChildrenRules.put(Oflow,new String("*"));

	OAttributeRules = new java.util.Hashtable();
	OAttributeRules.put(new String("id"),new String("id"));
	OAttributeRules.put(new String("class"),new String("cdata"));
	OAttributeRules.put(new String("style"),new String("cdata"));
	OAttributeRules.put(new String("title"),new String("cdata"));
	OAttributeRules.put(new String("lang"),new String("name"));


	java.util.Vector Odir = new java.util.Vector();
	Odir.addElement(new String("ltr"));
	Odir.addElement(new String("rtl"));
	// Permitted values are "ltr" and "rtl", kept as a Vector like align below.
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


	java.util.Vector Oalign = new java.util.Vector();
	Oalign.addElement(new String("left"));
	Oalign.addElement(new String("center"));
	Oalign.addElement(new String("right"));
	Oalign.addElement(new String("justify"));
	// As a Vector value, only these four literal strings are listed for align.
	OAttributeRules.put(new String("align"),Oalign);


	ORequiredAttributes = null;

    }
    /**
     * Each getter returns the shared static object, not a copy, whatever the instance.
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
