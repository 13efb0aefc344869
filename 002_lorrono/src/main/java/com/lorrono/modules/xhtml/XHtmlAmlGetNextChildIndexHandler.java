/*
 * Answers an immediate query for the index of the next child by adding one to the current index
 * the event carries and storing the result back in the event. It scores 20 for
 * XHtmlAmlGetNextChildIndexHandlerEvent and 0 otherwise.
 */
package com.lorrono.modules.xhtml;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetNextChildIndexHandlerEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

import java.util.Vector;

public class XHtmlAmlGetNextChildIndexHandler
extends XHtmlAmlPathHandler
{

  public XHtmlAmlGetNextChildIndexHandler ()
  {
  }

  /* begin - XHtmlHandlerInterface */
  public Vector getEvents ()
  {
    Vector events = new Vector();

    XHtmlEventDescriptor eventDescriptor;

    eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlGetNextChildIndexHandlerEvent");
    events.addElement(eventDescriptor);

    return events;
  }
  /* end - XHtmlHandlerInterface */

  /* begin - XHtmlAmlHandler */
  public long xhtmlAmlPathRelevance ()
  {
    long currentXHtmlAmlPathRelevance = 0;
    if (oCurrentEvent instanceof XHtmlAmlGetNextChildIndexHandlerEvent)
    {
      currentXHtmlAmlPathRelevance = 20;
    }
    return currentXHtmlAmlPathRelevance;
  }
  /* end - XHtmlAmlHandler */

  public void handlePathEventNow ()
  throws HandlerError
  {
    if (oCurrentEvent instanceof XHtmlAmlGetNextChildIndexHandlerEvent)
    {
      XHtmlAmlGetNextChildIndexHandlerEvent getChildIndexEvent;
      getChildIndexEvent = (XHtmlAmlGetNextChildIndexHandlerEvent) oCurrentEvent;

      int currentIndex = getChildIndexEvent.getCurrentIndex();
      // For example 3 gives 4 and -1 gives 0; the result is not checked against the number of
      // children, and Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
      int nextIndex = currentIndex + 1;
      getChildIndexEvent.setNextIndex(nextIndex);
    }
  }

}
