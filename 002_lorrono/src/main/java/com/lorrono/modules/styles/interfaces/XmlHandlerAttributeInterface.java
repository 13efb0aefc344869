/*
 * XML attribute variant carrying only an XML attribute name, with no value.
 */
package com.lorrono.modules.styles.interfaces;

public interface XmlHandlerAttributeInterface extends XmlAttributeInterface {

  public void setXmlAttributeName( String sXmlAttributeName );
  public String getXmlAttributeName();

}
