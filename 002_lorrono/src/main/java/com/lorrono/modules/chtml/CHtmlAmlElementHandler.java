package com.lorrono.modules.chtml;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.chtml.events.CHtmlAmlElementHandlerEvent;
import com.lorrono.modules.errors.HandlerError;

/**
 * An abstract cHTML Document handler that handles AML Elements
 * The AML Element is supplied in the Event.
 *
 */
public abstract class CHtmlAmlElementHandler extends CHtmlAmlHandler {

  /**
   * Set from the event by handleEvent/handleEventNow just before the subclass hook runs. It keeps
   * the element of the last element event, so it is stale while any other event is current.
   */
  protected AxmlElement oCurrentAmlElement;

  /**
   * Implements the chtmlAmlRelevance() method, ensuring that the
   * event is a CHtmlAmlElementHandlerEvent.
   *
   * @return the relevance a long between 0 and 100 indicating the
   *		relevance of a handler, 0 being irrelevant, 100 being very relevant.
   * @see com.lorrono.modules.chtml.events.CHtmlAmlElementHandlerEvent
   */
  public long chtmlAmlRelevance() {

    long currentCHtmlAmlRelevance = 0;

    // Any other event scores 0 without calling the subclass, so chtmlAmlElementRelevance only ever
    // sees a CHtmlAmlElementHandlerEvent.
    if(oCurrentEvent instanceof CHtmlAmlElementHandlerEvent)
      currentCHtmlAmlRelevance = chtmlAmlElementRelevance();

    return currentCHtmlAmlRelevance;

  }

  /**
   * Casts the Event and gets the necessary data before calling
   * handleElementEvent()
   *
   */
  public void handleEvent() {

    // set the current event
    oCurrentEvent = oEvent;

    // oCurrentEvent is updated above even for other event types, but then no hook runs and
    // oCurrentAmlElement keeps its old value.
    if(oCurrentEvent instanceof CHtmlAmlElementHandlerEvent) {

      CHtmlAmlElementHandlerEvent oElementHandlerEvent = (CHtmlAmlElementHandlerEvent) oCurrentEvent;

      // Must be stored before the hook call, because subclasses read this field instead of taking
      // an argument.
      oCurrentAmlElement = oElementHandlerEvent.getAmlElement();

      // branch out to the public handler
      handleElementEvent();

    }

  }

  /**
   * Casts the Event and gets the necessary data before calling
   * handleElementEventNow()
   *
   */
  public void handleEventNow() throws HandlerError {

    // set the current event
    oCurrentEvent = oEvent;

    if(oCurrentEvent instanceof CHtmlAmlElementHandlerEvent) {

      CHtmlAmlElementHandlerEvent oElementHandlerEvent = (CHtmlAmlElementHandlerEvent) oCurrentEvent;

      // Same order as handleEvent. A HandlerError from the hook passes straight to the caller.
      oCurrentAmlElement = oElementHandlerEvent.getAmlElement();

      // branch out to the public handler
      handleElementEventNow();

    }

  }

  /**
   * Handles the Event after it has been cast and preprocessed in the abstract superclass
   * Subclasses should do something with the Event which will probably involve posting
   * another Event or writing out to a Dispatcher.
   *
   */
  public void handleElementEvent() { }

  /**
   * Handles the Event after it has been cast and preprocessed in the abstract superclass
   * Subclasses should do something with the Event which will probably involve posting
   * another Event or writing out to a Dispatcher.
   *
   */
  public void handleElementEventNow() throws HandlerError { }

  /**
   * Called from chtmlAmlRelevance().  Allows event specific functionality
   * in the subclasses, without the need to duplicate the CHtmlAmlElementHandlerEvent
   * check.
   *
   * @return the relevance a long between 0 and 100 indicating the
   *		relevance of a handler, 0 being irrelevant, 100 being very relevant.
   */
  public abstract long chtmlAmlElementRelevance();

}
