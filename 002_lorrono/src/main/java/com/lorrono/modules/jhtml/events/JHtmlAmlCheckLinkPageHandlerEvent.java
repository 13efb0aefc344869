/*
 * Payload-free event built on the base handler event, with no path; it sets only its fixed name.
 */
package com.lorrono.modules.jhtml.events;

public class JHtmlAmlCheckLinkPageHandlerEvent
  extends JHtmlAmlHandlerEvent
{
  /*-----------------------------------------------------------------------*\
  ||||| Event Interface                                                 |||||
  \*-----------------------------------------------------------------------*/

  public static final String EVENT_NAME = "JHtmlAmlCheckLinkPageHandlerEvent";

  /*-----------------------------------------------------------------------*\
  ||||| Construction Interface                                            |||||
  \*-----------------------------------------------------------------------*/

  public JHtmlAmlCheckLinkPageHandlerEvent()
  {
    // The sole constructor, so every instance carries EVENT_NAME.
    setEventName( EVENT_NAME );
  }
}
