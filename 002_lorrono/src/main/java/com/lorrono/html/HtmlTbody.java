/*
 * Describes the tbody element as static rule data. Its only child entry is "HtmlTr" with the
 * marker "+". Its attributes are the common set plus align, char, charoff and valign, where align
 * and valign each take a Vector of allowed literals. A static initializer builds the rules once,
 * and every getter returns the same shared static objects.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

public class HtmlTbody extends HtmlBaseElement
{
    public final static String HTML_TAG = "tbody";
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
     * align, char, charoff and valign are the attributes that tbody adds to the common set.
     */
    public final static String ALIGN = "align";
    public final static String CHAR = "char";
    public final static String CHAROFF = "charoff";
    public final static String VALIGN = "valign";
    
    
    /**
     * A type tag stored as the rule for lang, not a language value.
     */
    public final static String LANG_NAME = "name";
    
    
    
    public final static String DIR_LTR = "ltr";
    public final static String DIR_RTL = "rtl";
    
    /**
     * ALIGN_CHAR has the same text as the CHAR attribute name: one is a value of align, the other
     * is an attribute of its own.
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
     * getName returns this name, which matches the "HtmlTbody" entry with the "+" marker in
     * HtmlTable's rules.
     */
    private static String SName = "HtmlTbody";
    /**
     * Child keys are a name or a Vector of names mapped to a marker; attribute values are a String
     * tag or a Vector of allowed values.
     */
    private static Hashtable OChildrenRules, OAttributeRules;
    private static String[] ORequiredAttributes;
    
    static {
        OChildrenRules = new Hashtable();
        // The key is a plain String, not a Vector, so get("HtmlTr") finds it directly. "+" is the
        // DTD symbol for one or more.
        OChildrenRules.put(new String("HtmlTr"), "+");
        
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
        
        {
            // Five literals are allowed for align, two more than HtmlTable offers.
            Vector vecValues = new Vector();
            
            vecValues.addElement(new String(ALIGN_LEFT));
            vecValues.addElement(new String(ALIGN_CENTER));
            vecValues.addElement(new String(ALIGN_RIGHT));
            vecValues.addElement(new String(ALIGN_JUSTIFY));
            vecValues.addElement(new String(ALIGN_CHAR));
            
            OAttributeRules.put(new String(ALIGN), vecValues);
        }
        
        // char and charoff are free text tagged "cdata".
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
        
        // No attribute is required, so the getter returns null.
        ORequiredAttributes = null;
    }
    
    
    
    public String getName()
    {
        return SName;
    }
    
    /**
     * Returns the shared static table, so changes made through it affect every HtmlTbody.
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
     * Returns "tbody".
     */
    public String getStartTag()
    {
        return HTML_TAG;
    }
}
