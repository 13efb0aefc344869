package com.lorrono.modules.hdml.exceptions;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * an exception that can be caught if the AmlPath type is not known/not expected.
 */
public class AmlPathTypeUnknownException extends HdmlAmlPathUtilsException {

  /**
   * the instance property path is a AmlPathInterface that contains the path of an unknown type.
   * @see com.lorrono.modules.paths.interfaces.AmlPathInterface
   */
  private AmlPathInterface oAmlPath;

  /**
   * Leaves the path null until setAmlPath is called.
   */
  public AmlPathTypeUnknownException() {
    super();
  }

  /**
   * Stores the path reference as given, without checks, so getAmlPath may return null.
   */
  public AmlPathTypeUnknownException(AmlPathInterface amlPath) {
    this();
    setAmlPath(amlPath);
  }

  public void setAmlPath(AmlPathInterface amlPath) {
    this.oAmlPath = amlPath;
  }

  public AmlPathInterface getAmlPath() {
    return this.oAmlPath;
  }

}
