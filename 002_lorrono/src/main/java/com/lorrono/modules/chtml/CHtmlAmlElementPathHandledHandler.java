package com.lorrono.modules.chtml;

import com.lorrono.modules.chtml.events.CHtmlAmlCreateElementHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlElementPathHandledHandlerEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;

import java.util.Vector;

/**
 * A cHTML Document handler that handles when an Element/Path has been handled by the
 * pipetron.
 *
 * Event Definitions:
 *    indicates that a CHtmlAmlElementPathHandledHandlerEvent has been handled
 *    and a new CHtmlAmlCreateElementHandlerEvent must be posted.
 *
 */
public class CHtmlAmlElementPathHandledHandler extends CHtmlAmlPathHandler {

  /**
   * Gets the Events supported by this EventSupport
   *
   * @return a Vector of CHtmlEvents representing the Events
   *    that the implementor of this object is interested in.
   * @see com.lorrono.modules.chtml.util.CHtmlEventDescriptor
   */
  public Vector getEvents() {

    Vector events = new Vector();

    // This handler registers for this one event name only.
    CHtmlEventDescriptor eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlElementPathHandledHandlerEvent");
    events.addElement(eventDescriptor);

    return(events);

  }

  /**
   * Implements the chtmlAmlPathRelevance() method.
   * Returns a relevance of 20 if there is a CHtmlAmlElementPathHandledHandlerEvent.
   *
   * @return the relevance a long between 0 and 100 indicating the
   *		relevance of a handler, 0 being irrelevant, 100 being very relevant.
   * @see com.lorrono.modules.chtml.events.CHtmlAmlElementPathHandledHandlerEvent
   */
  public long chtmlAmlPathRelevance() {

    long currentCHtmlAmlPathRelevance = 0;

    // 20 on the 0 to 100 scale, as the sibling handlers use; any other path event scores 0.
    if(oCurrentEvent instanceof CHtmlAmlElementPathHandledHandlerEvent) {

      currentCHtmlAmlPathRelevance = 20;

    } // if

    return currentCHtmlAmlPathRelevance;

  }

  /**
   * Posts a CHtmlAmlCreateElementHandlerEvent for the current path.
   *
   */
  public void handlePathEvent() {

    // Checked again because handlePathEvent is public and runs for every CHtmlAmlPathHandlerEvent
    // that reaches handleEvent.
    if(oCurrentEvent instanceof CHtmlAmlElementPathHandledHandlerEvent) {

      // post an CreateElement event
      CHtmlAmlCreateElementHandlerEvent createElementEvent  = new CHtmlAmlCreateElementHandlerEvent(oCurrentAmlPath);
      // The create event carries the same path this event arrived with, so element creation
      // carries on at the path just handled.
      oHandlerManager.postEvent(createElementEvent);

    } // if

  }

}
