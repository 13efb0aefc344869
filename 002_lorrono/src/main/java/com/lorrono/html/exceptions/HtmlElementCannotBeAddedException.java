package com.lorrono.html.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
  * Exception thrown by an HTML Element.
  */
public class HtmlElementCannotBeAddedException extends LorronoException {

  /**
    * Default Constructor.
    */
  public HtmlElementCannotBeAddedException () {
    // Creates the exception without detail text, so callers learn only the type of failure.
    super ();
  }

  /**
    * Parameter Constructor.
    *
    * @param strException The Exception that occurred.
    */
  public HtmlElementCannotBeAddedException (String strException) {
    super (strException);
  }
}
