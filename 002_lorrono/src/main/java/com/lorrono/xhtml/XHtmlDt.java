/*
 * Describes the XHTML dt element as static rule tables in the same shape XHtmlDiv uses: one Vector
 * of allowed child names keyed to "*", an attribute table of type tokens and value lists, no
 * required attributes, and the tag text. Both tables are filled once when the class loads, and
 * each getter returns the same shared object. Edits made through a returned Hashtable therefore
 * affect every dt instance. Compared with div, the child list leaves out all block elements, and
 * the attribute table has no align entry.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * <p>
 * The XHTML Dt element.
 * </p>
 * <p>Tagline: a definition term
 * </p>
 * <pre>
 * &lt;!ELEMENT DT - O (%inline;)*>
 * &lt;!ENTITY % inline     "#PCDATA | %fontstyle; | %phrase; | %special; | %formctrl;">
 *
 * &lt;!ATTLIST DT
 * %attrs;      -- %coreattrs, %I18n, %events --
 * >
 * </pre>
 *
 * @stereotype XHTML element
 *
 */

public class XHtmlDt extends XHtmlBaseElement {

    /**
     * Bare tag text returned by getStartTag. getName returns SName, "XHtmlDt", instead.
     */
    public final static String XHTML_TAG = "dt";

    // =************************************************=

    // % ATTL IST attributes

    // "ID" Present
    public final static String ID = "id";
    // "CLASS" Present
    public final static String CLASS = "class";
    // "STYLE" Present
    public final static String STYLE = "style";
    // "TITLE" Present
    public final static String TITLE = "title";

    // "LANG" Present
    public final static String LANG = "lang";
    // "XML:LANG" Present
    public final static String XML_LANG = "xml:lang";

    // "DIR" Present
    public final static String DIR = "dir";

    // "ONCLICK" Present
    public final static String ONCLICK = "onclick";
    // "ONDBLCLICK" Present
    public final static String ONDBLCLICK = "ondblclick";
    // "ONMOUSEDOWN" Present
    public final static String ONMOUSEDOWN = "onmousedown";
    // ONMOUSEUP Present
    public final static String ONMOUSEUP = "onmouseup";
    // ONMOUSEOVER Present
    public final static String ONMOUSEOVER = "onmouseover";
    // ONMOUSEMOVE Present
    public final static String ONMOUSEMOVE = "onmousemove";
    // ONMOUSEOUT Present
    public final static String ONMOUSEOUT = "onmouseout";
    // ONKEYPRESS Present
    public final static String ONKEYPRESS = "onkeypress";
    // ONKEYDOWN Present
    public final static String ONKEYDOWN = "onkeydown";
    // ONKEYUP Present
    public final static String ONKEYUP = "onkeyup";

    // =************************************************=

    // "DIR" values: Present
    public final static String DIR_LTR = "ltr";
    /**
     * These two constants fill the dir value list in the attribute block, so they are the only dir
     * values the table lists.
     */
    public final static String DIR_RTL = "rtl";

    // =************************************************=

    private static String SName = "XHtmlDt";

    /**
     * Holds a single entry: the child-name Vector mapped to "*". The static block below names this
     * field directly, so it must stay declared above that block.
     */
    private static Hashtable OChildrenRules = new Hashtable();

    static {
        // Serves as a Hashtable key through Vector's content-based hashCode and equals. It is not
        // touched after the put, and appending later would change its hash and strand the entry.
        Vector oKeysVector = new Vector();
        // XHtmlPCData stands for #PCDATA. With no XHtmlP, XHtmlDiv or other block names, the list
        // holds text and inline element names only, matching %inline; in the class comment.
        oKeysVector.addElement((Object) new String("XHtmlPCData"));

        // Special elements. Together with the font-style, phrase and form-control groups below,
        // the list reaches 42 names (1 + 9 + 10 + 13 + 7 + 2), the inline tail of XHtmlDiv's 65.
        oKeysVector.addElement((Object) new String("XHtmlA"));
        oKeysVector.addElement((Object) new String("XHtmlBr"));
        oKeysVector.addElement((Object) new String("XHtmlSpan"));
        oKeysVector.addElement((Object) new String("XHtmlBdo"));
        oKeysVector.addElement((Object) new String("XHtmlObject"));
        oKeysVector.addElement((Object) new String("XHtmlApplet"));
        oKeysVector.addElement((Object) new String("XHtmlImg"));
        oKeysVector.addElement((Object) new String("XHtmlMap"));
        oKeysVector.addElement((Object) new String("XHtmlIframe"));

        oKeysVector.addElement((Object) new String("XHtmlTt"));
        oKeysVector.addElement((Object) new String("XHtmlI"));
        oKeysVector.addElement((Object) new String("XHtmlB"));
        oKeysVector.addElement((Object) new String("XHtmlBig"));
        oKeysVector.addElement((Object) new String("XHtmlSmall"));
        oKeysVector.addElement((Object) new String("XHtmlU"));
        oKeysVector.addElement((Object) new String("XHtmlS"));
        oKeysVector.addElement((Object) new String("XHtmlStrike"));
        oKeysVector.addElement((Object) new String("XHtmlFont"));
        oKeysVector.addElement((Object) new String("XHtmlBaseFont"));

        oKeysVector.addElement((Object) new String("XHtmlEm"));
        oKeysVector.addElement((Object) new String("XHtmlStrong"));
        oKeysVector.addElement((Object) new String("XHtmlDfn"));
        oKeysVector.addElement((Object) new String("XHtmlCode"));
        oKeysVector.addElement((Object) new String("XHtmlQ"));
        oKeysVector.addElement((Object) new String("XHtmlSub"));
        oKeysVector.addElement((Object) new String("XHtmlSup"));
        oKeysVector.addElement((Object) new String("XHtmlSamp"));
        oKeysVector.addElement((Object) new String("XHtmlKbd"));
        oKeysVector.addElement((Object) new String("XHtmlVar"));
        oKeysVector.addElement((Object) new String("XHtmlCite"));
        oKeysVector.addElement((Object) new String("XHtmlAbbr"));
        oKeysVector.addElement((Object) new String("XHtmlAcronym"));

        // Form controls, followed by XHtmlIns and XHtmlDel and then the two script-related names,
        // in the same order XHtmlDiv lists them.
        oKeysVector.addElement((Object) new String("XHtmlInput"));
        oKeysVector.addElement((Object) new String("XHtmlSelect"));
        oKeysVector.addElement((Object) new String("XHtmlTextArea"));
        oKeysVector.addElement((Object) new String("XHtmlLabel"));
        oKeysVector.addElement((Object) new String("XHtmlButton"));
        oKeysVector.addElement((Object) new String("XHtmlIns"));
        oKeysVector.addElement((Object) new String("XHtmlDel"));

        oKeysVector.addElement((Object) new String("XHtmlScript"));
        oKeysVector.addElement((Object) new String("XHtmlNoscript"));

        // "*" mirrors the zero-or-more marker on (%inline;)* in the DTD, whereas XHtmlDl stores
        // "+" in this slot.
        OChildrenRules.put(oKeysVector, new String("*"));
    }

