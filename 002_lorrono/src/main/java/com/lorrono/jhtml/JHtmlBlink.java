/*
 * Describes the blink element. A static children rule admits JHtmlPCData children, and a static
 * attribute rule limits lang to two values. The base class reads both through the getters when
 * constructed and renders the element between "<blink" with its attributes and "</blink>".
 */
package com.lorrono.jhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * 
 * The <b>JHtmlBlink</b> encapsulates the DOM rules associated with this type of JHtml object.
 *
 */


public class JHtmlBlink 
  extends JHtmlBaseElement
{

  //--------------------------------------------------------------------------  
  // Compile time static vars, objects and such
  //--------------------------------------------------------------------------  

  public static final String JHTML_TAG = "blink";
  
  // Attributes Names
  public static final String LANG = "lang";    
  
  // Attribute Values
  public static final String LANG_JA = "ja";
  public static final String LANG_EN = "en";	
    
  private static String SName = "JHtmlBlink";
  /**
   * The key is a plain String, so addJHtmlElementAt accepts only a child whose getName() equals
   * "JHtmlPCData". Because the rule is ZERO_OR_MORE, repeats are not checked, and
   * areJHtmlChildrenSane never fails on it.
   */
  private static Hashtable OChildrenRules = new Hashtable();   
  static {
    // Any number of pcdata children
    OChildrenRules.put(new String("JHtmlPCData"), new String(ZERO_OR_MORE));
  }
  private static Hashtable OAttributeRules = new Hashtable();
  
  static {
    // As Enumerated values
    Vector vector = new Vector();
	// lang accepts only "ja" or "en"; addJHtmlAttribute throws for any other value or any other
	// attribute name.
	vector.addElement(new String(LANG_JA));
	vector.addElement(new String(LANG_EN));
    OAttributeRules.put(new String(LANG), vector);
  }
  /**
   * Null makes areJHtmlAttributesSane skip its loop and return true.
   */
  private static String[] ORequiredAttributes = null;

  // Constructor
  
  public JHtmlBlink()  {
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
  
  //-------------------------------------------------------------------------- 

}
