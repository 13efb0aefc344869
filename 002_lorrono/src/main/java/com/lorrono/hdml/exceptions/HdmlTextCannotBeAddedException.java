/*
 * LorronoException subtype for text that cannot be added, built with or without a message.
 */
package com.lorrono.hdml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class HdmlTextCannotBeAddedException extends LorronoException
{
  public HdmlTextCannotBeAddedException()
  {
    super();
  }
  
  public HdmlTextCannotBeAddedException(String SMessage)
  {
    super(SMessage);
  }
}
