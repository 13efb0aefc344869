/*
 * Signals that cloneCHtmlElement failed to copy an element; both constructors only forward to
 * LorronoException.
 */
package com.lorrono.chtml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class CHtmlElementCloneFailedException
  extends LorronoException
{

  //
  // Constructors:
  //

  public CHtmlElementCloneFailedException()
  {
    super();
  }


  public CHtmlElementCloneFailedException(String sException)
  {
    super(sException);  
  }


}
