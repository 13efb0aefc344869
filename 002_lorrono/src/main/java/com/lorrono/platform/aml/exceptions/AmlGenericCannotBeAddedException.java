package com.lorrono.platform.aml.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Both constructors pass straight to LorronoException; no extra state is added.
 */
public class AmlGenericCannotBeAddedException extends LorronoException
{

  public AmlGenericCannotBeAddedException()
  {
    super();
  }

  public AmlGenericCannotBeAddedException(String exception)
  {
    super(exception);
  }
}
