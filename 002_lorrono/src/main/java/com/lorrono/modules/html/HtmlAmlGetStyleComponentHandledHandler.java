/*
 * Links style lookup to element creation. When a HtmlAmlGetStyleComponentHandledHandlerEvent
 * arrives, this handler posts a HtmlAmlCreateElementHandletEvent that pairs the current AmlPath
 * with the style XML element. HtmlAmlGetStyleComponentHandler posts the incoming event with
 * postEvent, and only after it has sent the style id and top style element state events through
 * postEventNow.
 */
package com.lorrono.modules.html;

import com.lorrono.modules.html.events.HtmlAmlGetStyleComponentHandledHandlerEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlCreateElementHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

/**
* This is a handler that converts 
* a HtmlAmlGetStyleComponentHandledHandlerEvent to a HtmlAmlCreateElementHandletEvent.
* <p>
* 
* 
*/
public class HtmlAmlGetStyleComponentHandledHandler extends HtmlAmlStylePathHandler
{
  public Vector getEvents()
  {
    Vector events = new Vector();
    HtmlEventDescriptor eventDescriptor;
    //
    eventDescriptor = new HtmlEventDescriptor("HtmlAmlGetStyleComponentHandledHandlerEvent");
    events.addElement(eventDescriptor);
    //
    return events;
  }

  /**
   * A nonzero score only for HtmlAmlGetStyleComponentHandledHandlerEvent keeps this handler out of
   * dispatch for every other path event it receives.
   */
  public long htmlAmlStylePathRelevance()
  {
    long currentHtmlAmlStylePathRelevance = 0;

    if (oCurrentEvent instanceof HtmlAmlGetStyleComponentHandledHandlerEvent)
    {
      currentHtmlAmlStylePathRelevance = 20;
    }

    return (currentHtmlAmlStylePathRelevance);
  }
  
  public void handleStylePathEvent()
  {
    HtmlAmlCreateElementHandletEvent createElementEvent;
    //
    if (oCurrentEvent instanceof HtmlAmlGetStyleComponentHandledHandlerEvent)
    {
      // create the details
      createElementEvent = new HtmlAmlCreateElementHandletEvent(oCurrentAmlPath, oStyleXmlElement);
      // post another event to process ... 
      oHandlerManager.postEvent(createElementEvent);
    }
  }
}
