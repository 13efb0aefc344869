package com.lorrono.exceptions;

import java.rmi.RemoteException;

/**
 * Base class for LorronoExceptions.
 */
public class LorronoException extends RemoteException
{
  /**
   * Extending RemoteException makes every subclass checked and declarable on RMI remote methods.
   */
  public LorronoException()
  {
    super();
  }

  /**
   * @param exception
   */
  public LorronoException(String exception)
  {
    super(exception);
  }
}
