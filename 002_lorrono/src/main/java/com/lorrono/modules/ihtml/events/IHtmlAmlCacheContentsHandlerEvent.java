/*
 * Event object that carries nothing beyond its name; the only constructor sets it to EVENT_NAME.
 */
package com.lorrono.modules.ihtml.events;

public class IHtmlAmlCacheContentsHandlerEvent extends IHtmlAmlHandlerEvent
{

// public constants
  public static final String EVENT_NAME = "IHtmlAmlCacheContentsHandlerEvent";

// constructors
  public IHtmlAmlCacheContentsHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }

}
