/*
 * Refines the empty AML attribute marker with an AML attribute name that can be set and read.
 */
package com.lorrono.modules.styles.interfaces;

public interface AmlHandlerAttributeInterface extends AmlAttributeInterface {

  public void setAmlAttributeName( String sAmlAttributeName );
  public String getAmlAttributeName();


}
