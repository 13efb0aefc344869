package com.lorrono.modules.chtml;

import com.lorrono.modules.chtml.events.CHtmlAmlGetPreviousChildIndexHandlerEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;

import java.util.Vector;

/**
 * A cHTML Document handler that handles when the previous child index is requested.
 *
 * Event Definitions:
 *    requests that a CHtmlAmlGetPreviousChildIndexHandlerEvent be handled
 *
 */
public class CHtmlAmlGetPreviousChildIndexHandler extends CHtmlAmlPathHandler {

  /**
   * Gets the Events supported by this EventSupport
   *
   * @return a Vector of CHtmlEvents representing the Events
   *    that the implementor of this object is interested in.
   * @see com.lorrono.modules.chtml.util.CHtmlEventDescriptor
   */
  public Vector getEvents() {

    Vector events = new Vector();

    CHtmlEventDescriptor eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlGetPreviousChildIndexHandlerEvent");
    events.addElement(eventDescriptor);

    return(events);

  }

  /**
   * Implements the chtmlAmlPathRelevance() method.
   * Returns a relevance of 20 if there is a CHtmlAmlGetPreviousChildIndexHandlerEvent.
   *
   * @return the relevance a long between 0 and 100 indicating the
   *		relevance of a handler, 0 being irrelevant, 100 being very relevant.
   * @see com.lorrono.modules.chtml.events.CHtmlAmlGetPreviousChildIndexHandlerEvent
   */
  public long chtmlAmlPathRelevance() {

    long currentCHtmlAmlPathRelevance = 0;

    if(oCurrentEvent instanceof CHtmlAmlGetPreviousChildIndexHandlerEvent) {

      currentCHtmlAmlPathRelevance = 20;

    } // if

    return currentCHtmlAmlPathRelevance;

  }

  /**
   * Casts the Event and sets the previous index to one before the current index.
   *
   */
  public void handlePathEventNow() throws HandlerError {

    // The answer is written back into the event object. Only the Now hook is overridden, so a
    // queued dispatch through handleEvent leaves the event unchanged.
    if(oCurrentEvent instanceof CHtmlAmlGetPreviousChildIndexHandlerEvent) {

      CHtmlAmlGetPreviousChildIndexHandlerEvent childIndexEvent = (CHtmlAmlGetPreviousChildIndexHandlerEvent) oCurrentEvent;

      int currentIndex = childIndexEvent.getCurrentIndex();
      // There is no lower bound: a current index of 0 gives -1, and the receiver of the event must
      // treat that as "no previous child".
      int previousIndex = currentIndex-1;

      childIndexEvent.setPreviousIndex(previousIndex);

    } // if

  }

}
