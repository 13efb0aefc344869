/*
 * Event that carries just an AML path on the path handler base event. It declares no fields, and
 * its constructors only name it and store the path.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlCreateNextElementNoneHandlerEvent
  extends JHtmlAmlPathHandlerEvent
{
  /*-----------------------------------------------------------------------*\
  ||||| Event Interface                                                 |||||
  \*-----------------------------------------------------------------------*/

  public static final String EVENT_NAME = "JHtmlAmlCreateNextElementNoneHandlerEvent";

  /*-----------------------------------------------------------------------*\
  ||||| Construction Interface                                            |||||
  \*-----------------------------------------------------------------------*/

  public JHtmlAmlCreateNextElementNoneHandlerEvent()
  {
    // Runs for both constructors because the path form chains here.
    setEventName( EVENT_NAME );
  }

  public JHtmlAmlCreateNextElementNoneHandlerEvent( AmlPathInterface argoAmlPath )
  {
    this();
    
    // The path passes unchanged to the inherited setter, so a null path is kept.
    setAmlPath( argoAmlPath );
  }
}
