/*
 * Declares the rules for the param element: a fixed attribute table, an empty child table and a
 * one-entry list of required attributes, all filled once by the static block and shared by every
 * instance through the getters.
 */
package com.lorrono.html;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The &lt;PARAM&gt; object.
 * 
 */
public class HtmlParam extends HtmlBaseElement {

  static public final String HTML_TAG = "param";

  /**
   * standard attribute
   */
  static public final String ID = "id";

  static public final String NAME = "name";

  static public final String VALUE = "value";

  static public final String VALUETYPE = "valuetype";

  static public final String TYPE = "type";

  static public final String VALUETYPE_DATA = "data";

  static public final String VALUETYPE_REF = "ref";

  static public final String VALUETYPE_OBJECT = "object";

  private static String SName = "HtmlParam";

  /**
   * Nothing is ever added to this table, so getChildrenRules returns an empty Hashtable.
   */
  private static Hashtable OChildrenRules = new Hashtable();

  private static Hashtable OAttributeRules = new Hashtable();

  private static String[] ORequiredAttributes;

  static{

    /**
     * standard attribute
     */
    OAttributeRules.put( new String( ID ), new String( "id" ) );

    OAttributeRules.put( new String( NAME ), new String( "cdata" ) );

    OAttributeRules.put( new String( VALUE ), new String( "cdata" ) );

    // Despite its name, this Vector holds the valuetype values data, ref and object, the only ones
    // accepted for that attribute.
    Vector VDIR = new Vector();
    VDIR.addElement( new String( VALUETYPE_DATA ) );
    VDIR.addElement( new String( VALUETYPE_REF ) );
    VDIR.addElement( new String( VALUETYPE_OBJECT ) );
    OAttributeRules.put( new String( VALUETYPE ), VDIR );

    OAttributeRules.put( new String( TYPE ), new String( "cdata" ) );

    // Unlike the elements whose array is null, param has exactly one mandatory attribute, name.
    ORequiredAttributes = new String[1];
    ORequiredAttributes[0] = new String( NAME );
  }

  /**
   * Returns the name of the class
   * 
   * @return the name of the class
   */
  public String getName() {
    return SName;
  }

  public Hashtable getChildrenRules() {
    return OChildrenRules;
  }

  public Hashtable getAttributeRules() {
    return OAttributeRules;
  }

  public String[] getRequiredAttributes() {
    return ORequiredAttributes;
  }

  /**
   * Returns the start tag of this object
   * 
   * @return the start tag
   */
  public String getStartTag() {
    return HTML_TAG;
  }

}
