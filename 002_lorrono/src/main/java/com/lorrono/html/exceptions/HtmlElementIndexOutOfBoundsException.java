package com.lorrono.html.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
  * Exception thrown by an HTML Element.
  */
public class HtmlElementIndexOutOfBoundsException extends LorronoException {

  int iIndex;

  /**
    * Default Constructor.
    */
  public HtmlElementIndexOutOfBoundsException () {
    super ();
  }

  /**
    * Parameter Constructor.
    *
    * @param strException The Exception that occurred.
    */
  public HtmlElementIndexOutOfBoundsException (String strException) {
    super (strException);
  }

  /**
    * Parameter Constructor.
    * @param index Index of element
    */
  public HtmlElementIndexOutOfBoundsException (int index) {

    // There is no explicit super call, so the implicit super () leaves the message unset and the
    // failing index is kept only in iIndex.
    iIndex = index;
  }
}
