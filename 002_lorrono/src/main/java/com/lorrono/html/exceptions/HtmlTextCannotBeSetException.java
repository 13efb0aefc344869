package com.lorrono.html.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
  * Exception thrown by an HTML Element.
  */
public class HtmlTextCannotBeSetException extends LorronoException {

  /**
    * Default Constructor.
    */
  public HtmlTextCannotBeSetException () {
    // No detail text is set, so only the exception type reports what failed.
    super ();
  }

  /**
    * Parameter Constructor.
    *
    * @param strException The Exception that occurred.
    */
  public HtmlTextCannotBeSetException (String strException) {
    super (strException);
  }
}
