package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.xhtml.events.XHtmlAmlRemoveChildContainerHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlRemoveCurrentMemoryHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlRemoveXHtmlElementStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlResetTopXHtmlElementStateHandlerEvent;
import com.lorrono.modules.xhtml.exceptions.XHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlRemoveXHtmlElementHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlRemoveXmlXHtmlElementHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.exceptions.XHtmlElementIndexOutOfBoundsException;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Removes a child element from the current path's element and keeps the XHtml tree, the state, the
 * memory count and the presentation table in step.
 */
public class XHtmlAmlRemoveXmlXHtmlElementHandlet extends XHtmlAmlElementPathHandlet
{
//members
protected XHtmlElement oChildXHtmlElement;

// Event accessors
public Vector getEvents()
{
  Vector events = new Vector();

  XHtmlEventDescriptor eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlRemoveXmlXHtmlElementHandletEvent");
  events.addElement(eventDescriptor);

  return(events);
}//public Vector getEvents()

// Relevance accessors
public long xhtmlAmlElementPathRelevance()
{
  long currentXHtmlAmlRelevance = 0;

  if(oCurrentEvent instanceof XHtmlAmlRemoveXmlXHtmlElementHandletEvent)
  {
    XHtmlAmlRemoveXmlXHtmlElementHandletEvent addChildEvent = (XHtmlAmlRemoveXmlXHtmlElementHandletEvent)oCurrentEvent;

    // Only the child comes from the event; the parent is the base class's oXHtmlElement.
    oChildXHtmlElement = addChildEvent.getChildXHtmlElement();

    currentXHtmlAmlRelevance = 20;
  }//if(oCurrentEvent instanceof XHtmlAmlRemoveXmlXHtmlElementHandletEvent)

  return(currentXHtmlAmlRelevance);
}//public long xhtmlAmlElementPathRelevance()

/**
 * Removes the child element, updates the state and memory and checks that enough memory remains.
 * Without a parent element the top element state and the child container are reset instead.
 */
public void handleElementPathEventNow() throws HandlerError
{
  if(oCurrentEvent instanceof XHtmlAmlRemoveXmlXHtmlElementHandletEvent)
  {
    // With no parent, the child is treated as the top element: its state is reset and its
    // container is dropped. This branch subtracts no memory and makes no memory check.
    if(oXHtmlElement == null)
    {
      // post an event for the state handler to reset the top element
      XHtmlAmlResetTopXHtmlElementStateHandlerEvent resetTopXHtmlElementEvent = new XHtmlAmlResetTopXHtmlElementStateHandlerEvent(oCurrentAmlPath);
      oHandlerManager.postEventNow(resetTopXHtmlElementEvent);

      // post an event to remove the child container
      XHtmlAmlRemoveChildContainerHandlerEvent removeChildContainerEvent = new XHtmlAmlRemoveChildContainerHandlerEvent(oCurrentAmlPath, oChildXHtmlElement);
      oHandlerManager.postEventNow(removeChildContainerEvent);
    }//if(oXHtmlElement == null)
    else
    {
      long removeMemory = 0;

      // The test is on the parent, but the bytes counted are the child's contents in the default
      // charset. For example, contents of 40 bytes give removeMemory 40.
      if(XHtmlAmlElementUtils.isPresentationElement(oHandlerManager, oXHtmlElement))
      {
        // get this present value
        String sChildElement = oChildXHtmlElement.getContents();

        // add it to the memory to remove
        removeMemory += sChildElement.getBytes().length;
      }//if(XHtmlAmlElementUtils.isPresentationElement(oHandlerManager, oXHtmlElement))

      // post an event for the XHtml handler
      XHtmlAmlRemoveXHtmlElementHandletEvent removeXHtmlElementEvent = new XHtmlAmlRemoveXHtmlElementHandletEvent(oXHtmlElement, oChildXHtmlElement);
      oHandlerManager.postEventNow(removeXHtmlElementEvent);

      XHtmlAmlRemoveXHtmlElementStateHandlerEvent removeXHtmlElementStateEvent = new XHtmlAmlRemoveXHtmlElementStateHandlerEvent(oCurrentAmlPath, oChildXHtmlElement);
      oHandlerManager.postEventNow(removeXHtmlElementStateEvent);

      if(removeMemory != 0)
      {
        // post an event for the state handler so that memory is updated
        XHtmlAmlRemoveCurrentMemoryHandlerEvent removeCurrentMemoryEvent = new XHtmlAmlRemoveCurrentMemoryHandlerEvent(oCurrentAmlPath, removeMemory);
        oHandlerManager.postEventNow(removeCurrentMemoryEvent);
      }//if(removeMemory != 0)

      // remove all the presentation elements now
      if(oChildXHtmlElement.getNumberElements() == 0)
      {
        XHtmlAmlElementUtils.removePresentationElement(oHandlerManager, oChildXHtmlElement);
      }//if(oChildXHtmlElement.getNumberElements() == 0)
      else
      {
        Hashtable xhtmlElements = XHtmlAmlElementUtils.getPresentationElements(oHandlerManager);
        removePresentationElements(xhtmlElements, oChildXHtmlElement);
      }//else

      // we need to check that we have enough memory for this operation now to continue and throw if not.
      boolean bSufficientMemory = XHtmlAmlElementUtils.isSufficientMemory(oHandlerManager, oCurrentAmlPath);

      if(!bSufficientMemory)
      {
        throw(new HandlerError(new XHtmlAmlInsufficientMemoryException()));
      }//if(!bSufficientMemory)
    }//else
  }//if(oCurrentEvent instanceof XHtmlAmlRemoveXmlXHtmlElementHandletEvent)
}//public void handleElementPathEventNow() throws HandlerError

/**
 * Recursively removes an element and every descendant from the given presentation table. A null
 * element is ignored, and recursion depth equals the subtree depth.
 */
void removePresentationElements(Hashtable xhtmlElements, XHtmlElement xhtmlElement)
{
  if(xhtmlElement != null)
  {
    // remove the element itself
    XHtmlAmlElementUtils.removePresentationElement(xhtmlElements, xhtmlElement);

    // remove all its children too
    int numberElements = xhtmlElement.getNumberElements();

    for(int index = 0; index < numberElements; index++)
    {
      try
      {
	// get the child element
	XHtmlElement childXHtmlElement = xhtmlElement.xhtmlElementAt(index);

	// remove it and its children
	removePresentationElements(xhtmlElements, childXHtmlElement);
      }//try
      catch(XHtmlElementIndexOutOfBoundsException je)
      {
        // nothing to do here
      }//catch(XHtmlElementIndexOutOfBoundsException je)
    }//for(int index = 0; index < numberElements; index++)
  }//if(xhtmlElement != null)
}//void removePresentationElements(Hashtable xhtmlElements, XHtmlElement xhtmlElement)
}
