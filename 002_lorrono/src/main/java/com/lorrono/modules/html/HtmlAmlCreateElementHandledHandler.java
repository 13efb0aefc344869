package com.lorrono.modules.html;

import com.lorrono.modules.html.events.HtmlAmlCreateElementHandledHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlCreateStateHandlerEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

public class HtmlAmlCreateElementHandledHandler extends HtmlAmlPathHandler
{

  /* gets the events that this handler handles */
  public Vector getEvents()
  {
    Vector events = new Vector();
    HtmlEventDescriptor eventDescriptor;

    eventDescriptor = new HtmlEventDescriptor("HtmlAmlCreateElementHandledHandlerEvent");
    events.addElement(eventDescriptor);

    return events;
  }

  // returns the relevance of handling this event (0 means not relevant)
  public long htmlAmlPathRelevance()
  {
    // Scores 20 for its one event and 0 for anything else.
    long currentHtmlAmlPathRelevance = 0;

    if (oCurrentEvent instanceof HtmlAmlCreateElementHandledHandlerEvent)
    {
      currentHtmlAmlPathRelevance = 20;
    }

    return currentHtmlAmlPathRelevance;
  }

  /* uses base class handlePathEventNow() */
  /* this is where to code should be when we prefer our parent to get the event first. */
  public void handlePathEvent()
  {
    if (oCurrentEvent instanceof HtmlAmlCreateElementHandledHandlerEvent)
    {
      // post an event that we're all finished
      HtmlAmlCreateStateHandlerEvent createStateEvent
        = new HtmlAmlCreateStateHandlerEvent(oCurrentAmlPath);

      oHandlerManager.postEvent(createStateEvent);

    }

  }

}
