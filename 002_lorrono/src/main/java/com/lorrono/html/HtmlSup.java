/*
 * Describes the sup element as static rule data: which child element names it accepts, which
 * attributes it accepts, and what each attribute value may be. The static initializer fills two
 * Hashtables once, when the class is initialized, and the getters return those same static
 * objects, so every instance shares one set of rules. Child names use the same form that getName
 * returns, such as "HtmlSpan". Each attribute rule is either a String type tag such as "cdata" or
 * a Vector of allowed literal values.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

public class HtmlSup extends HtmlBaseElement
{
    /**
     * The bare tag name without angle brackets, which getStartTag returns.
     */
    public final static String HTML_TAG = "sup";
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
     * Used as a type tag, not a language value: it is stored as the rule for lang, in the same way
     * that class maps to "cdata".
     */
    public final static String LANG_NAME = "name";
    
    
    
    public final static String DIR_LTR = "ltr";
    public final static String DIR_RTL = "rtl";
    
    /**
     * getName returns this name. It has the same form as the entries in the children list, which
     * includes "HtmlSup" itself.
     */
    private static String SName = "HtmlSup";
    /**
     * OChildrenRules keys are a single name or a Vector of names, and its values are occurrence
     * markers. OAttributeRules values are either a String tag or a Vector, so a reader has to
     * check the type of what get returns.
     */
    private static Hashtable OChildrenRules, OAttributeRules;
    /**
     * Stays null, so getRequiredAttributes returns null rather than an empty array, and callers
     * must handle null.
     */
    private static String[] ORequiredAttributes;
    
    static {
        OChildrenRules = new Hashtable();
        {
            // These children share a single occurrence rule.
            Vector vecKeys = new Vector();
            
            // These names become one Vector key. Hashtable hashes a Vector by its contents, so the
            // Vector must not change after put. A get with a single name such as "HtmlB" will not
            // find this entry; the keys have to be walked and each Vector tested for membership.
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
            // Because "HtmlSup" is in its own list, one sup can hold another.
            vecKeys.addElement(new String("HtmlSup"));
            vecKeys.addElement(new String("HtmlSpan"));
            vecKeys.addElement(new String("HtmlBdo"));
            vecKeys.addElement(new String("HtmlIframe"));
            vecKeys.addElement(new String("HtmlInput"));
            vecKeys.addElement(new String("HtmlSelect"));
            vecKeys.addElement(new String("HtmlTextArea"));
            vecKeys.addElement(new String("HtmlLabel"));
            vecKeys.addElement(new String("HtmlButton"));
            
            // "*" is the symbol a DTD content model uses for zero or more.
            OChildrenRules.put(vecKeys, "*");
        }
        
        OAttributeRules = new Hashtable();
        // Each new String is a separate object, but Hashtable compares keys with equals and
        // hashCode, so get("id") with a literal still finds it.
        OAttributeRules.put(new String(ID), "id");
        OAttributeRules.put(new String(CLASS), "cdata");
        OAttributeRules.put(new String(STYLE), "cdata");
        OAttributeRules.put(new String(TITLE), "cdata");
        OAttributeRules.put(new String(LANG), LANG_NAME);
        
        {
            // The Vector holds the only two literals allowed for dir.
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
        
        // No attribute is required for sup.
        ORequiredAttributes = null;
    }
    
    
    
    public String getName()
    {
        return SName;
    }
    
    /**
     * Returns the shared static table itself, so any change made through it affects every HtmlSup.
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
     * Returns "sup".
     */
    public String getStartTag()
    {
        return HTML_TAG;
    }
}
