/*
 * Describes the XHTML div element as static rule tables: which child element names it may hold,
 * which attributes it accepts and how their values are checked, plus its tag text. Two static
 * blocks fill the tables once, when the class loads. The getters then hand out those same
 * Hashtable objects to every instance. So all divs share one set of rules, and a caller that edits
 * a returned table changes it for every div. The data reaches the parent class XHtmlBaseElement
 * through the getters this class overrides.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/** <p>
 *  * The XHTML Div element.
 *  * </p>
 *  * <pre>
 *  * &lt;!ELEMENT div %Flow;>
 *  * &lt;!ENTITY % Flow "#PCDATA | P | H1 | H2 | H3 | H4 | H5 | H6 | DIV | UL | OL | DL | MENU |
 *  * DIR | PRE | HR | BLOCKQUOTE | ADDRESS | CENTER | NOFRAMES | ISINDEX | FIELDSET | TABLE |
 *  * FORM | A | BR | SPAN | BDO | OBJECT | APPLET | IMG | MAP | IFRAME | TT | I | B | BIG | SMALL
 *  * | U | S | STRIKE | FONT | BASEFONT | EM | STRONG | DFN | CODE | Q | SUB | SUP | SAMP | KBD
 *  * | VAR | CITE | ABBR | ACRONYM | INPUT | SELECT | TEXTAREA | LABEL | BUTTON | INS | DEL
 *  * | SCRIPT | NOSCRIPT">
 *  *
 *  * &lt;!ATTLIST div
 *  * %attrs;>
 *  * </pre>
 *  *
 *  * @stereotype XHTML element
 *  *
 *  */

public class XHtmlDiv extends XHtmlBaseElement {

    /**
     * Bare tag text with no angle brackets. getStartTag returns it, while getName returns the
     * class-style name SName instead.
     */
    public final static String XHTML_TAG = "div";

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

    // ... and the defined values

    // "ALIGN" values: Present
    public final static String ALIGN = "align";
    // "ALIGN" left: Present
    public final static String ALIGN_LEFT = "left";
    // "ALIGN" center: Present
    public final static String ALIGN_CENTER = "center";
    // "ALIGN" right: Present
    public final static String ALIGN_RIGHT = "right";

    // =************************************************=

    // "DIR" values: Present
    public final static String DIR_LTR = "ltr";
    /**
     * DIR_LTR and DIR_RTL become the entries of the dir value list built in the attribute block
     * below, so changing one here changes which dir values that list holds.
     */
    public final static String DIR_RTL = "rtl";

// =************************************************=

    private static String SName = "XHtmlDiv";

    /**
     * Shared by every instance and holding a single entry: the Vector of allowed child names
     * mapped to an occurrence marker. The static block below names this field directly, so it must
     * stay declared above that block, or Java rejects the forward reference.
     */
    private static Hashtable OChildrenRules = new Hashtable();

