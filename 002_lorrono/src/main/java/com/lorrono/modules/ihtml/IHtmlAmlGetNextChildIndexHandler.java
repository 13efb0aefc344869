/*
 * Answers a next-child-index query by writing the current index plus one back into the same event.
 * It advertises one event name and scores that event 20, others 0. The work happens in
 * handlePathEventNow, where the answer is stored on the event object rather than returned or
 * posted.
 */
package com.lorrono.modules.ihtml;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetNextChildIndexHandlerEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Vector;

/**
 * IHtmlModule IHtmlAmlGetNextChildIndexHandler.
 *
 */

public class IHtmlAmlGetNextChildIndexHandler extends IHtmlAmlPathHandler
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
    oEventDescriptor = new IHtmlEventDescriptor("IHtmlAmlGetNextChildIndexHandlerEvent");
    oVector.addElement(oEventDescriptor);

    return oVector;

    }

  // ---------------------------------------------------------------------------

  public long ihtmlAmlPathRelevance()
    {

    long currentIHtmlAmlPathRelevance = 0;

    // Only the next-child-index event scores 20; everything else scores 0.
    if (oCurrentEvent instanceof IHtmlAmlGetNextChildIndexHandlerEvent)
      {

      currentIHtmlAmlPathRelevance = 20;

      }

    return currentIHtmlAmlPathRelevance;

    }

  // ---------------------------------------------------------------------------

  /**
  * Handle the Next Child Index request.
  * @throws HandlerError
  */

  public void handlePathEventNow()
  throws HandlerError
    {

    // ----------------------

    if (oCurrentEvent instanceof IHtmlAmlGetNextChildIndexHandlerEvent)
      {

      IHtmlAmlGetNextChildIndexHandlerEvent elementPathHandledEvent = (IHtmlAmlGetNextChildIndexHandlerEvent) oCurrentEvent;

      // Generate the Next Child Index:
      int iCurrentChildIndex = elementPathHandledEvent.getCurrentIndex();
      // The result is not compared with any child count: current index 3 gives 4, and
      // Integer.MAX_VALUE overflows to Integer.MIN_VALUE.
      int iProposedNextChildIndex = iCurrentChildIndex + 1;

      // The caller reads the answer back from this same event object.
      elementPathHandledEvent.setNextIndex(iProposedNextChildIndex);

      }

    // ----------------------

    }

  // ---------------------------------------------------------------------------

  }
