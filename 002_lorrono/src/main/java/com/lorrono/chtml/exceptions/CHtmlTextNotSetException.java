/*
 * Signals that getText was called while no text is set; the constructors only delegate to
 * LorronoException.
 */
package com.lorrono.chtml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class CHtmlTextNotSetException
  extends LorronoException
{

  //
  // Constructors:
  //

  public CHtmlTextNotSetException()
  {
    super();
  }


  public CHtmlTextNotSetException(String sException)
  {
    super(sException);  
  }


}
