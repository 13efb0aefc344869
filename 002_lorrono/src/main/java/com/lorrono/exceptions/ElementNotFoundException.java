/*
 * A LorronoException subtype with no state of its own, built with or without a message.
 */
package com.lorrono.exceptions;

/**
 * Class for ElementNotFoundException
 */
public class ElementNotFoundException extends LorronoException
{
  public ElementNotFoundException()
  {
    super();
  }

  /**
   * @param exception
   */
  public ElementNotFoundException(String exception)
  {
    super(exception);
  }
}
