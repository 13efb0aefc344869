package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
 *
 * HTML Element - OptGroup.
 *
 */

public class HtmlOptGroup extends HtmlBaseElement {

    /**
     * Literal tag text returned by getStartTag. It differs from SName, which is the class-style
     * name used in child rule lists.
     */
    public static final String HTML_TAG = "optgroup";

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

    /** The disabled attribute. */
    public static final String DISABLED = "disabled";
    /** The label attribute. */
    public static final String LABEL = "label";

    /** The lang attribute custom type name. */
    public static final String LANG_NAME = "name";

    /** The dir attribute constant. */
    public static final String DIR_LTR = "ltr";
    /** The dir attribute constant. */
    public static final String DIR_RTL = "rtl";

    /** The disabled attribute constant. */
    public static final String DISABLED_DISABLED = "disabled";


    /**
     * This must equal the string other elements use to list this one as a child.
     */
    private static String SName = "HtmlOptGroup";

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

  // HtmlOption is the only child type named, and "+", the DTD mark for one or more, asks for at
  // least one.
  OChildrenRules.put(new String("HtmlOption"), new String("+"));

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

        OAttributeRules.put(new String(HtmlOptGroup.ID), new String("id"));
        OAttributeRules.put(new String(HtmlOptGroup.CLASS), new String("cdata"));
        OAttributeRules.put(new String(HtmlOptGroup.STYLE), new String("cdata"));
        OAttributeRules.put(new String(HtmlOptGroup.TITLE), new String("cdata"));
        OAttributeRules.put(new String(HtmlOptGroup.LANG), new String(HtmlOptGroup.LANG_NAME));
        Vector VDirValues = new Vector();
        VDirValues.addElement(new String(HtmlOptGroup.DIR_LTR));
        VDirValues.addElement(new String(HtmlOptGroup.DIR_RTL));
        OAttributeRules.put(new String(HtmlOptGroup.DIR), VDirValues);

        OAttributeRules.put(new String(HtmlOptGroup.ONCLICK), new String("cdata"));
        OAttributeRules.put(new String(HtmlOptGroup.ONDBLCLICK), new String("cdata"));
        OAttributeRules.put(new String(HtmlOptGroup.ONMOUSEDOWN), new String("cdata"));
        OAttributeRules.put(new String(HtmlOptGroup.ONMOUSEUP), new String("cdata"));
        OAttributeRules.put(new String(HtmlOptGroup.ONMOUSEOVER), new String("cdata"));
        OAttributeRules.put(new String(HtmlOptGroup.ONMOUSEMOVE), new String("cdata"));
        OAttributeRules.put(new String(HtmlOptGroup.ONMOUSEOUT), new String("cdata"));
        OAttributeRules.put(new String(HtmlOptGroup.ONKEYPRESS), new String("cdata"));
        OAttributeRules.put(new String(HtmlOptGroup.ONKEYDOWN), new String("cdata"));
        OAttributeRules.put(new String(HtmlOptGroup.ONKEYUP), new String("cdata"));

        // disabled's only allowed value is its own name. This is the HTML form of a boolean
        // attribute, written as disabled="disabled".
        OAttributeRules.put(new String(HtmlOptGroup.DISABLED), new String(HtmlOptGroup.DISABLED_DISABLED));
        // label also appears in ORequiredAttributes, so renaming or dropping it means changing
        // both places together.
        OAttributeRules.put(new String(HtmlOptGroup.LABEL), new String("cdata"));

}

/*
Required Attributes
 */

static private String[] ORequiredAttributes = { HtmlOptGroup.LABEL };

    public String getName()
    {
            return SName;
    }


    /**
     * This returns the shared static table itself, so a change made through any instance is seen
     * by every HtmlOptGroup.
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
     * Unlike the other elements shown, this returns a non-null array holding LABEL. The array is
     * the shared static one, so writing into it changes the requirement for every instance.
     */
    public String [] getRequiredAttributes()
    {
            return ORequiredAttributes;
    }

    public String getStartTag() { return HTML_TAG; }

}
