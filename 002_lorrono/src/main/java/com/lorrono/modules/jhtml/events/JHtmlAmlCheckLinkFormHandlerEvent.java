/*
 * Event that carries an AML path on the path-and-memory base event and adds no fields of its own.
 * Both constructors give it the same fixed name.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlCheckLinkFormHandlerEvent
  extends JHtmlAmlPathMemoryHandlerEvent
{
  /*-----------------------------------------------------------------------*\
  ||||| Event Interface                                                 |||||
  \*-----------------------------------------------------------------------*/

  public static final String EVENT_NAME = "JHtmlAmlCheckLinkFormHandlerEvent";

  /*-----------------------------------------------------------------------*\
  ||||| Construction Interface                                            |||||
  \*-----------------------------------------------------------------------*/

  public JHtmlAmlCheckLinkFormHandlerEvent()
  {
    // Naming happens here alone, so the path constructor must chain to it.
    setEventName( EVENT_NAME );
  }
  
  public JHtmlAmlCheckLinkFormHandlerEvent( AmlPathInterface argoAmlPath )
  {
    // Ensures the name is set before the path is stored.
    this();
    
    setAmlPath( argoAmlPath );
  }
}
