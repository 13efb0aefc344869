/*
 * Event that carries just an AML path on the path handler base event, with its own fixed name and
 * no other state.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlCreateNextElementHandlerEvent
  extends JHtmlAmlPathHandlerEvent
{
  /*-----------------------------------------------------------------------*\
  ||||| Event Interface                                                 |||||
  \*-----------------------------------------------------------------------*/

  public static final String EVENT_NAME = "JHtmlAmlCreateNextElementHandlerEvent";

  /*-----------------------------------------------------------------------*\
  ||||| Construction Interface                                            |||||
  \*-----------------------------------------------------------------------*/

  public JHtmlAmlCreateNextElementHandlerEvent()
  {
    // This name is what tells this class apart from its path-only siblings at runtime.
    setEventName( EVENT_NAME );
  }

  public JHtmlAmlCreateNextElementHandlerEvent( AmlPathInterface argoAmlPath )
  {
    // Must precede setAmlPath so the event is named before the path is stored.
    this();
    
    setAmlPath( argoAmlPath );
  }
}
