/*
 * Event that carries a JHtmlAmlHandlerError rather than an AML path: it extends the plain handler
 * event, so it has no path setter. The no-argument constructor fixes the name, and the error
 * constructor chains to it before storing the error. The error is held in a private field and is
 * only stored and returned.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.jhtml.errors.JHtmlAmlHandlerError;

/**
 * Built on JHtmlAmlHandlerEvent, not the path event, so no AML path travels with this event.
 */
public class JHtmlAmlCreateNextChildFailedHandlerEvent
  extends JHtmlAmlHandlerEvent
{
  /*-----------------------------------------------------------------------*\
  ||||| Event Interface                                                 |||||
  \*-----------------------------------------------------------------------*/

  public static final String EVENT_NAME = "JHtmlAmlCreateNextChildFailedHandlerEvent";

  /*-----------------------------------------------------------------------*\
  ||||| Private Member Variables                                          |||||
  \*-----------------------------------------------------------------------*/

  private JHtmlAmlHandlerError oJHtmlAmlHandlerError;

  /*-----------------------------------------------------------------------*\
  ||||| Construction Interface                                            |||||
  \*-----------------------------------------------------------------------*/

  public JHtmlAmlCreateNextChildFailedHandlerEvent()
  {
    setEventName( EVENT_NAME );
  }

  public JHtmlAmlCreateNextChildFailedHandlerEvent( JHtmlAmlHandlerError argoJHtmlAmlHandlerError )
  {
    // Calling this() first keeps the event name the same for both constructors.
    this();
    
    // A null error is stored without a check, so readers of getJHtmlAmlHandlerError may receive
    // null.
    setJHtmlAmlHandlerError( argoJHtmlAmlHandlerError );
  }

  /*-----------------------------------------------------------------------*\
  ||||| Input Parameters Interface                                       |||||
  \*-----------------------------------------------------------------------*/

//////
//  Set the <JHtmlAmlHandlerError/> that explains the failure.
//
  public void setJHtmlAmlHandlerError( JHtmlAmlHandlerError argoJHtmlAmlHandlerError )
  {
    // Replaces any earlier error, so only the last one set is kept.
    this.oJHtmlAmlHandlerError = argoJHtmlAmlHandlerError;
  }

//////
//  Get the <JHtmlAmlHandlerError/> that explains the failure.
//
  public JHtmlAmlHandlerError getJHtmlAmlHandlerError()
  {
    return( this.oJHtmlAmlHandlerError );
  }
}
