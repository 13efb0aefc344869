/*
 * A LorronoException subtype adding no fields; both constructors pass straight to the parent.
 */
package com.lorrono.exceptions;

/**
 * Class for ExtensionNotFoundException
 */
public class ExtensionNotFoundException extends LorronoException
{
  public ExtensionNotFoundException()
  {
    super();
  }

  /**
   * @param exception
   */
  public ExtensionNotFoundException(String exception)
  {
    super(exception);
  }
}
