/*
 * Event object holding a single AML path; the constructor with a path runs the no-argument one for
 * EVENT_NAME, then stores the path.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlCreateNextChildNoneHandlerEvent extends IHtmlAmlPathHandlerEvent
{

// public constants
  public static final String EVENT_NAME = "IHtmlAmlCreateNextChildNoneHandlerEvent";

// constructors
  public IHtmlAmlCreateNextChildNoneHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }

  public IHtmlAmlCreateNextChildNoneHandlerEvent(AmlPathInterface oCurrentAmlPath)
  {
    this();

    this.setAmlPath(oCurrentAmlPath);
  }

}
