/*
 * Defines the AmlText element, the widest attribute set among these elements: text, size,
 * alignment, font style, color, blink and marquee effects, caching, persistence, encoding and
 * speech text. Static tables shared by all instances hold the child and attribute rules, and the
 * constructor seeds nine defaults in one sequence. No attribute is required, so
 * getRequiredAttributes returns null. The child rules allow a container, a style and one
 * constraint tag, but no text or image children.
 */
package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlTextElementInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

public class AmlTextElement extends AmlBaseElement implements AmlTextElementInterface {

  // Static String
  public static final String AML_TAG = "AmlText";
  
  // Static for RulesAttributes
  public static final String TEXT = "text";
  /**
   * These key constants mirror the literals in the static block, so a change here must be repeated
   * there.
   */
  public static final String TEXTSIZE = "textsize";
  
  public static final String HALIGN = "halign";
  public static final String VALIGN = "valign";
  public static final String FONT = "font";
  public static final String ITALICS = "italics";
  public static final String BOLD = "bold";
  public static final String UNDERLINE = "underline";
  
  // Audio stylesheet tags
  public static final String AUDIO_TEXT = "audio_text";
  public static final String AUDIO_TEXT_SRC = "audio_text_src";

  /**
   * Apart from color, which is free text, these keys are boolean in OAttributeRules. Only cache
   * and encode default to true.
   */
  public static final String COLOR = "color";
  public static final String BLINK = "blink";
  public static final String MARQUEE = "marquee";
  public static final String CACHE = "cache";
  public static final String PERSIST = "persist";
  public static final String ENCODE = "encode";

  public static final String TEXTSIZE_BIG = "big";
  public static final String TEXTSIZE_NORMAL = "normal";
  public static final String TEXTSIZE_SMALL = "small";

  // HALIGN and VALIGN Constants for Gui
  public static final String HALIGN_LEFT = "left";
  public static final String HALIGN_RIGHT = "right";
  public static final String HALIGN_CENTER = "center";
  public static final String VALIGN_TOP = "top";
  public static final String VALIGN_MIDDLE = "middle";
  public static final String VALIGN_BOTTOM = "bottom";

  // Internal and Constant rules for the Element
  // Name
  private static String SName = "AmlTextElement";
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
    OChildrenRules.put(new String("AmlStyle"), new String("?"));
    // The two constraint tags share one "?" marker under a Vector key. That key is hashed by its
    // contents, so it must not change after the put.
    Vector OChildrenVector = new Vector();
    OChildrenVector.addElement(new String("AmlGridBagConstraints"));
    OChildrenVector.addElement(new String("AmlOrderedConstraints"));
    OChildrenRules.put(OChildrenVector, new String("?"));
    
    // Attribute rules
    OAttributeRules = new Hashtable();
    OAttributeRules.put(new String("text"), new String("cdata"));

    // The three value lists are built from the TEXTSIZE_, HALIGN_ and VALIGN_ constants. Renaming
    // a constant therefore changes which value the rule accepts.
    Vector OTextSizeVector = new Vector();
    OTextSizeVector.addElement(new String(TEXTSIZE_BIG));
    OTextSizeVector.addElement(new String(TEXTSIZE_NORMAL));
    OTextSizeVector.addElement(new String(TEXTSIZE_SMALL));
    OAttributeRules.put(new String("textsize"), OTextSizeVector);

    Vector OHAlignVector = new Vector();
    OHAlignVector.addElement(new String(HALIGN_LEFT));
    OHAlignVector.addElement(new String(HALIGN_RIGHT));
    OHAlignVector.addElement(new String(HALIGN_CENTER));
    OAttributeRules.put(new String("halign"), OHAlignVector);

    Vector OVAlignVector = new Vector();
    OVAlignVector.addElement(new String(VALIGN_TOP));
    OVAlignVector.addElement(new String(VALIGN_MIDDLE));
    OVAlignVector.addElement(new String(VALIGN_BOTTOM));
    OAttributeRules.put(new String("valign"), OVAlignVector);

    OAttributeRules.put(new String("font"), new String("cdata"));
    OAttributeRules.put(new String("italics"), new String("boolean"));
    OAttributeRules.put(new String("bold"), new String("boolean"));
    OAttributeRules.put(new String("underline"), new String("boolean"));
    
    OAttributeRules.put(new String("audio_text"), new String("cdata"));
    OAttributeRules.put(new String("audio_text_src"), new String("cdata"));
    
    OAttributeRules.put(new String("color"), new String("cdata"));
    OAttributeRules.put(new String("blink"), new String("boolean"));
    OAttributeRules.put(new String("marquee"), new String("boolean"));
    OAttributeRules.put(new String("cache"), new String("boolean"));
    OAttributeRules.put(new String("persist"), new String("boolean"));
    // encode is an ordinary boolean rule. Its default of "true" comes only from the constructor.
    OAttributeRules.put(new String("encode"), new String("boolean"));
    
    // no required attributes
    ORequiredAttributes = null;
    
  }
  
  public AmlTextElement(){
    super();
        // Nine defaults run in order inside one try. If, say, the fourth call for underline
        // throws, the five after it (blink to encode) are never added, and the empty catch gives
        // no sign of it. halign, valign, font and color get no default.
        try {
            addAmlAttribute( "textsize", "normal" );
            addAmlAttribute( "italics", "false" );
            addAmlAttribute( "bold", "false" );
            addAmlAttribute( "underline", "false" );
            addAmlAttribute( "blink", "false" );
            addAmlAttribute( "marquee", "false" );
            addAmlAttribute( "cache", "true" );
            addAmlAttribute( "persist", "false" );
            addAmlAttribute( "encode", "true" );
        } catch ( AttributeCannotBeAddedException ae ) {
        }
  }
  
  public String getName() {
    return SName;
  }

  public Hashtable getChildrenRules(){
    return OChildrenRules;
  }

  public Hashtable getAttributeRules(){
    return OAttributeRules;
  }
  
  // RequiredAttributes
  public String[] getRequiredAttributes(){
    // Null rather than an empty array; callers must check it before use.
    return ORequiredAttributes;
  }

  public String getStartTag(){
    return AML_TAG;
  }
  
} // end of class AmlTextElement
