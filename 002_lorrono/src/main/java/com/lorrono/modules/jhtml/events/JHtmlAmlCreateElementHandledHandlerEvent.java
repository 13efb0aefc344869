/*
 * Event that carries only an AML path on the path handler base event. Its constructors set the
 * fixed name and, in the second form, the path.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlCreateElementHandledHandlerEvent
  extends JHtmlAmlPathHandlerEvent
{
  /*-----------------------------------------------------------------------*\
  ||||| Event Interface                                                 |||||
  \*-----------------------------------------------------------------------*/

  public static final String EVENT_NAME = "JHtmlAmlCreateElementHandledHandlerEvent";

  /*-----------------------------------------------------------------------*\
  ||||| Construction Interface                                            |||||
  \*-----------------------------------------------------------------------*/

  public JHtmlAmlCreateElementHandledHandlerEvent()
  {
    // Runs for both constructors, since the path form chains here first.
    setEventName( EVENT_NAME );
  }

  public JHtmlAmlCreateElementHandledHandlerEvent( AmlPathInterface argoAmlPath )
  {
    this();
    
    // The path is passed to the inherited setter unchanged, null included.
    setAmlPath( argoAmlPath );
  }
}
