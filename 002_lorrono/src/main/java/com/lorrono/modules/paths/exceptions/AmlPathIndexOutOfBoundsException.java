package com.lorrono.modules.paths.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Thrown when an AmlPath index is out of bounds.
 */
public class AmlPathIndexOutOfBoundsException extends LorronoException {

  /**
   * The no-message form; the other constructor passes its text up to LorronoException.
   */
  public AmlPathIndexOutOfBoundsException() {
  }
  public AmlPathIndexOutOfBoundsException(String exception) {
    super(exception);
  }
}
