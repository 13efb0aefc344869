/*
 * Event that carries just an AML path on the path handler base event; it adds no fields and only
 * sets its own event name.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlCreateNextElementHandledHandlerEvent
  extends JHtmlAmlPathHandlerEvent
{
  /*-----------------------------------------------------------------------*\
  ||||| Event Interface                                                 |||||
  \*-----------------------------------------------------------------------*/

  public static final String EVENT_NAME = "JHtmlAmlCreateNextElementHandledHandlerEvent";

  /*-----------------------------------------------------------------------*\
  ||||| Construction Interface                                            |||||
  \*-----------------------------------------------------------------------*/

  public JHtmlAmlCreateNextElementHandledHandlerEvent()
  {
    // Every instance reports this name, since the path constructor calls this first.
    setEventName( EVENT_NAME );
  }

  public JHtmlAmlCreateNextElementHandledHandlerEvent( AmlPathInterface argoAmlPath )
  {
    this();
    
    // Stores the given path as is, null included, through the inherited setter.
    setAmlPath( argoAmlPath );
  }
}
