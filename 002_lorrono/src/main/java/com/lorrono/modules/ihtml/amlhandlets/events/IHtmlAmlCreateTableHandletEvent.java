/*
 * Event object holding a single AML path; its only constructor sets the name to EVENT_NAME, then
 * stores the given path with the inherited setter.
 */
package com.lorrono.modules.ihtml.amlhandlets.events;

import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlPathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlCreateTableHandletEvent extends IHtmlAmlPathHandletEvent
{

// public constants
  public static final String EVENT_NAME = "IHtmlAmlCreateTableHandletEvent";

// constructors
  public IHtmlAmlCreateTableHandletEvent(AmlPathInterface oCurrentAmlPath)
  {
    this.setEventName(EVENT_NAME);

    this.setAmlPath(oCurrentAmlPath);
  }

}
