/*
 * Describes the dl element, whose only child rule puts the dt and dd names in one Vector under the
 * '+' marker, matching the comment's one or more. The rule lists no inline or text entries. Rules
 * are built once at class load and shared by all instances.
 */
package com.lorrono.ihtml;

import java.util.Hashtable;
import java.util.Vector;

public class IHtmlDl extends IHtmlBaseElement {
    
    public static final String IHTML_TAG = "dl";
    
    private static String SName = "IHtmlDl" ;
    private static Hashtable OChildrenRules = new Hashtable() ;
    private static Hashtable OAttributeRules = new Hashtable() ;
    private static String[] ORequiredAttributes = null ;
    
    static {

        /* 
         * Dl must contain one or more dt and dd elements
         */

        Vector vDlChildrenRules = new Vector() ;
        vDlChildrenRules.addElement(new String( "IHtmlDt" )) ;
        vDlChildrenRules.addElement(new String( "IHtmlDd" )) ;
        
        // '+' instead of the '*' used by dd and dt, so this rule asks for at least one child.
        OChildrenRules.put(vDlChildrenRules, new String( "+" )) ;

    }
    
    
    public IHtmlDl () { super() ; }
    
    public String getName() { return this.SName ; }
    
    public Hashtable getChildrenRules() { return this.OChildrenRules ; }
    
    public Hashtable getAttributeRules() { return this.OAttributeRules ; }
    
    public String[] getRequiredAttributes() { return this.ORequiredAttributes ; }
    
    
    /*
     * Other interface methods that are derived from the basic IHtmlElement
     */

    public String getStartTag() { return IHTML_TAG ; }
    
    
    
}
