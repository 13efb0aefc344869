/*
 * Handles the form-handled event by claiming it at relevance 30 and posting a create-next-element
 * event for the same path. This resumes element creation once a form has been finished.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlCreateFormHandledHandletEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCreateNextElementHandlerEvent;
import com.lorrono.modules.hdml.handlets.HdmlAmlPathHandlet;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

/*
 * HdmlAmlCreateFormHandledHandlet.java
 */
public class HdmlAmlCreateFormHandledHandlet extends HdmlAmlPathHandlet
{
  /**
   * The current AML Path
   */
  private AmlPathInterface saCurrentAmlPath;

  /**
   * Get all events
   */
  public Vector getEvents()
  {
    Vector events = new Vector();

    HdmlEventDescriptor eventDescriptor =
      new HdmlEventDescriptor(
        "HdmlAmlCreateFormHandledHandletEvent");

    events.addElement(eventDescriptor);

    return events;
  }

  /**
   * Get relevance
   */
  public long hdmlAmlPathRelevance()
  {
    long currentHdmlAmlPathRelevance = 0;

    // Any other event type keeps relevance 0, so this handlet declines it.
    if (oCurrentEvent instanceof HdmlAmlCreateFormHandledHandletEvent)
    {
      // Set relevance of 30.
      currentHdmlAmlPathRelevance = 30;
    }

    return currentHdmlAmlPathRelevance;
  }

  /**
   * Handle the event
   */
  public void handlePathEvent()
  {
    /* Convert the HandlerEvent to an HdmlAmlCreateFormHandledHandletEvent */
    if (oCurrentEvent instanceof HdmlAmlCreateFormHandledHandletEvent)
    {
      saCurrentAmlPath = ((HdmlAmlCreateFormHandledHandletEvent) oCurrentEvent).getAmlPath();

      if (saCurrentAmlPath == null)
      {
        // A null path is only logged; the create-next-element event is still posted, carrying
        // null.
        oHandlerLogger.logDebug("!!!CurrentAmlPath is null....");
      }

      /* Send a CreateNextElementHandlerEvent back to the handler */
      HdmlAmlCreateNextElementHandlerEvent event = new HdmlAmlCreateNextElementHandlerEvent(saCurrentAmlPath);

      // Posting this event is the only output, and it is how processing moves past the completed
      // form.
      oHandlerManager.postEvent(event);
    }
  }
}
