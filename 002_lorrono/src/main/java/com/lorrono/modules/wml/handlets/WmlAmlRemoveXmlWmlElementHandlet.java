package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.wml.events.WmlAmlRemoveChildContainerHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlRemoveCurrentMemoryHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlResetTopWmlElementStateHandlerEvent;
import com.lorrono.modules.wml.exceptions.WmlAmlInsufficientMemoryException;
import com.lorrono.modules.wml.handlets.events.WmlAmlRemoveWmlElementHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlRemoveXmlWmlElementHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.exceptions.WmlElementIndexOutOfBoundsException;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.HashMap;
import java.util.Vector;

/**
 * Removes a child element and keeps memory and the presentation-element map in step. With no
 * parent, it instead resets the top element state and drops the child container, with no memory
 * credit or check.
 */
public class WmlAmlRemoveXmlWmlElementHandlet extends WmlAmlElementPathHandlet
{
    /**
     * Captured during relevance; the parent comes from the event in handlePathEventNow.
     */
    protected WmlElement oChildWmlElement;

    public Vector getEvents()
    {
	Vector events = new Vector();

	WmlEventDescriptor eventDescriptor;

	eventDescriptor = new WmlEventDescriptor("WmlAmlRemoveXmlWmlElementHandletEvent");
	events.addElement(eventDescriptor);

	return events;
    }    

    public long wmlAmlElementPathRelevance()
    {
	long currentWmlAmlRelevance = 0L;

	if (this.oCurrentEvent instanceof WmlAmlRemoveXmlWmlElementHandletEvent)
	{
	    // get the remove child event:
	    WmlAmlRemoveXmlWmlElementHandletEvent addChildEvent = (WmlAmlRemoveXmlWmlElementHandletEvent)this.oCurrentEvent;

	    // get the wml child element:
	    this.oChildWmlElement = addChildEvent.getChildWmlElement();

	    currentWmlAmlRelevance = 20L;
	}

	return currentWmlAmlRelevance;
    }    

    /**
     * After a non-top removal, the memory check runs even when nothing was credited, so an
     * existing shortage still raises HandlerError after the child is gone.
     */
    public void handleElementPathEventNow() throws HandlerError
    {
	if (this.oCurrentEvent instanceof WmlAmlRemoveXmlWmlElementHandletEvent)
	{
	    // check to see if there is a parent element:
	    if (this.oWmlElement == null)
	    {
		// no parent element: a top level remove
		
		// reset the top wml element state:
		WmlAmlResetTopWmlElementStateHandlerEvent resetTopWmlElementEvent = new WmlAmlResetTopWmlElementStateHandlerEvent(this.oCurrentAmlPath);
		// The top state is reset before the child container is removed.
		this.oHandlerManager.postEventNow(resetTopWmlElementEvent);

		// and remove the child container:
		WmlAmlRemoveChildContainerHandlerEvent removeChildContainerEvent = new WmlAmlRemoveChildContainerHandlerEvent(this.oCurrentAmlPath, this.oChildWmlElement);
		this.oHandlerManager.postEventNow(removeChildContainerEvent);
	    }
	    else
	    {
		// remove on memory variable:
		long removeMemory = 0L;
	  
		// check to see if this is a presentation element:
		if (WmlAmlElementUtils.isPresentationElement(this.oHandlerManager,this.oWmlElement))
		{
		    // now get the contents length:
		    removeMemory += this.oChildWmlElement.getContentsLength();
		}
	    
		// remove the child element:
		WmlAmlRemoveWmlElementHandletEvent removeWmlElementEvent = new WmlAmlRemoveWmlElementHandletEvent(this.oWmlElement, this.oChildWmlElement);
		// The size was taken before this post, while the child was still in place.
		this.oHandlerManager.postEventNow(removeWmlElementEvent);

		// check to see if the current memory needs to be updated:
		if (removeMemory != 0L)
		{
		    // post the event which reduces the current memory:
		    WmlAmlRemoveCurrentMemoryHandlerEvent removeCurrentMemoryEvent = new WmlAmlRemoveCurrentMemoryHandlerEvent(this.oCurrentAmlPath, removeMemory);
		    // Only presentation parents credit memory; others leave the counter unchanged.
		    this.oHandlerManager.postEventNow(removeCurrentMemoryEvent);
		}

		// and now actually check to see if there are any elements to remove!!!!
		if (this.oChildWmlElement.getNumberElements() == 0)
		{
		    // remove the presentation element:
		    WmlAmlElementUtils.removePresentationElement(this.oHandlerManager, this.oChildWmlElement);
		}
		else
		{
		    // get the map of presentation elements:
		    HashMap wmlElements = WmlAmlElementUtils.getPresentationElements(this.oHandlerManager);

		    // we need to remove ALL of THESE things:
		    removePresentationElements(wmlElements, this.oChildWmlElement);
		}

	    
		// check to see if we have insufficient memory in this application:
		if (!WmlAmlElementUtils.isSufficientMemory(this.oHandlerManager,this.oCurrentAmlPath))
		{
		    // now throw the new insufficient memory exception:
		    throw new HandlerError(new WmlAmlInsufficientMemoryException());
		}
	    }
	}
    }    

    /**
     * Unregisters the element and all its descendants depth-first from the given map; a null
     * element stops that branch. The child count is read once before the loop.
     */
    void removePresentationElements(HashMap wmlElements, WmlElement wmlElement)
    {
	if (wmlElement != null)
	{
	    // remove THIS ONE:
	    WmlAmlElementUtils.removePresentationElement(wmlElements, wmlElement);
  	
	    // now get the elements:
	    int numberElements = wmlElement.getNumberElements();
		
	    // now recurse into the children:
	    for (int i = 0; i < numberElements; i++)
	    {
		try
		{
		    // An index that no longer exists skips that child, and the loop goes on with the rest.
		    WmlElement childWmlElement = wmlElement.wmlElementAt(i);
		    
		    // now do children:
		    removePresentationElements(wmlElements, childWmlElement);
		}
		catch (WmlElementIndexOutOfBoundsException je)
		{
		}
	    }
	}
    }

}
