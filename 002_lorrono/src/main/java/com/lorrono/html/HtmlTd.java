/*
 * Describes the td element as static rule data: one large group of child names under a single "*"
 * marker, and the attributes a cell accepts, each with a type tag or a Vector of allowed literals.
 * The child group starts with the same 39 names, in the same order, as HtmlSup's inline list, then
 * adds 24 block names such as HtmlP, HtmlTable and HtmlForm. A static initializer builds both
 * Hashtables once, and every getter returns those shared static objects. The attribute tags used
 * here include "cdata", "number", "idrefs" and "nowrap".
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

public class HtmlTd extends HtmlBaseElement
{
    public final static String HTML_TAG = "td";
    public final static String ID = "id";
    public final static String CLASS = "class";
    public final static String STYLE = "style";
    public final static String TITLE = "title";
    public final static String LANG = "lang";
    public final static String DIR = "dir";
    public final static String ONCLICK = "onclick";
    public final static String ONDBLCLICK = "ondblclick";
    public final static String ONMOUSEDOWN = "onmousedown";
    public final static String ONMOUSEUP = "onmouseup";
    public final static String ONMOUSEOVER = "onmouseover";
    public final static String ONMOUSEMOVE = "onmousemove";
    public final static String ONMOUSEOUT = "onmouseout";
    public final static String ONKEYPRESS = "onkeypress";
    public final static String ONKEYDOWN = "onkeydown";
    public final static String ONKEYUP = "onkeyup";
    /**
     * From here down are the cell attributes added to the common set, among them span, scope,
     * alignment and sizing.
     */
    public final static String ABBR = "abbr";
    public final static String AXIS = "axis";
    public final static String HEADERS = "headers";
    public final static String SCOPE = "scope";
    public final static String ROWSPAN = "rowspan";
    public final static String COLSPAN = "colspan";
    public final static String ALIGN = "align";
    public final static String CHAR = "char";
    public final static String CHAROFF = "charoff";
    public final static String VALIGN = "valign";
    public final static String NOWRAP = "nowrap";
    public final static String BGCOLOR = "bgcolor";
    public final static String WIDTH = "width";
    public final static String HEIGHT = "height";
    
    
    /**
     * A type tag stored as the rule for lang, not a language value.
     */
    public final static String LANG_NAME = "name";
    
    
    
    public final static String DIR_LTR = "ltr";
    public final static String DIR_RTL = "rtl";
    
    
    /**
     * A type tag stored as the rule for headers; it is not a literal value.
     */
    public final static String HEADERS_IDREFS = "idrefs";
    
    /**
     * The four literals allowed for scope.
     */
    public final static String SCOPE_ROW = "row";
    public final static String SCOPE_COL = "col";
    public final static String SCOPE_ROWGROUP = "rowgroup";
    public final static String SCOPE_COLGROUP = "colgroup";
    
    /**
     * Five literals are allowed for align, the same as in HtmlTbody.
     */
    public final static String ALIGN_LEFT = "left";
    public final static String ALIGN_CENTER = "center";
    public final static String ALIGN_RIGHT = "right";
    public final static String ALIGN_JUSTIFY = "justify";
    public final static String ALIGN_CHAR = "char";
    
    /**
     * The four literals allowed for valign.
     */
    public final static String VALIGN_TOP = "top";
    public final static String VALIGN_MIDDLE = "middle";
    public final static String VALIGN_BOTTOM = "bottom";
    public final static String VALIGN_BASELINE = "baseline";
    
    /**
     * Has the same text as NOWRAP, "nowrap".
     */
    public final static String NOWRAP_NOWRAP = "nowrap";
    
    /**
     * getName returns this name.
     */
    private static String SName = "HtmlTd";
    /**
     * Child keys are a name or a Vector of names mapped to a marker; attribute values are a String
     * tag or a Vector of allowed values.
     */
    private static Hashtable OChildrenRules, OAttributeRules;
    private static String[] ORequiredAttributes;
    
    static {
        // The table holds one entry, whose key is a Vector of 63 names. Vector equality depends on
        // order and contents, so this key is not equal to HtmlSup's shorter Vector, even though it
        // begins with the same names.
        OChildrenRules = new Hashtable();
        {
            // These children share a single occurrence rule.
            Vector vecKeys = new Vector();
            
            // This is the start of the 39 inline names shared with HtmlSup. The Vector must not
            // change after put, because its hash is computed from its contents.
            vecKeys.addElement(new String("HtmlPCData"));
            vecKeys.addElement(new String("HtmlTt"));
            vecKeys.addElement(new String("HtmlI"));
            vecKeys.addElement(new String("HtmlB"));
            vecKeys.addElement(new String("HtmlU"));
            vecKeys.addElement(new String("HtmlS"));
            vecKeys.addElement(new String("HtmlStrike"));
            vecKeys.addElement(new String("HtmlBig"));
            vecKeys.addElement(new String("HtmlSmall"));
            vecKeys.addElement(new String("HtmlEm"));
            vecKeys.addElement(new String("HtmlStrong"));
            vecKeys.addElement(new String("HtmlDfn"));
            vecKeys.addElement(new String("HtmlCode"));
            vecKeys.addElement(new String("HtmlSamp"));
            vecKeys.addElement(new String("HtmlKbd"));
            vecKeys.addElement(new String("HtmlVar"));
            vecKeys.addElement(new String("HtmlCite"));
            vecKeys.addElement(new String("HtmlAbbr"));
            vecKeys.addElement(new String("HtmlAcronym"));
            vecKeys.addElement(new String("HtmlA"));
            vecKeys.addElement(new String("HtmlImg"));
            vecKeys.addElement(new String("HtmlApplet"));
            vecKeys.addElement(new String("HtmlObject"));
            vecKeys.addElement(new String("HtmlFont"));
            vecKeys.addElement(new String("HtmlBaseFont"));
            vecKeys.addElement(new String("HtmlBr"));
            vecKeys.addElement(new String("HtmlScript"));
            vecKeys.addElement(new String("HtmlMap"));
            vecKeys.addElement(new String("HtmlQ"));
            vecKeys.addElement(new String("HtmlSub"));
            vecKeys.addElement(new String("HtmlSup"));
            vecKeys.addElement(new String("HtmlSpan"));
            vecKeys.addElement(new String("HtmlBdo"));
            vecKeys.addElement(new String("HtmlIframe"));
            vecKeys.addElement(new String("HtmlInput"));
            vecKeys.addElement(new String("HtmlSelect"));
            vecKeys.addElement(new String("HtmlTextArea"));
            vecKeys.addElement(new String("HtmlLabel"));
            vecKeys.addElement(new String("HtmlButton"));
            // From here to the end are 24 block-level names that HtmlSup's list lacks.
            vecKeys.addElement(new String("HtmlP"));
            vecKeys.addElement(new String("HtmlH1"));
            vecKeys.addElement(new String("HtmlH2"));
            vecKeys.addElement(new String("HtmlH3"));
            vecKeys.addElement(new String("HtmlH4"));
            vecKeys.addElement(new String("HtmlH5"));
            vecKeys.addElement(new String("HtmlH6"));
            vecKeys.addElement(new String("HtmlUl"));
            vecKeys.addElement(new String("HtmlOl"));
            vecKeys.addElement(new String("HtmlDir"));
            vecKeys.addElement(new String("HtmlMenu"));
            vecKeys.addElement(new String("HtmlPre"));
            vecKeys.addElement(new String("HtmlDl"));
            vecKeys.addElement(new String("HtmlDiv"));
            vecKeys.addElement(new String("HtmlCenter"));
            vecKeys.addElement(new String("HtmlNoScript"));
            vecKeys.addElement(new String("HtmlNoFrames"));
            vecKeys.addElement(new String("HtmlBlockQuote"));
            vecKeys.addElement(new String("HtmlForm"));
            vecKeys.addElement(new String("HtmlIsIndex"));
            vecKeys.addElement(new String("HtmlHr"));
            // Because HtmlTable is listed, a cell can hold a whole table. With HtmlTable's rules,
            // this allows the chain td, table, tbody.
            vecKeys.addElement(new String("HtmlTable"));
            vecKeys.addElement(new String("HtmlFieldSet"));
            vecKeys.addElement(new String("HtmlAddress"));
            
            // "*" is the DTD symbol for zero or more, and it applies to all 63 names at once.
            OChildrenRules.put(vecKeys, "*");
        }
        
        OAttributeRules = new Hashtable();
        OAttributeRules.put(new String(ID), "id");
        OAttributeRules.put(new String(CLASS), "cdata");
        OAttributeRules.put(new String(STYLE), "cdata");
        OAttributeRules.put(new String(TITLE), "cdata");
        OAttributeRules.put(new String(LANG), LANG_NAME);
        
        {
            Vector vecValues = new Vector();
            
            vecValues.addElement(new String(DIR_LTR));
            vecValues.addElement(new String(DIR_RTL));
            
            OAttributeRules.put(new String(DIR), vecValues);
        }
        
        OAttributeRules.put(new String(ONCLICK), "cdata");
        OAttributeRules.put(new String(ONDBLCLICK), "cdata");
        OAttributeRules.put(new String(ONMOUSEDOWN), "cdata");
        OAttributeRules.put(new String(ONMOUSEUP), "cdata");
        OAttributeRules.put(new String(ONMOUSEOVER), "cdata");
        OAttributeRules.put(new String(ONMOUSEMOVE), "cdata");
        OAttributeRules.put(new String(ONMOUSEOUT), "cdata");
        OAttributeRules.put(new String(ONKEYPRESS), "cdata");
        OAttributeRules.put(new String(ONKEYDOWN), "cdata");
        OAttributeRules.put(new String(ONKEYUP), "cdata");
        OAttributeRules.put(new String(ABBR), "cdata");
        OAttributeRules.put(new String(AXIS), "cdata");
        // headers takes the "idrefs" tag instead of "cdata".
        OAttributeRules.put(new String(HEADERS), HEADERS_IDREFS);
        
        {
            // scope takes one of the four literals in this Vector.
            Vector vecValues = new Vector();
            
            vecValues.addElement(new String(SCOPE_ROW));
            vecValues.addElement(new String(SCOPE_COL));
            vecValues.addElement(new String(SCOPE_ROWGROUP));
            vecValues.addElement(new String(SCOPE_COLGROUP));
            
            OAttributeRules.put(new String(SCOPE), vecValues);
        }
        
        // rowspan and colspan are the only attributes in these classes tagged "number".
        OAttributeRules.put(new String(ROWSPAN), "number");
        OAttributeRules.put(new String(COLSPAN), "number");
        
        {
            Vector vecValues = new Vector();
            
            vecValues.addElement(new String(ALIGN_LEFT));
            vecValues.addElement(new String(ALIGN_CENTER));
            vecValues.addElement(new String(ALIGN_RIGHT));
            vecValues.addElement(new String(ALIGN_JUSTIFY));
            vecValues.addElement(new String(ALIGN_CHAR));
            
            OAttributeRules.put(new String(ALIGN), vecValues);
        }
        
        OAttributeRules.put(new String(CHAR), "cdata");
        OAttributeRules.put(new String(CHAROFF), "cdata");
        
        {
            Vector vecValues = new Vector();
            
            vecValues.addElement(new String(VALIGN_TOP));
            vecValues.addElement(new String(VALIGN_MIDDLE));
            vecValues.addElement(new String(VALIGN_BOTTOM));
            vecValues.addElement(new String(VALIGN_BASELINE));
            
            OAttributeRules.put(new String(VALIGN), vecValues);
        }
        
        // The rule for nowrap is the String "nowrap", not a Vector, so it sits among the type tags
        // such as "cdata" even though it names the attribute's one literal value.
        OAttributeRules.put(new String(NOWRAP), NOWRAP);
        // bgcolor, width and height are free text tagged "cdata".
        OAttributeRules.put(new String(BGCOLOR), "cdata");
        OAttributeRules.put(new String(WIDTH), "cdata");
        OAttributeRules.put(new String(HEIGHT), "cdata");
        
        // No attribute is required, so getRequiredAttributes returns null.
        ORequiredAttributes = null;
    }
    
    
    
    public String getName()
    {
        return SName;
    }
    
    /**
     * Returns the shared static table, so changes made through it affect every HtmlTd.
     */
    public Hashtable getChildrenRules()
    {
        return OChildrenRules;
    }
    
    public Hashtable getAttributeRules()
    {
        return OAttributeRules;
    }
    
    public String[] getRequiredAttributes()
    {
        return ORequiredAttributes;
    }
    
    /**
     * Returns "td".
     */
    public String getStartTag()
    {
        return HTML_TAG;
    }
}
