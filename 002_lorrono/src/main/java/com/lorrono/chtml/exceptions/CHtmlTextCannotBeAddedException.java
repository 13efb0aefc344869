/*
 * Signals that text cannot be added to an element; both constructors only forward to
 * LorronoException.
 */
package com.lorrono.chtml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class CHtmlTextCannotBeAddedException
  extends LorronoException
{

  //
  // Constructors:
  //

  public CHtmlTextCannotBeAddedException()
  {
    super();
  }


  public CHtmlTextCannotBeAddedException(String sException)
  {
    super(sException);  
  }


}
