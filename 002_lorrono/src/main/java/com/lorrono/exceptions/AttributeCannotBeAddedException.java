/*
 * A checked LorronoException, and so a RemoteException, raised with or without a message; it adds
 * no state.
 */
package com.lorrono.exceptions;

/**
 * Class for AttributeCannotBeAddedException
 */
public class AttributeCannotBeAddedException extends LorronoException
{
  public AttributeCannotBeAddedException()
  {
    super();
  }

  /**
   * @param exception
   */
  public AttributeCannotBeAddedException(String exception)
  {
    super(exception);
  }
}
