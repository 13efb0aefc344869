package com.lorrono.xhtml;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Object model to represent the XHTML param element
 */
public class XHtmlParam
  extends XHtmlBaseElement
{
  //
  // Public XHTML Defines.
  ///////////////////////////

  /** The XHTML tag as defined in the XHTML Specification */
  public static final String XHTML_TAG = "param";
  
  //
  // Attributes
  //////////////////////////////////////

  public static final String ID = "id";
  /**
   * name is the one required attribute (see ORequiredAttributes).
   */
  public static final String NAME = "name";
  public static final String VALUE = "value";
  public static final String VALUETYPE = "valuetype";
  public static final String TYPE = "type";

  // VALUES
  /////////
  
  public static final String VALUETYPE_DATA = "data";
  public static final String VALUETYPE_REF = "ref";
  public static final String VALUETYPE_OBJECT = "object";
  
  //
  // Private Global Statics.
  ///////////////////////////

  private static String SName = "XHtmlParam";
  /**
   * Stays empty, which matches the EMPTY content model: no child element names are listed.
   */
  private static Hashtable OChildrenRules = new Hashtable();
  private static Hashtable OAttributeRules = new Hashtable();
  /**
   * Set in the static block to an array holding only NAME.
   */
  private static String [] ORequiredAttributes;
  
  static
  {
    // Set Children Rules
    //////////////////////
    // EMPTY
    // No Value for OChildrenRules

    //
    // Set Attributes Rules
    //////////////////////////

    OAttributeRules.put(ID, "id");
    OAttributeRules.put(NAME, "cdata");
    OAttributeRules.put(VALUE, "cdata");

    // valuetype is an enumeration limited to "data", "ref" and "object"; name, value and type are
    // free cdata.
    Vector OValueTypeValues = new Vector();
    OValueTypeValues.addElement(VALUETYPE_DATA);
    OValueTypeValues.addElement(VALUETYPE_REF);
    OValueTypeValues.addElement(VALUETYPE_OBJECT);

    OAttributeRules.put(VALUETYPE, OValueTypeValues);
    OAttributeRules.put(TYPE, "cdata");

    //
    // Set Required Attributes
    ///////////////////////////

    ORequiredAttributes = new String [] {
      NAME
    };
    
  }

  //
  // XHtmlBaseElement Overrides
  //////////////////////////////
  
  public String getName()
  { return SName; }
  
  public Hashtable getChildrenRules()
  { return OChildrenRules; }

  public Hashtable getAttributeRules()
  { return OAttributeRules; }
  
  /**
   * Every call returns the same array; writing into it changes the required set for all XHtmlParam
   * instances.
   */
  public String [] getRequiredAttributes()
  { return ORequiredAttributes; }

  public String getStartTag()
  { return XHTML_TAG; }
  
}
