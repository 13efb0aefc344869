/*
 * Event object for removing a child iHTML element where an AML path is involved. It carries the
 * path, the parent iHTML element and the child, the last one in a field of its own.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlRemoveXmlIHtmlElementHandletEvent extends IHtmlAmlElementPathHandletEvent
{
  public static final String EVENT_NAME = "IHtmlAmlRemoveXmlIHtmlElementHandletEvent";

  /**
   * Separate from the element held by the base class: getIHtmlElement returns the parent, and
   * getChildIHtmlElement returns this child.
   */
  IHtmlElement oChildIHtmlElement;

  public IHtmlAmlRemoveXmlIHtmlElementHandletEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }

  public IHtmlAmlRemoveXmlIHtmlElementHandletEvent( AmlPathInterface currentAmlPath,
                                                    IHtmlElement ihtmlElement,
                                                    IHtmlElement childIHtmlElement)
  {
    // call main constructor
    this();

    setAmlPath(currentAmlPath);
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
