package com.lorrono.html.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
  * Exception thrown by an HTML Element.
  */
public class HtmlElementCloneFailedException extends LorronoException {

  /**
    * Default Constructor.
    */
  public HtmlElementCloneFailedException () {
    super ();
  }

  /**
    * Parameter Constructor.
    *
    * @param strException The Exception that occurred.
    */
  public HtmlElementCloneFailedException (String strException) {
    // The text goes unchanged to LorronoException; this class adds no fields of its own.
    super (strException);
  }
}
