/*
 * Defines the AmlTableHead element, a table cell, through the same static rule tables as the other
 * AML elements: child tag names with occurrence markers, attribute names with a type or a list of
 * allowed values, and no required attributes. The constructor seeds text-style defaults (italics,
 * bold, underline, textsize) that any parsed attributes can later override. Every instance shares
 * the static Hashtables that the getters return, so changing one changes the rules for all heads.
 */
package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlTableHeadElementInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

public class AmlTableHeadElement extends AmlBaseElement implements AmlTableHeadElementInterface {

  // Static String
  public static final String AML_TAG = "AmlTableHead";
  
  // Static for RulesAttributes
  public static final String MAXCOLWIDTH = "maxcolwidth";
  /**
   * These constants name keys in OAttributeRules, but the static block uses matching literals, so
   * both places must be kept in step.
   */
  public static final String PRIORITY = "priority";
  public static final String HALIGN = "halign";
  public static final String VALIGN = "valign";
  public static final String BGCOLOR = "bgcolor";
  public static final String ITALICS = "italics";
  public static final String BOLD = "bold";
  public static final String UNDERLINE = "underline";
  public static final String TEXT = "text";
  public static final String TEXTSIZE = "textsize"; 
  // for the speech
  public static final String AUDIO_TEXT = "audio_text";
  /**
   * The speech keys are plain cdata attributes and get no default in the constructor.
   */
  public static final String AUDIO_TEXT_SRC = "audio_text_src";

  public static final String HALIGN_LEFT = "left";
  public static final String HALIGN_RIGHT = "right";
  public static final String HALIGN_CENTER = "center";

  // VALIGN Constants for Gui
  public static final String VALIGN_TOP = "top";
  public static final String VALIGN_MIDDLE = "middle";
  public static final String VALIGN_BOTTOM = "bottom";

  // Constants for TEXTSIZE
  public static final String TEXTSIZE_BIG = "big";
  public static final String TEXTSIZE_NORMAL = "normal";
  public static final String TEXTSIZE_SMALL = "small";
  
  
  // Internal and Constant rules for the Element
  // Name
  private static String SName = "AmlTableHeadElement";
  // ChildrenRules
  private static Hashtable OChildrenRules = new Hashtable();
  // AttributeRules
  private static Hashtable OAttributeRules;
  // RequiredAttributes
  private static String[] ORequiredAttributes;
  
  // Init Code for the rules
  static {    
    // ChildrenRules
    OChildrenRules.put(new String("AmlContainer"), new String("*"));
    // A Vector key groups AmlText and AmlImage under one "?" marker. Vector's hashCode and equals
    // depend on its contents, so adding to OChildrenVector after it is put would stop that entry
    // from being found by lookup.
    Vector OChildrenVector = new Vector();
    OChildrenVector.addElement(new String("AmlText"));
    OChildrenVector.addElement(new String("AmlImage"));
    OChildrenRules.put(OChildrenVector, new String("?"));
    OChildrenRules.put(new String("AmlStyle"), new String("?"));
    
    // Attribute rules
    OAttributeRules = new Hashtable();
    
    OAttributeRules.put(new String("maxcolwidth"), new String("cdata"));
    OAttributeRules.put(new String("priority"), new String("cdata"));
    // halign and valign are closed lists. A value not in these Vectors, such as "justify", falls
    // outside the rule.
    Vector OHAlignVector = new Vector();
    OHAlignVector.addElement(new String("left"));
    OHAlignVector.addElement(new String("right"));
    OHAlignVector.addElement(new String("center"));
    OAttributeRules.put(new String("halign"), OHAlignVector);
    Vector OVAlignVector = new Vector();
    OVAlignVector.addElement(new String("top"));
    OVAlignVector.addElement(new String("middle"));
    OVAlignVector.addElement(new String("bottom"));

    OAttributeRules.put(new String("valign"), OVAlignVector);    
    OAttributeRules.put(new String("bgcolor"), new String("cdata"));
    OAttributeRules.put(new String("italics"), new String("boolean"));
    OAttributeRules.put(new String("bold"), new String("boolean"));
    OAttributeRules.put(new String("underline"), new String("boolean"));
    OAttributeRules.put(new String("text"), new String("cdata"));
    
    // Unlike halign and valign, the textsize list is built from the TEXTSIZE_ constants, so
    // renaming one of them changes the allowed value directly.
    Vector OTextSizeVector = new Vector();
    OTextSizeVector.addElement(new String(TEXTSIZE_BIG));
    OTextSizeVector.addElement(new String(TEXTSIZE_NORMAL));
    OTextSizeVector.addElement(new String(TEXTSIZE_SMALL));
    OAttributeRules.put(new String("textsize"), OTextSizeVector);

    OAttributeRules.put(new String("audio_text"), new String("cdata"));
    OAttributeRules.put(new String("audio_text_src"), new String("cdata"));

    // no required attributes
    ORequiredAttributes = null;
  }
  
  // Constructor
  public AmlTableHeadElement(){
    super();
    
        // Each default fits its rule: "false" for the three boolean keys and "normal", the middle
        // entry of OTextSizeVector, for textsize. A throw from any call skips the calls after it,
        // because the catch is empty and covers all four.
        try {
            addAmlAttribute( "italics", "false" );
            addAmlAttribute( "bold", "false" );
            addAmlAttribute( "underline", "false" );
            addAmlAttribute( "textsize", "normal" );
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
    // The method returns null, not an empty array, so callers must check for null before
    // iterating.
    return ORequiredAttributes;
  }

  public String getStartTag(){
    return AML_TAG;
  }
  
} // end of class AmlTableHeadElement
