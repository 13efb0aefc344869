package com.lorrono.platform.aml.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Both constructors pass straight to LorronoException; no extra state is added.
 */
public class AmlGenericCannotBeRemovedException extends LorronoException
{

  public AmlGenericCannotBeRemovedException()
  {
    super();
  }

  public AmlGenericCannotBeRemovedException(String exception)
  {
    super(exception);
  }
}
