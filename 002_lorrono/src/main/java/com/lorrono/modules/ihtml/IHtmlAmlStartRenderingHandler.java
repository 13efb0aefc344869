/*
 * Begins rendering by turning an IHtmlAmlStartRenderingHandlerEvent into a new
 * IHtmlAmlElementPathHandlerEvent for the current AML element. That new event is then posted
 * through the handler manager.
 */
package com.lorrono.modules.ihtml;

import com.lorrono.modules.ihtml.events.IHtmlAmlElementPathHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlStartRenderingHandlerEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Vector;

public class IHtmlAmlStartRenderingHandler extends IHtmlAmlElementHandler
{
  public Vector getEvents()
  {
    Vector events = new Vector();

    IHtmlEventDescriptor amlRenderingEvent = new IHtmlEventDescriptor("IHtmlAmlStartRenderingHandlerEvent");
    events.addElement(amlRenderingEvent);

    return events;
  }

  public long ihtmlAmlElementRelevance()
  {
    long currentIHtmlAmlElementRelevance = NO_RELEVANCE;

    if (oCurrentEvent instanceof IHtmlAmlStartRenderingHandlerEvent)
    {
      currentIHtmlAmlElementRelevance = HIGH_RELEVANCE;
    }

    return currentIHtmlAmlElementRelevance;
  }

  public void handleElementEvent()
  {
    if (oCurrentEvent instanceof IHtmlAmlStartRenderingHandlerEvent)
    {
      // The new event wraps the element this handler is currently working on; any other event type
      // that reaches this method posts nothing.
      IHtmlAmlElementPathHandlerEvent elementPathEvent = new IHtmlAmlElementPathHandlerEvent(oCurrentAmlElement);
      oHandlerManager.postEvent(elementPathEvent);
    }
  }
}
