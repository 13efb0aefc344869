package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.xhtml.events.XHtmlAmlRemoveCurrentMemoryHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlRemoveXHtmlAttributeStateHandlerEvent;
import com.lorrono.modules.xhtml.exceptions.XHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlRemoveXHtmlAttributeHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlRemoveXmlXHtmlAttributeHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.XHtmlAttributes;

import java.util.Vector;

/**
 * Removes a named attribute from the element held in the base class's oXHtmlElement. It keeps
 * state and memory accounting in step with the removal.
 */
public class XHtmlAmlRemoveXmlXHtmlAttributeHandlet extends XHtmlAmlElementPathHandlet
{
//members
protected String sXHtmlName;
protected String sXHtmlValue;

// Event accessors
public Vector getEvents()
{
  Vector events = new Vector();

  XHtmlEventDescriptor eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlRemoveXmlXHtmlAttributeHandletEvent");
  events.addElement(eventDescriptor);

  return(events);
}//public Vector getEvents()

// Relevance accessors
public long xhtmlAmlElementPathRelevance()
{
  long currentXHtmlAmlRelevance = 0;

  if(oCurrentEvent instanceof XHtmlAmlRemoveXmlXHtmlAttributeHandletEvent)
  {
    XHtmlAmlRemoveXmlXHtmlAttributeHandletEvent removeAttributeEvent = (XHtmlAmlRemoveXmlXHtmlAttributeHandletEvent)oCurrentEvent;

    // Only the attribute name comes from the event; the element is whatever the base class holds.
    sXHtmlName = removeAttributeEvent.getXHtmlName();

    currentXHtmlAmlRelevance = 20;
  }//if(oCurrentEvent instanceof XHtmlAmlRemoveXmlXHtmlAttributeHandletEvent)

  return(currentXHtmlAmlRelevance);
}//public long xhtmlAmlElementPathRelevance()

/**
 * Removes the attribute, updates the state and memory and checks that enough memory remains.
 */
public void handleElementPathEventNow() throws HandlerError
{
  if(oCurrentEvent instanceof XHtmlAmlRemoveXmlXHtmlAttributeHandletEvent)
  {
    // Memory is counted as the byte length of the attribute text in the default charset, and only
    // for presentation elements. For example, a 12-byte attribute string gives removeMemory 12.
    long removeMemory = 0;

    if(XHtmlAmlElementUtils.isPresentationElement(oHandlerManager, oXHtmlElement))
    {
      // get this present value
      String sValue = oXHtmlElement.getXHtmlAttributeValue(sXHtmlName);
      // This must be measured before the removal event is posted, because once the attribute is
      // gone its value can no longer be read.
      String sAttributeElement = XHtmlAttributes.getContents(sXHtmlName, sValue);

      // add it to the memory to remove
      removeMemory += sAttributeElement.getBytes().length;
    }//if(XHtmlAmlElementUtils.isPresentationElement(oHandlerManager, oXHtmlElement))

    // post an event for the XHtml handler
    XHtmlAmlRemoveXHtmlAttributeHandletEvent removeXHtmlAttributeEvent = new XHtmlAmlRemoveXHtmlAttributeHandletEvent(oXHtmlElement, sXHtmlName);
    oHandlerManager.postEventNow(removeXHtmlAttributeEvent);

    // post an event for the state handler so that it knows that the attribute has been removed
    XHtmlAmlRemoveXHtmlAttributeStateHandlerEvent removeXHtmlAttributeStateEvent = new XHtmlAmlRemoveXHtmlAttributeStateHandlerEvent(oCurrentAmlPath, oXHtmlElement, sXHtmlName);
    oHandlerManager.postEventNow(removeXHtmlAttributeStateEvent);

    // Zero means a non-presentation element or empty attribute text, so no memory event is posted.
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
  }//if(oCurrentEvent instanceof XHtmlAmlRemoveXmlXHtmlAttributeHandletEvent)
}//public void handleElementPathEventNow() throws HandlerError
}
