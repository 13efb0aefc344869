package com.lorrono.modules.wml.util.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Carries an optional message; both constructors only pass through to LorronoException.
 */
public class WmlAmlSetRootElementFailedException extends LorronoException
{
/**
* Default constructor
*/
  public WmlAmlSetRootElementFailedException()
  {
    super();
  }




/**
* Creates an exception with a message.
* @param exception the message.
*/
  public WmlAmlSetRootElementFailedException(String exception)
  {
    super(exception);
  }


} // end of class
