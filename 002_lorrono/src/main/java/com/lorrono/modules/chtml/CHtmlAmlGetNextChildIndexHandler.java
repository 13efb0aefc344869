package com.lorrono.modules.chtml;

import com.lorrono.modules.chtml.events.CHtmlAmlGetNextChildIndexHandlerEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;

import java.util.Vector;

/**
 * A cHTML Document handler that handles when the next child index is requested.
 *
 * Event Definitions:
 *    requests that a CHtmlAmlGetNextChildIndexHandlerEvent be handled
 *
 */
public class CHtmlAmlGetNextChildIndexHandler extends CHtmlAmlPathHandler {

  /**
   * Gets the Events supported by this EventSupport
   *
   * @return a Vector of CHtmlEvents representing the Events
   *    that the implementor of this object is interested in.
   * @see com.lorrono.modules.chtml.util.CHtmlEventDescriptor
   */
  public Vector getEvents() {

    Vector events = new Vector();

    CHtmlEventDescriptor eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlGetNextChildIndexHandlerEvent");
    events.addElement(eventDescriptor);

    return(events);

  }

  /**
   * Implements the chtmlAmlPathRelevance() method.
   * Returns a relevance of 20 if there is a CHtmlAmlGetNextChildIndexHandlerEvent.
   *
   * @return the relevance a long between 0 and 100 indicating the
   *		relevance of a handler, 0 being irrelevant, 100 being very relevant.
   * @see com.lorrono.modules.chtml.events.CHtmlAmlGetNextChildIndexHandlerEvent
   */
  public long chtmlAmlPathRelevance() {

    long currentCHtmlAmlPathRelevance = 0;

    if(oCurrentEvent instanceof CHtmlAmlGetNextChildIndexHandlerEvent) {

      currentCHtmlAmlPathRelevance = 20;

    } // if

    return currentCHtmlAmlPathRelevance;

  }

  /**
   * Casts the Event and sets the next index to one after the current index.
   *
   */
  public void handlePathEventNow() throws HandlerError {

    // The answer is written back into the event object for the poster to read. Only the Now hook
    // is overridden, so a queued dispatch through handleEvent does nothing here.
    if(oCurrentEvent instanceof CHtmlAmlGetNextChildIndexHandlerEvent) {

      CHtmlAmlGetNextChildIndexHandlerEvent childIndexEvent = (CHtmlAmlGetNextChildIndexHandlerEvent) oCurrentEvent;

      int currentIndex = childIndexEvent.getCurrentIndex();
      // The result is not checked against the number of children: a current index of 4 gives 5
      // whether or not a sixth child exists.
      int nextIndex = currentIndex+1;

      childIndexEvent.setNextIndex(nextIndex);

    } // if

  }

}
