/*
 * LorronoException subtype declared by HdmlElement.setText; it can be built with or without a
 * message.
 */
package com.lorrono.hdml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class HdmlTextCannotBeSetException extends LorronoException
{
  public HdmlTextCannotBeSetException()
  {
    super();
  }
  
  public HdmlTextCannotBeSetException(String SMessage)
  {
    super(SMessage);
  }
  
}
