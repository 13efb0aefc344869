package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
 *
 * HTML Element - OL.
 *
 */

public class HtmlOl extends HtmlBaseElement {

    /**
     * Literal tag text returned by getStartTag. It differs from SName, which is the class-style
     * name used in child rule lists.
     */
    public static final String HTML_TAG = "ol";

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

    /** The type attribute. */
    public static final String TYPE = "type";
    /** The compact attribute. */
    public static final String COMPACT = "compact";
    /** The start attribute. */
    public static final String START = "start";

    /** The lang attribute custom type name. */
    public static final String LANG_NAME = "name";

    /** The dir attribute constant. */
    public static final String DIR_LTR = "ltr";
    /** The dir attribute constant. */
    public static final String DIR_RTL = "rtl";

    /** The compact attribute constant. */
    public static final String COMPACT_COMPACT = "compact";


    /**
     * This must equal the string other elements use to list this one as a child.
     */
    private static String SName = "HtmlOl";



/*
Flow
 */

static private Hashtable OChildrenRules = new Hashtable();

/**
 * Static initializers run in textual order, so OChildrenRules is already an empty Hashtable when
 * this block fills it.
 */
static
{

  // The key is a single String here, not a Vector as in HtmlNoScript and HtmlObject. "+" is the
  // DTD mark for one or more, so the rule names HtmlLi as the only child type, needed at least
  // once.
  OChildrenRules.put(new String("HtmlLi"), new String("+"));

}

/*
Attributes
 */

static private Hashtable OAttributeRules = new Hashtable();

/**
 * Each value is a type keyword, a Vector of allowed literal values, or a single allowed token.
 */
static
{

        OAttributeRules.put(new String(HtmlOl.ID), new String("id"));
        OAttributeRules.put(new String(HtmlOl.CLASS), new String("cdata"));
        OAttributeRules.put(new String(HtmlOl.STYLE), new String("cdata"));
        OAttributeRules.put(new String(HtmlOl.TITLE), new String("cdata"));
        OAttributeRules.put(new String(HtmlOl.LANG), new String(HtmlOl.LANG_NAME));
        Vector VDirValues = new Vector();
        VDirValues.addElement(new String(HtmlOl.DIR_LTR));
        VDirValues.addElement(new String(HtmlOl.DIR_RTL));
        OAttributeRules.put(new String(HtmlOl.DIR), VDirValues);

        OAttributeRules.put(new String(HtmlOl.ONCLICK), new String("cdata"));
        OAttributeRules.put(new String(HtmlOl.ONDBLCLICK), new String("cdata"));
        OAttributeRules.put(new String(HtmlOl.ONMOUSEDOWN), new String("cdata"));
        OAttributeRules.put(new String(HtmlOl.ONMOUSEUP), new String("cdata"));
        OAttributeRules.put(new String(HtmlOl.ONMOUSEOVER), new String("cdata"));
        OAttributeRules.put(new String(HtmlOl.ONMOUSEMOVE), new String("cdata"));
        OAttributeRules.put(new String(HtmlOl.ONMOUSEOUT), new String("cdata"));
        OAttributeRules.put(new String(HtmlOl.ONKEYPRESS), new String("cdata"));
        OAttributeRules.put(new String(HtmlOl.ONKEYDOWN), new String("cdata"));
        OAttributeRules.put(new String(HtmlOl.ONKEYUP), new String("cdata"));

        OAttributeRules.put(new String(HtmlOl.TYPE), new String("cdata"));
        // compact's only allowed value is its own name. This is the HTML form of a boolean
        // attribute, written as compact="compact".
        OAttributeRules.put(new String(HtmlOl.COMPACT), new String(HtmlOl.COMPACT_COMPACT));
        // start is typed "number", while type stays free "cdata".
        OAttributeRules.put(new String(HtmlOl.START), new String("number"));

}

/*
Required Attributes
 */

static private String[] ORequiredAttributes = null;

    public String getName()
    {
            return SName;
    }


    /**
     * This returns the shared static table itself, so a change made through any instance is seen
     * by every HtmlOl.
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
     * null, not an empty array, means no attribute is required, so callers must test for null.
     */
    public String [] getRequiredAttributes()
    {
            return ORequiredAttributes;
    }

    public String getStartTag() { return HTML_TAG; }


}
