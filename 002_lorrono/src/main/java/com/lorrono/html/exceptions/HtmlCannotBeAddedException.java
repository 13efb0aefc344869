package com.lorrono.html.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
  * Exception thrown by an HTML Element.
  */
public class HtmlCannotBeAddedException extends LorronoException {

  /**
    * Default Constructor.
    */
  public HtmlCannotBeAddedException () {
    super ();
  }

  /**
    * Parameter Constructor.
    *
    * @param strException The Exception that occurred.
    */
  public HtmlCannotBeAddedException (String strException) {
    // Hands the text unchanged to the LorronoException constructor; no other state is kept.
    super (strException);
  }
}
