/*
 * Describes adding a child IHtml element under a parent at an AML path, with an optional position.
 * The path and parent go through inherited setters, and the child and index are stored here. The
 * three-argument constructor delegates to the four-argument one with -1, matching the field's
 * starting value, so every route into this class shares one assignment path.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlAddXmlIHtmlElementHandletEvent extends IHtmlAmlElementPathHandletEvent {
  
  //
  // IHtmlAmlAddXmlIHtmlElementHandletEvent
  //

  public static final String EVENT_NAME = "IHtmlAmlAddXmlIHtmlElementHandletEvent";

  IHtmlElement oChildIHtmlElement;
  /**
   * Starts at -1, so both the default constructor and the constructor without an index report -1
   * from getChildIndex.
   */
  int iChildIndex = -1;

  /**
   * Default constructor.
   */
  public IHtmlAmlAddXmlIHtmlElementHandletEvent() {
    // initialise super
    super();

    // now set the name
    this.setEventName(EVENT_NAME);
  }

  /**
   * Constructor with arguments.
   */
  public IHtmlAmlAddXmlIHtmlElementHandletEvent(AmlPathInterface currentAmlPath, IHtmlElement ihtmlElement, IHtmlElement childIHtmlElement, int childIndex) {
    // initialise with self
    this();

    // set local variables
    this.setAmlPath(currentAmlPath);
    this.setIHtmlElement(ihtmlElement);
    this.setChildIHtmlElement(childIHtmlElement);
    this.setChildIndex(childIndex);
  }

  /**
   * For example, (path, parent, child) builds the same event as (path, parent, child, -1).
   */
  public IHtmlAmlAddXmlIHtmlElementHandletEvent(AmlPathInterface amlPath, IHtmlElement ihtmlElement, IHtmlElement childIHtmlElement) {
    this(amlPath, ihtmlElement, childIHtmlElement, -1);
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
