/*
 * XML attribute variant holding an AML attribute name and a string value, each exposed through a
 * setter and getter pair.
 */
package com.lorrono.modules.styles.interfaces;

public interface XmlAmlSimpleAttributeInterface
                   extends XmlAttributeInterface {

  public void setAmlAttributeName( final String sAmlAttributeName );
  public String getAmlAttributeName();

  public void setAmlAttributeValue( final String sAmlAttributeValue );
  public String getAmlAttributeValue();

}
