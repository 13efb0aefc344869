/*
 * Describes the object element: its lowercase tag name, constants for every attribute it accepts,
 * and the permitted values of its enumerated attributes, all loaded into static tables when the
 * class initialises. The child table stores one Vector of allowed element class names under the
 * marker "*". The attribute table maps each attribute name to a type token or to a Vector of
 * allowed literal values. The getters return these class-wide objects directly, so all HtmlObject
 * instances and their callers share the same tables, and the class adds no per-instance state.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
 *
 * HTML Element - Object.
 *
 */

public class HtmlObject extends HtmlBaseElement {

    /**
     * Bare tag name without angle brackets, returned unchanged by getStartTag.
     */
    public static final String HTML_TAG = "object";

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

    /** The declare attribute. */
    public static final String DECLARE = "declare";
    /** The classid attribute. */
    public static final String CLASSID = "classid";
    /** The codebase attribute. */
    public static final String CODEBASE = "codebase";
    /** The data attribute. */
    public static final String DATA = "data";
    /** The type attribute. */
    public static final String TYPE = "type";
    /** The codetype attribute. */
    public static final String CODETYPE = "codetype";
    /** The archive attribute. */
    public static final String ARCHIVE = "archive";
    /** The standby attribute. */
    public static final String STANDBY = "standby";
    /** The height attribute. */
    public static final String HEIGHT = "height";
    /** The width attribute. */
    public static final String WIDTH = "width";
    /** The usemap attribute. */
    public static final String USEMAP = "usemap";
    /** The name attribute. */
    public static final String NAME = "name";
    /** The tabindex attribute. */
    public static final String TABINDEX = "tabindex";
    /** The align attribute. */
    public static final String ALIGN = "align";
    /** The border attribute. */
    public static final String BORDER = "border";
    /** The hspace attribute. */
    public static final String HSPACE = "hspace";
    /** The vspace attribute. */
    public static final String VSPACE = "vspace";

    /** The lang attribute custom type name. */
    public static final String LANG_NAME = "name";

    /** The dir attribute constant. */
    public static final String DIR_LTR = "ltr";
    /** The dir attribute constant. */
    public static final String DIR_RTL = "rtl";

    /** The declare attribute constant. */
    public static final String DECLARE_DECLARE = "declare";

    /** The align attribute constant. */
    public static final String ALIGN_TOP = "top";
    /** The align attribute constant. */
    public static final String ALIGN_MIDDLE = "middle";
    /** The align attribute constant. */
    public static final String ALIGN_BOTTOM = "bottom";
    /** The align attribute constant. */
    public static final String ALIGN_LEFT = "left";
    /** The align attribute constant. */
    public static final String ALIGN_RIGHT = "right";

