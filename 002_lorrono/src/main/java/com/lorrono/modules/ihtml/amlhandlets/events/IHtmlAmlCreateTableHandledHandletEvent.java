/*
 * Event object that carries one AML path; the constructor sets the event name to EVENT_NAME first
 * and then stores the path through the inherited setter.
 */
package com.lorrono.modules.ihtml.amlhandlets.events;

import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlPathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlCreateTableHandledHandletEvent extends IHtmlAmlPathHandletEvent
{

// public constants
  public static final String EVENT_NAME = "IHtmlAmlCreateTableHandledHandletEvent";

// constructors
  public IHtmlAmlCreateTableHandledHandletEvent(AmlPathInterface oCurrentAmlPath)
  {
    this.setEventName(EVENT_NAME);

    this.setAmlPath(oCurrentAmlPath);
  }

}