    /**
     * Maps attribute names to rules: a String type token, or for dir a Vector of permitted values.
     * There is no align or compact entry.
     */
    private static Hashtable OAttributeRules = new Hashtable();

    static {

        // % ATTL IST attributes

        // "ID" Present
        OAttributeRules.put((Object) new String(ID), (Object) new String("id"));
        // "CLASS" Present
        OAttributeRules.put((Object) new String(CLASS), (Object) new String("cdata"));
        // "STYLE" Present
        OAttributeRules.put((Object) new String(STYLE), (Object) new String("cdata"));
        // "TITLE" Present
        OAttributeRules.put((Object) new String(TITLE), (Object) new String("cdata"));

        // "LANG" Present
        OAttributeRules.put((Object) new String(LANG), (Object) new String("nmtoken"));
        // "XML:LANG" Present
        OAttributeRules.put((Object) new String(XML_LANG), (Object) new String("nmtoken"));
        // "DIR" Present

        Vector oDirVector = new Vector();
        // The copied String objects are still found by equals-based lookups in Vector and
        // Hashtable, so a check with the literal "rtl" matches.
        oDirVector.addElement(new String(DIR_LTR));
        oDirVector.addElement(new String(DIR_RTL));
        OAttributeRules.put((Object) new String(DIR), (Object) oDirVector);

        // "ONCLICK" Present
        OAttributeRules.put((Object) new String(ONCLICK), (Object) new String("cdata"));
        // "ONDBLCLICK" Present
        OAttributeRules.put((Object) new String(ONDBLCLICK), (Object) new String("cdata"));
        // "ONMOUSEDOWN" Present
        OAttributeRules.put((Object) new String(ONMOUSEDOWN), (Object) new String("cdata"));
        // ONMOUSEUP Present
        OAttributeRules.put((Object) new String(ONMOUSEUP), (Object) new String("cdata"));
        // ONMOUSEOVER Present
        OAttributeRules.put((Object) new String(ONMOUSEOVER), (Object) new String("cdata"));
        // ONMOUSEMOVE Present
        OAttributeRules.put((Object) new String(ONMOUSEMOVE), (Object) new String("cdata"));
        // ONMOUSEOUT Present
        OAttributeRules.put((Object) new String(ONMOUSEOUT), (Object) new String("cdata"));
        // ONKEYPRESS Present
        OAttributeRules.put((Object) new String(ONKEYPRESS), (Object) new String("cdata"));
        // ONKEYDOWN Present
        OAttributeRules.put((Object) new String(ONKEYDOWN), (Object) new String("cdata"));
        // ONKEYUP Present
        OAttributeRules.put((Object) new String(ONKEYUP), (Object) new String("cdata"));

    }

    /**
     * Null, not an empty array: nothing is required, and callers must guard against null.
     */
    private static String[] ORequiredAttributes = null;

    /**
     * Returns "XHtmlDt", the class-style form used in child lists.
     */
    public String getName() {
        return SName;
    }

    /**
     * Returns the shared static table itself, so changes made through it reach every dt.
     */
    public Hashtable getChildrenRules() {
        return OChildrenRules;
    }

    /**
     * Same sharing as the children table: one attribute Hashtable for all instances.
     */
    public Hashtable getAttributeRules() {
        return OAttributeRules;
    }

    public String[] getRequiredAttributes() {
        return ORequiredAttributes;
    }

    /**
     * Returns "dt" with no angle brackets.
     */
    public String getStartTag() {
        return XHTML_TAG;
    }
}
