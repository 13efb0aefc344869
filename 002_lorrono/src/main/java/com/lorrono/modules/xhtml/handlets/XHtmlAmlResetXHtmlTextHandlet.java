/*
 * Clears an element's text in response to XHtmlAmlResetXHtmlTextHandletEvent. xhtmlAmlRelevance
 * stores the target element from the current event and returns 20. handleEventNow then resets the
 * text of that stored element.
 */
package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlResetXHtmlTextHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.exceptions.XHtmlTextCannotBeResetException;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Vector;

public class XHtmlAmlResetXHtmlTextHandlet extends XHtmlAmlHandlet
{
//members
protected XHtmlElement oXHtmlElement;

// Event accessors
public Vector getEvents()
{
  Vector events = new Vector();

  // Registers interest only in events under this name.
  XHtmlEventDescriptor eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlResetXHtmlTextHandletEvent");
  events.addElement(eventDescriptor);

  return(events);
}//public Vector getEvents()

// Relevance accessors
public long xhtmlAmlRelevance()
{
  long currentXHtmlAmlRelevance = 0;

  // Non-matching events score 0 without touching the stored element.
  if(oCurrentEvent instanceof XHtmlAmlResetXHtmlTextHandletEvent)
  {
    XHtmlAmlResetXHtmlTextHandletEvent setXHtmlTextEvent = (XHtmlAmlResetXHtmlTextHandletEvent)oCurrentEvent;

    oXHtmlElement = setXHtmlTextEvent.getXHtmlElement();

    currentXHtmlAmlRelevance = 20;
  }//if(oCurrentEvent instanceof XHtmlAmlResetXHtmlTextHandletEvent)

  return(currentXHtmlAmlRelevance);
}//public long xhtmlAmlRelevance()

/**
 * Resets the text of the element.
 */
public void handleEventNow() throws HandlerError
{
  if(oCurrentEvent instanceof XHtmlAmlResetXHtmlTextHandletEvent)
  {
    try
    {
      // Acts on the element captured by the relevance check for this event.
      oXHtmlElement.resetText();
    }//try
    catch(XHtmlTextCannotBeResetException we)
    {
      // When the element refuses the reset, the exception is wrapped in a HandlerError for the
      // caller.
      throw(new HandlerError(we));
    }//catch(XHtmlTextCannotBeResetException we)
  }//if(oCurrentEvent instanceof XHtmlAmlResetXHtmlTextHandletEvent)
}//public void handleEventNow()
}
