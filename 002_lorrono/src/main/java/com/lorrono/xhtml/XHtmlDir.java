/*
 * Describes the dir element as static rule data: tag, name, a children rule, attribute rules with
 * value kinds, and a required-attribute list that is null. Its children table has one String key,
 * "XHtmlLi", bound to "+". That differs from the elements whose key is a Vector of names, so a
 * reader of these tables must handle both key types. The tables are built at class load and
 * returned by reference, so they are shared by all instances. The getters only read, in any order.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

public class XHtmlDir
    extends
        XHtmlBaseElement
{
    // Constants

    public final static String
        XHTML_TAG
    = "dir";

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

    /**
     * DIR holds the attribute name "dir", which has the same text as XHTML_TAG; the two are
     * different roles that happen to share a spelling.
     */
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
     * COMPACT names the extra attribute this element accepts beyond the shared set.
     */
    public final static String
        COMPACT
    = "compact";

    public final static String
        DIR_LTR
    = "ltr";

    public final static String
        DIR_RTL
    = "rtl";

    /**
     * Equals the string bound to "compact" in the attribute table below.
     */
    public final static String
        COMPACT_COMPACT
    = "compact";

    // Static

    private static String
        SName
    = "XHtmlDir";

    // Children

    
    private static Hashtable
        OChildrenRules
    = new Hashtable();
    
    /**
     * Must follow the OChildrenRules declaration, because static initializers run in source order.
     */
    static
    {
        // The key is a plain String, so get("XHtmlLi") finds this rule directly. There is no
        // character-data entry, so the table holds no rule for text placed straight inside this
        // element.
        OChildrenRules.put(new String("XHtmlLi"), new String("+"));
    }

    // Attributes
    
    private static Hashtable
        OAttributeRules
    = new Hashtable();
    
    /**
     * This block fills OAttributeRules and so must come after its declaration.
     */
    static
    {
        // Values are kind Strings, except dir, whose value is a Vector of its allowed values. The
        // new String keys still equal the literals in lookups.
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
        // The value "compact" is stored as a plain String, like the kind names, not as a
        // one-element Vector like dir's value list.
        OAttributeRules.put(new String("compact"), new String("compact"));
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
        // Returns "XHtmlDir", the class's own name, which differs from the tag "dir".
        return SName;
    }

    /**
     * @return  The children for this element
     *          as a Hashtable containing child names
     *          bound to their count String ("1" "+" "*" etc).
     */
    public Hashtable
        getChildrenRules()
    {
        // Returns the shared table, not a copy; its one key is a String, not a Vector.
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
        // Returns the shared table of 17 attribute keys, not a copy.
        return OAttributeRules;
    }

    /**
     * Returns null, not an empty array, so callers must check for null before looping.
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
        // Returns "dir" without brackets. This is the tag text, not the DIR attribute.
        return XHTML_TAG;
    }
}
