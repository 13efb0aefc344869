/*
 * Computes the child index one before the index carried by a
 * HtmlAmlGetPreviousChildIndexHandlerEvent and stores it back on that event, so the result travels
 * with the event object. Only the inherited handleEventNow reaches handlePathEventNow. Through
 * handleEvent, the inherited handlePathEvent runs instead and does nothing.
 */
package com.lorrono.modules.html;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.events.HtmlAmlGetPreviousChildIndexHandlerEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

/**
* This is the handler that sets the previous child index on a HtmlAmlGetPreviousChildIndexHandlerEvent.
* <p>
* 
*/
public class HtmlAmlGetPreviousChildIndexHandler extends HtmlAmlPathHandler
{
  public Vector getEvents()
  {
    Vector events = new Vector();
    HtmlEventDescriptor eventDescriptor;
    //
    eventDescriptor = new HtmlEventDescriptor("HtmlAmlGetPreviousChildIndexHandlerEvent");
    events.addElement(eventDescriptor);
    //
    return events;
  }
  
  /**
   * Scores 20 only for this event type and 0 for anything else, after the base class has confirmed
   * a path event.
   */
  public long htmlAmlPathRelevance()
  {
    long currentHtmlAmlPathRelevance = 0;

    if (oCurrentEvent instanceof HtmlAmlGetPreviousChildIndexHandlerEvent)
    {
      currentHtmlAmlPathRelevance = 20;
    }
    
    return currentHtmlAmlPathRelevance;
  }
  
  public void handlePathEventNow()
    throws HandlerError
  {
    int currentIndex, previousIndex;
	HtmlAmlGetPreviousChildIndexHandlerEvent getChildIndexEvent;
    //
    if (oCurrentEvent instanceof HtmlAmlGetPreviousChildIndexHandlerEvent)
    {
		getChildIndexEvent = (HtmlAmlGetPreviousChildIndexHandlerEvent)oCurrentEvent;
  		currentIndex = getChildIndexEvent.getCurrentIndex();
		// Nothing clamps the result. An index of 5 gives 4, and an index of 0 gives -1.
		previousIndex = currentIndex - 1;
		getChildIndexEvent.setPreviousIndex(previousIndex);
    }
  }
}
