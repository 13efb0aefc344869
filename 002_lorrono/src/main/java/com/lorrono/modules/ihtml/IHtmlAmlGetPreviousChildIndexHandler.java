/*
 * Answers a previous-child-index query by writing the current index minus one back into the same
 * event. It advertises one event name and scores that event 20, others 0. The work happens in
 * handlePathEventNow, where the answer is stored on the event object rather than returned or
 * posted.
 */
package com.lorrono.modules.ihtml;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetPreviousChildIndexHandlerEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Vector;

/**
 * IHtmlModule IHtmlAmlGetPreviousChildIndexHandler.
 *
 */

public class IHtmlAmlGetPreviousChildIndexHandler extends IHtmlAmlPathHandler
    {

  // ---------------------------------------------------------------------------

  /**
   * Return a list of the IHtml events for this Handler.
   *
   */

  public Vector getEvents()
    {

    Vector oVector = new Vector();

    IHtmlEventDescriptor oEventDescriptor;
    oEventDescriptor = new IHtmlEventDescriptor("IHtmlAmlGetPreviousChildIndexHandlerEvent");
    oVector.addElement(oEventDescriptor);

    return oVector;

    }

  // ---------------------------------------------------------------------------

  public long ihtmlAmlPathRelevance()
    {

    long currentIHtmlAmlPathRelevance = 0;

    // Only the previous-child-index event scores 20; everything else scores 0.
    if (oCurrentEvent instanceof IHtmlAmlGetPreviousChildIndexHandlerEvent)
      {

      currentIHtmlAmlPathRelevance = 20;

      }

    return currentIHtmlAmlPathRelevance;

    }

  // ---------------------------------------------------------------------------

  /**
  * Handle the Previous Child Index request.
  * @throws HandlerError
  */

  public void handlePathEventNow()
  throws HandlerError
    {

    // ----------------------

    if (oCurrentEvent instanceof IHtmlAmlGetPreviousChildIndexHandlerEvent)
      {

      IHtmlAmlGetPreviousChildIndexHandlerEvent elementPathHandledEvent = (IHtmlAmlGetPreviousChildIndexHandlerEvent) oCurrentEvent;

      // Generate the Previous Child Index:
      int iCurrentChildIndex = elementPathHandledEvent.getCurrentIndex();
      // The result is not checked as a valid child position: current index 0 gives -1, and
      // Integer.MIN_VALUE overflows to Integer.MAX_VALUE.
      int iProposedPreviousChildIndex = iCurrentChildIndex - 1;
      // The caller reads the answer back from this same event object.
      elementPathHandledEvent.setPreviousIndex(iProposedPreviousChildIndex);

      }

    // ----------------------

    }

  // ---------------------------------------------------------------------------

  }
