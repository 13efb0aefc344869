/*
 * Event named EVENT_NAME describing a child HTML element to add under a parent HTML element, with
 * an index that callers may leave out.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.html.interfaces.HtmlElement;

public class HtmlAmlAddHtmlElementHandletEvent extends HtmlAmlElementHandletEvent
{
  public static final String EVENT_NAME = "HtmlAmlAddHtmlElementHandletEvent";

  HtmlElement              oChildHtmlElement;
  /**
   * Starts at -1, which is also what the two-argument constructor passes when no index is given.
   */
  int                      iChildIndex = -1;

  public HtmlAmlAddHtmlElementHandletEvent()
  {
    super();

    setEventName(EVENT_NAME);
  }

  /**
   * Stores the index as given without any range check, e.g. 3 is kept as 3 and -5 as -5.
   */
  public HtmlAmlAddHtmlElementHandletEvent(HtmlElement htmlElement, HtmlElement childHtmlElement, int childIndex)
  {
    this();

    setHtmlElement(htmlElement);
    setChildHtmlElement(childHtmlElement);
    setChildIndex(childIndex);
  }

  public HtmlAmlAddHtmlElementHandletEvent(HtmlElement htmlElement, HtmlElement childHtmlElement)
  {
    this(htmlElement, childHtmlElement, -1);
  }

  public void setChildHtmlElement(HtmlElement childHtmlElement)
  {
    oChildHtmlElement = childHtmlElement;
  }

  public HtmlElement getChildHtmlElement()
  {
    return(oChildHtmlElement);
  }

  public void setChildIndex(int childIndex)
  {
    iChildIndex = childIndex;
  }

  public int getChildIndex()
  {
    return(iChildIndex);
  }
}
