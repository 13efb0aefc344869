/*
 * Describes the div element. The static block builds a child rule and an attribute rule once at
 * class load, and the getters return these shared static tables. The child rule maps the full
 * inline and block list, headings included, to '*'. The attribute rule maps the name align to a
 * Vector of three permitted values, whereas the font element maps its attribute to a type string
 * instead. No attribute is required.
 */
package com.lorrono.ihtml;

import java.util.Hashtable;
import java.util.Vector;

public class IHtmlDiv extends IHtmlBaseElement {
    
    public static final String IHTML_TAG = "div";
    
    private static String SName = "IHtmlDiv" ;
    private static Hashtable OChildrenRules = new Hashtable() ;
    private static Hashtable OAttributeRules = new Hashtable() ;
    /**
     * Null, so align stays optional and getRequiredAttributes returns null rather than an empty
     * array.
     */
    private static String[] ORequiredAttributes = null ;
    
    static {

        /* 
         * div can contain any number of inline and block elements:
         *
         *  text, a, img, br, blink, marquee, font, plaintext, object,
         *  input, select, textarea,
         *  h1-6, p, ul, ol, dir, menu, pre, dl, div, center,
         *  blockquote, form, hr
         *
         * and has an optional align attribute.
         */
        
        Vector vBlock = new Vector() ;
        
        vBlock.addElement(new String( "IHtmlPCData" )) ;

        vBlock.addElement(new String( "IHtmlA" )) ;
        vBlock.addElement(new String( "IHtmlImg" )) ;
        vBlock.addElement(new String( "IHtmlBr" )) ;
        vBlock.addElement(new String( "IHtmlBlink" )) ;
        vBlock.addElement(new String( "IHtmlMarquee" )) ;

        vBlock.addElement(new String( "IHtmlFont" )) ;
        vBlock.addElement(new String( "IHtmlPlaintext" )) ;
        vBlock.addElement(new String( "IHtmlObject" )) ;
        vBlock.addElement(new String( "IHtmlInput" )) ;
        vBlock.addElement(new String( "IHtmlSelect" )) ;
        vBlock.addElement(new String( "IHtmlTextArea" )) ;

        vBlock.addElement(new String( "IHtmlH1" )) ;
        vBlock.addElement(new String( "IHtmlH2" )) ;
        vBlock.addElement(new String( "IHtmlH3" )) ;
        vBlock.addElement(new String( "IHtmlH4" )) ;
        vBlock.addElement(new String( "IHtmlH5" )) ;
        vBlock.addElement(new String( "IHtmlH6" )) ;

        vBlock.addElement(new String( "IHtmlP" )) ;

        vBlock.addElement(new String( "IHtmlUl" )) ;
        vBlock.addElement(new String( "IHtmlOl" )) ;
        vBlock.addElement(new String( "IHtmlDir" )) ;
        vBlock.addElement(new String( "IHtmlMenu" )) ;

        vBlock.addElement(new String( "IHtmlPre" )) ;

        vBlock.addElement(new String( "IHtmlDl" )) ;
        vBlock.addElement(new String( "IHtmlDiv" )) ;
        vBlock.addElement(new String( "IHtmlCenter" )) ;
        vBlock.addElement(new String( "IHtmlBlockquote" )) ;
        vBlock.addElement(new String( "IHtmlForm" )) ;
        vBlock.addElement(new String( "IHtmlHr" )) ;

        // The child rule and the attribute rule live in separate tables, so the order of these two
        // registrations does not matter.
        OChildrenRules.put(vBlock, new String( "*" )) ;

        // Values are stored in lower case, e.g. "left"; the key "align" is a plain String, so
        // lookups by attribute name use String equality.
        Vector vAlign = new Vector() ;
        vAlign.addElement(new String( "left" )) ;
        vAlign.addElement(new String( "center" )) ;
        vAlign.addElement(new String( "right" )) ;
        // Here the key is the attribute name and the value is the Vector of allowed values, the
        // reverse of the child rule, where the Vector is the key.
        OAttributeRules.put(new String( "align" ), vAlign ) ;

    }
    
    
    public IHtmlDiv () { super() ; }
    
    public String getName() { return this.SName ; }
    
    public Hashtable getChildrenRules() { return this.OChildrenRules ; }
    
    public Hashtable getAttributeRules() { return this.OAttributeRules ; }
    
    public String[] getRequiredAttributes() { return this.ORequiredAttributes ; }
    
    
    /*
     * Other interface methods that are derived from the basic IHtmlElement
     */

    public String getStartTag() { return IHTML_TAG ; }
    
    
    
}
