/*
 * Declares the rules for an object element: its tag text, a group of thirteen allowed child class
 * names under "*", and twelve optional attributes. Of those attributes, caching and fetchhint
 * accept only values from fixed lists and the rest carry type words. Everything lives in static
 * tables built once at class load, and the getters return those shared tables directly.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlObjectInterface;

import java.util.Hashtable;
import java.util.Vector;

public class VxmlObject
  extends VxmlBaseElement
  implements VxmlObjectInterface
  {

  //Statics

  public static final String VXML_TAG        = "object";
  public static final String NAME            = "name";
  public static final String COND            = "cond";
  public static final String EXPR            = "expr";
  public static final String CACHING        = "caching";
  public static final String FETCHHINT    = "fetchhint";
  public static final String FETCHTIMEOUT    = "fetchtimeout";
  public static final String CLASSID        = "classid";
  public static final String CODEBASE        = "codebase";
  public static final String DATA            = "data";
  public static final String TYPE            = "type";
  public static final String CODETYPE        = "codetype";
  public static final String ARCHIVE        = "archive";

    /**
     * These are the allowed values for caching. CACHING_SAFE and FETCHHINT_SAFE are both "safe",
     * but they go into separate vectors under different keys, so they do not clash.
     */
    public static final String CACHING_SAFE = "safe";
    public static final String CACHING_FAST = "fast";

    /**
     * These are the allowed values for fetchhint, giving three choices in the order prefetch,
     * safe, stream.
     */
    public static final String FETCHHINT_PREFETCH = "prefetch";
    public static final String FETCHHINT_SAFE = "safe";
    public static final String FETCHHINT_STREAM = "stream";

  ///////////////////////////////////////////////////////////////////////////////////////////////////
  //VxmlBaseElement class overrides
  ///////////////////////////////////////////////////////////////////////////////////////////////////

  private static String SName = "VxmlObject";
  /**
   * This is declared before the static block below that fills it, because a static block can't use
   * a field declared after it.
   */
  private static Hashtable OChildrenRules = new Hashtable();

  static
    {
    Vector oChoices = new Vector();

    oChoices.addElement(new String("VxmlPCData"));
    oChoices.addElement(new String("VxmlAudio"));
    oChoices.addElement(new String("VxmlEnumerate"));
    oChoices.addElement(new String("VxmlValue"));
    // From here the list moves from content items to event handlers, filled, param, prompt and
    // property. VxmlNoinput and VxmlNomatch are listed by the same strings their own getName
    // returns.
    oChoices.addElement(new String("VxmlCatch"));
    oChoices.addElement(new String("VxmlHelp"));
    oChoices.addElement(new String("VxmlNoinput"));
    oChoices.addElement(new String("VxmlNomatch"));
    oChoices.addElement(new String("VxmlError"));
    oChoices.addElement(new String("VxmlFilled"));
    oChoices.addElement(new String("VxmlParam"));
    oChoices.addElement(new String("VxmlPrompt"));
    oChoices.addElement(new String("VxmlProperty"));
    
    // The Vector is used as the key, and its hash comes from its contents, so oChoices must not
    // change after this put.
    OChildrenRules.put(oChoices, new String("*"));
    }

  /**
   * Values in this table take two forms: a String type word such as "cdata", or a Vector listing
   * the only accepted values. Code that reads the table must handle both.
   */
  private static Hashtable OAttributeRules = new Hashtable();
  static
    {
    OAttributeRules.put(new String(NAME), new String("nmtoken"));
    OAttributeRules.put(new String(COND), new String("cdata"));
    OAttributeRules.put(new String(EXPR), new String("cdata"));

    Vector choices = new Vector();
    choices.addElement(new String(CACHING_SAFE));
    choices.addElement(new String(CACHING_FAST));

    // Caching maps to the Vector ["safe", "fast"], not to a type word.
    OAttributeRules.put(new String(CACHING), choices);

    // A fresh Vector is needed here. Clearing and reusing the old one would also empty the caching
    // entry, because the table holds that same reference.
    choices = new Vector();
    choices.addElement(new String(FETCHHINT_PREFETCH));
    choices.addElement(new String(FETCHHINT_SAFE));
    choices.addElement(new String(FETCHHINT_STREAM));

    OAttributeRules.put(new String(FETCHHINT), choices);

    OAttributeRules.put(new String(FETCHTIMEOUT), new String("cdata"));
    OAttributeRules.put(new String(CLASSID), new String("cdata"));
    OAttributeRules.put(new String(CODEBASE), new String("cdata"));
    OAttributeRules.put(new String(DATA), new String("cdata"));
    OAttributeRules.put(new String(TYPE), new String("cdata"));
    OAttributeRules.put(new String(CODETYPE), new String("cdata"));
    OAttributeRules.put(new String(ARCHIVE), new String("cdata"));
    }

  private static String[] ORequiredAttributes;
  static
    {
    // This is null, not an empty array, meaning no attribute is required; callers must check for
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
