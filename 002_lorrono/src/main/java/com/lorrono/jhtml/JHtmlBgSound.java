/*
 * Describes the bgsound element for the base class. The static tables below hold the attribute
 * rules, the required attributes and the children rules. The base constructor reads them through
 * the overridden getters and later uses them to accept or reject additions. The start tag is
 * "bgsound", and because getEndTag is inherited, the element also closes with "</bgsound>".
 */
package com.lorrono.jhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * 
 * The <b>JHtmlBgSound</b> encapsulates the DOM rules associated with this type of JHtml object.
 *
 */

public class JHtmlBgSound 
  extends JHtmlBaseElement
{

  //--------------------------------------------------------------------------  
  // Compile time static vars, objects and such
  //--------------------------------------------------------------------------  

  public static final String JHTML_TAG = "bgsound";
  
  // Attributes Names
  public static final String SRC = "src";  
  public static final String LOOP = "loop";
  public static final String VOLUME = "volume";
  public static final String AS = "as";
  
  // Attribute Values
  public static final String LOOP_INFINITE = "infinite";
  public static final String VOLUME_HIGH = "high";
  public static final String VOLUME_MIDDLE = "middle";
  public static final String VOLUME_LOW = "low";
  public static final String AS_AS = "as"; 
  
  // Text is not allowed to be associated with this object.  
  
  private static String SName = "JHtmlBgSound";
  /**
   * Left empty, so in addJHtmlElementAt no rule key matches a non-container child, and adding one
   * throws JHtmlElementCannotBeAddedException.
   */
  private static Hashtable OChildrenRules = new Hashtable();   
  private static Hashtable OAttributeRules = new Hashtable();
  
  static {
    // As jHTML Data types
    OAttributeRules.put(new String(SRC), new String(JHTML_CDATA));
    // As enumerated values
    Vector vector = new Vector();
    // addJHtmlAttribute checks Vector rules by exact string equality with each entry, so loop is
    // accepted only when its value equals one of these two strings; any other value throws.
    vector.addElement(new String(JHTML_NUMBER));
    vector.addElement(new String(LOOP_INFINITE)); 
    OAttributeRules.put(new String(LOOP), vector);
    vector = new Vector();
    vector.addElement(new String(VOLUME_HIGH));
    vector.addElement(new String(VOLUME_MIDDLE));
    vector.addElement(new String(VOLUME_LOW));
    OAttributeRules.put(new String(VOLUME), vector);
    // Passed through as any value. 
    OAttributeRules.put(new String(AS), new String(AS_AS));    
  }
  /**
   * areJHtmlAttributesSane returns false until src has a non-null value.
   */
  private static String[] ORequiredAttributes = new String[1];
  static {
    ORequiredAttributes[0] = new String(SRC);
  }


  // Constructor
  
  public JHtmlBgSound()  {
    // The static tables are filled when the class is initialized, before any instance exists, so
    // they are ready when the base constructor calls the getters below.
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
