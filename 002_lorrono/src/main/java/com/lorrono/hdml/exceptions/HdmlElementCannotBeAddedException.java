/*
 * LorronoException subtype declared by HdmlElement's addHdmlElement and addHdmlElementAt; the
 * message is optional.
 */
package com.lorrono.hdml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class HdmlElementCannotBeAddedException extends LorronoException
{
  public HdmlElementCannotBeAddedException()
  {
    super();
  }
  
  public HdmlElementCannotBeAddedException(String SMessage)
  {
    super(SMessage);
  }
  
}
