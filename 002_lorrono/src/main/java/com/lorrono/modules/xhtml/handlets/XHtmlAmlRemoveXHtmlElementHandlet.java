/*
 * Removes a child element from its parent in response to XHtmlAmlRemoveXHtmlElementHandletEvent.
 * xhtmlAmlRelevance stores the parent and child from the current event in fields and reports
 * relevance 20. handleEventNow then performs the removal with those stored values.
 */
package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlRemoveXHtmlElementHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.exceptions.XHtmlElementNotFoundException;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Vector;

public class XHtmlAmlRemoveXHtmlElementHandlet extends XHtmlAmlHandlet
{
//members
protected XHtmlElement oXHtmlElement;
protected XHtmlElement oChildXHtmlElement;

// Event accessors
public Vector getEvents()
{
  Vector events = new Vector();

  // Registers interest only in events under this name.
  XHtmlEventDescriptor eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlRemoveXHtmlElementHandletEvent");
  events.addElement(eventDescriptor);

  return(events);
}//public Vector getEvents()

// Relevance accessors
public long xhtmlAmlRelevance()
{
  long currentXHtmlAmlRelevance = 0;

  // Other events score 0 and leave the stored parent and child as they were.
  if(oCurrentEvent instanceof XHtmlAmlRemoveXHtmlElementHandletEvent)
  {
    XHtmlAmlRemoveXHtmlElementHandletEvent removeChildEvent = (XHtmlAmlRemoveXHtmlElementHandletEvent)oCurrentEvent;

    oXHtmlElement = removeChildEvent.getXHtmlElement();
    oChildXHtmlElement = removeChildEvent.getChildXHtmlElement();

    currentXHtmlAmlRelevance = 20;
  }//if(oCurrentEvent instanceof XHtmlAmlRemoveXHtmlElementHandletEvent)

  return(currentXHtmlAmlRelevance);
}//public long xhtmlAmlRelevance()

/**
 * Removes the child element from the element.
 */
public void handleEventNow() throws HandlerError
{
  if(oCurrentEvent instanceof XHtmlAmlRemoveXHtmlElementHandletEvent)
  {
    try
    {
      // Parent and child come from the preceding relevance check on this same event.
      oXHtmlElement.removeXHtmlElement(oChildXHtmlElement);
    }//try
    catch(XHtmlElementNotFoundException we)
    {
      // A child that is not found under the parent reaches the caller as a HandlerError wrapping
      // the original exception.
      throw(new HandlerError(we));
    }//catch(XHtmlElementNotFoundException we)
  }//if(oCurrentEvent instanceof XHtmlAmlRemoveXHtmlElementHandletEvent)
}//public void handleEventNow()
}
