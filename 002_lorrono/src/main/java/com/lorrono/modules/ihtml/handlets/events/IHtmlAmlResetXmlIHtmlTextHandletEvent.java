/*
 * Event object for the reset-text step where an AML path is involved. The two-argument constructor
 * names the event first, then stores the path and the iHTML element through inherited setters.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlResetXmlIHtmlTextHandletEvent extends IHtmlAmlElementPathHandletEvent
{
  public static final String EVENT_NAME = "IHtmlAmlResetXmlIHtmlTextHandletEvent";

  public IHtmlAmlResetXmlIHtmlTextHandletEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }

  public IHtmlAmlResetXmlIHtmlTextHandletEvent( AmlPathInterface currentAmlPath,
                                                IHtmlElement ihtmlElement)
  {
    // call main constructor
    this();

    setAmlPath(currentAmlPath);
    setIHtmlElement(ihtmlElement);
  }
}
