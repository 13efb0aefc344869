/*
 * An XmlElement that also stores an AXML element name, set and read through one plain field.
 */
package com.lorrono.modules.styles;

import com.lorrono.modules.styles.interfaces.AmlElementInterface;

public class AmlElement extends XmlElement
                        implements AmlElementInterface {

  String sAmlName;

  public void setAmlElementName(String sAmlName) {
    this.sAmlName = sAmlName;
  }

  public String getAmlElementName() {
    return this.sAmlName;
  }
}
