package com.lorrono.html.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
  * Exception thrown by an HTML Element.
  */
public class HtmlInvalidArguments extends LorronoException {

  /**
    * Default Constructor.
    */
  public HtmlInvalidArguments () {
    super ();
  }

  /**
    * Parameter Constructor.
    *
    * @param strException The Exception that occurred.
    */
  public HtmlInvalidArguments (String strException) {
    // Passes the text unchanged to LorronoException; the class adds no state of its own.
    super (strException);
  }
}
