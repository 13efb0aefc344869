/*
 * Exception for an invalid path, either bare or with a message handed straight to
 * LorronoException's constructor.
 */
package com.lorrono.modules.hdml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class HdmlPathInvalidException extends LorronoException {

  public HdmlPathInvalidException() {
    super();
  }

  public HdmlPathInvalidException(String exception) {
    super(exception);
  }

}
