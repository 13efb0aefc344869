/*
 * Signals that setText cannot set text on an element; both constructors only forward to
 * LorronoException.
 */
package com.lorrono.chtml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class CHtmlTextCannotBeSetException
  extends LorronoException
{

  //
  // Constructors:
  //

  public CHtmlTextCannotBeSetException()
  {
    super();
  }


  public CHtmlTextCannotBeSetException(String sException)
  {
    super(sException);  
  }


}
