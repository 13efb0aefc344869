/*
 * Extends the XML element contract with a second, separate AML element name.
 */
package com.lorrono.modules.styles.interfaces;

public interface AmlElementInterface extends XmlElementInterface {

  public void setAmlElementName( final String sAmlElementName );
  public String getAmlElementName();

}
