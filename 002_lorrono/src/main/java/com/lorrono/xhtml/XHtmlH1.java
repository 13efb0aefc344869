package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/*
 * The six HTML 4.01 headings elements (H1 through H6) present document headings in 
 * six levels, H1 being the highest and H6 the lowest. Although the heading should 
 * be used before the text it describes, properly nesting the headings creates a 
 * document outline. 	
 */
public class XHtmlH1 extends XHtmlBaseElement {
    // Constants for properties...
    
    public static final String XHTML_TAG    = "h1";
    // The id cdata #IMPLIED -- document-wide unique id --
    public static final String ID           = "id";
    // The class cdata #IMPLIED -- space-separated list of classes --
    public static final String CLASS        = "class";
    // The style cdata #IMPLIED -- associated style info --
    public static final String STYLE        = "style";
    // The title cdata #IMPLIED -- advisory title --
    public static final String TITLE        = "title";
    // The lang nmtoken #IMPLIED -- language code (backwards compatible) --
    public static final String LANG       = "lang";
    // The xml:lang nmtoken #IMPLIED -- language code (as per XML 1.0 spec) --
    public static final String XML_LANG       = "xml:lang";
    // The dir ( ltr | rtl ) #IMPLIED -- direction for weak/neutral text --
    public static final String DIR          = "dir";
    // The onclick cdata #IMPLIED -- a pointer button was clicked --
    public static final String ONCLICK     = "onclick";
    // The ondblclick cdata #IMPLIED -- a pointer button was double clicked --
    public static final String ONDBLCLICK  = "ondblclick";
    // The onmousedown cdata #IMPLIED -- a pointer button was pressed down --
    public static final String ONMOUSEDOWN     = "onmousedown";
    // The onmouseup cdata #IMPLIED -- a pointer button was released --
    public static final String ONMOUSEUP     = "onmouseup";
    // The onmouseover cdata #IMPLIED -- a pointer was moved onto --
    public static final String ONMOUSEOVER     = "onmouseover";
    // The onmousemove cdata #IMPLIED -- a pointer was moved within --
    public static final String ONMOUSEMOVE     = "onmousemove";
    // The onmouseout cdata #IMPLIED -- a pointer was moved away --
    public static final String ONMOUSEOUT     = "onmouseout";
    // The onkeypress cdata #IMPLIED -- a key was pressed and released --
    public static final String ONKEYPRESS     = "onkeypress";
    // The onkeydown cdata #IMPLIED -- a key was pressed down --
    public static final String ONKEYDOWN     = "onkeydown";
    // The onkeyup cdata #IMPLIED -- a key was released --
    public static final String ONKEYUP     = "onkeyup";
    // The align ( left | center | right ) #IMPLIED -- text alignment --
    public static final String ALIGN          = "align";
    
    
    /**
     * The lowercase dir and align literals below fill the value lists in the attribute rules.
     * Changing one changes which values are listed as allowed.
     */
    public static final String DIR_LTR          = "ltr";
    public static final String DIR_RTL       = "rtl";
    public static final String ALIGN_LEFT          = "left";
    public static final String ALIGN_CENTER       = "center";
    public static final String ALIGN_RIGHT          = "right";
    
    
    /*
     * <!ELEMENT (%heading;)  - - (%inline;)* -- heading -->
     * <!ATTLIST (%heading;)
     *   %attrs;     -- %coreattrs, %i18n, %events -- 
     *   %TextAlign; #IMPLIED  -- align, text alignment -- 
     * >
     */
    
    /**
     * The name - attribute of this component
     */
    private static String SName = "XHtmlH1";
    
    /**
     * The children rules of this component
     */
    private static Hashtable OChildrenRules = new Hashtable();
    static {
        // (%inline;)*
        Vector VTemp = new Vector();
        // Headings take only inline content. Unlike XHtmlForm's %flow list, there are no block
        // entries such as XHtmlP, XHtmlDiv or XHtmlH2, so neither a paragraph nor another heading
        // is listed as a child. Entries are class names as getName() returns them.
        VTemp.addElement(new String("XHtmlPCData"));
        VTemp.addElement(new String("XHtmlA"));
        VTemp.addElement(new String("XHtmlBr"));
        VTemp.addElement(new String("XHtmlSpan"));
        VTemp.addElement(new String("XHtmlBdo"));
        VTemp.addElement(new String("XHtmlObject"));
        VTemp.addElement(new String("XHtmlApplet"));
        VTemp.addElement(new String("XHtmlImg"));
        VTemp.addElement(new String("XHtmlMap"));
        VTemp.addElement(new String("XHtmlIframe"));
        VTemp.addElement(new String("XHtmlTt"));
        VTemp.addElement(new String("XHtmlI"));
        VTemp.addElement(new String("XHtmlB"));
        VTemp.addElement(new String("XHtmlBig"));
        VTemp.addElement(new String("XHtmlSmall"));
        VTemp.addElement(new String("XHtmlU"));
        VTemp.addElement(new String("XHtmlS"));
        VTemp.addElement(new String("XHtmlStrike"));
        VTemp.addElement(new String("XHtmlFont"));
        VTemp.addElement(new String("XHtmlBaseFont"));
        VTemp.addElement(new String("XHtmlEm"));
        VTemp.addElement(new String("XHtmlStrong"));
        VTemp.addElement(new String("XHtmlDfn"));
        VTemp.addElement(new String("XHtmlCode"));
        VTemp.addElement(new String("XHtmlQ"));
        VTemp.addElement(new String("XHtmlSub"));
        VTemp.addElement(new String("XHtmlSup"));
        VTemp.addElement(new String("XHtmlSamp"));
        VTemp.addElement(new String("XHtmlKbd"));
        VTemp.addElement(new String("XHtmlVar"));
        VTemp.addElement(new String("XHtmlCite"));
        VTemp.addElement(new String("XHtmlAbbr"));
        VTemp.addElement(new String("XHtmlAcronym"));
        // The form controls are part of the inline set, so they are listed as allowed inside a
        // heading.
        VTemp.addElement(new String("XHtmlInput"));
        VTemp.addElement(new String("XHtmlSelect"));
        VTemp.addElement(new String("XHtmlTextArea"));
        VTemp.addElement(new String("XHtmlLabel"));
        VTemp.addElement(new String("XHtmlButton"));
        VTemp.addElement(new String("XHtmlIns"));
        VTemp.addElement(new String("XHtmlDel"));
        VTemp.addElement(new String("XHtmlScript"));
        VTemp.addElement(new String("XHtmlNoscript"));
        
        
        // The Vector is the key and "*" the value, for zero or more of the listed children as in
        // (%inline;)*. VTemp must stay unchanged after this put, since its hashCode depends on its
        // contents.
        OChildrenRules.put(VTemp, new String("*"));
    }
    
