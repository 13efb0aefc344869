package com.lorrono.html.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
  * Exception thrown by an HTML Element.
  */
public class HtmlElementNotFoundException extends LorronoException {

  /**
    * Default Constructor.
    */
  public HtmlElementNotFoundException () {
    // No detail text is set; prefer the String form to say which element was missing.
    super ();
  }

  /**
    * Parameter Constructor.
    *
    * @param strException The Exception that occurred.
    */
  public HtmlElementNotFoundException (String strException) {
    super (strException);
  }
}
