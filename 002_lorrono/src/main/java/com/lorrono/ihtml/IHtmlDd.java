/*
 * Describes the dd element. The static block fills one child rule once at class load, and the
 * getters return the shared static tables and names. The rule allows the inline set plus the block
 * set under the '*' marker, but unlike center and div it lists no h1 to h6 headings. No attribute
 * rules are set and no attribute is required.
 */
package com.lorrono.ihtml;

import java.util.Hashtable;
import java.util.Vector;

public class IHtmlDd extends IHtmlBaseElement {
    
    public static final String IHTML_TAG = "dd";
    
    private static String SName = "IHtmlDd" ;
    private static Hashtable OChildrenRules = new Hashtable() ;
    private static Hashtable OAttributeRules = new Hashtable() ;
    /**
     * Null, not an empty array; getRequiredAttributes passes the null straight to callers.
     */
    private static String[] ORequiredAttributes = null ;
    
    static {

        /* 
         * dd can contain any number of:
         *
         *  text, a, img, br, blink, marquee, font, plaintext, object,
         *  input, select, textarea,
         *  p, ul, ol, dir, menu, pre, dl, div, center,
         *  blockquote, form, hr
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

        // Key and marker together form one rule; changing vBlock after this line would alter the
        // key's hash and hide the entry.
        OChildrenRules.put(vBlock, new String( "*" )) ;

    }
    
    
    
    /**
     * Adds nothing to the base constructor; all type-specific data is the static state above,
     * shared by every dd.
     */
    public IHtmlDd () { super() ; }
    
    public String getName() { return this.SName ; }
    
    public Hashtable getChildrenRules() { return this.OChildrenRules ; }
    
    public Hashtable getAttributeRules() { return this.OAttributeRules ; }
    
    public String[] getRequiredAttributes() { return this.ORequiredAttributes ; }
    
    
    /*
     * Other interface methods that are derived from the basic IHtmlElement
     */

    public String getStartTag() { return IHTML_TAG ; }
    
    
    
}
