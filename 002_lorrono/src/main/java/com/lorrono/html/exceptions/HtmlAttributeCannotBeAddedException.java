package com.lorrono.html.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
  * Exception thrown by an HTML Element.
  */
public class HtmlAttributeCannotBeAddedException extends LorronoException {

  /**
    * Default Constructor.
    */
  public HtmlAttributeCannotBeAddedException () {
    // Leaves the detail text unset; use the String constructor when there is text to report.
    super ();
  }

  /**
    * Parameter Constructor.
    *
    * @param strException The Exception that occurred.
    */
  public HtmlAttributeCannotBeAddedException (String strException) {
    super (strException);
  }
}
