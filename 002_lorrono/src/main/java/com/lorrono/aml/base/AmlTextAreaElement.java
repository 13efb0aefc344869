/*
 * Defines the AmlTextArea input element: static tables give its allowed children, its attributes
 * with their types or value lists, and one required attribute, name. The constructor seeds display
 * and text-style defaults but never sets name, so a complete element must get it from elsewhere,
 * for example from parsed input. The FORMAT_ constants list the values intended for the free-text
 * format attribute; the rule table itself only marks format as cdata. All instances share the
 * static tables that the getters return.
 */
package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlTextAreaElementInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;
import java.util.Vector;

public class AmlTextAreaElement extends AmlBaseElement implements AmlTextAreaElementInterface {

  // Static String
  public static final String AML_TAG = "AmlTextArea";
  
  // Static for RulesAttributes
  public static final String NAME = "name";
  /**
   * These constants match OAttributeRules keys, which the static block writes as literals, so the
   * two must be kept in step.
   */
  public static final String VALUE = "value";
  public static final String VIEW = "view";
  public static final String HEIGHT = "height";
  public static final String WIDTH = "width";
  public static final String FORMAT = "format";
  public static final String MAXCHARS = "maxchars";
  public static final String ITALICS = "italics";
  public static final String BOLD = "bold";
  public static final String UNDERLINE = "underline";
  public static final String TEXT = "text";
  public static final String TEXTSIZE = "textsize";
  
  // for speech grammar, text and SRC
  public static final String AUDIO_TEXT = "audio_text";
  public static final String AUDIO_TEXT_SRC = "audio_text_src";
  public static final String AUDIO_GRAMMAR_SRC = "audio_grammar_src";
  public static final String PERSIST = "persist";
    
  // VIEW Constants
  public static final String VIEW_SHOW = "show";
  public static final String VIEW_HIDDEN = "hidden";
  public static final String VIEW_NONE = "none";

  // Constants for TEXTSIZE
  public static final String TEXTSIZE_BIG = "big";
  public static final String TEXTSIZE_NORMAL = "normal";
  public static final String TEXTSIZE_SMALL = "small";
  
    // Internal and Constant rules for the Element
  // Name
  private static String SName = "AmlTextAreaElement";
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
    // Text and image share one "?" entry under a content-hashed Vector key, so the Vector must not
    // change once it is stored.
    Vector OChildrenVector = new Vector();
    OChildrenVector.addElement(new String("AmlText"));
    OChildrenVector.addElement(new String("AmlImage"));
    OChildrenRules.put(OChildrenVector, new String("?"));
    OChildrenRules.put(new String("AmlStyle"), new String("?"));
    // A second Vector key groups the two constraint tags under their own "?" marker. Its contents
    // differ from OChildrenVector, so the two keys do not collide.
    Vector OGridBagConstraints = new Vector();
    OGridBagConstraints.addElement(new String("AmlGridBagConstraints"));
    OGridBagConstraints.addElement(new String("AmlOrderedConstraints"));
    OChildrenRules.put(OGridBagConstraints, new String("?"));
    
    // Attribute rules
    OAttributeRules = new Hashtable();
    OAttributeRules.put(new String("name"), new String("cdata"));
    OAttributeRules.put(new String("value"), new String("cdata"));
    // The view list is built from the VIEW_ constants, so the constructor's "show" default stays
    // valid only while VIEW_SHOW remains "show".
    Vector OViewVector = new Vector();
    OViewVector.addElement(new String(VIEW_SHOW));
    OViewVector.addElement(new String(VIEW_HIDDEN));
    OViewVector.addElement(new String(VIEW_NONE));
    OAttributeRules.put(new String("view"), OViewVector);
    OAttributeRules.put(new String("height"), new String("cdata"));
    OAttributeRules.put(new String("width"), new String("cdata"));
    // The rule only says cdata, so checking by this table accepts any string for format. The
    // FORMAT_ constants further down are not consulted here.
    OAttributeRules.put(new String("format"), new String("cdata")); // see the format constants
    OAttributeRules.put(new String("maxchars"), new String("cdata"));
    OAttributeRules.put(new String("italics"), new String("boolean"));
    OAttributeRules.put(new String("bold"), new String("boolean"));
    OAttributeRules.put(new String("underline"), new String("boolean"));
    OAttributeRules.put(new String("text"), new String("cdata"));
    
    Vector OTextSizeVector = new Vector();
    OTextSizeVector.addElement(new String(TEXTSIZE_BIG));
    OTextSizeVector.addElement(new String(TEXTSIZE_NORMAL));
    OTextSizeVector.addElement(new String(TEXTSIZE_SMALL));
    OAttributeRules.put(new String("textsize"), OTextSizeVector);
    
    // for speech grammar, text and SRC
    OAttributeRules.put(new String("audio_text"), new String("cdata"));
    OAttributeRules.put(new String("audio_text_src"), new String("cdata"));
    OAttributeRules.put(new String("audio_grammar_src"), new String("cdata"));
    OAttributeRules.put(new String("persist"), new String("boolean"));

    // required attributes
    ORequiredAttributes = new String[1];
    // Among the elements in this document, only this one has a non-null required list; its single
    // entry is the name key.
    ORequiredAttributes[0] = new String("name");
  }
  
  // for the format attribute:
  public static final String FORMAT_NUMERIC = "numeric";
  /**
   * These compile-time String constants are inlined wherever they are used. Declaring them after
   * the static block therefore does not affect class initialisation.
   */
  public static final String FORMAT_ALPHA_NUMERIC = "alphanumeric";
  public static final String FORMAT_LOCALIZED_ALPHA_NUMERIC = "localizedalphanumeric";
  public static final String FORMAT_ALPHA_NUMERIC_UPPER_CASE = "alphanumericuppercase";
  public static final String FORMAT_ALPHA_NUMERIC_LOWER_CASE = "alphanumericlowercase";
  public static final String FORMAT_ALPHA_ONLY_UPPER_CASE = "alphaonlyuppercase";
  public static final String FORMAT_ALPHA_ONLY_LOWER_CASE = "alphaonlylowercase";
  
  public AmlTextAreaElement(){
    super();
    // Every default lies inside its rule: "show" is in OViewVector, "normal" is in
    // OTextSizeVector, and the rest are "false" for boolean keys. A throw stops the sequence, and
    // the empty catch hides it.
    try {
        // default values
      addAmlAttribute( "view", "show" );
      addAmlAttribute( "italics", "false" );
      addAmlAttribute( "bold", "false" );
      addAmlAttribute( "underline", "false" );
      addAmlAttribute( "textsize", "normal" );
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
    // The returned array is the static one, so writing into it changes the required list for every
    // text area.
    return ORequiredAttributes;
  }

  public String getStartTag(){
    return AML_TAG;
  }
  
} // end of class AmlTextAreaElement
