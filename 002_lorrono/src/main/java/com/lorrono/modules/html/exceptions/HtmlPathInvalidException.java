package com.lorrono.modules.html.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * <code>HtmlPathInvalidException</code> HtmlPathInvalid.
 * Holds the unique details of a HtmlPathInvalidException
*/
public class HtmlPathInvalidException
extends LorronoException
{
  public HtmlPathInvalidException()
  {

  }

  /**
   * Passes the message up to LorronoException; the no-argument form sets none.
   */
  public HtmlPathInvalidException(String exception)
  {
    super(exception);
  }

}
