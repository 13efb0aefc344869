package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/*
 * The frameset element creates a frameset to contain a series of related frames, each 
 * representing either an external document or the result of another net query. 
 * frameset is a top-level container element (similar to body) that is coded 
 * in place of (not in addition to) the HTML body element. The nested frameset 
 * element may be used to create a nested series of frames. When using a frameset, the content of 
 * body is replaced by this element, which is used to define the layout of the frames. 
 * A frameset, or collection of frames on any one page, is made up of a "mosaic" of 
 * regions. The mosaic is formatted with elements nested inside frameset.
 * 
 * Frame position and size must match up so that the entire window is filled, with 
 * no borders around the edge.
 * 
 * The names defined in the name attribute of the frame element are used as the 
 * TARGET attribute values of internal links (as defined in the HyperText Reference - 
 * <a> - ahref). 
 * 
 */
public class XHtmlFrameset extends XHtmlBaseElement {
    // Constants for properties...
    
    public static final String XHTML_TAG    = "frameset";
    // The id cdata #IMPLIED -- document-wide unique id --
    public static final String ID           = "id";
    // The class cdata #IMPLIED -- space-separated list of classes --
    public static final String CLASS        = "class";
    // The style cdata #IMPLIED -- associated style info --
    public static final String STYLE        = "style";
    // The title cdata #IMPLIED -- advisory title --
    public static final String TITLE        = "title";
    // The rows cdata #IMPLIED -- list of lengths,default: 100% (1 row) --
    public static final String ROWS        = "rows";
    // The cols cdata #IMPLIED -- list of lengths,default: 100% (1 col) --
    public static final String COLS        = "cols";
    // The onload cdata #IMPLIED -- all the frames have been loaded --
    public static final String ONLOAD        = "onload";
    // The onunload cdata #IMPLIED -- all the frames have been removed --
    public static final String ONUNLOAD        = "onunload";
    
    /**
     * The name - attribute of this component
     */
    private static String SName = "XHtmlFrameset";
    
    /**
     * The children rules of this component
     */
    private static Hashtable OChildrenRules = new Hashtable();
    static {
        // (frameset|frame|noframes)*
        Vector VTemp = new Vector();
        // XHtmlFrameset lists itself so a frameset may hold nested framesets, matching
        // (frameset|frame|noframes)* in the DTD.
        VTemp.addElement(new String("XHtmlFrameset"));
        VTemp.addElement(new String("XHtmlFrame"));
        VTemp.addElement(new String("XHtmlNoframes"));
        // This is the single rule: the Vector key maps to "*" for zero or more children drawn from
        // these three names. Leave VTemp unchanged after this put, because a Vector's hash follows
        // its contents.
        OChildrenRules.put(VTemp, new String("*"));
    }
    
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
         * rows
         */
        OAttributeRules.put(new String("rows"), new String("cdata"));
        
    
        /*
         * cols
         */
        OAttributeRules.put(new String("cols"), new String("cdata"));
        
    
        /*
         * onload
         */
        OAttributeRules.put(new String("onload"), new String("cdata"));
        
    
        /*
         * onunload
         */
        OAttributeRules.put(new String("onunload"), new String("cdata"));
        
    }
    
    /**
     * The required attributes of this component.
     */
    private static String[] ORequiredAttributes = null;
    


    /**
     * Returns the class name "XHtmlFrameset". The tag "frameset" comes from getStartTag().
     */
    public String getName() {
        return XHtmlFrameset.SName;
    }
    
    /**
     * Returns the one static table shared by all framesets. Mutating it changes the rules for
     * every instance.
     */
    public Hashtable getChildrenRules() {
        return XHtmlFrameset.OChildrenRules;
    }
    
    public Hashtable getAttributeRules() {
        return XHtmlFrameset.OAttributeRules;
    }
    
    /**
     * Returns null rather than an empty array. Callers must test for null before looping over
     * required attributes.
     */
    public String[] getRequiredAttributes() {
        return XHtmlFrameset.ORequiredAttributes;
    }
    
    public String getStartTag() {
        return XHtmlFrameset.XHTML_TAG;
    }
    
    
}
