package com.lorrono.modules.chtml;

import com.lorrono.modules.chtml.events.CHtmlAmlPathHandlerEvent;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * A cHTML Document handler that handles AML Elements by doing things with
 * the path.  The AML path is supplied in the Event.
 *
 */
public abstract class CHtmlAmlPathHandler extends CHtmlAmlHandler {

  /**
   * Set from the event by handleEvent/handleEventNow just before the subclass hook runs. It keeps
   * the path of the last path event, so it is stale while any other event is current.
   */
  protected AmlPathInterface oCurrentAmlPath;

  /**
   * Implements the chtmlAmlRelevance() method, ensuring that the
   * event is a CHtmlAmlPathHandlerEvent.
   *
   * @return the relevance a long between 0 and 100 indicating the
   *		relevance of a handler, 0 being irrelevant, 100 being very relevant.
   * @see com.lorrono.modules.chtml.events.CHtmlAmlPathHandlerEvent
   */
  public long chtmlAmlRelevance() {

    long currentCHtmlAmlRelevance = 0;

    // Only path events reach chtmlAmlPathRelevance; any other event scores 0 without calling the
    // subclass.
    if(oCurrentEvent instanceof CHtmlAmlPathHandlerEvent)
      currentCHtmlAmlRelevance = chtmlAmlPathRelevance();

    return currentCHtmlAmlRelevance;

  }

  /**
   * Casts the Event and gets the necessary data before calling
   * handlePathEvent()
   *
   */
  public void handleEvent() {

    // set the current event
    oCurrentEvent = oEvent;

    // oCurrentEvent is assigned before this type check, even for other events. For those, no hook
    // runs and oCurrentAmlPath keeps its old value.
    if(oCurrentEvent instanceof CHtmlAmlPathHandlerEvent) {

      CHtmlAmlPathHandlerEvent oElementPathHandlerEvent = (CHtmlAmlPathHandlerEvent) oCurrentEvent;

      // Must be stored before the hook, because subclasses read the path from this field rather
      // than from an argument.
      oCurrentAmlPath = oElementPathHandlerEvent.getAmlPath();

      // branch out to the public handler
      handlePathEvent();

    }

  }

  /**
   * Casts the Event and gets the necessary data before calling
   * handlePathEventNow()
   *
   */
  public void handleEventNow() throws HandlerError {

    // set the current event
    oCurrentEvent = oEvent;

    if(oCurrentEvent instanceof CHtmlAmlPathHandlerEvent) {

      CHtmlAmlPathHandlerEvent oElementPathHandlerEvent = (CHtmlAmlPathHandlerEvent) oCurrentEvent;

      // Subclasses that override only handlePathEventNow, such as the child index handlers, act
      // only when an event is dispatched this way.
      oCurrentAmlPath = oElementPathHandlerEvent.getAmlPath();

      // branch out to the public handler
      handlePathEventNow();

    }

  }

  /**
   * Handles the Event after it has been cast and preprocessed in the abstract superclass
   * Subclasses should do something with the Event which will probably involve posting
   * another Event or writing out to a Dispatcher.
   *
   */
  public void handlePathEvent() { }

  /**
   * Handles the Event after it has been cast and preprocessed in the abstract superclass
   * Subclasses should do something with the Event which will probably involve posting
   * another Event or writing out to a Dispatcher.
   *
   */
  public void handlePathEventNow() throws HandlerError { }

  /**
   * Called from chtmlAmlRelevance().  Allows event specific functionality
   * in the subclasses, without the need to duplicate the CHtmlAmlPathHandlerEvent
   * check.
   *
   * @return the relevance a long between 0 and 100 indicating the
   *		relevance of a handler, 0 being irrelevant, 100 being very relevant.
   */
  public abstract long chtmlAmlPathRelevance();

}
