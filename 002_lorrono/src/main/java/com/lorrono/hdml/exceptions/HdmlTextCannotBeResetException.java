/*
 * LorronoException subtype declared by HdmlElement.resetText; it can be built with or without a
 * message.
 */
package com.lorrono.hdml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class HdmlTextCannotBeResetException extends LorronoException
{
  public HdmlTextCannotBeResetException()
  {
    super();
  }
  
  public HdmlTextCannotBeResetException(String SMessage)
  {
    super(SMessage);
  }
  
}
