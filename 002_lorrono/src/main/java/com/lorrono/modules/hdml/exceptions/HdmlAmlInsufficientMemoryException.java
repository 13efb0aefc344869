/*
 * Exception with no fields and no message; only its type carries meaning.
 */
package com.lorrono.modules.hdml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class HdmlAmlInsufficientMemoryException extends LorronoException {

  public HdmlAmlInsufficientMemoryException() {
  }

}
