/*
 * Reacts to a style-component-handled event by posting a create-element handlet event. That event
 * is built from the current AML path and the style XML element, both fields inherited from the
 * style path base class. It advertises one event name and scores that event 20, others 0.
 */
package com.lorrono.modules.ihtml;

import com.lorrono.modules.ihtml.events.IHtmlAmlGetStyleComponentHandledHandlerEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateElementHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Vector;

/**
 * IHtmlModule IHtmlAmlGetStyleComponentHandledHandler.
 *
 */

public class IHtmlAmlGetStyleComponentHandledHandler extends IHtmlAmlStylePathHandler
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
    oEventDescriptor = new IHtmlEventDescriptor("IHtmlAmlGetStyleComponentHandledHandlerEvent");
    oVector.addElement(oEventDescriptor);

    return oVector;

    }

  // ---------------------------------------------------------------------------

  public long ihtmlAmlStylePathRelevance()
    {

    long currentIHtmlAmlStylePathRelevance = 0;

    // Only the style-component-handled event scores 20; every other event scores 0.
    if (oCurrentEvent instanceof IHtmlAmlGetStyleComponentHandledHandlerEvent)
      {

      currentIHtmlAmlStylePathRelevance = 20;

      }

    return currentIHtmlAmlStylePathRelevance;

    }

  // ---------------------------------------------------------------------------

  public void handleStylePathEvent()
    {

    // ----------------------

    if (oCurrentEvent instanceof IHtmlAmlGetStyleComponentHandledHandlerEvent)
      {

      // Send the Create Element Handlet Event:
      IHtmlAmlCreateElementHandletEvent createElementEvent = new IHtmlAmlCreateElementHandletEvent(oCurrentAmlPath,oStyleXmlElement);
      // Path and style element go out as they stand when the event is handled; neither is checked
      // for null here.
      oHandlerManager.postEvent(createElementEvent);

      }

    // ----------------------

    }

  // ---------------------------------------------------------------------------

  }
