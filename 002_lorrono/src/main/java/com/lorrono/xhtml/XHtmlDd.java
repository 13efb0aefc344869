/*
 * Describes the dd element as fixed rule data: its tag text, its name, a table of allowed
 * children, a table of allowed attributes with their value kinds, and a required-attribute list
 * that is null. The two tables are static and are filled once by the static initializers when the
 * class loads. Each getter returns the shared object itself, so all instances see the same data,
 * and a change a caller makes to a returned table is seen by every instance. The getters only read
 * state, so the order in which they are called does not matter.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

public class XHtmlDd
    extends
        XHtmlBaseElement
{
    // Constants

    public final static String
        XHTML_TAG
    = "dd";

    /**
     * Each attribute-name constant holds the same text as a key put into the attribute table
     * below. A caller can look a rule up with ID, DIR and so on instead of retyping the name.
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
     * DIR_LTR and DIR_RTL equal the two entries of the Vector bound to "dir", which are all the
     * values that attribute lists here.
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
    = "XHtmlDd";

    // Children

    
    private static Hashtable
        OChildrenRules
    = new Hashtable();
    
    /**
     * This block must stay below the OChildrenRules declaration. Static initializers run in
     * textual order, so the table has to exist before the put at the end of this block runs.
     */
    static
    {
        // The whole list becomes one key of the children table, not one key per child. A get on a
        // single name such as "XHtmlP" therefore returns null, so a reader has to walk the keys
        // and test membership in each Vector.
        Vector vChildren
        = new Vector();
        
        // Entries are element class names, not tag texts. The first covers character data, and the
        // rest mix block names such as XHtmlP and XHtmlTable with inline ones such as XHtmlSpan;
        // there are 65 entries in all.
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
        vChildren.addElement(new String("XHtmlDel"));
        vChildren.addElement(new String("XHtmlScript"));
        vChildren.addElement(new String("XHtmlNoscript"));
        
        // Binds the group to the count string "*". A Vector's hash comes from its contents, so the
        // list must not change after this put, or the entry could no longer be found by an equal
        // key.
        OChildrenRules.put(vChildren, new String("*"));
    }

    // Attributes
    
    private static Hashtable
        OAttributeRules
    = new Hashtable();
    
    /**
     * This block must also follow the declaration of the table it fills, for the same
     * textual-order reason.
     */
    static
    {
        // Values are either a kind String ("id", "cdata" or "nmtoken") or, for dir only, a Vector
        // of allowed values, so code that reads a value must check which type it got. The new
        // String keys are equal to the literals, so lookups with the constants above still match.
        OAttributeRules.put(new String("id"), new String("id"));
        OAttributeRules.put(new String("class"), new String("cdata"));
        OAttributeRules.put(new String("style"), new String("cdata"));
        OAttributeRules.put(new String("title"), new String("cdata"));
        OAttributeRules.put(new String("lang"), new String("nmtoken"));
        OAttributeRules.put(new String("xml:lang"), new String("nmtoken"));
        // dir is the one attribute here with a closed value list, so it gets a Vector instead of a
        // kind name.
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
        // Returns "XHtmlDd", the class's own name, not the tag; getStartTag gives the tag.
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
        // Returns the static table itself, not a copy. Its single key is a Vector, not a String.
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
        // Returns the shared static table itself, with 16 attribute keys.
        return OAttributeRules;
    }

    /**
     * Returns null rather than an empty array, since no required attribute is set. Callers must
     * test for null before iterating.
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
        // Returns the bare tag text "dd", without angle brackets.
        return XHTML_TAG;
    }
}
