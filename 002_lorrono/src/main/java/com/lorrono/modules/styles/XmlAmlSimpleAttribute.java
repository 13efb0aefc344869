package com.lorrono.modules.styles;

import com.lorrono.modules.styles.interfaces.XmlAmlSimpleAttributeInterface;

/**
 * Class for a simple XML AML Attribute
 */
public class XmlAmlSimpleAttribute implements XmlAmlSimpleAttributeInterface {

  /** sName is the name of the AML attribute.
   */
  String sName;

  /** sValue is the value of the AML attribute
   */
  String sValue;

  /**
  * Set attribute name
  * @param sName String
  */
  public void setAmlAttributeName(String sName) {
    // Name and value are set separately and are each null until set.
    this.sName = sName;
  }

  /**
  * Get attribute name
  * @return String
  */
  public String getAmlAttributeName() {
    return this.sName;
  }

  /**
  * Set attribute value
  * @param sValue String
  */
  public void setAmlAttributeValue(String sValue) {
    this.sValue = sValue;
  }

  /**
  * Get attribute value
  * @return String
  */
  public String getAmlAttributeValue() {
    return this.sValue;
  }
}
