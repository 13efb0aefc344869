/*
 * Event that carries only an AML path on the path handler base event, with no fields of its own.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlCreateStateHandlerEvent
  extends JHtmlAmlPathHandlerEvent
{
  /*-----------------------------------------------------------------------*\
  ||||| Event Interface                                                 |||||
  \*-----------------------------------------------------------------------*/

  public static final String EVENT_NAME = "JHtmlAmlCreateStateHandlerEvent";

  /*-----------------------------------------------------------------------*\
  ||||| Construction Interface                                            |||||
  \*-----------------------------------------------------------------------*/

  public JHtmlAmlCreateStateHandlerEvent()
  {
    // The sole place the name is set, so the path constructor chains here first.
    setEventName( EVENT_NAME );
  }

  public JHtmlAmlCreateStateHandlerEvent( AmlPathInterface argoAmlPath )
  {
    // Keeps the name assignment ahead of storing the path.
    this();
    
    setAmlPath( argoAmlPath );
  }
}
