/*
 * Event object carrying one AML path; the constructor with a path first sets the name to
 * EVENT_NAME, then stores the path with the inherited setter.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlCreateNextElementNoneHandlerEvent extends IHtmlAmlPathHandlerEvent
{

// public constants
  public static final String EVENT_NAME = "IHtmlAmlCreateNextElementNoneHandlerEvent";

// constructors
  public IHtmlAmlCreateNextElementNoneHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }

  public IHtmlAmlCreateNextElementNoneHandlerEvent(AmlPathInterface oCurrentAmlPath)
  {
    this();

    this.setAmlPath(oCurrentAmlPath);
  }

}