    /**
     * Same text as the class's simple name, which is how element classes refer to each other in
     * child lists; the "HtmlObject" entry below relies on this match.
     */
    private static String SName = "HtmlObject";
/*
Flow
 */

static private Hashtable OChildrenRules = new Hashtable();

/**
 * Runs after the OChildrenRules initializer because static initialisation follows textual order;
 * if this block moved above the declaration, OChildrenRules would still be null at the put.
 */
static
{

  Vector vectRule = new Vector();

  // List entries are element class names, not tag names, e.g. "HtmlParam" instead of "param". The
  // order of additions matters, since two Vectors are equal only if their elements match position
  // by position.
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
	// The class lists itself, so object elements may nest inside one another.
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
	vectRule.addElement(new String("HtmlNoScript"));
	vectRule.addElement(new String("HtmlNoFrames"));
	vectRule.addElement(new String("HtmlBlockQuote"));

	vectRule.addElement(new String("HtmlForm"));
	vectRule.addElement(new String("HtmlIsIndex"));
	vectRule.addElement(new String("HtmlHr"));
	vectRule.addElement(new String("HtmlTable"));
	vectRule.addElement(new String("HtmlFieldSet"));
	vectRule.addElement(new String("HtmlAddress"));

        // Up to here the list matches HtmlNoScript's entry for entry; HtmlParam is the one
        // addition, so the two tables' keys are unequal Vectors.
        vectRule.addElement(new String("HtmlParam"));

  // The full Vector is one key, so a lookup such as get("HtmlParam") finds nothing; membership
  // must be tested by iterating keys and calling contains. Mutating vectRule after this put would
  // change its hash and leave the entry unreachable by an equal key.
  OChildrenRules.put(vectRule, new String("*"));

}

/*
Attributes
 */

static private Hashtable OAttributeRules = new Hashtable();

/**
 * Each value is either a String type token ("id", "cdata", "name", "number", or the single literal
 * "declare") or a Vector listing the only accepted values; code reading the table has to
 * distinguish the two by type.
 */
static
{

        OAttributeRules.put(new String(HtmlObject.ID), new String("id"));
        OAttributeRules.put(new String(HtmlObject.CLASS), new String("cdata"));
        OAttributeRules.put(new String(HtmlObject.STYLE), new String("cdata"));
        OAttributeRules.put(new String(HtmlObject.TITLE), new String("cdata"));
        // The value is the type token LANG_NAME ("name"), which has the same text as the separate
        // NAME attribute key set further down; the two are unrelated entries.
        OAttributeRules.put(new String(HtmlObject.LANG), new String(HtmlObject.LANG_NAME));
        Vector VDirValues = new Vector();
        VDirValues.addElement(new String(HtmlObject.DIR_LTR));
        VDirValues.addElement(new String(HtmlObject.DIR_RTL));
        OAttributeRules.put(new String(HtmlObject.DIR), VDirValues);

        OAttributeRules.put(new String(HtmlObject.ONCLICK), new String("cdata"));
        OAttributeRules.put(new String(HtmlObject.ONDBLCLICK), new String("cdata"));
        OAttributeRules.put(new String(HtmlObject.ONMOUSEDOWN), new String("cdata"));
        OAttributeRules.put(new String(HtmlObject.ONMOUSEUP), new String("cdata"));
        OAttributeRules.put(new String(HtmlObject.ONMOUSEOVER), new String("cdata"));
        OAttributeRules.put(new String(HtmlObject.ONMOUSEMOVE), new String("cdata"));
        OAttributeRules.put(new String(HtmlObject.ONMOUSEOUT), new String("cdata"));
        OAttributeRules.put(new String(HtmlObject.ONKEYPRESS), new String("cdata"));
        OAttributeRules.put(new String(HtmlObject.ONKEYDOWN), new String("cdata"));
        OAttributeRules.put(new String(HtmlObject.ONKEYUP), new String("cdata"));

        // Here the value equals the attribute name, "declare", so the only literal given for this
        // attribute is its own name.
        OAttributeRules.put(new String(HtmlObject.DECLARE), new String(HtmlObject.DECLARE_DECLARE));
        OAttributeRules.put(new String(HtmlObject.CLASSID), new String("cdata"));
        OAttributeRules.put(new String(HtmlObject.CODEBASE), new String("cdata"));
        OAttributeRules.put(new String(HtmlObject.DATA), new String("cdata"));
        OAttributeRules.put(new String(HtmlObject.TYPE), new String("cdata"));
        OAttributeRules.put(new String(HtmlObject.CODETYPE), new String("cdata"));
        OAttributeRules.put(new String(HtmlObject.ARCHIVE), new String("cdata"));
        OAttributeRules.put(new String(HtmlObject.STANDBY), new String("cdata"));
        // height and width use the free-text token "cdata" rather than "number", the token used
        // for tabindex.
        OAttributeRules.put(new String(HtmlObject.HEIGHT), new String("cdata"));
        OAttributeRules.put(new String(HtmlObject.WIDTH), new String("cdata"));
        OAttributeRules.put(new String(HtmlObject.USEMAP), new String("cdata"));
        OAttributeRules.put(new String(HtmlObject.NAME), new String("cdata"));
        // tabindex is the only attribute in this table typed "number".
        OAttributeRules.put(new String(HtmlObject.TABINDEX), new String("number"));
        // align accepts exactly five values: top, middle, bottom, left and right.
        Vector VAlignValues = new Vector();
        VAlignValues.addElement(new String(HtmlObject.ALIGN_TOP));
        VAlignValues.addElement(new String(HtmlObject.ALIGN_MIDDLE));
        VAlignValues.addElement(new String(HtmlObject.ALIGN_BOTTOM));
        VAlignValues.addElement(new String(HtmlObject.ALIGN_LEFT));
        VAlignValues.addElement(new String(HtmlObject.ALIGN_RIGHT));
        OAttributeRules.put(new String(HtmlObject.ALIGN), VAlignValues);
        // border, hspace and vspace are free-text "cdata" entries like height and width, not
        // number-typed.
        OAttributeRules.put(new String(HtmlObject.BORDER), new String("cdata"));
        OAttributeRules.put(new String(HtmlObject.HSPACE), new String("cdata"));
        OAttributeRules.put(new String(HtmlObject.VSPACE), new String("cdata"));


}

/*
Required Attributes
 */

static private String[] ORequiredAttributes = null;

    /**
     * Returns SName, the same string used for this class in child lists such as the one built
     * above.
     */
    public String getName()
    {
            return SName;
    }


    /**
     * Hands back the shared static table, not a copy, so edits by a caller alter the rules for
     * every HtmlObject.
     */
    public Hashtable getChildrenRules()
    {
            return OChildrenRules;
    }

    public Hashtable getAttributeRules()
    {
            return OAttributeRules;
    }

    /**
     * Returns null rather than an empty array because object has no mandatory attribute; callers
     * must guard against null before looping.
     */
    public String [] getRequiredAttributes()
    {
            return ORequiredAttributes;
    }

    public String getStartTag() { return HTML_TAG; }

}
