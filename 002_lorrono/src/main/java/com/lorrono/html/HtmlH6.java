/*
 * Defines the rules for the h6 element as tables built once when the class loads and shared by
 * every instance. The static block fills a children table, whose one key is a Vector of the class
 * names allowed inside the element, and an attribute table that maps each attribute name either to
 * a type word such as "cdata" or to a Vector of permitted values. The instance getters return
 * these same static tables, together with the name "HtmlH6" and the tag "h6".
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
 * h6 element
 * <p>
 */
public class HtmlH6 extends HtmlBaseElement
{
    /**
     * html tag. <br>
     */
    public static final String HTML_TAG = "h6";

    /**
     * Each attribute-name constant is also a key in OAttributeRules. The static block wraps it in
     * new String, which gives a distinct but equal object, so a lookup with a plain literal such
     * as "id" still finds the entry.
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

    // Alternative attribute values
    public static final String LANG_NAME = "name";

    public static final String DIR_LTR = "ltr";

    public static final String DIR_RTL = "rtl";

    /**
     * The four ALIGN_ values are gathered into one Vector that becomes the rule for ALIGN, so
     * "justify" is accepted here along with left, center and right.
     */
    public static final String ALIGN_LEFT = "left";

    public static final String ALIGN_CENTER = "center";

    public static final String ALIGN_RIGHT = "right";

    public static final String ALIGN_JUSTIFY = "justify";

    /**
     * Define some static values
     */
    private static String SName = "HtmlH6";
    /**
     * This table is initialised at its declaration, which runs before the static block below, so
     * the block can put into it directly. OAttributeRules is only created inside the block.
     */
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules;
    private static String[] ORequiredAttributes;

