/*
 * Event object carrying one AML path; the path constructor runs the no-argument constructor first
 * so EVENT_NAME is set, then stores the path.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlCheckLinkFormHandlerEvent extends IHtmlAmlPathMemoryHandlerEvent
{

// public constants
  public static final String EVENT_NAME = "IHtmlAmlCheckLinkFormHandlerEvent";

// constructors
  public IHtmlAmlCheckLinkFormHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }

  public IHtmlAmlCheckLinkFormHandlerEvent(AmlPathInterface oCurrentAmlPath)
  {
    this();

    this.setAmlPath(oCurrentAmlPath);
  }

}
