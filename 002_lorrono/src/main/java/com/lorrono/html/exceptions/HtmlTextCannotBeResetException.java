package com.lorrono.html.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
  * Exception thrown by an HTML Element.
  */
public class HtmlTextCannotBeResetException extends LorronoException {

  /**
    * Default Constructor.
    */
  public HtmlTextCannotBeResetException () {
    super ();
  }

  /**
    * Parameter Constructor.
    *
    * @param strException The Exception that occurred.
    */
  public HtmlTextCannotBeResetException (String strException) {
    // The text goes unchanged to LorronoException; nothing else is stored by this class.
    super (strException);
  }
}
