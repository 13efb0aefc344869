/*
 * Declares the rules for a record element: its tag text, a group of thirteen allowed child class
 * names under "*", nine optional attributes, and no required attribute. The static tables are
 * built once when the class loads, and the getters hand out the shared objects themselves.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlRecordInterface;

import java.util.Hashtable;
import java.util.Vector;

public class VxmlRecord
  extends VxmlBaseElement
  implements VxmlRecordInterface
  {

  //Statics

  public static final String VXML_TAG        = "record";
  public static final String NAME            = "name";
  public static final String COND            = "cond";
  public static final String EXPR            = "expr";
  public static final String TYPE            = "type";
  public static final String BEEP            = "beep";
  public static final String MAXTIME            = "maxtime";
  public static final String MODAL            = "modal";
  public static final String FINALSILENCE            = "finalsilence";
  public static final String DTMFTERM            = "dtmfterm";

  ///////////////////////////////////////////////////////////////////////////////////////////////////
  //VxmlBaseElement class overrides
  ///////////////////////////////////////////////////////////////////////////////////////////////////

  private static String SName = "VxmlRecord";
  /**
   * This is declared before the static block that uses it, because static blocks can only see
   * fields declared above them.
   */
  private static Hashtable OChildrenRules = new Hashtable();
  static
    {
    Vector oChoices = new Vector();

    oChoices.addElement(new String("VxmlPCData"));
    oChoices.addElement(new String("VxmlAudio"));
    oChoices.addElement(new String("VxmlEnumerate"));
    oChoices.addElement(new String("VxmlValue"));
    oChoices.addElement(new String("VxmlCatch"));
    oChoices.addElement(new String("VxmlHelp"));
    oChoices.addElement(new String("VxmlNoinput"));
    oChoices.addElement(new String("VxmlNomatch"));
    oChoices.addElement(new String("VxmlError"));
    oChoices.addElement(new String("VxmlFilled"));
    // This is the only entry that differs from VxmlObject's child list: "VxmlGrammar" stands in
    // place of "VxmlParam". Both lists otherwise have the same thirteen names in the same order.
    oChoices.addElement(new String("VxmlGrammar"));
    oChoices.addElement(new String("VxmlPrompt"));
    oChoices.addElement(new String("VxmlProperty"));
    
    // The Vector key hashes by content, so oChoices must not be modified after this put.
    OChildrenRules.put(oChoices, new String("*"));
    }

  private static Hashtable OAttributeRules = new Hashtable();
  static
    {
    // Name is typed "nmtoken"; the other attributes are "cdata" except the three booleans below.
    OAttributeRules.put(new String(NAME), new String("nmtoken"));
    OAttributeRules.put(new String(COND), new String("cdata"));
    OAttributeRules.put(new String(EXPR), new String("cdata"));
    OAttributeRules.put(new String(TYPE), new String("cdata"));
    // Beep, modal and dtmfterm are the attributes typed "boolean".
    OAttributeRules.put(new String(BEEP), new String("boolean"));
    OAttributeRules.put(new String(MAXTIME), new String("cdata"));
    OAttributeRules.put(new String(MODAL), new String("boolean"));
    OAttributeRules.put(new String(FINALSILENCE), new String("cdata"));
    OAttributeRules.put(new String(DTMFTERM), new String("boolean"));
    }

  private static String[] ORequiredAttributes;
  static
    {
    // This is null rather than an empty array, so callers must handle null.
    ORequiredAttributes = null;
    }

  public String getName()
    {
    return(SName);
    }

  public Hashtable getChildrenRules()
    {
    return(OChildrenRules);
    }

  public Hashtable getAttributeRules()
    {
    return(OAttributeRules);
    }

  public String [] getRequiredAttributes()
    {
    return(ORequiredAttributes);
    }

  public String getStartTag()
    {
    return(VXML_TAG);
    }

  }
