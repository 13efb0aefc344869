/*
 * Event object with one AML path; the constructor taking a path first runs the no-argument one to
 * set EVENT_NAME, then stores the path.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlCreateElementHandledHandlerEvent extends IHtmlAmlPathHandlerEvent
{

// public constants
  public static final String EVENT_NAME = "IHtmlAmlCreateElementHandledHandlerEvent";

// constructors
  public IHtmlAmlCreateElementHandledHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }

  public IHtmlAmlCreateElementHandledHandlerEvent(AmlPathInterface oCurrentAmlPath)
  {
    this();

    this.setAmlPath(oCurrentAmlPath);
  }

}
