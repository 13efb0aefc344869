package com.lorrono.modules.chtml;

import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.chtml.events.CHtmlAmlElementPathHandledHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlElementPathHandlerEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.paths.AmlPath;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

/**
 * A cHTML Document handler that handles Element's being handled
 * by the pipetron.
 *
 * Event Definitions:
 *    indicates that a CHtmlAmlElementPathHandlerEvent has been handled
 *    and a new CHtmlAmlElementPathHandledHandlerEvent must be posted.
 *
 */
public class CHtmlAmlElementPathHandler extends CHtmlAmlElementHandler {

  /**
   * Gets the Events supported by this EventSupport
   *
   * @return a Vector of CHtmlEvents representing the Events
   *    that the implementor of this object is interested in.
   * @see com.lorrono.modules.chtml.util.CHtmlEventDescriptor
   */
  public Vector getEvents() {

    Vector events = new Vector();

    CHtmlEventDescriptor eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlElementPathHandlerEvent");
    events.addElement(eventDescriptor);

    return(events);

  }

  /**
   * Implements the chtmlAmlElementRelevance() method.
   * Returns a relevance of 20 if there is a CHtmlAmlElementPathHandlerEvent.
   *
   * @return the relevance a long between 0 and 100 indicating the
   *		relevance of a handler, 0 being irrelevant, 100 being very relevant.
   * @see com.lorrono.modules.chtml.events.CHtmlAmlElementPathHandlerEvent
   */
  public long chtmlAmlElementRelevance() {

    long currentCHtmlAmlRelevance = 0;

    // The superclass has already confirmed an element event; this narrows it to the one type this
    // handler serves.
    if(oCurrentEvent instanceof CHtmlAmlElementPathHandlerEvent) {

      currentCHtmlAmlRelevance = 20;

    } // if

    return currentCHtmlAmlRelevance;

  }

  /**
   * Sets the root AML Element and posts a CHtmlAmlElementPathHandledHandlerEvent.
   *
   */
  public void handleElementEvent() {

    if(oCurrentEvent instanceof CHtmlAmlElementPathHandlerEvent) {

      // Any exception in this block is dropped without logging, and then no
      // CHtmlAmlElementPathHandledHandlerEvent is posted.
      try {

        // ensure that the root AmlElement is set
        // at this point we just set it to the current AmlElement
        AmlPathUtils.setRootAmlElement(oHandlerManager, oCurrentAmlElement);

        // get the path
        AmlPathInterface oCurrentAmlPath = new AmlPath();

        // post an CHtmlAmlElementPathHandledHandler event
        CHtmlAmlElementPathHandledHandlerEvent elementPathHandledEvent  = new CHtmlAmlElementPathHandledHandlerEvent(oCurrentAmlPath);
        oHandlerManager.postEvent(elementPathHandledEvent);

      } catch (Exception e) { // normally this should not occur

      }

    } // if

  }

}
