/*
 * Event object holding one AML path; with a path given, the constructor first sets the name to
 * EVENT_NAME, then stores the path through the inherited setter.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlCreateFirstChildHandledHandlerEvent extends IHtmlAmlPathHandlerEvent
{

// public constants
  public static final String EVENT_NAME = "IHtmlAmlCreateFirstChildHandledHandlerEvent";

// constructors
  public IHtmlAmlCreateFirstChildHandledHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }

  public IHtmlAmlCreateFirstChildHandledHandlerEvent(AmlPathInterface oCurrentAmlPath)
  {
    this();

    this.setAmlPath(oCurrentAmlPath);
  }

}
