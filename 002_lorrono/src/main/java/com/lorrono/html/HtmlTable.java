/*
 * Describes the table element as static rule data: the child sections it accepts, with an
 * occurrence marker for each, and the attributes it accepts, each with a type tag or a fixed list
 * of values. A static initializer builds the two Hashtables once, and every getter returns the
 * same shared static objects. The children are caption, col or colgroup, thead, tfoot and tbody.
 * There is no direct entry for rows, so rows can only come in through a tbody. The frame, rules
 * and align attributes each take a Vector of allowed literals; most of the other attributes are
 * tagged "cdata".
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

public class HtmlTable extends HtmlBaseElement
{
    public final static String HTML_TAG = "table";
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
     * From here down are the attributes that table adds beyond the common id, class, style, title,
     * lang, dir and event set.
     */
    public final static String SUMMARY = "summary";
    public final static String WIDTH = "width";
    public final static String BORDER = "border";
    public final static String FRAME = "frame";
    public final static String RULES = "rules";
    public final static String CELLSPACING = "cellspacing";
    public final static String CELLPADDING = "cellpadding";
    public final static String ALIGN = "align";
    public final static String BGCOLOR = "bgcolor";
    public final static String DATAPAGESIZE = "datapagesize";
    
    
    /**
     * A type tag stored as the rule for lang, not a language value.
     */
    public final static String LANG_NAME = "name";
    
    
    
    public final static String DIR_LTR = "ltr";
    public final static String DIR_RTL = "rtl";
    
    /**
     * These nine literals make up the Vector of values allowed for frame. FRAME_BORDER has the
     * same text as the BORDER attribute name, but here it serves as a value.
     */
    public final static String FRAME_VOID = "void";
    public final static String FRAME_ABOVE = "above";
    public final static String FRAME_BELOW = "below";
    public final static String FRAME_HSIDES = "hsides";
    public final static String FRAME_LHS = "lhs";
    public final static String FRAME_RHS = "rhs";
    public final static String FRAME_VSIDES = "vsides";
    public final static String FRAME_BOX = "box";
    public final static String FRAME_BORDER = "border";
    
    /**
     * The five literals allowed for rules.
     */
    public final static String RULES_NONE = "none";
    public final static String RULES_GROUPS = "groups";
    public final static String RULES_ROWS = "rows";
    public final static String RULES_COLS = "cols";
    public final static String RULES_ALL = "all";
    
    public final static String ALIGN_LEFT = "left";
    public final static String ALIGN_CENTER = "center";
    public final static String ALIGN_RIGHT = "right";
    
    /**
     * getName returns this name.
     */
    private static String SName = "HtmlTable";
    /**
     * The same layout as in the other element classes: child keys are a single name or a Vector of
     * names mapped to a marker, and attribute values are a String tag or a Vector of allowed
     * values.
     */
    private static Hashtable OChildrenRules, OAttributeRules;
    private static String[] ORequiredAttributes;
    
    static {
        // The table holds five entries: four single names and one Vector. Hashtable keeps no
        // insertion order, so the caption-first sequence of these puts is not recorded in the
        // table.
        OChildrenRules = new Hashtable();
        // "?" is the DTD symbol for optional.
        OChildrenRules.put(new String("HtmlCaption"), "?");
        {
            // These children share a single occurrence rule.
            Vector vecKeys = new Vector();
            
            // HtmlCol and HtmlColGroup form one Vector key under a single "*" marker. The Vector
            // must not be changed after it is put, because its hash depends on its contents.
            vecKeys.addElement(new String("HtmlCol"));
            vecKeys.addElement(new String("HtmlColGroup"));
            
            OChildrenRules.put(vecKeys, "*");
        }
        OChildrenRules.put(new String("HtmlThead"), "?");
        OChildrenRules.put(new String("HtmlTfoot"), "?");
        // "+" is the DTD symbol for one or more. Since HtmlTr has no entry here, a row must sit
        // inside an HtmlTbody, whose own rule accepts HtmlTr.
        OChildrenRules.put(new String("HtmlTbody"), "+");
        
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
        OAttributeRules.put(new String(SUMMARY), "cdata");
        // width and border are tagged "cdata", not the "number" tag that HtmlTd uses for rowspan
        // and colspan.
        OAttributeRules.put(new String(WIDTH), "cdata");
        OAttributeRules.put(new String(BORDER), "cdata");
        
        
        {
            Vector vecValues = new Vector();
            
            vecValues.addElement(new String(FRAME_VOID));
            vecValues.addElement(new String(FRAME_ABOVE));
            vecValues.addElement(new String(FRAME_BELOW));
            vecValues.addElement(new String(FRAME_HSIDES));
            vecValues.addElement(new String(FRAME_LHS));
            vecValues.addElement(new String(FRAME_RHS));
            vecValues.addElement(new String(FRAME_VSIDES));
            vecValues.addElement(new String(FRAME_BOX));
            vecValues.addElement(new String(FRAME_BORDER));
            
            OAttributeRules.put(new String(FRAME), vecValues);
        }
        
        {
            Vector vecValues = new Vector();
            
            vecValues.addElement(new String(RULES_NONE));
            vecValues.addElement(new String(RULES_GROUPS));
            vecValues.addElement(new String(RULES_ROWS));
            vecValues.addElement(new String(RULES_COLS));
            vecValues.addElement(new String(RULES_ALL));
            
            OAttributeRules.put(new String(RULES), vecValues);
        }
        
        OAttributeRules.put(new String(CELLSPACING), "cdata");
        OAttributeRules.put(new String(CELLPADDING), "cdata");
        
        {
            // The align values for table are only left, center and right. HtmlTbody and HtmlTd
            // also allow justify and char.
            Vector vecValues = new Vector();
            
            vecValues.addElement(new String(ALIGN_LEFT));
            vecValues.addElement(new String(ALIGN_CENTER));
            vecValues.addElement(new String(ALIGN_RIGHT));
            
            OAttributeRules.put(new String(ALIGN), vecValues);
        }
        
        OAttributeRules.put(new String(BGCOLOR), "cdata");
        OAttributeRules.put(new String(DATAPAGESIZE), "cdata");
        
        // No attribute is required, so getRequiredAttributes returns null.
        ORequiredAttributes = null;
    }
    
    
    
    public String getName()
    {
        return SName;
    }
    
    /**
     * Returns the static table itself, so changes made through it affect every HtmlTable.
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
     * Returns "table".
     */
    public String getStartTag()
    {
        return HTML_TAG;
    }
}
