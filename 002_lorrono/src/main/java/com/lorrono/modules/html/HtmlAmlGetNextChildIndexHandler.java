/*
 * Computes the child index one past the index carried by a HtmlAmlGetNextChildIndexHandlerEvent
 * and writes it back into that same event instead of posting a new one. The work runs only through
 * the inherited handleEventNow, which calls handlePathEventNow. A queued dispatch through
 * handleEvent reaches the inherited handlePathEvent, which does nothing.
 */
package com.lorrono.modules.html;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.events.HtmlAmlGetNextChildIndexHandlerEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

/**
* This is the handler that sets the next child index on a HtmlAmlGetNextChildIndexHandlerEvent.
* <p>
* 
*/
public class HtmlAmlGetNextChildIndexHandler extends HtmlAmlPathHandler
{
  public Vector getEvents()
  {
    Vector events = new Vector();
    HtmlEventDescriptor eventDescriptor;
    //
    eventDescriptor = new HtmlEventDescriptor("HtmlAmlGetNextChildIndexHandlerEvent");
    events.addElement(eventDescriptor);
    //
    return events;
  }
  
  public long htmlAmlPathRelevance()
  {
    long currentHtmlAmlPathRelevance = 0;

    if (oCurrentEvent instanceof HtmlAmlGetNextChildIndexHandlerEvent)
    {
      currentHtmlAmlPathRelevance = 20;
    }
    
    return currentHtmlAmlPathRelevance;
  }
  
  public void handlePathEventNow()
    throws HandlerError
  {
    int currentIndex, nextIndex;
		HtmlAmlGetNextChildIndexHandlerEvent getChildIndexEvent;
    //
    if (oCurrentEvent instanceof HtmlAmlGetNextChildIndexHandlerEvent)
    {
			getChildIndexEvent = (HtmlAmlGetNextChildIndexHandlerEvent)oCurrentEvent;
  		currentIndex = getChildIndexEvent.getCurrentIndex();
			// No bound is checked here. A current index of 2 yields 3, and Integer.MAX_VALUE wraps
			// to Integer.MIN_VALUE.
			nextIndex = currentIndex + 1;
			getChildIndexEvent.setNextIndex(nextIndex);
    }
  }
}
