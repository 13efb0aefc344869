/*
 * Describes the XHTML td table cell element as data. A static initializer fills one table of
 * allowed child element names and one table of allowed attributes with their value kinds, and the
 * instance methods hand those tables, the tag text and the name string back to callers. The tables
 * are built once when the class loads and are shared by every instance, so all cells answer with
 * the same rules. No attribute is required for a cell, so getRequiredAttributes yields null and
 * callers have to handle that.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Overrides the five accessors of XHtmlBaseElement; each one reads only static state, so the
 * answer never depends on which instance is asked.
 */
public class XHtmlTd extends XHtmlBaseElement {

    // Constants
    public static final String XHTML_TAG = "td";
    
    // Attribute Names
    public static final String ID = "id";
    /**
     * Every attribute name constant from ID to HEIGHT has exactly one entry in OAttributeRules
     * below, so a new name constant has no effect on the rules until a matching put is added in
     * the static block.
     */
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
    public static final String ABBR = "abbr";
    public static final String AXIS = "axis";
    public static final String HEADERS = "headers";
    public static final String SCOPE = "scope";
    public static final String ROWSPAN = "rowspan";
    public static final String COLSPAN = "colspan";
    public static final String ALIGN = "align";
    /**
     * CHAR and ALIGN_CHAR hold the same text char but play different roles: CHAR is a key of the
     * attribute table, while ALIGN_CHAR is one of the allowed values inside the align list.
     */
    public static final String CHAR = "char";
    public static final String CHAROFF = "charoff";
    public static final String VALIGN = "valign";
    public static final String NOWRAP = "nowrap";
    public static final String BGCOLOR = "bgcolor";
    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";
    
    // Attribute Values
    public static final String DIR_LTR = "ltr";
    /**
     * Value constants are grouped by the attribute they belong to, marked by the prefix before the
     * underscore, e.g. DIR_LTR and DIR_RTL together make up the list stored under DIR.
     */
    public static final String DIR_RTL = "rtl";
    /**
     * Unlike the other value constants, this one is stored as the whole rule for headers, in the
     * same slot where other attributes hold a kind such as cdata or nmtoken.
     */
    public static final String HEADERS_IDREFS = "idrefs";
    public static final String SCOPE_ROW = "row";
    public static final String SCOPE_COL = "col";
    public static final String SCOPE_ROWGROUP = "rowgroup";
    public static final String SCOPE_COLGROUP = "colgroup";
    public static final String ALIGN_LEFT = "left";
    public static final String ALIGN_CENTER = "center";
    public static final String ALIGN_RIGHT = "right";
    public static final String ALIGN_JUSTIFY = "justify";
    public static final String ALIGN_CHAR = "char";
    public static final String VALIGN_TOP = "top";
    public static final String VALIGN_MIDDLE = "middle";
    public static final String VALIGN_BOTTOM = "bottom";
    public static final String VALIGN_BASELINE = "baseline";
    /**
     * Stored directly as the String rule for nowrap rather than inside a Vector, so nowrap has the
     * same value shape as the kind-string rules.
     */
    public static final String NOWRAP_NOWRAP = "nowrap";
    
