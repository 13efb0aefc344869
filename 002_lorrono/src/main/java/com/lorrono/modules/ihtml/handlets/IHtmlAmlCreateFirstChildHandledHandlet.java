/*
 * Turns a first-child-handled event into a create-next-child event that carries the same parent
 * style XML element and child element. The relevance check copies the child element from the event
 * into a field and the handle method reads it, so the two must be called in that order.
 * IHtmlAmlCreateFirstChildHandlet posts this event with a null child, and that null passes through
 * unchanged into the next-child event.
 */
package com.lorrono.modules.ihtml.handlets;

import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateFirstChildHandledHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateNextChildHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/***
 *
 *  Performs a Style Xml Element to iHtml Element IHtmlAmlCreateFirstChildHandledHandletEvent.
 *  <p>
 *  <h2>IHtmlAmlCreateFirstChildHandledHandlet Input Events</h2>
 *  IHtmlAmlCreateFirstChildHandledHandletEvent( xmlElement, xmlChildElement )
 *  <p>
 * <h2>Output paths</h2>
 * IHtmlAmlCreateNextChildHandletEvent( xmlElement, xmlChildElement )
 *
 */
public class IHtmlAmlCreateFirstChildHandledHandlet extends IHtmlAmlStylePathHandlet {

  /**
   * Child XML element taken from the last matching event by the relevance check. It may be null
   * and is never checked here.
   */
  private XmlElementInterface oChildXmlElement;

  //  Constructors
  public IHtmlAmlCreateFirstChildHandledHandlet() {
    super();
  }

  public java.util.Vector getEvents() {
    java.util.Vector events = new java.util.Vector();
    IHtmlEventDescriptor eventDescriptor;

    eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlCreateFirstChildHandledHandletEvent");
    events.addElement(eventDescriptor);

    return events;
  }

  public long ihtmlAmlStylePathRelevance() {
    long currentIHtmlAmlPathRelevance = 0;

    if (oCurrentEvent instanceof IHtmlAmlCreateFirstChildHandledHandletEvent) {
      IHtmlAmlCreateFirstChildHandledHandletEvent createFirstChildHandledEvent = (IHtmlAmlCreateFirstChildHandledHandletEvent)oCurrentEvent;

      // The child is captured as a side effect of scoring the event, not in the handle method.
      oChildXmlElement = createFirstChildHandledEvent.getXmlChildElement();

      currentIHtmlAmlPathRelevance = 20;
    } else {
      //  Ignore anything else
    }

    return currentIHtmlAmlPathRelevance;
  }

  public void handleStylePathEvent() {
    IHtmlAmlCreateNextChildHandletEvent createNextChildEvent;

    if (oCurrentEvent instanceof IHtmlAmlCreateFirstChildHandledHandletEvent) {
      // Parent and child are forwarded exactly as received, with no lookup or null check.
      createNextChildEvent = new IHtmlAmlCreateNextChildHandletEvent(oCurrentAmlPath, oStyleXmlElement, oChildXmlElement);

      oHandlerManager.postEvent(createNextChildEvent);

    } else {
      //  Do nothing
    }
  }

}
