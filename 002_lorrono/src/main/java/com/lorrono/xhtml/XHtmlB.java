/*
 * Describes the XHTML b element as static tables built once at class load. The children table has
 * one key, a Vector of allowed inline child names, mapped to "*". The attribute table maps each
 * name to a type string or, for dir, to a Vector of allowed values. Its child list and attribute
 * rules hold the same entries as XHtmlAddress. The getters return these shared objects,
 * getStartTag returns "b", and null marks that no attribute is required.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

public class XHtmlB extends XHtmlBaseElement
{
   
    /**
     * Bare tag name, with no brackets.
     */
    public static final String XHTML_TAG = "b";

    /**
     * Constants repeat the literal keys in the static block, so both must be changed together.
     */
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
     * Same strings as the entries of the dir Vector.
     */
    public static final String DIR_LTR = "ltr";
    public static final String DIR_RTL = "rtl";

    /**
     * "XHtmlB" appears in this class's own list and in those of XHtmlAddress and XHtmlApplet, so a
     * b element may nest inside another b.
     */
    private static String SName = "XHtmlB";
    /**
     * One static table shared by all b instances; callers get this object itself, not a copy.
     */
    private static Hashtable OChildrenRules = new Hashtable();
    /**
     * Values are either a type name String or a Vector of allowed values, so readers must check
     * which.
     */
    private static Hashtable OAttributeRules;
    private static String[] ORequiredAttributes;
        
    static
    {
        // handle the Allowed Children ...
        Vector oAllowedChildren = null;
        // Inline and form elements plus character data only; no block element such as XHtmlP or
        // XHtmlDiv is listed.
        oAllowedChildren = new Vector();
        oAllowedChildren.addElement(new String("XHtmlPCData"));
        oAllowedChildren.addElement(new String("XHtmlA"));
        oAllowedChildren.addElement(new String("XHtmlBr"));
        oAllowedChildren.addElement(new String("XHtmlSpan"));
        oAllowedChildren.addElement(new String("XHtmlBdo"));
        oAllowedChildren.addElement(new String("XHtmlObject"));
        oAllowedChildren.addElement(new String("XHtmlApplet"));
        oAllowedChildren.addElement(new String("XHtmlImg"));
        oAllowedChildren.addElement(new String("XHtmlMap"));
        oAllowedChildren.addElement(new String("XHtmlIframe"));
        oAllowedChildren.addElement(new String("XHtmlTt"));
        oAllowedChildren.addElement(new String("XHtmlI"));
        oAllowedChildren.addElement(new String("XHtmlB"));
        oAllowedChildren.addElement(new String("XHtmlBig"));
        oAllowedChildren.addElement(new String("XHtmlSmall"));
        oAllowedChildren.addElement(new String("XHtmlU"));
        oAllowedChildren.addElement(new String("XHtmlS"));
        oAllowedChildren.addElement(new String("XHtmlStrike"));
        oAllowedChildren.addElement(new String("XHtmlFont"));
        oAllowedChildren.addElement(new String("XHtmlBaseFont"));
        oAllowedChildren.addElement(new String("XHtmlEm"));
        oAllowedChildren.addElement(new String("XHtmlStrong"));
        oAllowedChildren.addElement(new String("XHtmlDfn"));
        oAllowedChildren.addElement(new String("XHtmlCode"));
        oAllowedChildren.addElement(new String("XHtmlQ"));
        oAllowedChildren.addElement(new String("XHtmlSub"));
        oAllowedChildren.addElement(new String("XHtmlSup"));
        oAllowedChildren.addElement(new String("XHtmlSamp"));
        oAllowedChildren.addElement(new String("XHtmlKbd"));
        oAllowedChildren.addElement(new String("XHtmlVar"));
        oAllowedChildren.addElement(new String("XHtmlCite"));
        oAllowedChildren.addElement(new String("XHtmlAbbr"));
        oAllowedChildren.addElement(new String("XHtmlAcronym"));
        oAllowedChildren.addElement(new String("XHtmlInput"));
        oAllowedChildren.addElement(new String("XHtmlSelect"));
        oAllowedChildren.addElement(new String("XHtmlTextArea"));
        oAllowedChildren.addElement(new String("XHtmlLabel"));
        oAllowedChildren.addElement(new String("XHtmlButton"));
        oAllowedChildren.addElement(new String("XHtmlIns"));
        oAllowedChildren.addElement(new String("XHtmlDel"));
        oAllowedChildren.addElement(new String("XHtmlScript"));
        oAllowedChildren.addElement(new String("XHtmlNoscript"));
        
        // read in the allowedChildren and save them ...
        OChildrenRules.put(oAllowedChildren, new String("*"));
        
        // finally the Attribute Rules ...
        OAttributeRules = new Hashtable();
        // id has its own type name "id", distinct from the "cdata" used for free text.
        OAttributeRules.put(new String("id"), new String("id"));
        OAttributeRules.put(new String("class"), new String("cdata"));
        OAttributeRules.put(new String("style"), new String("cdata"));
        OAttributeRules.put(new String("title"), new String("cdata"));
        OAttributeRules.put(new String("lang"), new String("nmtoken"));
        OAttributeRules.put(new String("xml:lang"), new String("nmtoken"));
        // do DIR ...
        Vector oDirPossible = null;
        oDirPossible = new Vector();
        oDirPossible.addElement(new String("ltr"));
        oDirPossible.addElement(new String("rtl"));
        // dir is limited to "ltr" and "rtl" by storing a Vector instead of a type name.
        OAttributeRules.put(new String("dir"), oDirPossible);
        OAttributeRules.put(new String("onclick"), new String("cdata"));
        OAttributeRules.put(new String("ondblclick"), new String("cdata"));
        OAttributeRules.put(new String("onmousedown"), new String("cdata"));
        OAttributeRules.put(new String("onmouseup"), new String("cdata"));
        OAttributeRules.put(new String("onmouseover"), new String("cdata"));
        OAttributeRules.put(new String("onmousemove"), new String("cdata"));
        OAttributeRules.put(new String("onmouseout"), new String("cdata"));
        OAttributeRules.put(new String("onkeypress"), new String("cdata"));
        OAttributeRules.put(new String("onkeydown"), new String("cdata"));
        OAttributeRules.put(new String("onkeyup"), new String("cdata"));
        
        
        // Null rather than an empty array, so code reading getRequiredAttributes must handle null.
        ORequiredAttributes = null;
    }
        
    public String getName()
    {
        return(SName);
    }
        
    public Hashtable getChildrenRules()
    {
        return(OChildrenRules);
    }
        
    public Hashtable getAttributeRules()
    {
        return(OAttributeRules);
    }
        
    public String[] getRequiredAttributes()
    {
        return(ORequiredAttributes);
    }
    
    // our constructor
    public XHtmlB()
    {
    }
    
    /**
     * Returns "b", whereas getName returns "XHtmlB".
     */
    public String getStartTag()
    {
        return(XHTML_TAG);
    }
   
}
