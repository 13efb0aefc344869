/*
 * Models the root HDML deck, which also serves as the document object through
 * XmlDocumentInterface. Static tables filled once when the class loads allow action children and
 * one or more cards of four kinds, and list the deck-level attributes with their type words. Each
 * instance carries its own header string, empty by default. getContents prepends that header to
 * the output produced by the inherited rendering.
 */
package com.lorrono.hdml;

import com.lorrono.xml.interfaces.XmlDocumentInterface;

import java.util.Hashtable;
import java.util.Vector;

/** This class implements the top level HDML protocol object.
 *
 * Note that it also implements XmlDocumentInterface,
 * even though HDML is not an XML object, since it is
 * similar enough to XML.
 *
 */
public class HdmlHdml extends HdmlBaseElement implements XmlDocumentInterface
{

  public static final String HDML_TAG = "hdml";

  public static final String VERSION = "version";
  public static final String TTL = "ttl";
  public static final String MARKABLE = "markable";
  public static final String PUBLIC = "public";
  public static final String ACCESSDOMAIN = "accessdomain";
  public static final String ACCESSPATH = "accesspath";

  /**
   * A type word for the VERSION attribute, not a version value.
   */
  public static final String VERSION_NMTOKEN = "nmtoken";

  private static final String HEADER = "";
  /**
   * Kept separately for each document, so setting it on one deck does not change another.
   */
  private String header = "";
  
  private static String SName = "HdmlHdml";
  private static Hashtable OChildrenRules = new Hashtable();
  private static Hashtable OAttributeRules = new Hashtable();
  private static String[] ORequiredAttributes = null;

  static {
    
    // CHILDREN ELEMENTS
    
    OChildrenRules.put(new String("HdmlAction"), new String("*"));
    // The four card kinds are grouped so that the rule covers the cards together rather than each
    // kind separately.
    Vector hdmlSubComponents = new Vector();
    hdmlSubComponents.addElement(new String("HdmlNodisplay"));
    hdmlSubComponents.addElement(new String("HdmlDisplay"));
    hdmlSubComponents.addElement(new String("HdmlChoice"));
    hdmlSubComponents.addElement(new String("HdmlEntry"));
    // Stored with "+", where the other child rules in this package use "*".
    OChildrenRules.put(hdmlSubComponents, new String("+"));

    // PARENT ATTRIBUTES

    OAttributeRules.put(new String (VERSION),new String (VERSION_NMTOKEN));
    // TTL is the only attribute typed as a number here.
    OAttributeRules.put(new String (TTL),new String ("number"));
    OAttributeRules.put(new String (MARKABLE),new String ("boolean"));
    OAttributeRules.put(new String (PUBLIC),new String ("boolean"));
    OAttributeRules.put(new String (ACCESSDOMAIN),new String ("cdata"));
    OAttributeRules.put(new String (ACCESSPATH),new String ("cdata"));
      
    // Required ATTRIBUTES

    ORequiredAttributes=null;

  }

  public String getName()
  {
    return SName;
  }

  public Hashtable getChildrenRules()
  {
    return OChildrenRules;
  }

  public Hashtable getAttributeRules()
  {
    return OAttributeRules;
  }

  public String[] getRequiredAttributes()
  {
    // Null, not an empty array, so callers must check for null.
    return ORequiredAttributes;
  }

  public String getStartTag()
  {
    return HDML_TAG ;
  }

  /**
   * The header is prepended to the document when getContents is asked for.
   */

  public String getHeader()
  {
    return header;
  }

  public void setHeader(String string)
  {
    // The string is stored as given and goes into the output unchanged.
    header = string;
  }

  public String getContents()
  {
    // The header comes before all rendered markup. For example, with the header "H", the result is
    // "H" followed by the inherited output.
    return (getHeader()+super.getContents());
  }

}
