/*
 * Describes the noscript element for the surrounding element model: a fixed tag name, a set of
 * attribute-name constants, and three static rule tables built once when the class loads. The
 * first static block groups the names of element classes allowed inside into one Vector and stores
 * it with the marker "*". The second maps each attribute name either to a type token such as
 * "cdata" or "id", or to a Vector of permitted literal values. The instance methods only return
 * these class-wide tables, so every HtmlNoScript shares the same objects, and any change a caller
 * makes to them is seen by all instances.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
 *
 * HTML Element - NoScript.
 *
 */

public class HtmlNoScript extends HtmlBaseElement {

    /**
     * Bare lowercase tag name with no angle brackets; getStartTag returns exactly this string.
     */
    public static final String HTML_TAG = "noscript";

    /*
     * Lists of HTML Tag Attributes.
     */

    /** The id attribute. */
    public static final String ID = "id";
    /** The class attribute. */
    public static final String CLASS = "class";
    /** The style attribute. */
    public static final String STYLE = "style";
    /** The title attribute. */
    public static final String TITLE = "title";
    /** The lang attribute. */
    public static final String LANG = "lang";
    /** The dir attribute. */
    public static final String DIR = "dir";
    /** The onclick event attribute. */
    public static final String ONCLICK = "onclick";
    /** The ondblclick event attribute. */
    public static final String ONDBLCLICK = "ondblclick";
    /** The onmousedown event attribute. */
    public static final String ONMOUSEDOWN = "onmousedown";
    /** The onmouseup event attribute. */
    public static final String ONMOUSEUP = "onmouseup";
    /** The onmouseover event attribute. */
    public static final String ONMOUSEOVER = "onmouseover";
    /** The onmousemove event attribute. */
    public static final String ONMOUSEMOVE = "onmousemove";
    /** The onmouseout event attribute. */
    public static final String ONMOUSEOUT = "onmouseout";
    /** The onkeypress event attribute. */
    public static final String ONKEYPRESS = "onkeypress";
    /** The onkeydown event attribute. */
    public static final String ONKEYDOWN = "onkeydown";
    /** The onkeyup event attribute. */
    public static final String ONKEYUP = "onkeyup";


    /** The lang attribute custom type name. */
    public static final String LANG_NAME = "name";

    /** The dir attribute constant. */
    public static final String DIR_LTR = "ltr";
    /** The dir attribute constant. */
    public static final String DIR_RTL = "rtl";


