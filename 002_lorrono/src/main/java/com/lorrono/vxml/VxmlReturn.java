/*
 * Declares the rules for a return element: its tag text, no children, two optional attributes and
 * no required attribute. The attribute table is filled once by a static block, and the getters
 * return the same shared objects to every instance.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.interfaces.VxmlReturnInterface;

import java.util.Hashtable;

public class VxmlReturn
  extends VxmlBaseElement
  implements VxmlReturnInterface
  {

  //Statics

  public static final String VXML_TAG        = "return";
  public static final String NAMELIST        = "namelist";
  public static final String EVENT            = "event";

    /**
     * This is a type word, not an allowed value. It is stored as namelist's entry, while event
     * gets "nmtoken".
     */
    public static final String NAMELIST_NMTOKENS = "nmtokens";

  ///////////////////////////////////////////////////////////////////////////////////////////////////
  //VxmlBaseElement class overrides
  ///////////////////////////////////////////////////////////////////////////////////////////////////

  private static String SName = "VxmlReturn";
  /**
   * No static block fills this table, so return takes no child entries.
   */
  private static Hashtable OChildrenRules = new Hashtable();
  private static Hashtable OAttributeRules = new Hashtable();
  static
    {
    OAttributeRules.put(new String(NAMELIST), new String(NAMELIST_NMTOKENS));
    OAttributeRules.put(new String(EVENT), new String("nmtoken"));
    }

  private static String[] ORequiredAttributes;
  static
    {
    // This is null, not an empty array, meaning nothing is required; callers must allow for null.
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