    static {
        // static initialiser block
        Vector vector = null;
        // Define Children rules
        vector = new Vector();
        // All 39 class names go into one Vector that is stored as a single Hashtable key, so a
        // name can't be looked up directly and must be found by walking the keys. Vector's
        // hashCode depends on its contents, so the Vector must not change after the put.
        vector.addElement(new String("HtmlPCData"));
        vector.addElement(new String("HtmlTt"));
        vector.addElement(new String("HtmlI"));
        vector.addElement(new String("HtmlB"));
        vector.addElement(new String("HtmlU"));
        vector.addElement(new String("HtmlS"));
        vector.addElement(new String("HtmlStrike"));
        vector.addElement(new String("HtmlBig"));
        vector.addElement(new String("HtmlSmall"));
        vector.addElement(new String("HtmlEm"));
        vector.addElement(new String("HtmlStrong"));
        vector.addElement(new String("HtmlDfn"));
        vector.addElement(new String("HtmlCode"));
        vector.addElement(new String("HtmlSamp"));
        vector.addElement(new String("HtmlKbd"));
        vector.addElement(new String("HtmlVar"));
        vector.addElement(new String("HtmlCite"));
        vector.addElement(new String("HtmlAbbr"));
        vector.addElement(new String("HtmlAcronym"));
        vector.addElement(new String("HtmlA"));
        vector.addElement(new String("HtmlImg"));
        vector.addElement(new String("HtmlApplet"));
        vector.addElement(new String("HtmlObject"));
        vector.addElement(new String("HtmlFont"));
        vector.addElement(new String("HtmlBaseFont"));
        vector.addElement(new String("HtmlBr"));
        vector.addElement(new String("HtmlScript"));
        vector.addElement(new String("HtmlMap"));
        vector.addElement(new String("HtmlQ"));
        vector.addElement(new String("HtmlSub"));
        vector.addElement(new String("HtmlSup"));
        vector.addElement(new String("HtmlSpan"));
        vector.addElement(new String("HtmlBdo"));
        vector.addElement(new String("HtmlIframe"));
        vector.addElement(new String("HtmlInput"));
        vector.addElement(new String("HtmlSelect"));
        vector.addElement(new String("HtmlTextArea"));
        vector.addElement(new String("HtmlLabel"));
        vector.addElement(new String("HtmlButton"));
        // Add the rule to the children rules Hashtable
        OChildrenRules.put(vector, new String("*"));

        // Define Attribute rules
        OAttributeRules = new Hashtable();
        // "id" and "cdata" are stored as String values, while DIR and ALIGN below get Vector
        // values. Code that reads this table must check the value's type to tell a type word from
        // a list of allowed values.
        OAttributeRules.put(new String(ID), new String("id"));
        OAttributeRules.put(new String(CLASS), new String("cdata"));
        OAttributeRules.put(new String(STYLE), new String("cdata"));
        OAttributeRules.put(new String(TITLE), new String("cdata"));
        // The value is LANG_NAME, the word "name", which is a type word like "cdata" and not a
        // list of languages.
        OAttributeRules.put(new String(LANG), new String(LANG_NAME));
        // dir
        vector = new Vector();
        vector.addElement(new String(DIR_LTR));
        vector.addElement(new String(DIR_RTL));
        OAttributeRules.put(new String(DIR), vector);
        // script event attributes
        OAttributeRules.put(new String(ONCLICK), new String("cdata"));
        // All ten script event attributes are typed "cdata", so their values are free text.
        OAttributeRules.put(new String(ONDBLCLICK), new String("cdata"));
        OAttributeRules.put(new String(ONMOUSEDOWN), new String("cdata"));
        OAttributeRules.put(new String(ONMOUSEUP), new String("cdata"));
        OAttributeRules.put(new String(ONMOUSEOVER), new String("cdata"));
        OAttributeRules.put(new String(ONMOUSEMOVE), new String("cdata"));
        OAttributeRules.put(new String(ONMOUSEOUT), new String("cdata"));
        OAttributeRules.put(new String(ONKEYPRESS), new String("cdata"));
        OAttributeRules.put(new String(ONKEYDOWN), new String("cdata"));
        OAttributeRules.put(new String(ONKEYUP), new String("cdata"));
        // align
        vector = new Vector();
        vector.addElement(new String(ALIGN_LEFT));
        vector.addElement(new String(ALIGN_CENTER));
        vector.addElement(new String(ALIGN_RIGHT));
        vector.addElement(new String(ALIGN_JUSTIFY));
        // The finished table has 17 entries: five general attributes, dir, ten event handlers and
        // align.
        OAttributeRules.put(new String(ALIGN), vector);

        // Define required attributes
        ORequiredAttributes = null;
    }

    /**
     * Constructor
     */
    public HtmlH6()
    {
        super();
    } // end default constructor()

    /**
     * getName.<br>
     * 
     * @return SName
     * 
     */
    public String getName()
    {
        // Uses the same form as the strings in the children Vector. For example, HtmlI.getName()
        // returns "HtmlI", which appears in that list.
        return SName;
    }

    /**
     * getChildrenRules<br>
     * 
     * @return OChildrenRules
     * 
     */
    public Hashtable getChildrenRules()
    {
        // Returns the shared static table itself, so any change made through the result affects
        // every HtmlH6 instance.
        return OChildrenRules;
    }

    /**
     * getAttributeRules<br>
     * 
     * @return OAttributeRules
     */
    public Hashtable getAttributeRules()
    {
        return OAttributeRules;
    }

    /**
     * getRequiredAttributes<br>
     * 
     * @return ORequiredAttributes
     */
    public String[] getRequiredAttributes()
    {
        // Returns null, not an empty array, so callers must check for null before they iterate.
        return ORequiredAttributes;
    }

    /**
     * getStartTag.<br>
     * Return String with tag for Element start.<br>
     * 
     * @return "h6"
     */
    public String getStartTag()
    {
        // Returns the bare tag "h6", which differs from getName's "HtmlH6".
        return HTML_TAG;
    } // end getStartTag()

} // end Element HtmlH6
