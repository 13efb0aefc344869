/*
 * Plain XML attribute: a name and a string value, each exposed through a setter and getter.
 */
package com.lorrono.modules.styles.interfaces;

public interface XmlSimpleAttributeInterface extends XmlAttributeInterface {
   
  public void setXmlAttributeName( String sXmlAttributeName );
  public String getXmlAttributeName();

  public void setXmlAttributeValue( String sXmlAttributeValue );
  public String getXmlAttributeValue();

}
