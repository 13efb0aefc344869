package com.lorrono.modules.ihtml.handlets;

import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateFirstChildHandledHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateFirstChildHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

/***
 *
 *  Performs a Style Xml Element to iHtml Element IHtmlAmlCreateFirstChildHandletEvent.
 *  <p>
 *  <h2>IHtmlAmlCreateFirstChildHandlet Input Events</h2>
 *  IHtmlAmlCreateFirstChildHandletEvent( xmlElement )
 *  <p>
 * <h2>Output paths</h2>
 * IHtmlAmlCreateFirstChildHandledHandletEvent( xmlElement, null )
 *
 */
public class IHtmlAmlCreateFirstChildHandlet extends IHtmlAmlStylePathHandlet {

  //  Constructors
  public IHtmlAmlCreateFirstChildHandlet() {
    super();
  }

  public java.util.Vector getEvents() {
    java.util.Vector events = new java.util.Vector();
    IHtmlEventDescriptor eventDescriptor;

    eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlCreateFirstChildHandletEvent");
    events.addElement(eventDescriptor);

    return events;
  }

  public long ihtmlAmlStylePathRelevance() {
    long currentIHtmlAmlPathRelevance = 0;

    if (oCurrentEvent instanceof IHtmlAmlCreateFirstChildHandletEvent) {
      currentIHtmlAmlPathRelevance = 20;
    } else {
      //  Ignore anything else
    }

    return currentIHtmlAmlPathRelevance;
  }

  public void handleStylePathEvent() {
    IHtmlAmlCreateFirstChildHandledHandletEvent createFirstChildHandledEvent;

    if (oCurrentEvent instanceof IHtmlAmlCreateFirstChildHandletEvent) {
      //  We need to iterate over all child elements
      createFirstChildHandledEvent = new IHtmlAmlCreateFirstChildHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement, null);

      // The event is queued with postEvent, so the handled step runs as a separate event.
      oHandlerManager.postEvent(createFirstChildHandledEvent);

    } else {
      //  Do nothing
    }
  }

}
