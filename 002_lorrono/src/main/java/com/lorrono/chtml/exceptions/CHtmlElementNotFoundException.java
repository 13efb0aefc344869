/*
 * Signals that an element is not among the children, as declared by chtmlElementIndex and
 * removeCHtmlElement.
 */
package com.lorrono.chtml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class CHtmlElementNotFoundException
  extends LorronoException
{

  //
  // Constructors:
  //

  public CHtmlElementNotFoundException()
  {
    super();
  }


  public CHtmlElementNotFoundException(String sException)
  {
    super(sException);  
  }


}
