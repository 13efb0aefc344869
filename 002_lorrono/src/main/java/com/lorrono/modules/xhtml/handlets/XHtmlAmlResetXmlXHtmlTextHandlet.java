package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.xhtml.events.XHtmlAmlRemoveCurrentMemoryHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlRemoveXHtmlTextStateHandlerEvent;
import com.lorrono.modules.xhtml.exceptions.XHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlResetXHtmlTextHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlResetXmlXHtmlTextHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.exceptions.XHtmlTextNotSetException;

import java.util.Vector;

/**
 * Resets the text of the base class's oXHtmlElement and keeps state and memory accounting in step.
 */
public class XHtmlAmlResetXmlXHtmlTextHandlet extends XHtmlAmlElementPathHandlet
{
// Event accessors
public Vector getEvents()
{
  Vector events = new Vector();

  XHtmlEventDescriptor eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlResetXmlXHtmlTextHandletEvent");
  events.addElement(eventDescriptor);

  return(events);
}//public Vector getEvents()

// Relevance accessors
public long xhtmlAmlElementPathRelevance()
{
  long currentXHtmlAmlRelevance = 0;

  // The event carries no data that this handlet reads; matching the type is enough to score 20.
  if(oCurrentEvent instanceof XHtmlAmlResetXmlXHtmlTextHandletEvent)
  {
    XHtmlAmlResetXmlXHtmlTextHandletEvent setXHtmlTextEvent = (XHtmlAmlResetXmlXHtmlTextHandletEvent)oCurrentEvent;

    currentXHtmlAmlRelevance = 20;
  }//if(oCurrentEvent instanceof XHtmlAmlResetXmlXHtmlTextHandletEvent)

  return(currentXHtmlAmlRelevance);
}//public long xhtmlAmlElementPathRelevance()

/**
 * Resets the text of the current element, updates the state and memory and checks that enough memory remains.
 */
public void handleElementPathEventNow() throws HandlerError
{
  if(oCurrentEvent instanceof XHtmlAmlResetXmlXHtmlTextHandletEvent)
  {
    long removeMemory = 0;

    // Only presentation elements count toward memory. Text is measured in default-charset bytes
    // before the reset is posted, since afterwards it is gone. For example, "Hello" in a
    // single-byte charset gives 5.
    if(XHtmlAmlElementUtils.isPresentationElement(oHandlerManager, oXHtmlElement))
    {
      try
      {
	// get this present value
	String sValue = oXHtmlElement.getText();

	// add it to the memory to remove
	removeMemory += sValue.getBytes().length;

      }//try
      catch(XHtmlTextNotSetException je)
      {
        // no text set, so there is no memory to remove
      }//catch(XHtmlTextNotSetException je)
    }//if(XHtmlAmlElementUtils.isPresentationElement(oHandlerManager, oXHtmlElement))

    // post an event for the XHtml handler
    XHtmlAmlResetXHtmlTextHandletEvent resetXHtmlTextEvent = new XHtmlAmlResetXHtmlTextHandletEvent(oXHtmlElement);
    oHandlerManager.postEventNow(resetXHtmlTextEvent);

    // post an event for the state handler so that the text state is removed
    XHtmlAmlRemoveXHtmlTextStateHandlerEvent removeXHtmlTextStateEvent = new XHtmlAmlRemoveXHtmlTextStateHandlerEvent(oCurrentAmlPath, oXHtmlElement);
    oHandlerManager.postEventNow(removeXHtmlTextStateEvent);

    // Zero covers a non-presentation element, unset text or empty text; in those cases no memory
    // event is posted.
    if(removeMemory != 0)
    {
      // post an event for the state handler so that memory is updated
      XHtmlAmlRemoveCurrentMemoryHandlerEvent removeCurrentMemoryEvent = new XHtmlAmlRemoveCurrentMemoryHandlerEvent(oCurrentAmlPath, removeMemory);
      oHandlerManager.postEventNow(removeCurrentMemoryEvent);
    }//if(removeMemory != 0)

    // we need to check that we have enough memory for this operation now to continue and throw if not.
    boolean bSufficientMemory = XHtmlAmlElementUtils.isSufficientMemory(oHandlerManager, oCurrentAmlPath);

    if(!bSufficientMemory)
    {
      throw(new HandlerError(new XHtmlAmlInsufficientMemoryException()));
    }//if(!bSufficientMemory)
  }//if(oCurrentEvent instanceof XHtmlAmlResetXmlXHtmlTextHandletEvent)
}//public void handleElementPathEventNow()
}
