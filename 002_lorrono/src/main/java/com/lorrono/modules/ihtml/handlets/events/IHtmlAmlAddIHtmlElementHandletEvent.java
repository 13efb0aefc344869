/*
 * Describes adding a child IHtml element under a parent, with an optional position. The parent
 * goes through the inherited setIHtmlElement, while the child and its index are stored here. The
 * two-argument constructor delegates to the three-argument one with -1, which is also the value
 * the field starts with.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;

public class IHtmlAmlAddIHtmlElementHandletEvent extends IHtmlAmlElementHandletEvent {
  
  //
  // IHtmlAmlAddIHtmlElementHandletEvent
  //

  public static final String EVENT_NAME = "IHtmlAmlAddIHtmlElementHandletEvent";

  IHtmlElement oChildIHtmlElement;
  /**
   * Starts at -1, so an event built with the default constructor and one built without an index
   * report the same getChildIndex.
   */
  int iChildIndex = -1;

  /**
   * Default constructor.
   */
  public IHtmlAmlAddIHtmlElementHandletEvent() {
    // initialise super
    super();

    // now set the name
    this.setEventName(EVENT_NAME);
  }

  /**
   * Constructor with arguments.
   */
  public IHtmlAmlAddIHtmlElementHandletEvent(IHtmlElement ihtmlElement, IHtmlElement childIHtmlElement, int childIndex) {
    // initialise with self
    this();

    // set local variables
    this.setIHtmlElement(ihtmlElement);
    this.setChildIHtmlElement(childIHtmlElement);
    this.setChildIndex(childIndex);
  }
  /**
   * Delegation keeps the name setup and field assignment on one path; for example, (parent, child)
   * ends up identical to (parent, child, -1).
   */
  public IHtmlAmlAddIHtmlElementHandletEvent(IHtmlElement ihtmlElement, IHtmlElement childIHtmlElement) {
    this(ihtmlElement, childIHtmlElement, -1);
  }

  // ChildIHtmlElement
  public void setChildIHtmlElement(IHtmlElement childIHtmlElement) {
    this.oChildIHtmlElement = childIHtmlElement;
  }
  public IHtmlElement getChildIHtmlElement() {
    return this.oChildIHtmlElement;
  }

  // ChildIndex
  public void setChildIndex(int childIndex) {
    this.iChildIndex = childIndex;
  }
  public int getChildIndex() {
    return this.iChildIndex;
  }
}
