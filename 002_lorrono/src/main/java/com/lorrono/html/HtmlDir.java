/*
 * Describes the dir element through static tables read by the HtmlBaseElement getters; the tables
 * are filled once when the class loads and shared by every instance. Its children table has a
 * single String key, "HtmlLi", marked "+", whereas the other element classes key their child lists
 * by a Vector, so code reading these tables has to accept both key types.
 */
package com.lorrono.html;

public class HtmlDir
    extends HtmlBaseElement {
    public static final String HTML_TAG = "dir";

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
     * Attribute name whose rule string is also "compact", the same text as COMPACT_COMPACT.
     */
    public static final String COMPACT = "compact";

    public static final String LANG_NAME = "name";

    public static final String DIR_LTR = "ltr";
    public static final String DIR_RTL = "rtl";

    public static final String COMPACT_COMPACT = "compact";

    /**
     * Value returned by getName, in the same class-name form that HtmlDiv's child list uses for
     * this element.
     */
    private static String SName = "HtmlDir";

    //HTML definition stuff
    private static java.util.Hashtable OChildrenRules = new java.util.Hashtable();
    private static java.util.Hashtable OAttributeRules;
    private static String [] ORequiredAttributes;

    static {
	// Here get("HtmlLi") finds the marker directly, since the key is a plain String.
	OChildrenRules.put(new String("HtmlLi"),new String("+"));

	OAttributeRules = new java.util.Hashtable();
	OAttributeRules.put(new String("id"),new String("id"));
	OAttributeRules.put(new String("class"),new String("cdata"));
	OAttributeRules.put(new String("style"),new String("cdata"));
	OAttributeRules.put(new String("title"),new String("cdata"));
	OAttributeRules.put(new String("lang"),new String("name"));


	java.util.Vector Odir = new java.util.Vector();
	Odir.addElement(new String("ltr"));
	Odir.addElement(new String("rtl"));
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
	// The only attribute added to the common 16; its rule string is "compact" rather than "cdata"
	// or a value Vector.
	OAttributeRules.put(new String("compact"),new String("compact"));


	// dir requires no attribute, so getRequiredAttributes yields null.
	ORequiredAttributes = null;

    }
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
