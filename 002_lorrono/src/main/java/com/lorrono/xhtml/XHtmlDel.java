/*
 * Describes the del element as static rule data: tag text, name, an allowed-children table, an
 * attribute table with value kinds, and a required-attribute list that is null. Both tables are
 * built once by static initializers at class load and handed out by reference, so every instance
 * shares them, and an edit through a getter's result affects all instances. Compared with the
 * other elements of this kind, the attribute set adds cite and datetime, and the child list
 * includes XHtmlDel itself, so a del may hold another del. The getters are pure reads with no
 * required call order.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

public class XHtmlDel
    extends
        XHtmlBaseElement
{
    // Constants

    public final static String
        XHTML_TAG
    = "del";

    /**
     * These constants repeat the attribute keys used in the table below. The texts must stay
     * identical, or lookups with the constants will miss.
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
     * CITE and DATETIME are the two attributes this element has beyond the shared set, and both
     * are typed "cdata" below.
     */
    public final static String
        CITE
    = "cite";

    public final static String
        DATETIME
    = "datetime";

    /**
     * Same text as the two entries of the dir value Vector, which is the full list of values dir
     * allows here.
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
    = "XHtmlDel";

    // Children

    
    private static Hashtable
        OChildrenRules
    = new Hashtable();
    
    /**
     * Must come after the OChildrenRules declaration. Java runs static initializers top to bottom,
     * so the table has to exist before the final put.
     */
    static
    {
        // All child names go into one Vector that becomes a single key. Finding whether a given
        // child is allowed means iterating the keys and checking each Vector's contents, because a
        // get on one name returns null.
        Vector vChildren
        = new Vector();
        
        // There are 65 class names here: character data first, then block and inline elements.
        vChildren.addElement(new String("XHtmlPCData"));
        vChildren.addElement(new String("XHtmlP"));
        vChildren.addElement(new String("XHtmlH1"));
        vChildren.addElement(new String("XHtmlH2"));
        vChildren.addElement(new String("XHtmlH3"));
        vChildren.addElement(new String("XHtmlH4"));
        vChildren.addElement(new String("XHtmlH5"));
        vChildren.addElement(new String("XHtmlH6"));
        vChildren.addElement(new String("XHtmlDiv"));
        vChildren.addElement(new String("XHtmlUl"));
        vChildren.addElement(new String("XHtmlOl"));
        vChildren.addElement(new String("XHtmlDl"));
        vChildren.addElement(new String("XHtmlMenu"));
        vChildren.addElement(new String("XHtmlDir"));
        vChildren.addElement(new String("XHtmlPre"));
        vChildren.addElement(new String("XHtmlHr"));
        vChildren.addElement(new String("XHtmlBlockquote"));
        vChildren.addElement(new String("XHtmlAddress"));
        vChildren.addElement(new String("XHtmlCenter"));
        vChildren.addElement(new String("XHtmlNoframes"));
        vChildren.addElement(new String("XHtmlIsindex"));
        vChildren.addElement(new String("XHtmlFieldset"));
        vChildren.addElement(new String("XHtmlTable"));
        vChildren.addElement(new String("XHtmlForm"));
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
        // Lists this class itself, so the rule allows nesting without a depth limit.
        vChildren.addElement(new String("XHtmlDel"));
        vChildren.addElement(new String("XHtmlScript"));
        vChildren.addElement(new String("XHtmlNoscript"));
        
        // The group is bound to "*". Since a Vector's hash depends on its elements, altering the
        // list after this put would strand the entry.
        OChildrenRules.put(vChildren, new String("*"));
    }

    // Attributes
    
    private static Hashtable
        OAttributeRules
    = new Hashtable();
    
    /**
     * Same ordering rule as above: this block must follow the OAttributeRules declaration.
     */
    static
    {
        // Each key is an attribute name bound to either a kind String or a Vector of allowed
        // values. Readers must check the value's type before use. The new String keys equal their
        // literals, so constant-based lookups match.
        OAttributeRules.put(new String("id"), new String("id"));
        OAttributeRules.put(new String("class"), new String("cdata"));
        OAttributeRules.put(new String("style"), new String("cdata"));
        OAttributeRules.put(new String("title"), new String("cdata"));
        OAttributeRules.put(new String("lang"), new String("nmtoken"));
        OAttributeRules.put(new String("xml:lang"), new String("nmtoken"));
        // dir is the only attribute here with an enumerated value set; the rest name a kind.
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
        // Both added attributes are free "cdata" values, with no value list.
        OAttributeRules.put(new String("cite"), new String("cdata"));
        OAttributeRules.put(new String("datetime"), new String("cdata"));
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
        // Returns "XHtmlDel", the class's own name, which differs from the tag "del".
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
        // Hands back the shared static table, not a copy, keyed by one Vector.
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
        // Hands back the shared static table, not a copy, with 18 attribute keys.
        return OAttributeRules;
    }

    /**
     * Yields null, not an empty array, as no required attribute is set here. A caller that loops
     * over the result must check for null first.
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
        // Returns "del" with no angle brackets.
        return XHTML_TAG;
    }
}
