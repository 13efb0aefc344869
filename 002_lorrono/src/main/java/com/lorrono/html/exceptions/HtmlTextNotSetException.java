package com.lorrono.html.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
  * Exception thrown by an HTML Element.
  */
public class HtmlTextNotSetException extends LorronoException {

  /**
    * Default Constructor.
    */
  public HtmlTextNotSetException () {
    super ();
  }

  /**
    * Parameter Constructor.
    *
    * @param strException The Exception that occurred.
    */
  public HtmlTextNotSetException (String strException) {
    // Passes the text unchanged to LorronoException; this class keeps no state of its own.
    super (strException);
  }
}
