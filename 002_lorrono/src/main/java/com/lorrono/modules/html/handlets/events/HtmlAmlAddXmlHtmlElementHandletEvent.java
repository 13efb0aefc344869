/*
 * Event named EVENT_NAME that carries an AML path, a parent HTML element, and a child HTML element
 * to add to it at an index callers may leave out.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlAddXmlHtmlElementHandletEvent extends HtmlAmlElementPathHandletEvent
{
  public static final String EVENT_NAME = "HtmlAmlAddXmlHtmlElementHandletEvent";

  HtmlElement              oChildHtmlElement;
  /**
   * Defaults to -1; the three-argument constructor also passes -1, so events built without an
   * index hold -1.
   */
  int                      iChildIndex = -1;

  public HtmlAmlAddXmlHtmlElementHandletEvent()
  {
    super();

    setEventName(EVENT_NAME);
  }

  /**
   * Stores the index unchecked, e.g. a caller passing 2 gets 2 back from getChildIndex.
   */
  public HtmlAmlAddXmlHtmlElementHandletEvent(AmlPathInterface currentAmlPath, HtmlElement htmlElement, HtmlElement childHtmlElement, int childIndex)
  {
    this();

    setAmlPath(currentAmlPath);
    setHtmlElement(htmlElement);
    setChildHtmlElement(childHtmlElement);
    setChildIndex(childIndex);
  }

  /**
   * Delegates to the four-argument constructor, so naming and storage follow one path.
   */
  public HtmlAmlAddXmlHtmlElementHandletEvent(AmlPathInterface amlPath, HtmlElement htmlElement, HtmlElement childHtmlElement)
  {
    this(amlPath, htmlElement, childHtmlElement, -1);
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
