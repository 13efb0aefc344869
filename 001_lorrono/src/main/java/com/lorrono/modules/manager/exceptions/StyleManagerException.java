package com.lorrono.modules.manager.exceptions;

/**
 * This class represents any exception thrown by StyleManager.
 */
public class StyleManagerException extends Exception {

  /**
   * Without a message, getMessage() returns null.
   */
  public StyleManagerException() {
  }

  public StyleManagerException(String msg) {
    super(msg);
  }

}
