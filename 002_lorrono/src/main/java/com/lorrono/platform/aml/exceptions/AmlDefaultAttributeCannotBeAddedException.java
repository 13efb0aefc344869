package com.lorrono.platform.aml.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Both constructors pass straight to LorronoException; no extra state is added.
 */
public class AmlDefaultAttributeCannotBeAddedException extends LorronoException
{

  public AmlDefaultAttributeCannotBeAddedException()
  {
    super();
  }

  public AmlDefaultAttributeCannotBeAddedException(String exception)
  {
    super(exception);
  }
}
