package com.lorrono.html.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
  * Exception thrown by an HTML Element.
  */
public class HtmlTextCannotBeAddedException extends LorronoException {

  /**
    * Default Constructor.
    */
  public HtmlTextCannotBeAddedException () {
    // Creates the exception with no detail text; use the String constructor to describe the cause.
    super ();
  }

  /**
    * Parameter Constructor.
    *
    * @param strException The Exception that occurred.
    */
  public HtmlTextCannotBeAddedException (String strException) {
    super (strException);
  }
}
