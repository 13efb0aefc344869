/*
 * Exception for a failed root-element lookup, built either with no message or with a message
 * string handed up to LorronoException.
 */
package com.lorrono.modules.ihtml.util.exceptions;

import com.lorrono.exceptions.LorronoException;

public
class IHtmlAmlGetRootElementFailedException
extends LorronoException {

  // constructors
  // ======================================
  public
  IHtmlAmlGetRootElementFailedException() {
    super();
  }

  public
  IHtmlAmlGetRootElementFailedException(String exception) {
    super(exception);
  }

}
