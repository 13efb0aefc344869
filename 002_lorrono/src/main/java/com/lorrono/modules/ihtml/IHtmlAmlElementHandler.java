/*
 * Abstract base for handlers that react to events carrying an AML element. Both handleEvent and
 * handleEventNow copy oEvent into oCurrentEvent. When that event is an element event, they store
 * its element in oCurrentAmlElement before calling the matching hook, handleElementEvent or
 * handleElementEventNow. Those hooks do nothing unless a subclass overrides them.
 * ihtmlAmlRelevance hands scoring of element events to the subclass's ihtmlAmlElementRelevance and
 * returns 0 for all others.
 */
package com.lorrono.modules.ihtml;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlElementHandlerEvent;

/**
 * IHtmlModule IHtmlAmlElementHandler.
 *
 */

public abstract class IHtmlAmlElementHandler extends IHtmlAmlHandler
    {

  /**
   * Element from the most recent element event; a non-element event leaves the previous value in
   * place.
   */
  protected AxmlElement oCurrentAmlElement;

  // ---------------------------------------------------------------------------

  public abstract long ihtmlAmlElementRelevance();

  // ---------------------------------------------------------------------------

  public long ihtmlAmlRelevance()
    {

    long currentIHtmlAmlRelevance = 0;

    if (oCurrentEvent instanceof IHtmlAmlElementHandlerEvent)
      {

      // A subclass that returns 20 for its own element event gets 20 here; a non-element event
      // never reaches the subclass and scores 0.
      currentIHtmlAmlRelevance = ihtmlAmlElementRelevance();

      }

    return currentIHtmlAmlRelevance;

    }

  // ---------------------------------------------------------------------------

  /**
  * Handle the Element Event.
  *
  */

  public void handleEvent()
    {

    // ----------------------

    oCurrentEvent = oEvent;

    // A non-element event reaches no hook and leaves oCurrentAmlElement unchanged.
    if (oCurrentEvent instanceof IHtmlAmlElementHandlerEvent)
      {

      IHtmlAmlElementHandlerEvent elementHandlerEvent = (IHtmlAmlElementHandlerEvent) oCurrentEvent;

      // Get the AML Element:
      oCurrentAmlElement = elementHandlerEvent.getAmlElement();

      // Called only after oCurrentAmlElement holds this event's element, so the hook can read it.
      handleElementEvent();

      }

    // ----------------------

    }

  // ---------------------------------------------------------------------------

  public void handleElementEvent()
    {
    // Empty default, so a subclass overrides only the hook it needs.
    return;
    }

  // ---------------------------------------------------------------------------

  /**
  * Handle the Event.
  * @throws HandlerError
  */

  public void handleEventNow()
  throws HandlerError
    {

    // ----------------------

    oCurrentEvent = oEvent;

    if (oCurrentEvent instanceof IHtmlAmlElementHandlerEvent)
      {

      IHtmlAmlElementHandlerEvent elementHandlerEvent = (IHtmlAmlElementHandlerEvent) oCurrentEvent;

      // Get the AML Element:
      oCurrentAmlElement = elementHandlerEvent.getAmlElement();

      // Runs after oCurrentAmlElement is set, like the deferred path above; a HandlerError from
      // the hook passes straight up to the caller.
      handleElementEventNow();

      }

    // ----------------------

    }

  // ---------------------------------------------------------------------------

  public void handleElementEventNow()
  throws HandlerError
    {
    return;
    }

  // ---------------------------------------------------------------------------

  }
