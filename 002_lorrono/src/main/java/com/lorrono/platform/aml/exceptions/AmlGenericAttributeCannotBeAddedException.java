package com.lorrono.platform.aml.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Both constructors pass straight to LorronoException; no extra state is added.
 */
public class AmlGenericAttributeCannotBeAddedException extends LorronoException
{

  public AmlGenericAttributeCannotBeAddedException()
  {
    super();
  }

  public AmlGenericAttributeCannotBeAddedException(String exception)
  {
    super(exception);
  }
}
