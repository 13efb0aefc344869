package com.lorrono.exceptions;

/**
 * Class for ElementCannotBeAddedException
 */
public class ElementCannotBeAddedException extends LorronoException
{
  /**
   * Checked like every LorronoException, so callers must catch or declare it.
   */
  public ElementCannotBeAddedException()
  {
    super();
  }

  /**
   * @param exception
   */
  public ElementCannotBeAddedException(String exception)
  {
    super(exception);
  }
}
