/*
 * LorronoException subtype declared by hdmlElementIndex and removeHdmlElement(HdmlElement); the
 * message is optional.
 */
package com.lorrono.hdml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class HdmlElementNotFoundException extends LorronoException
{
  public HdmlElementNotFoundException()
  {
    super();
  }
  
  public HdmlElementNotFoundException(String SMessage)
  {
    super(SMessage);
  }
  
}
