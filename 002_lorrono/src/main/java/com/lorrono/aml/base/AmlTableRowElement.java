/*
 * Defines the AmlTableRow element through static rule tables that every instance shares. The
 * children rule lets a row hold table heads and columns; the only two attributes are boolean
 * flags, both set to false by the constructor. There are no required attributes, so
 * getRequiredAttributes returns null.
 */
package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlTableRowElementInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

public class AmlTableRowElement extends AmlBaseElement implements AmlTableRowElementInterface {

  // Static String
  public static final String AML_TAG = "AmlTableRow";
  
  // Static for RulesAttributes
  public static final String HEADER = "header";
  public static final String PERSIST = "persist";
  
  // Internal and Constant rules for the Element
  // Name
  private static String SName = "AmlTableRowElement";
  // ChildrenRules
  private static Hashtable OChildrenRules = new Hashtable();
  // AttributeRules
  private static Hashtable OAttributeRules;
  // RequiredAttributes
  private static String[] ORequiredAttributes;
  
  // Init Code for the rules
  static {    
    // ChildrenRules
    // one or more table heads or columns
    OChildrenRules.put(new String("AmlContainer"), new String("*"));
    // AmlTableHead and AmlTableCol form one Vector key under "+", matching the comment above about
    // one or more heads or columns. As with any Vector key, changing its contents after the put
    // would break the Hashtable lookup.
    Vector OTableRowElements = new Vector();
    OTableRowElements.addElement(new String("AmlTableHead"));
    OTableRowElements.addElement(new String("AmlTableCol"));
    OChildrenRules.put(OTableRowElements, new String("+"));
    OChildrenRules.put(new String("AmlStyle"), new String("?"));
    OChildrenRules.put(new String("AmlOrderedLayout"), new String("?"));
    OChildrenRules.put(new String("AmlOrderedConstraints"), new String("?"));
    
    // Attribute rules
    OAttributeRules = new Hashtable();
    OAttributeRules.put(new String("header"), new String("boolean"));
    OAttributeRules.put(new String("persist"), new String("boolean"));
    
    // no required attributes
    ORequiredAttributes = null;
    
  }
  
  // Constructor
  public AmlTableRowElement(){
    super();
        // Both defaults are "false", which meets the boolean rule. A throw on header skips
        // persist.
        try {
            addAmlAttribute( "header", "false" );
            addAmlAttribute( "persist", "false" );
        } catch ( AttributeCannotBeAddedException ae ) {
        }

  }

  public String getName() {
    return SName;
  }

  // ChildrenRules
  public Hashtable getChildrenRules(){
    return OChildrenRules;
  }

  public Hashtable getAttributeRules(){
    return OAttributeRules;
  }
  
  // RequiredAttributes
  public String[] getRequiredAttributes(){
    // The method gives null, not an empty array.
    return ORequiredAttributes;
  }

  public String getStartTag(){
    return AML_TAG;
  }

  
} // end of class AmlTableRowElement
