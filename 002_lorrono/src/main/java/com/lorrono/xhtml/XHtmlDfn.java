/*
 * Describes the dfn element as static rule data: its tag, its name, an allowed-children table, an
 * attribute table and a required-attribute list that is null. The tables are filled once when the
 * class loads and are returned by reference, so every instance shares them and a change through a
 * getter is seen everywhere. Its child list has character data and inline element names only, with
 * no block entries such as XHtmlP, XHtmlDiv or XHtmlTable. The getters are plain reads, so calls
 * may come in any order.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

public class XHtmlDfn
    extends
        XHtmlBaseElement
{
    // Constants

    public final static String
        XHTML_TAG
    = "dfn";

    /**
     * Each constant's text matches an attribute key added below, so the two must be edited
     * together.
     */
    public final static String
        ID
    = "id";

    public final static String
        CLASS
    = "class";

    public final static String
        STYLE
    = "style";

    public final static String
        TITLE
    = "title";

    public final static String
        LANG
    = "lang";

    public final static String
        XML_LANG
    = "xml:lang";

    public final static String
        DIR
    = "dir";

    public final static String
        ONCLICK
    = "onclick";

    public final static String
        ONDBLCLICK
    = "ondblclick";

    public final static String
        ONMOUSEDOWN
    = "onmousedown";

    public final static String
        ONMOUSEUP
    = "onmouseup";

    public final static String
        ONMOUSEOVER
    = "onmouseover";

    public final static String
        ONMOUSEMOVE
    = "onmousemove";

    public final static String
        ONMOUSEOUT
    = "onmouseout";

    public final static String
        ONKEYPRESS
    = "onkeypress";

    public final static String
        ONKEYDOWN
    = "onkeydown";

    public final static String
        ONKEYUP
    = "onkeyup";

    /**
     * These values equal the two strings in the dir Vector, the complete value list for that
     * attribute.
     */
    public final static String
        DIR_LTR
    = "ltr";

    public final static String
        DIR_RTL
    = "rtl";

    // Static

    private static String
        SName
    = "XHtmlDfn";

    // Children

    
    private static Hashtable
        OChildrenRules
    = new Hashtable();
    
    /**
     * Has to sit below the OChildrenRules declaration, since static initializers run in source
     * order.
     */
    static
    {
        // One Vector holds every allowed child and is used as a single key. A get on one child
        // name finds nothing, so membership is tested by scanning each key Vector.
        Vector vChildren
        = new Vector();
        
        // There are 42 class names: character data and inline elements only. XHtmlDfn itself
        // appears, so a dfn may nest inside a dfn.
        vChildren.addElement(new String("XHtmlPCData"));
        vChildren.addElement(new String("XHtmlA"));
        vChildren.addElement(new String("XHtmlBr"));
        vChildren.addElement(new String("XHtmlSpan"));
        vChildren.addElement(new String("XHtmlBdo"));
        vChildren.addElement(new String("XHtmlObject"));
        vChildren.addElement(new String("XHtmlApplet"));
        vChildren.addElement(new String("XHtmlImg"));
        vChildren.addElement(new String("XHtmlMap"));
        vChildren.addElement(new String("XHtmlIframe"));
        vChildren.addElement(new String("XHtmlTt"));
        vChildren.addElement(new String("XHtmlI"));
        vChildren.addElement(new String("XHtmlB"));
        vChildren.addElement(new String("XHtmlBig"));
        vChildren.addElement(new String("XHtmlSmall"));
        vChildren.addElement(new String("XHtmlU"));
        vChildren.addElement(new String("XHtmlS"));
        vChildren.addElement(new String("XHtmlStrike"));
        vChildren.addElement(new String("XHtmlFont"));
        vChildren.addElement(new String("XHtmlBaseFont"));
        vChildren.addElement(new String("XHtmlEm"));
        vChildren.addElement(new String("XHtmlStrong"));
        vChildren.addElement(new String("XHtmlDfn"));
        vChildren.addElement(new String("XHtmlCode"));
        vChildren.addElement(new String("XHtmlQ"));
        vChildren.addElement(new String("XHtmlSub"));
        vChildren.addElement(new String("XHtmlSup"));
        vChildren.addElement(new String("XHtmlSamp"));
        vChildren.addElement(new String("XHtmlKbd"));
        vChildren.addElement(new String("XHtmlVar"));
        vChildren.addElement(new String("XHtmlCite"));
        vChildren.addElement(new String("XHtmlAbbr"));
        vChildren.addElement(new String("XHtmlAcronym"));
        vChildren.addElement(new String("XHtmlInput"));
        vChildren.addElement(new String("XHtmlSelect"));
        vChildren.addElement(new String("XHtmlTextArea"));
        vChildren.addElement(new String("XHtmlLabel"));
        vChildren.addElement(new String("XHtmlButton"));
        vChildren.addElement(new String("XHtmlIns"));
        vChildren.addElement(new String("XHtmlDel"));
        vChildren.addElement(new String("XHtmlScript"));
        vChildren.addElement(new String("XHtmlNoscript"));
        
        // Bound to the count string "*". The Vector's hash is computed from its contents, so it
        // must not change after this put.
        OChildrenRules.put(vChildren, new String("*"));
    }

    // Attributes
    
    private static Hashtable
        OAttributeRules
    = new Hashtable();
    
    /**
     * Fills OAttributeRules, so this block must also come after that field's declaration.
     */
    static
    {
        // A value is a kind String or, for dir, a Vector of allowed values. The new String keys
        // are equal to the literals, so lookups with the constants succeed.
        OAttributeRules.put(new String("id"), new String("id"));
        OAttributeRules.put(new String("class"), new String("cdata"));
        OAttributeRules.put(new String("style"), new String("cdata"));
        OAttributeRules.put(new String("title"), new String("cdata"));
        OAttributeRules.put(new String("lang"), new String("nmtoken"));
        OAttributeRules.put(new String("xml:lang"), new String("nmtoken"));
        Vector vDir
        = new Vector();
        vDir.addElement(new String("ltr"));
        vDir.addElement(new String("rtl"));
        OAttributeRules.put(new String("dir"), vDir);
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
    }

    // Required Attributes
    
    private static String[] 
        ORequiredAttributes
    = null;
        
    // Methods

    /**
     * @return  The elements name
     */
    public String
        getName()
    {
        // Returns "XHtmlDfn", the class's own name, not the tag.
        return SName;
    }

    /**
     * @return  The children for this element
     *          as a Hashtable containing String ordered Vector
     *          bound to their count String ("1" "+" "*" etc).
     */
    public Hashtable
        getChildrenRules()
    {
        // Returns the shared static table, not a copy.
        return OChildrenRules;
    }

    /**
     * @return  The attributes that this element may have.
     *          as a Hashtable containing rule name String bound
     *          to their type String or a Vector of their bound Values
     */
    public Hashtable
        getAttributeRules()
    {
        // Returns the shared static table, not a copy.
        return OAttributeRules;
    }

    /**
     * Returns null instead of an empty array; iterate only after a null check.
     */
    public String[]
        getRequiredAttributes()
    {
        return ORequiredAttributes;
    }

    /**
     * @return  The start tag String
     */
    public String
        getStartTag()
    {
        // Returns the plain tag text "dfn", without brackets.
        return XHTML_TAG;
    }
}
