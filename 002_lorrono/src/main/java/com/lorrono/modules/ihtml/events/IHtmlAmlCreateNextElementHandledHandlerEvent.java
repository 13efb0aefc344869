/*
 * Event object that carries one AML path; given a path, the constructor sets EVENT_NAME first via
 * the no-argument constructor, then stores it.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlCreateNextElementHandledHandlerEvent extends IHtmlAmlPathHandlerEvent
{

// public constants
  public static final String EVENT_NAME = "IHtmlAmlCreateNextElementHandledHandlerEvent";

// constructors
  public IHtmlAmlCreateNextElementHandledHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }

  public IHtmlAmlCreateNextElementHandledHandlerEvent(AmlPathInterface oCurrentAmlPath)
  {
    this();

    this.setAmlPath(oCurrentAmlPath);
  }

}
