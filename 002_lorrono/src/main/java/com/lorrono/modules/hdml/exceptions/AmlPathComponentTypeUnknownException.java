package com.lorrono.modules.hdml.exceptions;

import com.lorrono.modules.paths.interfaces.AmlPathComponentInterface;

/**
 *  an exception that can be caught if an AmlPathComponent type is not known/not expected.
 */

public class AmlPathComponentTypeUnknownException extends HdmlAmlPathUtilsException {

  /**
   *  the instance property 'aml path component' is a AmlPathComponentInterface that contains the AmlPathComponent
   * of an unknown type.
   * @see com.lorrono.modules.paths.interfaces.AmlPathComponentInterface
   */
  private AmlPathComponentInterface oAmlPathComponent;

  /**
   * Leaves the component null until setAmlPathComponent is called.
   */
  public AmlPathComponentTypeUnknownException() {
    super();
  }

  /**
   * Stores the component reference as given, without checks, so the getter returns whatever was
   * passed, including null.
   */
  public AmlPathComponentTypeUnknownException(AmlPathComponentInterface amlPathComponent) {
    this();
    setAmlPathComponent(amlPathComponent);
  }

  public void setAmlPathComponent(AmlPathComponentInterface amlPathComponent) {
    this.oAmlPathComponent = amlPathComponent;
  }

  public AmlPathComponentInterface getAmlPathComponent() {
    return this.oAmlPathComponent;
  }

}
