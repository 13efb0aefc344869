/*
 * Signals that an element's text cannot be reset, as declared by resetText; the constructors only
 * delegate.
 */
package com.lorrono.chtml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class CHtmlTextCannotBeResetException
  extends LorronoException
{

  //
  // Constructors:
  //

  public CHtmlTextCannotBeResetException()
  {
    super();
  }


  public CHtmlTextCannotBeResetException(String sException)
  {
    super(sException);  
  }


}
