package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/** <p>
 *   * The XHTML Dl element.
 *   * </p>
 *   * <p>Tagline: a definition list
 *   * </p>
 *   * <pre>
 *   * &lt;!ELEMENT DL - - (DT|DD)+>
 *   *
 *   * &lt;!ATTLIST DL
 *   * %attrs;    -- %coreattrs, %I18n, %events --
 *   * compact    (compact)      #IMPLIED
 *   * >
 *   * </pre>
 *   *
 *   * @stereotype XHTML element
 *   *
 *   */

public class XHtmlDl extends XHtmlBaseElement {

    public final static String XHTML_TAG = "dl";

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

// "COMPACT" values: Present
    public final static String COMPACT = "compact";
// "COMPACT" COMPACT_COMPACT: Present
    public final static String COMPACT_COMPACT = "compact";
// =************************************************=

// "DIR" values: Present
    public final static String DIR_LTR = "ltr";
    public final static String DIR_RTL = "rtl";

// =************************************************=

    private static String SName = "XHtmlDl";

    /**
     * The children rules hold one entry: dt and dd with "+", meaning at least one of them, as
     * (DT|DD)+ in the DTD requires. A list with no children does not meet it.
     */
    private static Hashtable OChildrenRules = new Hashtable();

    static {
        // This Vector becomes the Hashtable key and is hashed by its contents. It must not be
        // altered after the put.
        Vector oKeysVector = new Vector();
        // These names must equal the getName values of the term and description classes. XHtmlDt
        // returns "XHtmlDt".
        oKeysVector.addElement((Object) new String("XHtmlDt"));
        oKeysVector.addElement((Object) new String("XHtmlDd"));

        OChildrenRules.put(oKeysVector, new String("+"));
    }

    /**
     * compact maps to the String "compact". It is stored like a type token, not as a one-element
     * Vector like dir.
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
        // dir allows only ltr or rtl.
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

// "COMPACT" values: Present

        OAttributeRules.put((Object) new String(COMPACT), (Object) new String(COMPACT_COMPACT));
    }

    /**
     * No attribute is required. The result is null, not an empty array.
     */
    private static String[] ORequiredAttributes = null;

    /**
     * Must stay "XHtmlDl", the name that children rules list, such as the one in XHtmlDiv.
     */
    public String getName() {
        return SName;
    }

    public Hashtable getChildrenRules() {
        return OChildrenRules;
    }

    public Hashtable getAttributeRules() {
        return OAttributeRules;
    }

    public String[] getRequiredAttributes() {
        return ORequiredAttributes;
    }

    public String getStartTag() {
        return XHTML_TAG;
    }
}
