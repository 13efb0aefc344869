/*
 * Describes the noframes element for HtmlBaseElement: one children rule over a long list of inline
 * and block element names, the core, i18n and event attributes, and no specific or required
 * attributes. Everything is built once in the static initializer and shared by all instances
 * through the getters. The names in the children list are the strings other element classes return
 * from getName, for example HtmlMap and HtmlMenu, so renaming a class's SName without updating
 * this list leaves the two out of step.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

public class HtmlNoFrames extends HtmlBaseElement
{
    // Statics for the attributes
    public final static String HTML_TAG = "noframes";
    public final static String ID = "id";
    public final static String CLASS = "class";
    public final static String STYLE = "style";
    public final static String TITLE = "title";
    public final static String LANG = "lang";
    public final static String DIR = "dir";
    public final static String ONCLICK = "onclick";
    public final static String ONDBLCLICK = "ondblclick";
    public final static String ONMOUSEDOWN = "onmousedown";
    public final static String ONMOUSEUP = "onmouseup";
    public final static String ONMOUSEOVER = "onmouseover";
    public final static String ONMOUSEMOVE = "onmousemove";
    public final static String ONMOUSEOUT = "onmouseout";
    public final static String ONKEYPRESS = "onkeypress";
    public final static String ONKEYDOWN = "onkeydown";
    public final static String ONKEYUP = "onkeyup";
    public final static String LANG_NAME = "name";
    public final static String DIR_LTR = "ltr";
    public final static String DIR_RTL = "rtl";

    private static String SName = "HtmlNoFrames";
    /**
     * Filled with a single entry whose key is the VBody Vector.
     */
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules;
    /**
     * Never assigned, so getRequiredAttributes returns null for noframes.
     */
    private static String[] ORequiredAttributes;

    static
    {
        // Holds 63 names: HtmlPCData and 38 inline elements first, then the same 24 block names
        // HtmlMap uses, without HtmlArea.
        Vector VBody = new Vector();
        VBody.addElement(new String("HtmlPCData"));
        VBody.addElement(new String("HtmlTt"));
        VBody.addElement(new String("HtmlI"));
        VBody.addElement(new String("HtmlB"));
        VBody.addElement(new String("HtmlU"));
        VBody.addElement(new String("HtmlS"));
        VBody.addElement(new String("HtmlStrike"));
        VBody.addElement(new String("HtmlBig"));
        VBody.addElement(new String("HtmlSmall"));
        VBody.addElement(new String("HtmlEm"));
        VBody.addElement(new String("HtmlStrong"));
        VBody.addElement(new String("HtmlDfn"));
        VBody.addElement(new String("HtmlCode"));
        VBody.addElement(new String("HtmlSamp"));
        VBody.addElement(new String("HtmlKbd"));
        VBody.addElement(new String("HtmlVar"));
        VBody.addElement(new String("HtmlCite"));
        VBody.addElement(new String("HtmlAbbr"));
        VBody.addElement(new String("HtmlAcronym"));
        VBody.addElement(new String("HtmlA"));
        VBody.addElement(new String("HtmlImg"));
        VBody.addElement(new String("HtmlApplet"));
        VBody.addElement(new String("HtmlObject"));
        VBody.addElement(new String("HtmlFont"));
        VBody.addElement(new String("HtmlBaseFont"));
        VBody.addElement(new String("HtmlBr"));
        VBody.addElement(new String("HtmlScript"));
        VBody.addElement(new String("HtmlMap"));
        VBody.addElement(new String("HtmlQ"));
        VBody.addElement(new String("HtmlSub"));
        VBody.addElement(new String("HtmlSup"));
        VBody.addElement(new String("HtmlSpan"));
        VBody.addElement(new String("HtmlBdo"));
        VBody.addElement(new String("HtmlIframe"));
        VBody.addElement(new String("HtmlInput"));
        VBody.addElement(new String("HtmlSelect"));
        VBody.addElement(new String("HtmlTextArea"));
        VBody.addElement(new String("HtmlLabel"));
        VBody.addElement(new String("HtmlButton"));
        // Block elements start here; this run matches HtmlMap's VBlock entry for entry up to
        // HtmlAddress.
        VBody.addElement(new String("HtmlP"));
        VBody.addElement(new String("HtmlH1"));
        VBody.addElement(new String("HtmlH2"));
        VBody.addElement(new String("HtmlH3"));
        VBody.addElement(new String("HtmlH4"));
        VBody.addElement(new String("HtmlH5"));
        VBody.addElement(new String("HtmlH6"));
        VBody.addElement(new String("HtmlUl"));
        VBody.addElement(new String("HtmlOl"));
        VBody.addElement(new String("HtmlDir"));
        VBody.addElement(new String("HtmlMenu"));
        VBody.addElement(new String("HtmlPre"));
        VBody.addElement(new String("HtmlDl"));
        VBody.addElement(new String("HtmlDiv"));
        VBody.addElement(new String("HtmlCenter"));
        VBody.addElement(new String("HtmlNoScript"));
        // noframes lists itself, so by these rules it may nest inside another noframes.
        VBody.addElement(new String("HtmlNoFrames"));
        VBody.addElement(new String("HtmlBlockQuote"));
        VBody.addElement(new String("HtmlForm"));
        VBody.addElement(new String("HtmlIsIndex"));
        VBody.addElement(new String("HtmlHr"));
        VBody.addElement(new String("HtmlTable"));
        VBody.addElement(new String("HtmlFieldSet"));
        VBody.addElement(new String("HtmlAddress"));
        // Stored under the whole Vector with *, which in DTD notation reads as zero or more. As
        // with any Vector key, changing VBody after this put would break lookups by an equal
        // Vector.
        OChildrenRules.put(VBody, new String("*"));

        // Created here rather than at the declaration, after the children rule is in place;
        // getAttributeRules depends on this block having run.
        OAttributeRules = new Hashtable();

        // Don't forget to include the core attributes
        OAttributeRules.put(new String(ID), new String("id"));
        OAttributeRules.put(new String(CLASS), new String("cdata"));
        OAttributeRules.put(new String(STYLE), new String("cdata"));
        OAttributeRules.put(new String(TITLE), new String("cdata"));

        // Don't forget to include the i18n attributes
        OAttributeRules.put(new String(LANG), new String(LANG_NAME));
        // dir is the only attribute limited to a fixed list, ltr or rtl; every other value is a
        // type string.
        Vector VDir = new Vector();
        VDir.addElement(new String(DIR_LTR));
        VDir.addElement(new String(DIR_RTL));
        OAttributeRules.put(new String(DIR), VDir);

        // Don't forget to include the event handling stuff
        OAttributeRules.put(new String(ONCLICK), new String("cdata"));
        OAttributeRules.put(new String(ONDBLCLICK), new String("cdata"));
        OAttributeRules.put(new String(ONMOUSEDOWN), new String("cdata"));
        OAttributeRules.put(new String(ONMOUSEUP), new String("cdata"));
        OAttributeRules.put(new String(ONMOUSEOVER), new String("cdata"));
        OAttributeRules.put(new String(ONMOUSEMOVE), new String("cdata"));
        OAttributeRules.put(new String(ONMOUSEOUT), new String("cdata"));
        OAttributeRules.put(new String(ONKEYPRESS), new String("cdata"));
        OAttributeRules.put(new String(ONKEYDOWN), new String("cdata"));
        OAttributeRules.put(new String(ONKEYUP), new String("cdata"));

        // no specific attributes
    }

	// Constructor
    public HtmlNoFrames() {};

    public String getName()
	{
		return SName;
	}

    public Hashtable getChildrenRules()
	{
		// Returns the shared static table; a caller that adds to it changes the children rules for
		// every HtmlNoFrames.
		return OChildrenRules;
	}

    public Hashtable getAttributeRules()
	{
		return OAttributeRules;
	}

    public String[] getRequiredAttributes()
    {
        return ORequiredAttributes;
    }

    public String getStartTag()
    {
        // Returns the lowercase tag text, not the HtmlNoFrames name the other classes use in their
        // children lists.
        return HTML_TAG;
    }
}
