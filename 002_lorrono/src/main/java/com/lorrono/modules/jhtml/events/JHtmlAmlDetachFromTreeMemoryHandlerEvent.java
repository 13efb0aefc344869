/*
 * Event that carries an AML path on the path-and-memory base event. Unlike the add-memory event,
 * it declares no memory value of its own and only fixes its name.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlDetachFromTreeMemoryHandlerEvent
  extends JHtmlAmlPathMemoryHandlerEvent
{
  /*-----------------------------------------------------------------------*\
  ||||| Event Interface                                                 |||||
  \*-----------------------------------------------------------------------*/

  public static final String EVENT_NAME = "JHtmlAmlDetachFromTreeMemoryHandlerEvent";

  /*-----------------------------------------------------------------------*\
  ||||| Construction Interface                                            |||||
  \*-----------------------------------------------------------------------*/

  public JHtmlAmlDetachFromTreeMemoryHandlerEvent()
  {
    // Both constructors end up here, so every instance is named EVENT_NAME.
    setEventName( EVENT_NAME );
  }
  
  public JHtmlAmlDetachFromTreeMemoryHandlerEvent( AmlPathInterface argoAmlPath )
  {
    this();
    
    // The path is stored as given, null included, through the inherited setter.
    setAmlPath( argoAmlPath );
  }
}
