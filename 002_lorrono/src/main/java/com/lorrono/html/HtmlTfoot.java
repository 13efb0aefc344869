/*
 * Describes the tfoot table-footer element as static rule tables: which child element classes it
 * may hold, which attributes it accepts with each one's value type or list of allowed values, and
 * that none is required. A static initializer fills the tables once when the class loads, and the
 * getters hand those same shared objects to every instance, so nothing is rebuilt per element.
 * Child rules are keyed by simple class names such as "HtmlTr" and map to an occurrence mark.
 * Attribute rules hold either a type word String or a Vector of permitted values, so a reader has
 * to test which kind it got.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
 *
<!-- table foot --> 
<!ELEMENT TFOOT    - O (TR)+           -- table footer -->

  
 **/
public class HtmlTfoot extends HtmlBaseElement {
    
// ======
// FIELDS
// ======
    
    // attribute names
    public static final String         HTML_TAG      = "tfoot";

    /**
     * Attribute names shared with the other table elements; each string is also the key under
     * which its rule is stored in OAttributeRules below.
     */
    public static final String         ID            = "id";
    public static final String         CLASS         = "class";
    public static final String         STYLE         = "style";
    public static final String         TITLE         = "title";
    public static final String         LANG          = "lang";
    public static final String         DIR           = "dir";

    public static final String         ONCLICK       = "onclick";
    public static final String         ONDBLCLICK    = "ondblclick";
    public static final String         ONMOUSEDOWN   = "onmousedown";
    public static final String         ONMOUSEUP     = "onmouseup";
    public static final String         ONMOUSEOVER   = "onmouseover";
    public static final String         ONMOUSEMOVE   = "onmousemove";
    public static final String         ONMOUSEOUT    = "onmouseout";
    public static final String         ONKEYPRESS    = "onkeypress";
    public static final String         ONKEYDOWN     = "onkeydown";
    public static final String         ONKEYUP       = "onkeyup";
    
    public static final String         ALIGN         = "align";
    public static final String         CHAR          = "char";
    public static final String         CHAROFF       = "charoff";
    public static final String         VALIGN        = "valign";
    
    /**
     * LANG_NAME has the same text as the "name" type word that the lang rule stores, although that
     * rule is built from a literal rather than from this constant.
     */
    public static final String         LANG_NAME         = "name";
    public static final String         DIR_LTR           = "ltr";
    public static final String         DIR_RTL           = "rtl";
    
    /**
     * ALIGN_CHAR and the attribute name CHAR are both "char", so swapping one for the other still
     * compiles and yields the same string.
     */
    public static final String         ALIGN_LEFT        = "left";
    public static final String         ALIGN_CENTER      = "center";
    public static final String         ALIGN_RIGHT       = "right";
    public static final String         ALIGN_JUSTIFY     = "justify";
    public static final String         ALIGN_CHAR        = "char";
    
    public static final String         VALIGN_TOP        = "top";
    public static final String         VALIGN_MIDDLE     = "middle";
    public static final String         VALIGN_BOTTOM     = "bottom";
    public static final String         VALIGN_BASELINE   = "baseline";
    
    /**
     * Strips the package from the class name: for "com.lorrono.html.HtmlTfoot", lastIndexOf('.')
     * finds the final dot and the substring after it is "HtmlTfoot", the same form used as the
     * "HtmlTr" child-rule key.
     */
    private static String SName = HtmlTfoot.class.getName().substring(  HtmlTfoot.class.getName().lastIndexOf( '.' ) + 1 );
    
    /**
     * Created at its declaration, which runs before the static block, so the block can put into it
     * directly; the other two tables are assigned inside the block.
     */
    private static Hashtable OChildrenRules = new Hashtable();
    private static Hashtable OAttributeRules;
    private static String[] ORequiredAttributes;
    
    static {
        
        // children rules
        OChildrenRules.put( new String("HtmlTr"), new String("+") );
        
        // attribute rules
        OAttributeRules = new Hashtable();
        OAttributeRules.put( new String(ID), new String( "id") );
        OAttributeRules.put( new String(CLASS), new String( "cdata") );
        OAttributeRules.put( new String(STYLE), new String( "cdata") );
        OAttributeRules.put( new String(TITLE), new String( "cdata") );
        
        OAttributeRules.put( new String(LANG), new String( "name") );

        // dir is the one core attribute given a closed list: its rule value is a Vector holding
        // "ltr" and "rtl" instead of a type word.
        Vector dirValues = new Vector();
        dirValues.addElement( new String(DIR_LTR) );
        dirValues.addElement( new String(DIR_RTL) );
        OAttributeRules.put( new String(DIR), dirValues );
        
        OAttributeRules.put( new String(ONCLICK), new String( "cdata") );
        OAttributeRules.put( new String(ONDBLCLICK), new String( "cdata") );
        OAttributeRules.put( new String(ONMOUSEDOWN), new String( "cdata") );
        OAttributeRules.put( new String(ONMOUSEUP), new String( "cdata") );
        OAttributeRules.put( new String(ONMOUSEOVER), new String( "cdata") );
        OAttributeRules.put( new String(ONMOUSEMOVE), new String( "cdata") );
        OAttributeRules.put( new String(ONMOUSEOUT), new String( "cdata") );
        OAttributeRules.put( new String(ONKEYPRESS), new String( "cdata") );
        OAttributeRules.put( new String(ONKEYDOWN), new String( "cdata") );
        OAttributeRules.put( new String(ONKEYUP), new String( "cdata") );
        
        // align accepts one of five values, kept in a Vector in the order left, center, right,
        // justify, char.
        Vector alignValues = new Vector();
        alignValues.addElement( new String(ALIGN_LEFT) );
        alignValues.addElement( new String(ALIGN_CENTER) );
        alignValues.addElement( new String(ALIGN_RIGHT) );
        alignValues.addElement( new String(ALIGN_JUSTIFY) );
        alignValues.addElement( new String(ALIGN_CHAR) );
        OAttributeRules.put( new String(ALIGN), alignValues );
        
        // char and charoff are stored as free cdata text, with no list of allowed values.
        OAttributeRules.put( new String(CHAR), new String( "cdata") );
        OAttributeRules.put( new String(CHAROFF), new String( "cdata") );
        
        // valign, like align, gets a Vector of allowed values; the two lists differ, so each
        // attribute keeps its own Vector.
        Vector valignValues = new Vector();
        valignValues.addElement( new String(VALIGN_TOP) );
        valignValues.addElement( new String(VALIGN_MIDDLE) );
        valignValues.addElement( new String(VALIGN_BOTTOM) );
        valignValues.addElement( new String(VALIGN_BASELINE) );
        OAttributeRules.put( new String(VALIGN), valignValues );
        
        // Null rather than an empty array, so getRequiredAttributes returns null for tfoot and any
        // caller must check for that before iterating.
        ORequiredAttributes = null;
    }

// ==============
// PUBLIC METHODS
// ==============


    public String getName() {
        return SName;
    }
    
    public Hashtable getChildrenRules() {
        // Returns the shared static table itself, so any change made through it affects every
        // HtmlTfoot.
        return OChildrenRules;
    }
    
    public Hashtable getAttributeRules() {
        return OAttributeRules;
    }

    public String[] getRequiredAttributes() {
        return ORequiredAttributes;
    }

    public String getStartTag() {
        // Returns the literal tag "tfoot", which differs from getName's class-derived "HtmlTfoot".
        return HTML_TAG;
    }

}
