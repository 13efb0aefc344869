/*
 * Describes the line break element, an empty element with one optional clear attribute. The base
 * class reads the static tables through the getters when constructed and renders only a start tag.
 */
package com.lorrono.jhtml;

import java.util.Hashtable;

/**
 * 
 * The <b>JHtmlBr</b> encapsulates the DOM rules associated with this type of JHtml object.
 *
 */

public class JHtmlBr 
  extends JHtmlBaseElement
{

  //--------------------------------------------------------------------------  
  // Compile time static vars, objects and such
  //--------------------------------------------------------------------------  

  public static final String JHTML_TAG = "br";
  
  // Attributes Names
  public static final String CLEAR = "clear";

  // Attribute Values
  public static final String CLEAR_CLEAR = "clear";  

  private static String SName = "JHtmlBr";
  /**
   * Empty, so no non-container child passes the rule check in addJHtmlElementAt.
   */
  private static Hashtable OChildrenRules = new Hashtable();   
  private static Hashtable OAttributeRules = new Hashtable();
  
  static {
    // This is a String rule, so addJHtmlAttribute accepts any value for clear, not only "clear".
    OAttributeRules.put(new String(CLEAR), new String(CLEAR_CLEAR));
  }
  private static String[] ORequiredAttributes = null;


  // Constructor
  
  public JHtmlBr()  {
    super();
  }
    
  //--------------------------------------------------------------------------  
  
  public String getName() {
    return (SName);
  }  
   
  //--------------------------------------------------------------------------  
   
  public Hashtable getChildrenRules() {   
    return (OChildrenRules);
  }
  //--------------------------------------------------------------------------  
   
  public Hashtable getAttributeRules() {   
    return (OAttributeRules);
  }
  //--------------------------------------------------------------------------  
   
  public String[] getRequiredAttributes() {   
    return (ORequiredAttributes);
  }
  
  //--------------------------------------------------------------------------  
  
  public String getStartTag() {
    return (JHTML_TAG);
  }
  
  /**
   * An empty end tag makes getTail return "", so the element renders as "<br" plus its attributes,
   * then ">" and a newline, with no closing tag.
   */
  public String getEndTag() {
    // there is no end tag. 
    return ("");
  }

  
  //-------------------------------------------------------------------------- 

}
