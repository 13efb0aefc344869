/*
 * Describes the center element for the ihtml tree. A static block builds its child rule once when
 * the class loads, and the instance getters hand back those shared tables, the name string and the
 * tag text. The rules table maps one Vector of allowed element class names to the repetition
 * marker '*', which the comment pairs with any number. No attribute rules are set and no attribute
 * is required.
 */
package com.lorrono.ihtml;

import java.util.Hashtable;
import java.util.Vector;

public class IHtmlCenter extends IHtmlBaseElement {
    
    public static final String IHTML_TAG = "center";
    
    /**
     * Same form as the strings in the child lists below, so the "IHtmlCenter" entry there lets a
     * center hold another center.
     */
    private static String SName = "IHtmlCenter" ;
    /**
     * Static, so every IHtmlCenter shares one table. The getter returns this reference itself, so
     * an edit made through it changes the rules for all instances.
     */
    private static Hashtable OChildrenRules = new Hashtable() ;
    private static Hashtable OAttributeRules = new Hashtable() ;
    /**
     * Null rather than an empty array, so callers of getRequiredAttributes must check for null
     * before looping.
     */
    private static String[] ORequiredAttributes = null ;
    
    static {

        /* 
         * center can contain any number of inline and block elements:
         *
         *  text, a, img, br, blink, marquee, font, plaintext, object,
         *  input, select, textarea,
         *  h1-6, p, ul, ol, dir, menu, pre, dl, div, center,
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

        // The Vector is the key, and its hash comes from its contents, so adding to vBlock after
        // this put would leave the entry unfindable.
        OChildrenRules.put(vBlock, new String( "*" )) ;

    }
    
    
    public IHtmlCenter () { super() ; }
    
    
    public String getName() { return this.SName ; }
    
    public Hashtable getChildrenRules() { return this.OChildrenRules ; }
    
    public Hashtable getAttributeRules() { return this.OAttributeRules ; }
    
    public String[] getRequiredAttributes() { return this.ORequiredAttributes ; }
    
    
    /*
     * Other interface methods that are derived from the basic IHtmlElement
     */

    public String getStartTag() { return IHTML_TAG ; }
    
    
    
}
