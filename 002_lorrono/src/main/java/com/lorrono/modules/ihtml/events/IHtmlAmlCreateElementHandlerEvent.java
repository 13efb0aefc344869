/*
 * Event object that carries an AML path; the path constructor sets EVENT_NAME via the no-argument
 * constructor and then stores the path.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlCreateElementHandlerEvent extends IHtmlAmlPathHandlerEvent
{

// public constants
  public static final String EVENT_NAME = "IHtmlAmlCreateElementHandlerEvent";

// constructors
  public IHtmlAmlCreateElementHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }

  public IHtmlAmlCreateElementHandlerEvent(AmlPathInterface oCurrentAmlPath)
  {
    this();

    this.setAmlPath(oCurrentAmlPath);
  }

}
