package com.lorrono.modules.styles;

import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;

import org.w3c.dom.Attr;

/**
 * Class for a simple XML AML Handler Attribute
 */
public class XmlAmlHandlerAttribute implements XmlAmlHandlerAttributeInterface {

  /** sName is the AML Handler name attribute
   */
  String sName;

  /**
  * Set AML Handler Attribute Name
  * @param sName String
  */
  public void setAmlAttributeName(String sName) {
    // Null until set directly or through fromXml.
    this.sName = sName;
  }

  /**
  * Get AML Handler Attribute Name
  * @return String
  */
  public String getAmlAttributeName() {
    return this.sName;
  }

  /**
  * Create the object from a DOM attribute
  * @param Attr
  */
  public void fromXml(Attr oAttribute) {
    // Only the attribute's name is kept; its value is not read.
    this.setAmlAttributeName(oAttribute.getName());
  }
}