    /**
     * Holds the same text as the class's simple name, so it matches the "HtmlNoScript" entry used
     * in the child lists of this class and of HtmlObject.
     */
    private static String SName = "HtmlNoScript";

/*
Flow
 */

static private Hashtable OChildrenRules = new Hashtable();

/**
 * Runs at class load, after the OChildrenRules initializer above, because static initializers
 * execute in textual order; moving this block above that declaration would make the put below hit
 * a null table.
 */
static
{

  // Entries are class simple names, not tag names, e.g. "HtmlP" rather than "p".
  Vector vectRule = new Vector();

  vectRule.addElement(new String("HtmlPCData"));

	vectRule.addElement(new String("HtmlTt"));
	vectRule.addElement(new String("HtmlI"));
	vectRule.addElement(new String("HtmlB"));
	vectRule.addElement(new String("HtmlU"));
	vectRule.addElement(new String("HtmlS"));
	vectRule.addElement(new String("HtmlStrike"));
	vectRule.addElement(new String("HtmlBig"));
	vectRule.addElement(new String("HtmlSmall"));


	vectRule.addElement(new String("HtmlEm"));
	vectRule.addElement(new String("HtmlStrong"));
	vectRule.addElement(new String("HtmlDfn"));
	vectRule.addElement(new String("HtmlCode"));
	vectRule.addElement(new String("HtmlSamp"));
	vectRule.addElement(new String("HtmlKbd"));
	vectRule.addElement(new String("HtmlVar"));
	vectRule.addElement(new String("HtmlCite"));
	vectRule.addElement(new String("HtmlAbbr"));
	vectRule.addElement(new String("HtmlAcronym"));


	vectRule.addElement(new String("HtmlA"));
	vectRule.addElement(new String("HtmlImg"));
	vectRule.addElement(new String("HtmlApplet"));
	vectRule.addElement(new String("HtmlObject"));

	vectRule.addElement(new String("HtmlFont"));
	vectRule.addElement(new String("HtmlBaseFont"));
	vectRule.addElement(new String("HtmlBr"));
        vectRule.addElement(new String("HtmlScript"));
	vectRule.addElement(new String("HtmlMap"));
	vectRule.addElement(new String("HtmlQ"));

	vectRule.addElement(new String("HtmlSub"));
	vectRule.addElement(new String("HtmlSup"));
	vectRule.addElement(new String("HtmlSpan"));
	vectRule.addElement(new String("HtmlBdo"));
	vectRule.addElement(new String("HtmlIframe"));

	vectRule.addElement(new String("HtmlInput"));
	vectRule.addElement(new String("HtmlSelect"));
	vectRule.addElement(new String("HtmlTextArea"));
	vectRule.addElement(new String("HtmlLabel"));
	vectRule.addElement(new String("HtmlButton"));


	vectRule.addElement(new String("HtmlP"));
	vectRule.addElement(new String("HtmlH1"));
	vectRule.addElement(new String("HtmlH2"));
	vectRule.addElement(new String("HtmlH3"));
	vectRule.addElement(new String("HtmlH4"));
	vectRule.addElement(new String("HtmlH5"));
	vectRule.addElement(new String("HtmlH6"));
	vectRule.addElement(new String("HtmlUl"));
	vectRule.addElement(new String("HtmlOl"));
	vectRule.addElement(new String("HtmlDir"));
	vectRule.addElement(new String("HtmlMenu"));
	vectRule.addElement(new String("HtmlPre"));
	vectRule.addElement(new String("HtmlDl"));
	vectRule.addElement(new String("HtmlDiv"));
	vectRule.addElement(new String("HtmlCenter"));
	// The element's own name is in the list, so a noscript may contain another noscript.
	vectRule.addElement(new String("HtmlNoScript"));
	vectRule.addElement(new String("HtmlNoFrames"));
	vectRule.addElement(new String("HtmlBlockQuote"));

	vectRule.addElement(new String("HtmlForm"));
	vectRule.addElement(new String("HtmlIsIndex"));
	vectRule.addElement(new String("HtmlHr"));
	vectRule.addElement(new String("HtmlTable"));
	vectRule.addElement(new String("HtmlFieldSet"));
	vectRule.addElement(new String("HtmlAddress"));

  // The whole Vector is the single key, so get("HtmlP") on this table returns null; a reader must
  // walk the keys and test membership. Because Vector hashes by content, changing vectRule after
  // this put would strand the entry under its old hash.
  OChildrenRules.put(vectRule, new String("*"));

}

/*
Attributes
 */

static private Hashtable OAttributeRules = new Hashtable();

/**
 * Keys are the attribute-name constants; each value is a String type token ("id", "cdata", "name")
 * or a Vector of the only allowed literals, so readers must check the value's type before using
 * it.
 */
static
{

        OAttributeRules.put(new String(HtmlNoScript.ID), new String("id"));
        OAttributeRules.put(new String(HtmlNoScript.CLASS), new String("cdata"));
        OAttributeRules.put(new String(HtmlNoScript.STYLE), new String("cdata"));
        OAttributeRules.put(new String(HtmlNoScript.TITLE), new String("cdata"));
        // LANG_NAME is a type token whose text is "name"; it is the value here, not another
        // attribute key.
        OAttributeRules.put(new String(HtmlNoScript.LANG), new String(HtmlNoScript.LANG_NAME));
        // dir is the one enumerated attribute here: its value list allows exactly "ltr" and "rtl".
        Vector VDirValues = new Vector();
        VDirValues.addElement(new String(HtmlNoScript.DIR_LTR));
        VDirValues.addElement(new String(HtmlNoScript.DIR_RTL));
        OAttributeRules.put(new String(HtmlNoScript.DIR), VDirValues);

        OAttributeRules.put(new String(HtmlNoScript.ONCLICK), new String("cdata"));
        OAttributeRules.put(new String(HtmlNoScript.ONDBLCLICK), new String("cdata"));
        OAttributeRules.put(new String(HtmlNoScript.ONMOUSEDOWN), new String("cdata"));
        OAttributeRules.put(new String(HtmlNoScript.ONMOUSEUP), new String("cdata"));
        OAttributeRules.put(new String(HtmlNoScript.ONMOUSEOVER), new String("cdata"));
        OAttributeRules.put(new String(HtmlNoScript.ONMOUSEMOVE), new String("cdata"));
        OAttributeRules.put(new String(HtmlNoScript.ONMOUSEOUT), new String("cdata"));
        OAttributeRules.put(new String(HtmlNoScript.ONKEYPRESS), new String("cdata"));
        OAttributeRules.put(new String(HtmlNoScript.ONKEYDOWN), new String("cdata"));
        OAttributeRules.put(new String(HtmlNoScript.ONKEYUP), new String("cdata"));

}

/*
Required Attributes
 */

static private String[] ORequiredAttributes = null;

    public String getName()
    {
            return SName;
    }


    public Hashtable getChildrenRules()
    {
            return OChildrenRules;
    }

    public Hashtable getAttributeRules()
    {
            return OAttributeRules;
    }

    /**
     * Null, not an empty array, since no attribute is mandatory for noscript; callers must check
     * for null before iterating.
     */
    public String [] getRequiredAttributes()
    {
            return ORequiredAttributes;
    }

    public String getStartTag() { return HTML_TAG; }

}
