/*
 * A LorronoException subtype with no extra state; both constructors defer to the parent.
 */
package com.lorrono.exceptions;

public class TextCannotBeAddedException extends LorronoException
{
  public TextCannotBeAddedException()
  {
    super();
  }

  /**
   * @param exception
   */
  public TextCannotBeAddedException(String exception)
  {
    super(exception);
  }
}
