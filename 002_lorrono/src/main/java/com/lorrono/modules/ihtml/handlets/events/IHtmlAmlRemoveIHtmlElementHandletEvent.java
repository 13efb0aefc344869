/*
 * Event object pairing an iHTML element with a child iHTML element to remove from it. The parent
 * goes through the inherited setIHtmlElement, and the child goes into this class's own field.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;

public class IHtmlAmlRemoveIHtmlElementHandletEvent extends IHtmlAmlElementHandletEvent
{
  public static final String EVENT_NAME = "IHtmlAmlRemoveIHtmlElementHandletEvent";

  /**
   * Null unless set by the two-argument constructor or by setChildIHtmlElement; nothing checks the
   * value.
   */
  IHtmlElement oChildIHtmlElement;

  public IHtmlAmlRemoveIHtmlElementHandletEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }

  public IHtmlAmlRemoveIHtmlElementHandletEvent( IHtmlElement ihtmlElement,
                                                 IHtmlElement childIHtmlElement)
  {
    // call main constructor
    this();

    setIHtmlElement(ihtmlElement);
    setChildIHtmlElement(childIHtmlElement);
  }

  public void setChildIHtmlElement( IHtmlElement childIHtmlElement)
  {
    oChildIHtmlElement = childIHtmlElement;
  }

  public IHtmlElement getChildIHtmlElement()
  {
    return oChildIHtmlElement;
  }
}
