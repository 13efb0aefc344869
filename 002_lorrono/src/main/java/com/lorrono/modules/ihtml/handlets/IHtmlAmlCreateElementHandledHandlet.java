/*
 * Moves the element pipeline on after creation. A create-element-handled event is answered by
 * posting an add-element event for the same path and style XML element.
 * IHtmlAmlCreateElementHandlet posts that event once it has created and linked the iHTML element,
 * so adding follows creation.
 */
package com.lorrono.modules.ihtml.handlets;

import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddElementHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateElementHandledHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

/***
 *
 *  Performs a Style Xml Element to iHtml Element IHtmlAmlCreateElementHandledHandletEvent.
 *  <p>
 *  <h2>IHtmlAmlCreateElementHandledHandlet Input Events</h2>
 *  IHtmlAmlCreateElementHandledHandletEvent( xmlElement )
 *  <p>
 * <h2>Output paths</h2>
 * IHtmlAmlAddElementHandletEvent( xmlElement )
 *
 */
public class IHtmlAmlCreateElementHandledHandlet extends IHtmlAmlStylePathHandlet {

  //  Constructors
  public IHtmlAmlCreateElementHandledHandlet() {
    super();
  }

  public java.util.Vector getEvents() {
    java.util.Vector events = new java.util.Vector();
    IHtmlEventDescriptor eventDescriptor;

    eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlCreateElementHandledHandletEvent");
    events.addElement(eventDescriptor);

    return events;
  }

  /**
   * Scores 20 only for a create-element-handled event and 0 for anything else. No event data is
   * copied here.
   */
  public long ihtmlAmlStylePathRelevance() {
    long currentIHtmlAmlPathRelevance = 0;

    if (oCurrentEvent instanceof IHtmlAmlCreateElementHandledHandletEvent) {
      currentIHtmlAmlPathRelevance = 20;
    } else {
      //  Ignore anything else
    }

    return currentIHtmlAmlPathRelevance;
  }

  public void handleStylePathEvent() {
    IHtmlAmlAddElementHandletEvent addElementEvent;

    if (oCurrentEvent instanceof IHtmlAmlCreateElementHandledHandletEvent) {
      // The add-element event reuses the current path and style XML element as they stand.
      addElementEvent = new IHtmlAmlAddElementHandletEvent(oCurrentAmlPath, oStyleXmlElement);
      oHandlerManager.postEvent(addElementEvent);

    } else {
      //  Do nothing
    }
  }

}
