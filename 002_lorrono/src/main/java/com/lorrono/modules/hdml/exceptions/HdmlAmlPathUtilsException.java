/*
 * Common parent of the unknown-path exceptions here; it adds nothing to LorronoException.
 */
package com.lorrono.modules.hdml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class HdmlAmlPathUtilsException extends LorronoException {

  public HdmlAmlPathUtilsException() {
  }

}
