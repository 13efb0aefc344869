/*
 * Event object carrying a single AML path; the path constructor chains to the no-argument one for
 * EVENT_NAME, then stores the path.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlCreateFirstChildHandlerEvent extends IHtmlAmlPathHandlerEvent
{

// public constants
  public static final String EVENT_NAME = "IHtmlAmlCreateFirstChildHandlerEvent";

// constructors
  public IHtmlAmlCreateFirstChildHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }

  public IHtmlAmlCreateFirstChildHandlerEvent(AmlPathInterface oCurrentAmlPath)
  {
    this();

    this.setAmlPath(oCurrentAmlPath);
  }

}
