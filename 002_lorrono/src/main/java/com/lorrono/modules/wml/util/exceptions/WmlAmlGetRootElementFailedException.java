package com.lorrono.modules.wml.util.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Carries an optional message; both constructors only pass through to LorronoException.
 */
public class WmlAmlGetRootElementFailedException extends LorronoException
{
/**
* Default constructor
*/
  public WmlAmlGetRootElementFailedException()
  {
    super();
  }




/**
* Creates an exception with a message.
* @param exception the message.
*/
  public WmlAmlGetRootElementFailedException(String exception)
  {
    super(exception);
  }


} // end of class
