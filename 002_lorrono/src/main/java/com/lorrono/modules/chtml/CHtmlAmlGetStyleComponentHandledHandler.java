package com.lorrono.modules.chtml;

import com.lorrono.modules.chtml.events.CHtmlAmlGetStyleComponentHandledHandlerEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlCreateElementHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;

import java.util.Vector;

/**
 * A cHTML Document handler that handles when a style component has been got.
 *
 * Event Definitions:
 *    indicates that a CHtmlAmlGetStyleComponentHandledHandlerEvent has been handled
 *    and a new CHtmlAmlCreateElementHandletEvent must be posted.
 *
 */
public class CHtmlAmlGetStyleComponentHandledHandler extends CHtmlAmlStylePathHandler {

  /**
   * Gets the Events supported by this EventSupport
   *
   * @return a Vector of CHtmlEvents representing the Events
   *    that the implementor of this object is interested in.
   * @see com.lorrono.modules.chtml.util.CHtmlEventDescriptor
   */
  public Vector getEvents() {

    Vector events = new Vector();

    CHtmlEventDescriptor eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlGetStyleComponentHandledHandlerEvent");
    events.addElement(eventDescriptor);

    return(events);

  }

  /**
   * Implements the chtmlAmlStylePathRelevance() method.
   * Returns a relevance of 20 if there is a CHtmlAmlGetStyleComponentHandledHandlerEvent.
   *
   * @return the relevance a long between 0 and 100 indicating the
   *		relevance of a handler, 0 being irrelevant, 100 being very relevant.
   * @see com.lorrono.modules.chtml.events.CHtmlAmlGetStyleComponentHandledHandlerEvent
   */
  public long chtmlAmlStylePathRelevance() {

    long currentCHtmlAmlStylePathRelevance = 0;

    // Only this handled event scores 20; every other style path event scores 0 for this handler.
    if(oCurrentEvent instanceof CHtmlAmlGetStyleComponentHandledHandlerEvent) {

      currentCHtmlAmlStylePathRelevance = 20;

    } // if

    return currentCHtmlAmlStylePathRelevance;

  }

  /**
   * Posts a CHtmlAmlCreateElementHandletEvent for the current path and style element.
   *
   */
  public void handleStylePathEvent() {

    // oStyleXmlElement is inherited from CHtmlAmlStylePathHandler and is passed on unchanged with
    // the current path.
    if(oCurrentEvent instanceof CHtmlAmlGetStyleComponentHandledHandlerEvent) {

      // post an CreateElement event
      CHtmlAmlCreateElementHandletEvent createElementEvent  = new CHtmlAmlCreateElementHandletEvent(oCurrentAmlPath, oStyleXmlElement);
      // This posts a handlet event, not a handler event, so the next step is picked up by the
      // handlet side.
      oHandlerManager.postEvent(createElementEvent);

    } // if

  }

}
