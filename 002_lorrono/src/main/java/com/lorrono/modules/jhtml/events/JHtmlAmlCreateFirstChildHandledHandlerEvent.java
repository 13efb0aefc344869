/*
 * Event that carries just an AML path on the path handler base event; both constructors give it
 * the same fixed name.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlCreateFirstChildHandledHandlerEvent
  extends JHtmlAmlPathHandlerEvent
{
  /*-----------------------------------------------------------------------*\
  ||||| Event Interface                                                 |||||
  \*-----------------------------------------------------------------------*/

  public static final String EVENT_NAME = "JHtmlAmlCreateFirstChildHandledHandlerEvent";

  /*-----------------------------------------------------------------------*\
  ||||| Construction Interface                                            |||||
  \*-----------------------------------------------------------------------*/

  public JHtmlAmlCreateFirstChildHandledHandlerEvent()
  {
    // Sets the name that tells this event apart from the other path-only events in this package.
    setEventName( EVENT_NAME );
  }

  public JHtmlAmlCreateFirstChildHandledHandlerEvent( AmlPathInterface argoAmlPath )
  {
    this();
    
    // The path is stored through the inherited setter with no checks.
    setAmlPath( argoAmlPath );
  }
}
