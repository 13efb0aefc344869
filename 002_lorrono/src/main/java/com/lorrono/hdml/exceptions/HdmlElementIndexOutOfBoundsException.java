/*
 * LorronoException subtype declared by hdmlElementAt and removeHdmlElement(int) for a position
 * outside the children.
 */
package com.lorrono.hdml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class HdmlElementIndexOutOfBoundsException extends LorronoException
{
  /**
   * Stays 0 unless the int constructor was used.
   */
  int iIndex = 0;
  
  public HdmlElementIndexOutOfBoundsException()
  {
    super();
  }

  public HdmlElementIndexOutOfBoundsException(String SMessage)
  {
    super(SMessage);
  }

  /**
   * Keeps the index but passes no message to the superclass.
   */
  public HdmlElementIndexOutOfBoundsException(int iIndex)
  {
    super();
    this.iIndex = iIndex;
  }

}
