/*
 * Describes the font element: any number of the twelve inline element names as children, font
 * itself included so fonts may nest, and one optional color attribute. The static block builds
 * both rules once, and the getters return the shared tables.
 */
package com.lorrono.ihtml;

import java.util.Hashtable;
import java.util.Vector;

public class IHtmlFont extends IHtmlBaseElement {
    
    public static final String IHTML_TAG = "font";
    
    private static String SName = "IHtmlFont" ;
    private static Hashtable OChildrenRules = new Hashtable() ;
    private static Hashtable OAttributeRules = new Hashtable() ;
    /**
     * Null, so color is not required and getRequiredAttributes yields null.
     */
    private static String[] ORequiredAttributes = null ;
    
    static {

        /* 
         * font can contain any number of inline elements:
         *
         *  text, a, img, br, blink, marquee, font, plaintext, object,
         *  input, select, textarea
         *
         * and has an optional color attribute.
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

        
                
        // '*' pairs with any number; vInline is the key and must stay unchanged after this line.
        OChildrenRules.put(vInline, new String( "*" ) ) ;

        // Unlike div's align, the value here is the String "CDATA" rather than a Vector of allowed
        // values, so code reading attribute rules across elements must handle both a String and a
        // Vector.
        OAttributeRules.put(new String( "color" ), new String( "CDATA" ));
    
    }
    
    
    public IHtmlFont () { super() ; }
    
    public String getName() { return this.SName ; }
    
    public Hashtable getChildrenRules() { return this.OChildrenRules ; }
    
    public Hashtable getAttributeRules() { return this.OAttributeRules ; }
    
    public String[] getRequiredAttributes() { return this.ORequiredAttributes ; }
    
    
    /*
     * Other interface methods that are derived from the basic IHtmlElement
     */

    public String getStartTag() { return IHTML_TAG ; }
    
    
    
}
