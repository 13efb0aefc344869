/*
 * Turns the notice that an element path was handled into a request to create the element at that
 * path. It scores 20 only for XHtmlAmlElementPathHandledHandlerEvent. In handlePathEvent it posts
 * an XHtmlAmlCreateElementHandlerEvent built from the inherited oCurrentAmlPath.
 */
package com.lorrono.modules.xhtml;

import com.lorrono.modules.xhtml.events.XHtmlAmlCreateElementHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlElementPathHandledHandlerEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

import java.util.Vector;

public class XHtmlAmlElementPathHandledHandler
extends XHtmlAmlPathHandler
{

  public XHtmlAmlElementPathHandledHandler ()
  {
  }

  /* begin - XHtmlHandlerInterface */
  public Vector getEvents ()
  {
    Vector events = new Vector();

    XHtmlEventDescriptor eventDescriptor;

    eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlElementPathHandledHandlerEvent");
    events.addElement(eventDescriptor);

    return events;
  }
  /* end - XHtmlHandlerInterface */

  /* begin - XHtmlAmlHandler */
  public long xhtmlAmlPathRelevance ()
  {
    long currentXHtmlAmlPathRelevance = 0;
    if (oCurrentEvent instanceof XHtmlAmlElementPathHandledHandlerEvent)
    {
      currentXHtmlAmlPathRelevance = 20;
    }
    return currentXHtmlAmlPathRelevance;
  }
  /* end - XHtmlAmlHandler */

  public void handlePathEvent ()
  {
    // The type check repeats the relevance test, so any other current event posts nothing.
    if (oCurrentEvent instanceof XHtmlAmlElementPathHandledHandlerEvent)
    {
      XHtmlAmlCreateElementHandlerEvent createElementEvent;
      createElementEvent = new XHtmlAmlCreateElementHandlerEvent(oCurrentAmlPath);      
      oHandlerManager.postEvent(createElementEvent);
    }
  }
}
