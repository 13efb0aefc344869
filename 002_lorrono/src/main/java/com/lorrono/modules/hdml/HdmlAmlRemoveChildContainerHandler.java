/*
 * Removes the HDML element carried by a remove-child-container event from the container found
 * through the parent path. getEvents names the one event this handler takes, and
 * hdmlAmlPathRelevance claims that event with HIGH_RELEVANCE. handlePathEventNow then does the
 * removal, using the oCurrentEvent, oCurrentAmlPath and oHandlerManager fields that the base
 * classes set before dispatch.
 */
package com.lorrono.modules.hdml;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.events.HdmlAmlRemoveChildContainerHandlerEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

/**
 * This handles removing a page in HDML and returning the content to the parent path.
 */

public class HdmlAmlRemoveChildContainerHandler
	extends HdmlAmlPathHandler
{

//Operations  ---------------------------------------------------------------------------------------------------------

	public Vector getEvents()
	{
		Vector events = new Vector();
		HdmlEventDescriptor eventDescriptor = null;
		
		// Tell the handler manager what events are pushed
		eventDescriptor = new HdmlEventDescriptor("HdmlAmlRemoveChildContainerHandlerEvent");
		events.addElement (eventDescriptor);
		
		return ( events );
	}
	
	public long hdmlAmlPathRelevance()
	{
		long currentHdmlAmlPathRelevance = 0;
		
		// Any other event leaves the relevance at zero.
		if (oCurrentEvent instanceof HdmlAmlRemoveChildContainerHandlerEvent)
		{
			currentHdmlAmlPathRelevance = HIGH_RELEVANCE;
		}
		
		return ( currentHdmlAmlPathRelevance );
	}
	
	public void handlePathEventNow()
		throws
			HandlerError
	/**
	* This removes a page in HDML and returns the content to the calling page.
	*/
	{
		// The same type check as in the relevance test, so any other event reaching this method
		// does nothing.
		if (oCurrentEvent instanceof HdmlAmlRemoveChildContainerHandlerEvent)
		{
			HdmlAmlRemoveChildContainerHandlerEvent currentHdmlAmlRemoveChildContainerHandlerEvent =
				(HdmlAmlRemoveChildContainerHandlerEvent) oCurrentEvent;
			
			AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath (oHandlerManager, oCurrentAmlPath);
				
			// The container element is looked up from the parent path, while the element to drop
			// comes from the event itself.
			HdmlElement hdmlElement = HdmlAmlElementUtils.getChildContainerHdmlElement (oHandlerManager, parentAmlPath);
			
			HdmlElement chilHdmlElement = currentHdmlAmlRemoveChildContainerHandlerEvent.getHdmlElement();
		
			AmlPathInterface elementContainerPath = null;
		
			// With no parent path, the current path is passed as the container path for the
			// removal.
			if (parentAmlPath == null)
			{
				elementContainerPath = oCurrentAmlPath;
			}
			else
			{
				elementContainerPath = parentAmlPath;
			}
		
			HdmlAmlElementUtils.removeHdmlElement (oHandlerManager, elementContainerPath, hdmlElement, chilHdmlElement);
		}
	}

}
