/*
 * XML attribute variant that carries only an AML attribute name, with no value.
 */
package com.lorrono.modules.styles.interfaces;

public interface XmlAmlHandlerAttributeInterface extends XmlAttributeInterface {

  public void setAmlAttributeName( final String sAmlAttributeName );
  public String getAmlAttributeName();

}