    /**
     * The attributes rules of this component.
     */
    private static Hashtable OAttributeRules = new Hashtable();
    static {
        // %coreattrs;
        // %i18n;
        // %events;
        
        /*
         * id          document-wide unique id
         */
        OAttributeRules.put(new String("id"), new String("id"));
        
        /*
         * class       space-separated list of classes
         */
        OAttributeRules.put(new String("class"), new String("cdata"));
        
        /*
         * style       associated style info
         */
        OAttributeRules.put(new String("style"), new String("cdata"));
        
        /*
         * title       advisory title/amplification
         */
        OAttributeRules.put(new String("title"), new String("cdata"));
        
        /*
         * lang        language code (backwards compatible)
         */
        OAttributeRules.put(new String("lang"), new String("nmtoken"));
        
        /*
         * xml:lang    language code (as per XML 1.0 spec)
         */
        OAttributeRules.put(new String("xml:lang"), new String("nmtoken"));
        
        /*
         * dir         (ltr|rtl) direction for weak/neutral text
         */
        Vector VTemp = new Vector();
        // dir is enumerated, so its rule is a Vector of allowed literals rather than a type name
        // String. Readers of this table must handle both kinds.
        VTemp.addElement(new String(XHtmlH1.DIR_LTR));
        VTemp.addElement(new String(XHtmlH1.DIR_RTL));
        OAttributeRules.put(new String("dir"), VTemp);
        
        /*
         * onclick     a pointer button was clicked
         */
        OAttributeRules.put(new String("onclick"), new String("cdata"));
        
        /*
         * ondblclick  a pointer button was double clicked
         */
        OAttributeRules.put(new String("ondblclick"), new String("cdata"));
        
        /*
         * onmousedown a pointer button was pressed down
         */
        OAttributeRules.put(new String("onmousedown"), new String("cdata"));
        
        /*
         * onmouseup   a pointer button was released
         */
        OAttributeRules.put(new String("onmouseup"), new String("cdata"));
        
        /*
         * onmouseover a pointer was moved onto
         */
        OAttributeRules.put(new String("onmouseover"), new String("cdata"));
        
        /*
         * onmousemove a pointer was moved within
         */
        OAttributeRules.put(new String("onmousemove"), new String("cdata"));
        
        /*
         * onmouseout  a pointer was moved away
         */
        OAttributeRules.put(new String("onmouseout"), new String("cdata"));
        
        /*
         * onkeypress  a key was pressed and released
         */
        OAttributeRules.put(new String("onkeypress"), new String("cdata"));
        
        /*
         * onkeydown   a key was pressed down
         */
        OAttributeRules.put(new String("onkeydown"), new String("cdata"));
        
        /*
         * onkeyup     a key was released
         */
        OAttributeRules.put(new String("onkeyup"), new String("cdata"));
        
        /*
         * align       align, text alignment
         */
        VTemp = new Vector();
        // align needs a new Vector. Adding these values to the dir Vector would make dir and align
        // share one list.
        VTemp.addElement(new String(XHtmlH1.ALIGN_LEFT));
        VTemp.addElement(new String(XHtmlH1.ALIGN_CENTER));
        VTemp.addElement(new String(XHtmlH1.ALIGN_RIGHT));
        OAttributeRules.put(new String("align"), VTemp);
    }
    
    /**
     * The required attributes of this component.
     */
    private static String[] ORequiredAttributes = null;
    


    /**
     * Returns the class name "XHtmlH1". The tag "h1" comes from getStartTag().
     */
    public String getName() {
        return XHtmlH1.SName;
    }
    
    /**
     * Returns the static table shared by every XHtmlH1. Changes through this reference apply to
     * all instances.
     */
    public Hashtable getChildrenRules() {
        return XHtmlH1.OChildrenRules;
    }
    
    public Hashtable getAttributeRules() {
        return XHtmlH1.OAttributeRules;
    }
    /**
     * Returns null instead of an empty array, so callers must check for null before iterating.
     */
    public String[] getRequiredAttributes() {
        return XHtmlH1.ORequiredAttributes;
    }
    public String getStartTag() {
        return XHtmlH1.XHTML_TAG;
    }
    
    
}