    // Member Variables
    private static String SName = "XHtmlTd";
    /**
     * Keys are either a single element name String or a Vector of names, and each value is an
     * occurrence marker String; for a cell there is a single Vector key marked with an asterisk.
     */
    private static Hashtable OChildrenRules = null;
    /**
     * Maps each attribute name to either a String or a Vector of allowed value Strings, so any
     * code reading a value must check which of the two it got before using it.
     */
    private static Hashtable OAttributeRules = null;
    /**
     * Stays null for this element because the static block assigns null; XHtmlTextArea shows the
     * non-null form, an array of attribute names.
     */
    private static String[] ORequiredAttributes = null;
    
    
    // create the children rules
    static {
        // Runs once when the class is loaded, before any instance method can be called, so
        // getChildrenRules and getAttributeRules never return null here.
        OChildrenRules = new Hashtable();
        // XHtmlTd has model (%Flow; | %Mixed;)* rule.
        Vector ORule1Types = new Vector();
            
            // %Flow;
            ORule1Types.addElement(new String("XHtmlPCData"));
            // Block-level entries of the %Flow; group named above; XHtmlPCData sits in the same
            // list as the element class names.
            ORule1Types.addElement(new String("XHtmlP"));
            ORule1Types.addElement(new String("XHtmlH1"));
            ORule1Types.addElement(new String("XHtmlH2"));
            ORule1Types.addElement(new String("XHtmlH3"));
            ORule1Types.addElement(new String("XHtmlH4"));
            ORule1Types.addElement(new String("XHtmlH5"));
            ORule1Types.addElement(new String("XHtmlH6"));
            ORule1Types.addElement(new String("XHtmlDiv"));
            ORule1Types.addElement(new String("XHtmlUl"));
            ORule1Types.addElement(new String("XHtmlOl"));
            ORule1Types.addElement(new String("XHtmlDl"));
            ORule1Types.addElement(new String("XHtmlMenu"));
            ORule1Types.addElement(new String("XHtmlDir"));
            ORule1Types.addElement(new String("XHtmlPre"));
            ORule1Types.addElement(new String("XHtmlHr"));
            ORule1Types.addElement(new String("XHtmlBlockquote"));
            ORule1Types.addElement(new String("XHtmlAddress"));
            ORule1Types.addElement(new String("XHtmlCenter"));
            ORule1Types.addElement(new String("XHtmlNoframes"));
            ORule1Types.addElement(new String("XHtmlIsindex"));
            ORule1Types.addElement(new String("XHtmlFieldset"));
            ORule1Types.addElement(new String("XHtmlTable"));
            ORule1Types.addElement(new String("XHtmlForm"));
            
            // %Mixed;
            ORule1Types.addElement(new String("XHtmlA"));
            ORule1Types.addElement(new String("XHtmlBr"));
            ORule1Types.addElement(new String("XHtmlSpan"));
            ORule1Types.addElement(new String("XHtmlBdo"));
            ORule1Types.addElement(new String("XHtmlObject"));
            ORule1Types.addElement(new String("XHtmlApplet"));
            ORule1Types.addElement(new String("XHtmlImg"));
            ORule1Types.addElement(new String("XHtmlMap"));
            ORule1Types.addElement(new String("XHtmlIframe"));
            ORule1Types.addElement(new String("XHtmlTt"));
            ORule1Types.addElement(new String("XHtmlI"));
            ORule1Types.addElement(new String("XHtmlB"));
            ORule1Types.addElement(new String("XHtmlBig"));
            ORule1Types.addElement(new String("XHtmlSmall"));
            ORule1Types.addElement(new String("XHtmlU"));
            ORule1Types.addElement(new String("XHtmlS"));
            ORule1Types.addElement(new String("XHtmlStrike"));
            ORule1Types.addElement(new String("XHtmlFont"));
            ORule1Types.addElement(new String("XHtmlBaseFont"));
            ORule1Types.addElement(new String("XHtmlEm"));
            ORule1Types.addElement(new String("XHtmlStrong"));
            ORule1Types.addElement(new String("XHtmlDfn"));
            ORule1Types.addElement(new String("XHtmlCode"));
            ORule1Types.addElement(new String("XHtmlQ"));
            ORule1Types.addElement(new String("XHtmlSub"));
            ORule1Types.addElement(new String("XHtmlSup"));
            ORule1Types.addElement(new String("XHtmlSamp"));
            ORule1Types.addElement(new String("XHtmlKbd"));
            ORule1Types.addElement(new String("XHtmlVar"));
            ORule1Types.addElement(new String("XHtmlCite"));
            ORule1Types.addElement(new String("XHtmlAbbr"));
            ORule1Types.addElement(new String("XHtmlAcronym"));
            ORule1Types.addElement(new String("XHtmlInput"));
            ORule1Types.addElement(new String("XHtmlSelect"));
            ORule1Types.addElement(new String("XHtmlTextArea"));
            ORule1Types.addElement(new String("XHtmlLabel"));
            ORule1Types.addElement(new String("XHtmlButton"));
            ORule1Types.addElement(new String("XHtmlIns"));
            ORule1Types.addElement(new String("XHtmlDel"));
            ORule1Types.addElement(new String("XHtmlScript"));
            ORule1Types.addElement(new String("XHtmlNoscript"));
        // Vector computes its hashCode from its contents, so ORule1Types must not be changed after
        // this put or lookups of this key in the Hashtable would fail.
        OChildrenRules.put(ORule1Types, new String("*"));
        
        // create the attribute rules
        OAttributeRules = new Hashtable();
            // Simple rules store a kind string: id for the id attribute, cdata for free text and
            // nmtoken for the two language attributes.
            OAttributeRules.put(new String(ID), new String("id"));
            OAttributeRules.put(new String(CLASS), new String("cdata"));
            OAttributeRules.put(new String(STYLE), new String("cdata"));
            OAttributeRules.put(new String(TITLE), new String("cdata"));
            OAttributeRules.put(new String(LANG), new String("nmtoken"));
            OAttributeRules.put(new String(XML_LANG), new String("nmtoken"));
            // A Vector rule lists every permitted value; for dir that is ltr and rtl.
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
            OAttributeRules.put(new String(ABBR), new String("cdata"));
            OAttributeRules.put(new String(AXIS), new String("cdata"));
            // headers takes HEADERS_IDREFS as its rule, which has the form of a kind string like
            // cdata rather than a list of values.
            OAttributeRules.put(new String(HEADERS), new String(HEADERS_IDREFS));
            // scope may take one of four values: row, col, rowgroup or colgroup.
            Vector OAttribRuleScope = new Vector();
                OAttribRuleScope.addElement(new String(SCOPE_ROW));
                OAttribRuleScope.addElement(new String(SCOPE_COL));
                OAttribRuleScope.addElement(new String(SCOPE_ROWGROUP));
                OAttribRuleScope.addElement(new String(SCOPE_COLGROUP));
            OAttributeRules.put(new String(SCOPE), OAttribRuleScope);
            // rowspan and colspan are recorded as cdata, not as a numeric kind.
            OAttributeRules.put(new String(ROWSPAN), new String("cdata"));
            OAttributeRules.put(new String(COLSPAN), new String("cdata"));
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
            // nowrap has a single String rule equal to its own name, in contrast to the Vector
            // lists used for dir, scope, align and valign.
            OAttributeRules.put(new String(NOWRAP), new String(NOWRAP_NOWRAP));
            OAttributeRules.put(new String(BGCOLOR), new String("cdata"));
            OAttributeRules.put(new String(WIDTH), new String("cdata"));
            OAttributeRules.put(new String(HEIGHT), new String("cdata"));
                
        //create the required attributes
        ORequiredAttributes = null;        

    }
    
    /**
     * Reads the static name, so every XHtmlTd instance returns the identical string.
     */
    public String getName() {
        return SName;
    }
    
    /**
     * Returns the shared static table itself, not a copy, so any change made through the result is
     * seen by every instance.
     */
    public Hashtable getChildrenRules() {
        return this.OChildrenRules;
    }
    
    /**
     * Also hands out the shared static table directly; changing it alters the attribute rules for
     * every cell.
     */
    public Hashtable getAttributeRules() {
        return this.OAttributeRules;
    }
    
    /**
     * Always null for this class, because the static block assigns null and nothing else writes
     * the field.
     */
    public String[] getRequiredAttributes() {
        return this.ORequiredAttributes;
    }
    
    /**
     * Reads the static constant through this, which yields td whatever the instance.
     */
    public String getStartTag() {
        return this.XHTML_TAG;
    }
    
}
