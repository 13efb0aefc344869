/*
 * Describes the XHTML tfoot table section element as static rule data. A static initializer
 * records one child rule for XHtmlTr rows, the allowed attributes and no required attributes, and
 * the instance accessors return these shared objects along with the tag text and name. The
 * attribute set is the common id to onkeyup group plus the alignment attributes that XHtmlTd also
 * carries.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

public class XHtmlTfoot extends XHtmlBaseElement {

    // Constants
    public static final String XHTML_TAG = "tfoot";
    
    // Attribute Names
    public static final String ID = "id";
    public static final String CLASS = "class";
    public static final String STYLE = "style";
    public static final String TITLE = "title";
    public static final String LANG = "lang";
    public static final String XML_LANG = "xml:lang";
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
     * These four alignment names and their value constants below match those in XHtmlTd, and each
     * has a rule entry in the static block.
     */
    public static final String ALIGN = "align";
    public static final String CHAR = "char";
    public static final String CHAROFF = "charoff";
    public static final String VALIGN = "valign";
    
    // Attribute Values
    public static final String DIR_LTR = "ltr";
    public static final String DIR_RTL = "rtl";
    public static final String ALIGN_LEFT = "left";
    public static final String ALIGN_CENTER = "center";
    public static final String ALIGN_RIGHT = "right";
    public static final String ALIGN_JUSTIFY = "justify";
    public static final String ALIGN_CHAR = "char";
    public static final String VALIGN_TOP = "top";
    public static final String VALIGN_MIDDLE = "middle";
    public static final String VALIGN_BOTTOM = "bottom";
    public static final String VALIGN_BASELINE = "baseline";
    
    // Member Variables
    private static String SName = "XHtmlTfoot";
    /**
     * Holds a single String key, XHtmlTr, marked with a plus sign.
     */
    private static Hashtable OChildrenRules = null;
    private static Hashtable OAttributeRules = null;
    private static String[] ORequiredAttributes = null;
    
    
    // create the children rules
    static {
        // Built when the class loads, so the tables exist before any accessor runs.
        OChildrenRules = new Hashtable();
        // XHtmlTfoot has model (XHtmlTr)+ rule.
        OChildrenRules.put(new String("XHtmlTr"), new String("+"));
    
        // create the attribute rules
        OAttributeRules = new Hashtable();
            // Same common attribute rules as the other element classes in this package.
            OAttributeRules.put(new String(ID), new String("id"));
            OAttributeRules.put(new String(CLASS), new String("cdata"));
            OAttributeRules.put(new String(STYLE), new String("cdata"));
            OAttributeRules.put(new String(TITLE), new String("cdata"));
            OAttributeRules.put(new String(LANG), new String("nmtoken"));
            OAttributeRules.put(new String(XML_LANG), new String("nmtoken"));
            Vector OAttribRuleType = new Vector();
                OAttribRuleType.addElement(new String(DIR_LTR));
                OAttribRuleType.addElement(new String(DIR_RTL));
            OAttributeRules.put(new String(DIR), OAttribRuleType);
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
            // align allows left, center, right, justify or char, and valign allows top, middle,
            // bottom or baseline, both stored as Vector lists.
            Vector OAttribRuleAlign = new Vector();
                OAttribRuleAlign.addElement(new String(ALIGN_LEFT));
                OAttribRuleAlign.addElement(new String(ALIGN_CENTER));
                OAttribRuleAlign.addElement(new String(ALIGN_RIGHT));
                OAttribRuleAlign.addElement(new String(ALIGN_JUSTIFY));
                OAttribRuleAlign.addElement(new String(ALIGN_CHAR));
            OAttributeRules.put(new String(ALIGN), OAttribRuleAlign);
            OAttributeRules.put(new String(CHAR), new String("cdata"));
            OAttributeRules.put(new String(CHAROFF), new String("cdata"));
            Vector OAttribRuleValign = new Vector();
                OAttribRuleValign.addElement(new String(VALIGN_TOP));
                OAttribRuleValign.addElement(new String(VALIGN_MIDDLE));
                OAttribRuleValign.addElement(new String(VALIGN_BOTTOM));
                OAttribRuleValign.addElement(new String(VALIGN_BASELINE));
            OAttributeRules.put(new String(VALIGN), OAttribRuleValign);
            
        // create the required attributes
        ORequiredAttributes = null;
            
    }
    
    public String getName() {
        return SName;
    }
    
    /**
     * Returns the shared static table directly, not a copy.
     */
    public Hashtable getChildrenRules() {
        return this.OChildrenRules;
    }
    
    public Hashtable getAttributeRules() {
        return this.OAttributeRules;
    }
    
    /**
     * Always null here, so callers must handle a missing array.
     */
    public String[] getRequiredAttributes() {
        return ORequiredAttributes;
    }
    
    /**
     * Returns tfoot from the static constant.
     */
    public String getStartTag() {
        return this.XHTML_TAG;
    }

}
