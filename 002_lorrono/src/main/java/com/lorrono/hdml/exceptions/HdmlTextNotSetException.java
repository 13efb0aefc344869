/*
 * LorronoException subtype declared by HdmlElement.getText; the message is optional.
 */
package com.lorrono.hdml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class HdmlTextNotSetException extends LorronoException
{
  public HdmlTextNotSetException()
  {
    super();
  }

  public HdmlTextNotSetException(String SMessage)
  {
    super(SMessage);
  }
}
