package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.wml.events.WmlAmlRemoveCurrentMemoryHandlerEvent;
import com.lorrono.modules.wml.exceptions.WmlAmlInsufficientMemoryException;
import com.lorrono.modules.wml.handlets.events.WmlAmlRemoveWmlAttributeHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlRemoveXmlWmlAttributeHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.WmlAttributes;

import java.util.Vector;

/**
 * Removes an attribute by posting the plain remove event. For a presentation element, it credits
 * the attribute's size back to the path's memory, then fails if memory is still insufficient.
 */
public class WmlAmlRemoveXmlWmlAttributeHandlet extends WmlAmlElementPathHandlet
{
    protected String sWmlName;
    protected String sWmlValue;

    public Vector getEvents()
    {
	Vector events = new Vector();

	WmlEventDescriptor eventDescriptor;

	eventDescriptor = new WmlEventDescriptor("WmlAmlRemoveXmlWmlAttributeHandletEvent");
	events.addElement(eventDescriptor);

	return events;
    }    

    public long wmlAmlElementPathRelevance()
    {
	long currentWmlAmlRelevance = 0L;

	if (this.oCurrentEvent instanceof WmlAmlRemoveXmlWmlAttributeHandletEvent)
	{
	    // get the remove attribute event:
	    WmlAmlRemoveXmlWmlAttributeHandletEvent removeAttributeEvent = (WmlAmlRemoveXmlWmlAttributeHandletEvent)this.oCurrentEvent;

	    // get the attribute name:
	    this.sWmlName = removeAttributeEvent.getWmlName();

	    currentWmlAmlRelevance = 20L;
	}

	return currentWmlAmlRelevance;
    }    

    /**
     * Both entry points run the same logic; the style-named method here is a plain method, not an
     * override.
     */
    public void handleElementPathEventNow() throws HandlerError
    {
	this.handleElementStylePathEventNow();
    }

    public void handleElementStylePathEventNow() throws HandlerError
    {
	if (this.oCurrentEvent instanceof WmlAmlRemoveXmlWmlAttributeHandletEvent)
	{
	    // remove on memory variable:
	    long removeMemory = 0L;
	  
	    // check to see if this is a presentation element:
	    if (WmlAmlElementUtils.isPresentationElement(this.oHandlerManager,this.oWmlElement))
	    {
		// get the attribute and value:
		String value = this.oWmlElement.getWmlAttributeValue(this.sWmlName);
		// Measured before the removal is posted, since the value is gone afterwards. The size is
		// the byte length in the platform default charset, so contents of 10 ASCII characters
		// count as 10.
		String contents = WmlAttributes.getContents(this.sWmlName, value);
		
		// now get the contents length:
		removeMemory = contents.getBytes().length;
	    }
	    
	    // remove the attribute:
	    WmlAmlRemoveWmlAttributeHandletEvent removeWmlAttributeEvent = new WmlAmlRemoveWmlAttributeHandletEvent(this.oWmlElement, this.sWmlName);
	    // Posted synchronously, so the attribute is gone before memory is credited or checked.
	    this.oHandlerManager.postEventNow(removeWmlAttributeEvent);

	    // check to see if the current memory needs to be updated:
	    if (removeMemory != 0L)
	    {
		// post the event which reduces the current memory:
		WmlAmlRemoveCurrentMemoryHandlerEvent removeCurrentMemoryEvent = new WmlAmlRemoveCurrentMemoryHandlerEvent(this.oCurrentAmlPath, removeMemory);
		// Skipped for non-presentation elements, which never change the counter.
		this.oHandlerManager.postEventNow(removeCurrentMemoryEvent);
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
