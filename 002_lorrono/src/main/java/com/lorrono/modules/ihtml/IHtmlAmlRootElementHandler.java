/*
 * Keeps one root AML element for each handler instance. A set event records the current AML
 * element, and a later get event writes the stored element back into the event for the caller to
 * read. Both events pass the same relevance check, so a get only returns an element after a set
 * has been handled; before that it hands back null.
 */
package com.lorrono.modules.ihtml;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetRootElementHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlRootElementHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlSetRootElementHandlerEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Vector;

public class IHtmlAmlRootElementHandler extends IHtmlAmlElementHandler
{
  /**
   * Holds the element recorded by the most recent set event; it stays null until the first one,
   * and each new set overwrites it.
   */
  protected AxmlElement oRootAmlElement;

  public Vector getEvents()
  {
    Vector events = new Vector();

    IHtmlEventDescriptor amlElementEvent1 = new IHtmlEventDescriptor("IHtmlAmlSetRootElementHandlerEvent");
    events.addElement(amlElementEvent1);

    IHtmlEventDescriptor amlElementEvent2 = new IHtmlEventDescriptor("IHtmlAmlGetRootElementHandlerEvent");
    events.addElement(amlElementEvent2);

    return events;
  }

  public long ihtmlAmlElementRelevance()
  {
    long currentIHtmlAmlElementRelevance = NO_RELEVANCE;

    if (oCurrentEvent instanceof IHtmlAmlRootElementHandlerEvent)
    {
      currentIHtmlAmlElementRelevance = HIGH_RELEVANCE;
    }

    return currentIHtmlAmlElementRelevance;
  }

  public void handleElementEventNow()
    throws HandlerError
  {
    if (oCurrentEvent instanceof IHtmlAmlSetRootElementHandlerEvent)
    {
      this.oRootAmlElement = oCurrentAmlElement;
    }
    else
    if (oCurrentEvent instanceof IHtmlAmlGetRootElementHandlerEvent)
    {
      IHtmlAmlGetRootElementHandlerEvent getRootElementHandlerEvent = (IHtmlAmlGetRootElementHandlerEvent) oCurrentEvent;
      // The result goes back to the caller by changing the event object, not through a return
      // value.
      getRootElementHandlerEvent.setAmlElement(this.oRootAmlElement);
    }
  }
}
