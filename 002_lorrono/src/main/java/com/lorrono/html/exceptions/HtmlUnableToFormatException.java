package com.lorrono.html.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
  * Exception thrown by an HTML Element.
  */
public class HtmlUnableToFormatException extends LorronoException {

  /**
    * Default Constructor.
    */
  public HtmlUnableToFormatException () {
    // Creates the exception without detail text; prefer the String form when the cause is known.
    super ();
  }

  /**
    * Parameter Constructor.
    *
    * @param strException The Exception that occurred.
    */
  public HtmlUnableToFormatException (String strException) {
    super (strException);
  }
}
