/*
 * Answers an immediate query for the index of the previous child by subtracting one from the
 * current index the event carries and storing the result back in the event. Relevance is 20 for
 * XHtmlAmlGetPreviousChildIndexHandlerEvent and 0 otherwise, mirroring
 * XHtmlAmlGetNextChildIndexHandler.
 */
package com.lorrono.modules.xhtml;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetPreviousChildIndexHandlerEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

import java.util.Vector;

public class XHtmlAmlGetPreviousChildIndexHandler
extends XHtmlAmlPathHandler
{

  public XHtmlAmlGetPreviousChildIndexHandler ()
  {
  }

  /* begin - XHtmlHandlerInterface */
  public Vector getEvents ()
  {
    Vector events = new Vector();

    XHtmlEventDescriptor eventDescriptor;

    eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlGetPreviousChildIndexHandlerEvent");
    events.addElement(eventDescriptor);

    return events;
  }
  /* end - XHtmlHandlerInterface */

  /* begin - XHtmlAmlHandler */
  public long xhtmlAmlPathRelevance ()
  {
    long currentXHtmlAmlPathRelevance = 0;
    if (oCurrentEvent instanceof XHtmlAmlGetPreviousChildIndexHandlerEvent)
    {
      currentXHtmlAmlPathRelevance = 20;
    }
    return currentXHtmlAmlPathRelevance;
  }
  /* end - XHtmlAmlHandler */

  public void handlePathEventNow ()
  throws HandlerError
  {
    if (oCurrentEvent instanceof XHtmlAmlGetPreviousChildIndexHandlerEvent)
    {
      XHtmlAmlGetPreviousChildIndexHandlerEvent getChildIndexEvent;
      getChildIndexEvent = (XHtmlAmlGetPreviousChildIndexHandlerEvent) oCurrentEvent;

      int currentIndex = getChildIndexEvent.getCurrentIndex();

      // For example 3 gives 2 and 0 gives -1; no lower bound is applied here, and
      // Integer.MIN_VALUE wraps to Integer.MAX_VALUE.
      int previousIndex = currentIndex - 1;
      getChildIndexEvent.setPreviousIndex(previousIndex);
    }
  }

}
