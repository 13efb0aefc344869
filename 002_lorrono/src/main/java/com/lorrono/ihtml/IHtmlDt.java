/*
 * Describes the dt element with one child rule: any number of the twelve inline element names, the
 * same list the dir element uses, and no block names. The static block runs once per class load,
 * and the getters return the shared tables, a null required-attribute list and the tag text "dt".
 */
package com.lorrono.ihtml;

import java.util.Hashtable;
import java.util.Vector;

public class IHtmlDt extends IHtmlBaseElement {
    
    public static final String IHTML_TAG = "dt";
    
    private static String SName = "IHtmlDt" ;
    private static Hashtable OChildrenRules = new Hashtable() ;
    private static Hashtable OAttributeRules = new Hashtable() ;
    /**
     * Null, not empty; callers of getRequiredAttributes must allow for it.
     */
    private static String[] ORequiredAttributes = null ;
    
    static {

        /* 
         * dt can only contain any number of inline elements:
         *
         *  text, a, img, br, blink, marquee, font, plaintext, object,
         *  input, select, textarea
         */
        
        Vector vInline = new Vector() ;
        vInline.addElement(new String( "IHtmlPCData" )) ;
        vInline.addElement(new String( "IHtmlA" )) ;
        vInline.addElement(new String( "IHtmlImg" )) ;
        vInline.addElement(new String( "IHtmlBr" )) ;
        
        vInline.addElement(new String( "IHtmlBlink" )) ;
        vInline.addElement(new String( "IHtmlMarquee" )) ;

        vInline.addElement(new String( "IHtmlFont" )) ;
        vInline.addElement(new String( "IHtmlPlaintext" )) ;
        vInline.addElement(new String( "IHtmlObject" )) ;
        
        vInline.addElement(new String( "IHtmlInput" )) ;
        vInline.addElement(new String( "IHtmlSelect" )) ;
        vInline.addElement(new String( "IHtmlTextArea" )) ;

        
                
        // Only vInline is a key here; keep the Vector unchanged after this put so its
        // content-based hash stays valid.
        OChildrenRules.put(vInline, new String( "*" ) ) ;

    }
    
    
    /**
     * No per-instance setup; each dt reads the same static rules.
     */
    public IHtmlDt () { super() ; }
    
    public String getName() { return this.SName ; }
    
    public Hashtable getChildrenRules() { return this.OChildrenRules ; }
    
    public Hashtable getAttributeRules() { return this.OAttributeRules ; }
    
    public String[] getRequiredAttributes() { return this.ORequiredAttributes ; }
    
    
    /*
     * Other interface methods that are derived from the basic IHtmlElement
     */

    public String getStartTag() { return IHTML_TAG ; }
    
    
    
}
