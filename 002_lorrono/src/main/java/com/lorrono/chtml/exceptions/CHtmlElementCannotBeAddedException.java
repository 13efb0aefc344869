/*
 * Signals that a child element cannot be added, as declared by addCHtmlElement and
 * addCHtmlElementAt; the constructors only delegate.
 */
package com.lorrono.chtml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class CHtmlElementCannotBeAddedException
  extends LorronoException
{

  //
  // Constructors:
  //

  public CHtmlElementCannotBeAddedException()
  {
    super();
  }


  public CHtmlElementCannotBeAddedException(String sException)
  {
    super(sException);  
  }


}
