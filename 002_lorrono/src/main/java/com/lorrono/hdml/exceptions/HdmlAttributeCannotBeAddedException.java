package com.lorrono.hdml.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Signals that an attribute could not be added to an Hdml element. The optional message is passed
 * to LorronoException.
 */
public class HdmlAttributeCannotBeAddedException extends LorronoException
{
  public HdmlAttributeCannotBeAddedException()
  {
    // No message, for callers that only need the exception type.
    super();
  }
  
  public HdmlAttributeCannotBeAddedException(String SMessage)
  {
    super(SMessage);
  }
  
}
