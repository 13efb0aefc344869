/*
 * Checked exception holding only a message, passed up to Exception.
 */
package com.lorrono.parsing;

public class XSLException extends Exception
{

  public XSLException( String str )
  {
    super(str);
  }

}
