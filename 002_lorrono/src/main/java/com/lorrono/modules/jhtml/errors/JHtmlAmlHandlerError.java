/*
 * Wraps an exception in the module's HandlerError type by passing it unchanged to the base
 * constructor; the two failed events below carry such an error.
 */
package com.lorrono.modules.jhtml.errors;

import com.lorrono.modules.errors.HandlerError;

public class JHtmlAmlHandlerError
  extends HandlerError
{
  /*-----------------------------------------------------------------------*\
  ||||| Construction Interface                                         |||||
  \*-----------------------------------------------------------------------*/

  public JHtmlAmlHandlerError( Exception argoSaxException )
  {
    super( argoSaxException );
  }
}
