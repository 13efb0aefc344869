/*
 * Defines the AmlTable element: static tables list which child tags it accepts and how often, and
 * which attributes it takes with their allowed values. The constructor then seeds default
 * attribute values through addAmlAttribute, inherited from AmlBaseElement. The getters hand back
 * the same static tables to every instance, so a change to a returned Hashtable affects all
 * AmlTableElement objects. The child markers follow DTD notation, as the comment below reads them:
 * "*" any number, "+" one or more, "?" optional.
 */
package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlTableElementInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

public class AmlTableElement extends AmlBaseElement implements AmlTableElementInterface {

  // Static String
  public static final String AML_TAG = "AmlTable";
  
  // Static for RulesAttributes
  public static final String COLUMNS = "columns";
  /**
   * Each of these constants matches a key in OAttributeRules. The static block puts literal
   * strings rather than these constants, so a renamed value here must also be changed there.
   */
  public static final String MAXCOLWIDTH = "maxcolwidth";
  public static final String BORDER = "border";
  public static final String HALIGN = "halign";
  public static final String CACHE = "cache";
  public static final String PERSIST = "persist";

  public static final String HALIGN_LEFT = "left";
  public static final String HALIGN_RIGHT = "right";
  public static final String HALIGN_CENTER = "center";
  
  // Internal and Constant rules for the Element
  // Name
  private static String SName = "AmlTableElement";
  // ChildrenRules
  private static Hashtable OChildrenRules = new Hashtable();
  // AttributeRules
  private static Hashtable OAttributeRules;
  // RequiredAttributes
  private static String[] ORequiredAttributes;
  
  // Init Code for the rules
  static {    
    // ChildrenRules
    // one or more table rows, any number of AmlContainer
    OChildrenRules.put(new String("AmlContainer"), new String("*"));
    OChildrenRules.put(new String("AmlTableRow"), new String("+"));
    OChildrenRules.put(new String("AmlStyle"), new String("?"));
    OChildrenRules.put(new String("AmlOrderedLayout"), new String("?"));
    OChildrenRules.put(new String("AmlGridBagConstraints"), new String("?"));
    
    // Attribute rules
    OAttributeRules = new Hashtable();
    // A rule value of "cdata" means free text and "boolean" a true/false attribute. A Vector holds
    // the complete list of allowed values, as for halign.
    OAttributeRules.put(new String("columns"), new String("cdata"));
    OAttributeRules.put(new String("maxcolwidth"), new String("cdata"));
    OAttributeRules.put(new String("border"), new String("cdata"));
    Vector OHAlignVector = new Vector();
    OHAlignVector.addElement(new String("left"));
    OHAlignVector.addElement(new String("right"));
    OHAlignVector.addElement(new String("center"));
    OAttributeRules.put(new String("halign"), OHAlignVector);        
    OAttributeRules.put(new String("cache"), new String("boolean"));
    OAttributeRules.put(new String("persist"), new String("boolean"));
      
    // no required attributes
    ORequiredAttributes = null;
    
  }

  // Constructor
  public AmlTableElement() {
    super();
    // Both defaults sit in one try, so if the first call throws, the second is skipped. The empty
    // catch then leaves the element without the remaining defaults and does not signal the
    // failure.
    try {
        // default values
      addAmlAttribute( "cache", "true" );
      addAmlAttribute( "persist", "false" );
    } catch ( AttributeCannotBeAddedException ae ) {
    }

  }
  
  public String getName() {
    return SName;
  }
  
  // ChildrenRules
  public Hashtable getChildrenRules(){
    // The returned table is the class-wide static one, not a copy.
    return OChildrenRules;
  }

  public Hashtable getAttributeRules(){
    return OAttributeRules;
  }
  
  // RequiredAttributes
  public String[] getRequiredAttributes(){
    return ORequiredAttributes;
  }

  public String getStartTag(){
    return AML_TAG;
  }
  
} // end of class AmlTableElement
