/*
 * Turns a HtmlAmlElementPathHandledHandlerEvent into a HtmlAmlCreateElementHandlerEvent for the
 * same AmlPath. The inherited handleEvent copies the event's path into oCurrentAmlPath before it
 * calls handlePathEvent, so the new event carries the path that the incoming event held.
 */
package com.lorrono.modules.html;

import com.lorrono.modules.html.events.HtmlAmlCreateElementHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlElementPathHandledHandlerEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

/**
* This is the handler that converts a successful HtmlAmlElementPathHandledHandlerEvent 
* to a HtmlAmlCreateElementHandlerEvent.
* <p>
* 
*/
public class HtmlAmlElementPathHandledHandler extends HtmlAmlPathHandler
{
  public Vector getEvents()
  {
    Vector events = new Vector();
    HtmlEventDescriptor eventDescriptor;
    //
    eventDescriptor = new HtmlEventDescriptor("HtmlAmlElementPathHandledHandlerEvent");
    events.addElement(eventDescriptor);
    //
    return events;
  }
  
  /**
   * Scores 20 only for its own event type. The base class calls this only after the event is known
   * to be a HtmlAmlPathHandlerEvent and the AML id check has passed.
   */
  public long htmlAmlPathRelevance()
  {
    long currentHtmlAmlPathRelevance = 0;

    if (oCurrentEvent instanceof HtmlAmlElementPathHandledHandlerEvent)
    {
      currentHtmlAmlPathRelevance = 20;
    }
    
    return currentHtmlAmlPathRelevance;
  }
  
  public void handlePathEvent()
  {
    HtmlAmlCreateElementHandlerEvent createElementEvent;
    //
    if (oCurrentEvent instanceof HtmlAmlElementPathHandledHandlerEvent)
    {
      createElementEvent = new HtmlAmlCreateElementHandlerEvent(oCurrentAmlPath);
      oHandlerManager.postEvent(createElementEvent);
    }
  }
}
