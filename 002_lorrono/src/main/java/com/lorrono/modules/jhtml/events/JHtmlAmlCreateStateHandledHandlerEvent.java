/*
 * Event that carries only an AML path on the path handler base event and adds nothing beyond its
 * fixed name.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlCreateStateHandledHandlerEvent
  extends JHtmlAmlPathHandlerEvent
{
  /*-----------------------------------------------------------------------*\
  ||||| Event Interface                                                 |||||
  \*-----------------------------------------------------------------------*/

  public static final String EVENT_NAME = "JHtmlAmlCreateStateHandledHandlerEvent";

  /*-----------------------------------------------------------------------*\
  ||||| Construction Interface                                            |||||
  \*-----------------------------------------------------------------------*/

  public JHtmlAmlCreateStateHandledHandlerEvent()
  {
    // Reached from both constructors, so the name never differs between them.
    setEventName( EVENT_NAME );
  }

  public JHtmlAmlCreateStateHandledHandlerEvent( AmlPathInterface argoAmlPath )
  {
    this();
    
    // The path goes through the inherited setter without checks.
    setAmlPath( argoAmlPath );
  }
}
