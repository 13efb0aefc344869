package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/*
 * The frame elements specifies the properties of a particular frame within a 
 * frameset. Although primarily a layout element, frame also implements the core 
 * attributes id, class, title, and style. This usually takes place in a net 
 * context, meaning that the frame represents a link to an external document, though 
 * it is also possible to use the style attribute to designate a single frame 
 * format. 
 */
public class XHtmlFrame extends XHtmlBaseElement {
    // Constants for properties...
    
    
    public static final String XHTML_TAG    = "frame";
    // The id cdata #IMPLIED -- document-wide unique id --
    public static final String ID           = "id";
    // The class cdata #IMPLIED -- space-separated list of classes --
    public static final String CLASS        = "class";
    // The style cdata #IMPLIED -- associated style info --
    public static final String STYLE        = "style";
    // The title cdata #IMPLIED -- advisory title --
    public static final String TITLE        = "title";
    // The longdesc cdata #IMPLIED -- link to long description (complements title) --
    public static final String LONGDESC        = "longdesc";
    // The name nmtoken #IMPLIED -- name of frame for targetting --
    public static final String NAME        = "name";
    // The src cdata #IMPLIED -- source of frame content --
    public static final String SRC        = "src";
    // The frameborder ( 1 | 0 ) 1 -- request frame borders? --
    public static final String FRAMEBORDER        = "frameborder";
    // The marginwidth cdata #IMPLIED -- margin widths in pixels --
    public static final String MARGINWIDTH        = "marginwidth";
    // The marginheight cdata #IMPLIED -- margin height in pixels --
    public static final String MARGINHEIGHT        = "marginheight";
    // The noresize (noresize) #IMPLIED -- allow users to resize frames? --
    public static final String NORESIZE        = "noresize";
    // The scrolling ( yes | no | auto ) auto -- scrollbar or none --
    public static final String SCROLLING        = "scrolling";
    
    
    
    
    /**
     * The allowed frameborder values are the strings "1" and "0", not numbers. They fill the
     * frameborder value list below.
     */
    public static final String FRAMEBORDER_1        = "1";
    public static final String FRAMEBORDER_0        = "0";
    public static final String NORESIZE_NORESIZE    = "noresize";
    /**
     * The lowercase yes/no/auto literals fill the scrolling value list below. Editing one changes
     * the listed choices for scrolling.
     */
    public static final String SCROLLING_YES        = "yes";
    public static final String SCROLLING_NO         = "no";
    public static final String SCROLLING_AUTO       = "auto";
    
    /**
     * The name - attribute of this component
     */
    private static String SName = "XHtmlFrame";
    
    /**
     * The children rules of this component
     */
    private static Hashtable OChildrenRules = new Hashtable();
    
    /**
     * The attributes rules of this component.
     */
    private static Hashtable OAttributeRules = new Hashtable();
    static {
        // %coreattrs;
        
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
         * longdesc
         */
        OAttributeRules.put(new String("longdesc"), new String("cdata"));
        
    
        /*
         * name
         */
        OAttributeRules.put(new String("name"), new String("nmtoken"));
        
        /*
         * src 
         */
        OAttributeRules.put(new String("src"), new String("cdata"));
        
        /*
         * frameborder       request frame borders
         */
        Vector VTemp = new Vector();
        // frameborder is enumerated, so its rule is a Vector of the two allowed literals rather
        // than a type name such as "cdata".
        VTemp.addElement(new String(XHtmlFrame.FRAMEBORDER_1));
        VTemp.addElement(new String(XHtmlFrame.FRAMEBORDER_0));
        OAttributeRules.put(new String("frameborder"), VTemp);
        
    
        /*
         * marginwidth       default is free to UA
         */
        OAttributeRules.put(new String("marginwidth"), new String("cdata"));
        
        /*
         * marginheight      default is free to UA
         */
        OAttributeRules.put(new String("marginheight"), new String("cdata"));
        
        /*
         * noresize       allow users to resize frames?
         */
        OAttributeRules.put(new String("noresize"), new String("noresize"));
        
    
        /*
         * scrolling       scrollbar or none
         */
        VTemp = new Vector();
        // scrolling gets its own new Vector. Adding to the frameborder Vector would give both
        // attributes one shared list.
        VTemp.addElement(new String(XHtmlFrame.SCROLLING_YES));
        VTemp.addElement(new String(XHtmlFrame.SCROLLING_NO));
        VTemp.addElement(new String(XHtmlFrame.SCROLLING_AUTO));
        OAttributeRules.put(new String("scrolling"), VTemp);
        
    
    }
    
    /**
     * The required attributes of this component.
     */
    private static String[] ORequiredAttributes = null;
    


    /**
     * Returns the class name "XHtmlFrame", which is also the string XHtmlFrameset lists as a
     * child. The tag "frame" comes from getStartTag().
     */
    public String getName() {
        return XHtmlFrame.SName;
    }
    
    /**
     * No entries are ever added to this table, so it lists no children for frame. It is still a
     * non-null, empty Hashtable.
     */
    public Hashtable getChildrenRules() {
        return XHtmlFrame.OChildrenRules;
    }
    
    public Hashtable getAttributeRules() {
        return XHtmlFrame.OAttributeRules;
    }
    /**
     * Returns null, not an empty array, since frame has no required attributes. Callers must check
     * for null before iterating.
     */
    public String[] getRequiredAttributes() {
        return XHtmlFrame.ORequiredAttributes;
    }
    public String getStartTag() {
        return XHtmlFrame.XHTML_TAG;
    }
    
    
}
