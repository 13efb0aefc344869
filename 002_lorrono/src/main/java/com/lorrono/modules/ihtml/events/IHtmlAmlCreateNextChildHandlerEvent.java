/*
 * Event object carrying an AML path; its path constructor first sets EVENT_NAME, then stores the
 * path via the inherited setter.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlCreateNextChildHandlerEvent extends IHtmlAmlPathHandlerEvent
{

// public constants
  public static final String EVENT_NAME = "IHtmlAmlCreateNextChildHandlerEvent";

// constructors
  public IHtmlAmlCreateNextChildHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }

  public IHtmlAmlCreateNextChildHandlerEvent(AmlPathInterface oCurrentAmlPath)
  {
    this();

    this.setAmlPath(oCurrentAmlPath);
  }

}
