/*
 * Signals a child index out of range. The int constructor keeps the index in iIndex and sets no
 * message, because it calls the no-argument superclass constructor implicitly.
 */
package com.lorrono.chtml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class CHtmlElementIndexOutOfBoundsException
  extends LorronoException
{

  //
  // Variables:
  //

  int iIndex;


  //
  // Constructors:
  //

  public CHtmlElementIndexOutOfBoundsException()
  {
    super();
  }


  public CHtmlElementIndexOutOfBoundsException(String sException)
  {
    super(sException);  
  }


  public CHtmlElementIndexOutOfBoundsException(int iIndexValue)
  {
    iIndex = iIndexValue;
  }


}
