/*
 * An access exception built from a message alone, so its code stays 0 and its category null.
 */
package com.lorrono.exceptions;

/**
 * The <CODE>LorronoExtensionException</CODE>
 *
 */
public class LorronoExtensionException extends LorronoAccessException
{
  /**
   * @param message
   */
  public LorronoExtensionException(String message)
  {
    super(message);
  }
}
