/*
 * Exception carrying the path name that was not recognised. The one-argument form stores the name
 * after the no-argument constructor has run.
 */
package com.lorrono.modules.hdml.exceptions;

public class AmlPathComponentNameUnknownException extends HdmlAmlPathUtilsException {

  private String sPathName;

  public AmlPathComponentNameUnknownException() {
    super();
  }

  public AmlPathComponentNameUnknownException(String pathName) {
    this();
    setPathName(pathName);
  }

  public void setPathName(String pathName) {
    this.sPathName = pathName;
  }

  public String getPathName() {
    return this.sPathName;
  }

}
