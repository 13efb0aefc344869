/*
 * Exception for a failed attempt to set a root element, built either with no message or with a
 * message string handed up to LorronoException.
 */
package com.lorrono.modules.ihtml.util.exceptions;

import com.lorrono.exceptions.LorronoException;

public
class IHtmlAmlSetRootElementFailedException
extends LorronoException {

  // constructors
  // ======================================
  public
  IHtmlAmlSetRootElementFailedException() {
    super();
  }

  public
  IHtmlAmlSetRootElementFailedException(String exception) {
    super(exception);
  }

}
