/*
 * Describes the XHTML abbr element with static rule tables built when the class loads and shared
 * by all instances. Its single child rule pairs a Vector of 42 permitted child class names with
 * the quantifier string "*", in place of the "+" used by XHtmlA. Its attribute table covers only
 * the 17 common attributes, mapping each to a type string or, for dir, to a Vector of allowed
 * values. The getters return these tables, the class name and the tag "abbr"; everything else
 * comes from XHtmlBaseElement.
 */
package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * <p>Title: XHTML Abbr element</p>
 */

public class XHtmlAbbr extends XHtmlBaseElement {

    //Element Tag name
    public static final String XHTML_TAG = "abbr";

    //attributes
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

    //Available values
    public static final String DIR_LTR = "ltr";
    /**
     * Together with DIR_LTR, these are the only values placed in the dir rule Vector.
     */
    public static final String DIR_RTL = "rtl";

    /**
     * Class name reported by getName; child rule lists refer to elements in this same form.
     */
    private static String SName = "XHtmlAbbr";
    /**
     * Filled by the first static block; getChildrenRules returns this object itself, so any change
     * made through it is seen by every abbr instance.
     */
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules;
    /**
     * Left null by the third static block, since abbr declares no required attributes; callers
     * must not assume an array.
     */
    private static String[] ORequiredAttributes;

    static {
        // The list includes XHtmlAbbr itself, so the rules allow an abbr nested inside another
        // abbr, and also XHtmlA, which the anchor's own list omits.
        Vector rules = new Vector();
        rules.addElement( new String("XHtmlPCData") );
        rules.addElement( new String("XHtmlA") );
        rules.addElement( new String("XHtmlBr") );
        rules.addElement( new String("XHtmlSpan") );
        rules.addElement( new String("XHtmlBdo") );
        rules.addElement( new String("XHtmlObject") );
        rules.addElement( new String("XHtmlApplet") );
        rules.addElement( new String("XHtmlImg") );
        rules.addElement( new String("XHtmlMap") );
        rules.addElement( new String("XHtmlIframe") );
        rules.addElement( new String("XHtmlTt") );
        rules.addElement( new String("XHtmlI") );
        rules.addElement( new String("XHtmlB") );
        rules.addElement( new String("XHtmlBig") );
        rules.addElement( new String("XHtmlSmall") );
        rules.addElement( new String("XHtmlU") );
        rules.addElement( new String("XHtmlS") );
        rules.addElement( new String("XHtmlStrike") );
        rules.addElement( new String("XHtmlFont") );
        rules.addElement( new String("XHtmlBaseFont") );
        rules.addElement( new String("XHtmlEm") );
        rules.addElement( new String("XHtmlStrong") );
        rules.addElement( new String("XHtmlDfn") );
        rules.addElement( new String("XHtmlCode") );
        rules.addElement( new String("XHtmlQ") );
        rules.addElement( new String("XHtmlSub") );
        rules.addElement( new String("XHtmlSup") );
        rules.addElement( new String("XHtmlSamp") );
        rules.addElement( new String("XHtmlKbd") );
        rules.addElement( new String("XHtmlVar") );
        rules.addElement( new String("XHtmlCite") );
        rules.addElement( new String("XHtmlAbbr") );
        rules.addElement( new String("XHtmlAcronym") );
        rules.addElement( new String("XHtmlInput") );
        rules.addElement( new String("XHtmlSelect") );
        rules.addElement( new String("XHtmlTextArea") );
        rules.addElement( new String("XHtmlLabel") );
        rules.addElement( new String("XHtmlButton") );
        rules.addElement( new String("XHtmlIns") );
        rules.addElement( new String("XHtmlDel") );
        rules.addElement( new String("XHtmlScript") );
        rules.addElement( new String("XHtmlNoscript") );
        // The Vector is the map key and hashes by content, so altering it after this put would
        // stop an equal list from locating the entry.
        OChildrenRules.put(
            rules,
            new String("*")
        );
    }

    static {
        // Attribute names map to "id", "cdata" or "nmtoken", apart from dir, whose rule is a
        // Vector; 17 entries result, one per attribute constant.
        OAttributeRules = new Hashtable();

        OAttributeRules.put(
            new String(ID),
            new String("id")
        );
        OAttributeRules.put(
            new String(CLASS),
            new String("cdata")
        );
        OAttributeRules.put(
            new String(STYLE),
            new String("cdata")
        );
        OAttributeRules.put(
            new String(TITLE),
            new String("cdata")
        );
        OAttributeRules.put(
            new String(LANG),
            new String("nmtoken")
        );
        OAttributeRules.put(
            new String(XML_LANG),
            new String("nmtoken")
        );

        // A value fetched from this table is therefore either a String type name or a Vector of
        // literals, and readers must distinguish the two.
        Vector vector = new Vector();
        vector.addElement( new String(DIR_LTR) );
        vector.addElement( new String(DIR_RTL) );
        OAttributeRules.put(
            new String(DIR),
            vector
        );

        // Every event handler from onclick through onkeyup is typed "cdata".
        OAttributeRules.put(
            new String(ONCLICK),
            new String("cdata")
        );
        OAttributeRules.put(
            new String(ONDBLCLICK),
            new String("cdata")
        );
        OAttributeRules.put(
            new String(ONMOUSEDOWN),
            new String("cdata")
        );
        OAttributeRules.put(
            new String(ONMOUSEUP),
            new String("cdata")
        );
        OAttributeRules.put(
            new String(ONMOUSEOVER),
            new String("cdata")
        );
        OAttributeRules.put(
            new String(ONMOUSEMOVE),
            new String("cdata")
        );
        OAttributeRules.put(
            new String(ONMOUSEOUT),
            new String("cdata")
        );
        OAttributeRules.put(
            new String(ONKEYPRESS),
            new String("cdata")
        );
        OAttributeRules.put(
            new String(ONKEYDOWN),
            new String("cdata")
        );
        OAttributeRules.put(
            new String(ONKEYUP),
            new String("cdata")
        );
    }

    static {
        //Default to null, because their are none
        ORequiredAttributes = null;
    }


    /**
     * Returns "XHtmlAbbr", not the tag name.
     */
    public String getName(){
        return( SName );
    }
    public Hashtable getChildrenRules(){
        return( OChildrenRules );
    }

    public Hashtable getAttributeRules(){
        return( OAttributeRules );
    }
    /**
     * Returns null for this element rather than an empty array.
     */
    public String[] getRequiredAttributes(){
        return( ORequiredAttributes );
    }
    /**
     * Gives the bare tag "abbr" without angle brackets.
     */
    public String getStartTag(){
        return( XHTML_TAG );
    }



}
