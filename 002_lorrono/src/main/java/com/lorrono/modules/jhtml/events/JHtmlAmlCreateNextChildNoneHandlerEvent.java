/*
 * Event that carries only an AML path on the path handler base event. Both constructors give it
 * the same fixed name.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlCreateNextChildNoneHandlerEvent
  extends JHtmlAmlPathHandlerEvent
{
  /*-----------------------------------------------------------------------*\
  ||||| Event Interface                                                 |||||
  \*-----------------------------------------------------------------------*/

  public static final String EVENT_NAME = "JHtmlAmlCreateNextChildNoneHandlerEvent";

  /*-----------------------------------------------------------------------*\
  ||||| Construction Interface                                            |||||
  \*-----------------------------------------------------------------------*/

  public JHtmlAmlCreateNextChildNoneHandlerEvent()
  {
    // The only place the name is set; the path constructor relies on chaining here.
    setEventName( EVENT_NAME );
  }

  public JHtmlAmlCreateNextChildNoneHandlerEvent( AmlPathInterface argoAmlPath )
  {
    this();
    
    // The path is stored through the inherited setter with no validation.
    setAmlPath( argoAmlPath );
  }
}
