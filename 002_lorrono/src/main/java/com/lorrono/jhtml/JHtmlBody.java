/*
 * Describes the body element. One static Vector rule lists the element names it may hold, and
 * three static rules accept colour and link attributes. The base class reads these through the
 * overridden getters when constructed and checks each child by name when it is added. Unless
 * setContents replaces it, the element renders as "<body" with its attributes, then its children's
 * contents, then "</body>".
 */
package com.lorrono.jhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * 
 * The <b>JHtmlBody</b> encapsulates the DOM rules associated with this type of JHtml object.
 *
 */

public class JHtmlBody 
  extends JHtmlBaseElement
{

  //--------------------------------------------------------------------------  
  // Compile time static vars, objects and such
  //--------------------------------------------------------------------------  

  public static final String JHTML_TAG = "body";
  
  // Attributes Names
  public static final String BGCOLOR = "bgcolor";  
  public static final String TEXT = "text";
  public static final String LINK = "link";
  
  // Attribute Values
  // no pre-defined values 
  
  // Text is not allowed to be associated with this object.   
  
  private static String SName = "JHtmlBody";
  private static Hashtable OChildrenRules = new Hashtable();   
  static {
    // This is a list occurrence with any order.
    Vector vector = new Vector();
    // Entries must equal the getName() values of the child classes exactly. A name missing here
    // makes that child's addition throw unless one side is a container.
    vector.addElement(new String("JHtmlPCData"));
    vector.addElement(new String("JHtmlU"));
    vector.addElement(new String("JHtmlA"));    
    vector.addElement(new String("JHtmlImg"));
    vector.addElement(new String("JHtmlBgSound"));
    vector.addElement(new String("JHtmlFont"));
    vector.addElement(new String("JHtmlBlink"));
    vector.addElement(new String("JHtmlBr"));
    vector.addElement(new String("JHtmlInput"));
    vector.addElement(new String("JHtmlSelect"));
    vector.addElement(new String("JHtmlTextArea"));
    vector.addElement(new String("JHtmlP"));    
    vector.addElement(new String("JHtmlUl"));
    vector.addElement(new String("JHtmlOl"));
    vector.addElement(new String("JHtmlPre"));
    vector.addElement(new String("JHtmlDl"));
    vector.addElement(new String("JHtmlDiv"));
    vector.addElement(new String("JHtmlCenter"));
    vector.addElement(new String("JHtmlMarquee"));
    vector.addElement(new String("JHtmlForm"));
    vector.addElement(new String("JHtmlHr"));
    vector.addElement(new String("JHtmlTable"));
    // The whole Vector is the key, so addJHtmlElementAt matches a child when the Vector contains
    // its getName(); for example, a JHtmlBgSound, named "JHtmlBgSound", is accepted. Since the
    // rule is ZERO_OR_MORE, any number of listed children may be added in any order, and
    // areJHtmlChildrenSane never fails on it.
    OChildrenRules.put(vector, new String(ZERO_OR_MORE));    
  }
  private static Hashtable OAttributeRules = new Hashtable();
 
  
  static {
    // As jHTML Data types
    OAttributeRules.put(new String(BGCOLOR), new String(JHTML_CDATA));
    // String rules accept any value in addJHtmlAttribute, so text and link, like bgcolor, are not
    // validated.
    OAttributeRules.put(new String(TEXT), new String(JHTML_CDATA));
    OAttributeRules.put(new String(LINK), new String(JHTML_CDATA));
  }
  /**
   * With no required attributes, areJHtmlAttributesSane always returns true.
   */
  private static String[] ORequiredAttributes = null;

  // Constructor
  
  public JHtmlBody() {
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
