package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
 * 
<!ELEMENT TEXTAREA - - (#PCDATA)		-- multi-line text field -->
<!ATTLIST TEXTAREA
  &Core;
  &I18n;
  &Events;
  name        CDATA          #IMPLIED
  rows        NUMBER         #REQUIRED
  cols        NUMBER         #REQUIRED
  disabled    (disabled)     #IMPLIED  -- unavailable in this context --
  readonly    (readonly)     #IMPLIED
  tabindex    NUMBER         #IMPLIED  -- position in tabbing order --
  %reserved;                           -- reserved for possible future use --
  accesskey   %Character;    #IMPLIED  -- accessibility key character --
  onfocus     %Script;       #IMPLIED  -- the element got the focus --
  onblur      %Script;       #IMPLIED  -- the element lost the focus --
  onselect    %Script;       #IMPLIED  -- some text was selected --
  onchange    %Script;       #IMPLIED  -- the element value was changed --
>

 *
 **/
public class HtmlTextArea extends HtmlBaseElement {
    
// ======
// FIELDS
// ======
    
    // attribute names
    public static final String         HTML_TAG      = "textarea";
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

    public static final String         NAME          = "name";
    public static final String         ROWS          = "rows";
    public static final String         COLS          = "cols";
    public static final String         DISABLED      = "disabled";
    public static final String         READONLY      = "readonly";
    public static final String         TABINDEX      = "tabindex";
    public static final String         ACCESSKEY     = "accesskey";
    public static final String         ONFOCUS       = "onfocus";
    public static final String         ONBLUR        = "onblur";
    public static final String         ONSELECT      = "onselect";
    public static final String         ONCHANGE      = "onchange";
    
    
    // enumeration stuff
    // n.b. other attribute values do not need explicit representation!
    public static final String         LANG_NAME           = "name";
    public static final String         DIR_LTR             = "ltr";
    public static final String         DIR_RTL             = "rtl";
    
    public static final String         DISABLED_DISABLED   = "disabled";
    public static final String         READONLY_READONLY   = "readonly";
    
    
    /**
     * The simple class name, e.g. "com.lorrono.html.HtmlTextArea" becomes "HtmlTextArea". Other
     * elements use this same form as child-rule keys, as in the "HtmlTextArea" entry of HtmlTh.
     */
    private static String SName = HtmlTextArea.class.getName().substring(  HtmlTextArea.class.getName().lastIndexOf( '.' ) + 1 );
    
    /**
     * Created here rather than in the static block because the block puts into it. Field
     * initializers and static blocks run in textual order, so declaring this after the block would
     * leave it null there.
     */
    private static Hashtable OChildrenRules = new Hashtable();
    /**
     * Maps each attribute name to either a type token string ("id", "cdata", "name", "number") or
     * a Vector of the allowed values, as for dir.
     */
    private static Hashtable OAttributeRules;
    private static String[] ORequiredAttributes;
    
    static {
        
        // children rules
        OChildrenRules.put( new String("HtmlPCData"), new String("") );

        // attribute rules
        OAttributeRules = new Hashtable();
        OAttributeRules.put( new String(ID), new String( "id") );
        OAttributeRules.put( new String(CLASS), new String( "cdata") );
        OAttributeRules.put( new String(STYLE), new String( "cdata") );
        OAttributeRules.put( new String(TITLE), new String( "cdata") );
        
        // The "name" token for lang is the same string as LANG_NAME.
        OAttributeRules.put( new String(LANG), new String( "name") );

        Vector dirValues = new Vector();
        dirValues.addElement( new String(DIR_LTR) );
        dirValues.addElement( new String(DIR_RTL) );
        
        // dir is a closed list, so it is stored as a Vector instead of a token string, and a
        // reader of this table tells the two rule kinds apart by type.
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

        OAttributeRules.put( new String(NAME), new String( "cdata") );
        OAttributeRules.put( new String(ROWS), new String( "number") );
        OAttributeRules.put( new String(COLS), new String( "number") );
        
        // For these boolean attributes the only allowed value is the attribute's own name, so each
        // token equals DISABLED_DISABLED or READONLY_READONLY.
        OAttributeRules.put( new String(DISABLED), new String( "disabled") );
        OAttributeRules.put( new String(READONLY), new String( "readonly") );
        
        OAttributeRules.put( new String(TABINDEX), new String( "number") );
        OAttributeRules.put( new String(ACCESSKEY), new String( "cdata") );

        OAttributeRules.put( new String(ONFOCUS), new String( "cdata") );
        OAttributeRules.put( new String(ONBLUR), new String( "cdata") );

        OAttributeRules.put( new String(ONSELECT), new String( "cdata") );
        OAttributeRules.put( new String(ONCHANGE), new String( "cdata") );

        // required attributes
        ORequiredAttributes = new String[2];
        
        // rows and cols are the two #REQUIRED attributes in the DTD above. The array is sized to
        // exactly 2, so its length must grow if another required name is added.
        ORequiredAttributes[0] = new String( ROWS );
        ORequiredAttributes[1] = new String( COLS );
    }

// ==============
// PUBLIC METHODS
// ==============

    public String getName() {
        return SName;
    }
    
    public Hashtable getChildrenRules() {
        // Each getter returns the shared static object itself. Anything a caller changes in it
        // applies to every HtmlTextArea.
        return OChildrenRules;
    }
    
    public Hashtable getAttributeRules() {
        return OAttributeRules;
    }

    public String[] getRequiredAttributes() {
        return ORequiredAttributes;
    }
    
    public String getStartTag() {
        return HTML_TAG;
    }

}
