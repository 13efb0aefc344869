/*
 * Turns a handled-path notification into a request to build the element. It advertises one event
 * name, scores that event 20 and others 0. In handlePathEvent it posts a create-element event
 * built from the inherited oCurrentAmlPath.
 */
package com.lorrono.modules.ihtml;

import com.lorrono.modules.ihtml.events.IHtmlAmlCreateElementHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlElementPathHandledHandlerEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Vector;

/**
 * IHtmlModule IHtmlAmlElementPathHandledHandler.
 *
 */

public class IHtmlAmlElementPathHandledHandler extends IHtmlAmlPathHandler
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

    oEventDescriptor = new IHtmlEventDescriptor("IHtmlAmlElementPathHandledHandlerEvent");
    oVector.addElement(oEventDescriptor);

    return oVector;

    }

  // ---------------------------------------------------------------------------

  public long ihtmlAmlPathRelevance()
    {

    long currentIHtmlAmlPathRelevance = 0;

    // Only the path-handled event scores 20; every other event scores 0.
    if (oCurrentEvent instanceof IHtmlAmlElementPathHandledHandlerEvent)
      {

      currentIHtmlAmlPathRelevance = 20;

      }

    return currentIHtmlAmlPathRelevance;

    }

  // ---------------------------------------------------------------------------

  public void handlePathEvent()
    {

    // ----------------------

    if (oCurrentEvent instanceof IHtmlAmlElementPathHandledHandlerEvent)
      {

      // Create the element from the handled path:
      IHtmlAmlCreateElementHandlerEvent createElementEvent = new IHtmlAmlCreateElementHandlerEvent(oCurrentAmlPath);
      // The path goes on as received; this handler builds nothing itself and leaves creation to
      // whatever handler takes the posted event.
      oHandlerManager.postEvent(createElementEvent);

      }

    // ----------------------

    }

  // ---------------------------------------------------------------------------

  }
