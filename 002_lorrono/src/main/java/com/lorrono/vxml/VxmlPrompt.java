/*
 * Declares the rules for a prompt element: its tag text, a group of nine allowed child class names
 * under "*", four optional attributes, and no required attribute. The static tables are built once
 * at class load, and each getter returns the shared object, so edits through a getter affect all
 * prompts.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlPromptInterface;

import java.util.Hashtable;
import java.util.Vector;

public class VxmlPrompt
  extends VxmlBaseElement
  implements VxmlPromptInterface
  {

  //Statics

  public static final String VXML_TAG        = "prompt";
  public static final String BARGEIN        = "bargein";
  public static final String COND            = "cond";
  public static final String COUNT            = "count";
  public static final String TIMEOUT            = "timeout";

  ///////////////////////////////////////////////////////////////////////////////////////////////////
  //VxmlBaseElement class overrides
  ///////////////////////////////////////////////////////////////////////////////////////////////////

  private static String SName = "VxmlPrompt";
  /**
   * This must be declared ahead of the static block that fills it, since static initialisers run
   * in source order.
   */
  private static Hashtable OChildrenRules = new Hashtable();
  static
    {
    Vector oChoices = new Vector();

    // These nine names match VxmlPros's child list in content and order, and include "VxmlPros",
    // so prosody markup can sit directly inside a prompt.
    oChoices.addElement(new String("VxmlPCData"));
    oChoices.addElement(new String("VxmlAudio"));
    oChoices.addElement(new String("VxmlEnumerate"));
    oChoices.addElement(new String("VxmlValue"));
    oChoices.addElement(new String("VxmlBreak"));
    oChoices.addElement(new String("VxmlDiv"));
    oChoices.addElement(new String("VxmlEmp"));
    oChoices.addElement(new String("VxmlPros"));
    oChoices.addElement(new String("VxmlSayas"));
    
    // The Vector itself is the key and its hash follows its contents, so oChoices must stay
    // unchanged after this put.
    OChildrenRules.put(oChoices, new String("*"));
    }

  private static Hashtable OAttributeRules = new Hashtable();
  static
    {
    // Bargein is the only attribute typed "boolean"; cond, count and timeout take "cdata".
    OAttributeRules.put(new String(BARGEIN), new String("boolean"));
    OAttributeRules.put(new String(COND), new String("cdata"));
    OAttributeRules.put(new String(COUNT), new String("cdata"));
    OAttributeRules.put(new String(TIMEOUT), new String("cdata"));
    }

  private static String[] ORequiredAttributes;
  static
    {
    // This is null rather than an empty array, meaning nothing is required; callers must allow for
    // null.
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