    static {
        // Vector has content-based equals and hashCode, so this list works as a Hashtable key only
        // while it stays unchanged after the put at the end of the block. Appending a name later
        // would change its hash and leave the entry unreachable through an equal key.
        Vector oKeysVector = new Vector();
        // Names use the same class-style form as SName, not tag names. XHtmlPCData stands for the
        // #PCDATA text of the Flow model, and the list includes XHtmlDiv itself, the same string
        // getName returns here.
        oKeysVector.addElement((Object) new String("XHtmlPCData"));
        oKeysVector.addElement((Object) new String("XHtmlP"));
        oKeysVector.addElement((Object) new String("XHtmlH1"));
        oKeysVector.addElement((Object) new String("XHtmlH2"));
        oKeysVector.addElement((Object) new String("XHtmlH3"));
        oKeysVector.addElement((Object) new String("XHtmlH4"));
        oKeysVector.addElement((Object) new String("XHtmlH5"));
        oKeysVector.addElement((Object) new String("XHtmlH6"));
        oKeysVector.addElement((Object) new String("XHtmlDiv"));
        oKeysVector.addElement((Object) new String("XHtmlUl"));
        oKeysVector.addElement((Object) new String("XHtmlOl"));
        oKeysVector.addElement((Object) new String("XHtmlDl"));
        oKeysVector.addElement((Object) new String("XHtmlMenu"));
        oKeysVector.addElement((Object) new String("XHtmlDir"));
        oKeysVector.addElement((Object) new String("XHtmlPre"));
        oKeysVector.addElement((Object) new String("XHtmlHr"));
        oKeysVector.addElement((Object) new String("XHtmlBlockquote"));
        oKeysVector.addElement((Object) new String("XHtmlAddress"));
        oKeysVector.addElement((Object) new String("XHtmlCenter"));
        oKeysVector.addElement((Object) new String("XHtmlNoframes"));
        oKeysVector.addElement((Object) new String("XHtmlIsindex"));
        oKeysVector.addElement((Object) new String("XHtmlFieldset"));
        oKeysVector.addElement((Object) new String("XHtmlTable"));
        oKeysVector.addElement((Object) new String("XHtmlForm"));

        // The 24 entries above are text plus block elements. From here on the names match the
        // inline content XHtmlDt allows, in the same order, starting with the special elements.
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

        // Phrase elements, thirteen of them, identical to the matching group in XHtmlDt.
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

        // Form controls followed by XHtmlIns and XHtmlDel, then the two script-related names that
        // close the list.
        oKeysVector.addElement((Object) new String("XHtmlInput"));
        oKeysVector.addElement((Object) new String("XHtmlSelect"));
        oKeysVector.addElement((Object) new String("XHtmlTextArea"));
        oKeysVector.addElement((Object) new String("XHtmlLabel"));
        oKeysVector.addElement((Object) new String("XHtmlButton"));
        oKeysVector.addElement((Object) new String("XHtmlIns"));
        oKeysVector.addElement((Object) new String("XHtmlDel"));

        oKeysVector.addElement((Object) new String("XHtmlScript"));
        oKeysVector.addElement((Object) new String("XHtmlNoscript"));

        // 65 names in all (24 + 9 + 10 + 13 + 7 + 2) under one key, mapped to "*", the DTD marker
        // for zero or more. XHtmlDl stores "+" in this same slot for its one-or-more list.
        OChildrenRules.put(oKeysVector, new String("*"));
    }

    /**
     * Maps each attribute name to its rule. The rule is either a String type token ("id", "cdata"
     * or "nmtoken") or a Vector listing the literal values accepted, as for dir and align.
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
        // The new String copies are distinct objects, but Vector and Hashtable compare with
        // equals, so a lookup with the literal "ltr" or "dir" still finds these entries.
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


        // ... and the defined values

        // "ALIGN" values: Present

        Vector oAlignVector = new Vector();
        // align, with left, center or right, is the one entry here beyond the attribute set that
        // XHtmlDt also registers. It is stored as a value list just like dir.
        oAlignVector.addElement(new String(ALIGN_LEFT));
        oAlignVector.addElement(new String(ALIGN_CENTER));
        oAlignVector.addElement(new String(ALIGN_RIGHT));
        OAttributeRules.put((Object) new String(ALIGN), (Object) oAlignVector);
    }

    /**
     * Left null rather than an empty array, so callers of getRequiredAttributes must check for
     * null before iterating. A div has no attribute it must carry.
     */
    private static String[] ORequiredAttributes = null;

    /**
     * Returns "XHtmlDiv", the same form used for the names in the child lists.
     */
    public String getName() {
        return SName;
    }

    /**
     * Hands out the shared static table itself, not a copy.
     */
    public Hashtable getChildrenRules() {
        return OChildrenRules;
    }

    /**
     * Also the shared static table, so an added or removed rule applies to every div.
     */
    public Hashtable getAttributeRules() {
        return OAttributeRules;
    }

    /**
     * Returns null, which stands for no mandatory attributes.
     */
    public String[] getRequiredAttributes() {
        return ORequiredAttributes;
    }

    /**
     * Returns "div" with no angle brackets around it.
     */
    public String getStartTag() {
        return XHTML_TAG;
    }
}
