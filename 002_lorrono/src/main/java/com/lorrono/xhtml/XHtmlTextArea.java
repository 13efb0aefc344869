/*
 * Describes the XHTML textarea form element as static rule data. Its static initializer builds the
 * allowed children, the attribute rules and a list of two required attributes, and the accessor
 * methods return those shared objects together with the tag text and name. The child rule allows
 * only XHtmlPCData, given as a single String key instead of a Vector.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

public class XHtmlTextArea extends XHtmlBaseElement {

    // Constants
    public static final String XHTML_TAG = "textarea";
    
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
    public static final String NAME = "name";
    public static final String ROWS = "rows";
    public static final String COLS = "cols";
    /**
     * DISABLED and READONLY each pair with one value constant of the same text, which is stored as
     * the entire rule for that attribute.
     */
    public static final String DISABLED = "disabled";
    public static final String READONLY = "readonly";
    public static final String TABINDEX = "tabindex";
    public static final String ACCESSKEY = "accesskey";
    public static final String FORMAT = "format";
    public static final String ONFOCUS = "onfocus";
    public static final String ONBLUR = "onblur";
    public static final String ONSELECT = "onselect";
    public static final String ONCHANGE = "onchange";

    // Attribute Values
    public static final String DIR_LTR = "ltr";
    public static final String DIR_RTL = "rtl";
    public static final String DISABLED_DISABLED = "disabled";
    public static final String READONLY_READONLY = "readonly";
    
    // Member Variables
    private static String SName = "XHtmlTextArea";
    private static Hashtable OChildrenRules = null;
    private static Hashtable OAttributeRules = null;
    private static String[] ORequiredAttributes = null;
    
    // create the children rules
    static {
        // Unlike XHtmlTd, the key here is a single String, so code reading the table meets both
        // key shapes across elements.
        OChildrenRules = new Hashtable();
        // XHtmlTextArea has model (#PCDATA) empty rule.
        OChildrenRules.put(new String("XHtmlPCData"), new String(""));
               
        // create the attribute rules
        OAttributeRules = new Hashtable();
            // Same common attribute set as XHtmlTd and XHtmlTfoot, from id to onkeyup, with
            // textarea-specific entries added from name onward.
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
            OAttributeRules.put(new String(NAME), new String("cdata"));
            OAttributeRules.put(new String(ROWS), new String("cdata"));
            OAttributeRules.put(new String(COLS), new String("cdata"));
            // disabled and readonly take a single fixed value String rather than a Vector list.
            OAttributeRules.put(new String(DISABLED), new String(DISABLED_DISABLED));
            OAttributeRules.put(new String(READONLY), new String(READONLY_READONLY));
            OAttributeRules.put(new String(TABINDEX), new String("cdata"));
            OAttributeRules.put(new String(ACCESSKEY), new String("cdata"));
            OAttributeRules.put(new String(FORMAT), new String("cdata"));
            OAttributeRules.put(new String(ONFOCUS), new String("cdata"));
            OAttributeRules.put(new String(ONBLUR), new String("cdata"));
            OAttributeRules.put(new String(ONSELECT), new String("cdata"));
            OAttributeRules.put(new String(ONCHANGE), new String("cdata"));
            
        // create the required attributes
        ORequiredAttributes = new String[2];
            ORequiredAttributes[0] = new String(ROWS);
            ORequiredAttributes[1] = new String(COLS);
    }
        
    public String getName() {
        return SName;
    }
    
    /**
     * Returns the shared static table itself, so edits through it affect every instance.
     */
    public Hashtable getChildrenRules() {
        return this.OChildrenRules;
    }
    
    public Hashtable getAttributeRules() {
        return this.OAttributeRules;
    }
    
    /**
     * Unlike XHtmlTd and XHtmlTfoot this never returns null; the caller receives the shared
     * two-element array.
     */
    public String[] getRequiredAttributes() {
        return this.ORequiredAttributes;
    }
    
    /**
     * Yields textarea regardless of the instance because XHTML_TAG is static.
     */
    public String getStartTag() {
        return this.XHTML_TAG;
    }
}
