/*
 * Event object carrying an AML path, an IHtml element and a child index. The two-argument
 * constructor delegates to the three-argument one with -1. That one runs the no-argument
 * constructor first, so the name and the default index are set before the caller's values replace
 * them.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlAddChildContainerHandlerEvent extends IHtmlAmlPathHandlerEvent
{

// public constants
  public static final String EVENT_NAME = "IHtmlAmlAddChildContainerHandlerEvent";

  int iChildIndex;
  IHtmlElement oIHtmlElement;

// constructors
  public IHtmlAmlAddChildContainerHandlerEvent()
  {
    // -1 is the index held when no position is given; the full constructor overwrites it with its
    // argument.
    iChildIndex = -1;

    this.setEventName(EVENT_NAME);
  }

  public IHtmlAmlAddChildContainerHandlerEvent(AmlPathInterface oCurrentAmlPath,
                                                IHtmlElement oIHtmlElement)
  {
    // Passing -1 gives callers who omit the index the same value as the no-argument constructor.
    this(oCurrentAmlPath, oIHtmlElement, -1);
  }

  public IHtmlAmlAddChildContainerHandlerEvent(AmlPathInterface oCurrentAmlPath,
                                                IHtmlElement oIHtmlElement,
                                                int iChildIndex)
  {
    this();

    this.setAmlPath(oCurrentAmlPath);

    this.setIHtmlElement(oIHtmlElement);

    this.setChildIndex(iChildIndex);
  }

// getters/setters
  public void setIHtmlElement(IHtmlElement oIHtmlElement)
  {
    this.oIHtmlElement = oIHtmlElement;
  }
  public IHtmlElement getIHtmlElement()
  {
    return(this.oIHtmlElement);
  }

  public void setChildIndex(int iChildIndex)
  {
    this.iChildIndex = iChildIndex;
  }
  public int getChildIndex()
  {
    return(this.iChildIndex);
  }

}
