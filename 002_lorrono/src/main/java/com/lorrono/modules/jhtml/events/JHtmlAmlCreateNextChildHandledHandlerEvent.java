/*
 * Event that carries only an AML path on the path handler base event; it declares no fields and
 * fixes its own event name.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlCreateNextChildHandledHandlerEvent
  extends JHtmlAmlPathHandlerEvent
{
  /*-----------------------------------------------------------------------*\
  ||||| Event Interface                                                 |||||
  \*-----------------------------------------------------------------------*/

  public static final String EVENT_NAME = "JHtmlAmlCreateNextChildHandledHandlerEvent";

  /*-----------------------------------------------------------------------*\
  ||||| Construction Interface                                            |||||
  \*-----------------------------------------------------------------------*/

  public JHtmlAmlCreateNextChildHandledHandlerEvent()
  {
    // Reached from both constructors, so the name is always EVENT_NAME.
    setEventName( EVENT_NAME );
  }

  public JHtmlAmlCreateNextChildHandledHandlerEvent( AmlPathInterface argoAmlPath )
  {
    this();
    
    // The path goes to the inherited setter unchanged, null included.
    setAmlPath( argoAmlPath );
  }
}
