/*
 * Describes the dir element, whose single child rule allows any number of the twelve inline
 * element names and no block element names. The rules are built once in the static block and
 * shared by every instance through the getters.
 */
package com.lorrono.ihtml;

import java.util.Hashtable;
import java.util.Vector;

public class IHtmlDir extends IHtmlBaseElement {
    
    public static final String IHTML_TAG = "dir";
    
    private static String SName = "IHtmlDir" ;
    private static Hashtable OChildrenRules = new Hashtable() ;
    private static Hashtable OAttributeRules = new Hashtable() ;
    /**
     * Null rather than an empty array, so a caller of getRequiredAttributes must test for null.
     */
    private static String[] ORequiredAttributes = null ;
    
    static {

        /* 
         * dir can only contain any number of inline elements:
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

        
                
        // The '*' marker pairs with the comment's any number; the vInline Vector must not be
        // changed after it becomes the key, since its hash depends on its contents.
        OChildrenRules.put(vInline, new String( "*" )) ;

    }
    
    
    public IHtmlDir () { super() ; }
    
    public String getName() { return this.SName ; }
    
    public Hashtable getChildrenRules() { return this.OChildrenRules ; }
    
    public Hashtable getAttributeRules() { return this.OAttributeRules ; }
    
    public String[] getRequiredAttributes() { return this.ORequiredAttributes ; }
    
    
    /*
     * Other interface methods that are derived from the basic IHtmlElement
     */

    public String getStartTag() { return IHTML_TAG ; }
    
    
    
}
