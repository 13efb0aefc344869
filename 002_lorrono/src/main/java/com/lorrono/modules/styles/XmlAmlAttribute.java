package com.lorrono.modules.styles;

import com.lorrono.modules.styles.interfaces.XmlAmlAttributeInterface;
import com.lorrono.modules.styles.paths.interfaces.AmlAttributePathInterface;

/**
 * Class mapping an XML attribute to an AXML attribute.
 *
 */
public class XmlAmlAttribute implements XmlAmlAttributeInterface {

  /**
   * Shared by all instances; returned as-is by getReserverdStrings.
   */
  private static final String[] reservedStrings = { ".:", "..:"};

  /** sXmlName is the name of the XML attribute.
   */
  String sXmlName;

  /** sAmlName is the name of the AXML attribute.
   */
  String sAmlName;

  /** The AmlAttributePath associated with this attribute.
  */
  AmlAttributePathInterface oAmlAttributePath;

  /**
    * Set the XML Attribute Name
    */
  public void setXmlAttributeName(String sXmlName) {
    this.sXmlName = sXmlName;
  }

  /**
    * Get the XML Attribute Name
    */
  public String getXmlAttributeName() {
    return this.sXmlName;
  }

  /**
    * Set the AXML Attribute Name
    */
  public void setAmlAttributeName(String sAmlName) {
    this.sAmlName = sAmlName;
  }

  /**
    * Get the AXML Attribute Name
    */
  public String getAmlAttributeName() {
    return this.sAmlName;
  }

  /**
  * Set the AXML Attribute Path
  * @param AmlAttributePathInterface
  */
  public void setAmlAttributePath(AmlAttributePathInterface oAmlAttributePath) {
    this.oAmlAttributePath = oAmlAttributePath;
  }

  /**
  * Get the AXML Attribute Path
  * @return  AmlAttributePathInterface
  */
  public AmlAttributePathInterface getAmlAttributePath() {
    return this.oAmlAttributePath;
  }

  /**
    * Return the array of reserved strings
    * @return String[]
    */
  public static String[] getReserverdStrings() {
    // This returns the static array itself, not a copy, so writing into it changes it for every
    // caller.
    return reservedStrings;
  }
}
