/*
 * Payload-free event whose only state set here is its fixed name, assigned in the sole constructor
 * on top of the base handler event.
 */
package com.lorrono.modules.jhtml.events;

public class JHtmlAmlCacheContentsHandlerEvent
  extends JHtmlAmlHandlerEvent
{
  /*-----------------------------------------------------------------------*\
  ||||| Event Interface                                                 |||||
  \*-----------------------------------------------------------------------*/

  public static final String EVENT_NAME = "JHtmlAmlCacheContentsHandlerEvent";

  /*-----------------------------------------------------------------------*\
  ||||| Construction Interface                                            |||||
  \*-----------------------------------------------------------------------*/

  public JHtmlAmlCacheContentsHandlerEvent()
  {
    // This is the only value the class sets; any other data comes from the base class.
    setEventName( EVENT_NAME );
  }
}
