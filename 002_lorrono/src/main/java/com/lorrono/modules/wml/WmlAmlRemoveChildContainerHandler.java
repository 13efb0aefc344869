package com.lorrono.modules.wml;

import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.wml.events.WmlAmlRemoveChildContainerHandlerEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

/**
 *  Remove the child WML element container from a parent WML element container.
 */
public class WmlAmlRemoveChildContainerHandler extends WmlAmlPathHandler
{

	public WmlAmlRemoveChildContainerHandler()
	{

	}//end constructor

	public Vector getEvents()
	{

		Vector events = new Vector();
		WmlEventDescriptor eventDescriptor;

		//register events based on relevance
		////wmlAmlPathRelevance
			//is the event specified?
		eventDescriptor = new WmlEventDescriptor( "WmlAmlRemoveChildContainerHandlerEvent" );
		events.addElement(eventDescriptor);

		return events;

	}//end getEvents

	public long wmlAmlPathRelevance()
	{

		long currentWmlAmlPathRelevance = 0;

		if( oCurrentEvent instanceof WmlAmlRemoveChildContainerHandlerEvent )
		{

			////wmlAmlPathRelevance
				//Aml does not require Wml matching
			currentWmlAmlPathRelevance = HIGH_RELEVANCE;

		}//end if

		return currentWmlAmlPathRelevance;

	}//end wmlAmlPathRelevance

	/**
	 * Removes the event's WML element from the container WML element found for the parent AML
	 * path.
	 */
	public void handlePathEventNow() throws HandlerError
	{

		if( oCurrentEvent instanceof WmlAmlRemoveChildContainerHandlerEvent )
		{

			WmlAmlRemoveChildContainerHandlerEvent wmlAmlRemoveChildContainerHandlerEvent = (WmlAmlRemoveChildContainerHandlerEvent) oCurrentEvent;

			// The parent path can be null when the current element is at the top.
			AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( oHandlerManager, oCurrentAmlPath );

			WmlElement wmlElement = WmlAmlElementUtils.getChildContainerWmlElement( oHandlerManager, parentAmlPath );
			// The element to remove comes from the event, not from a lookup.
			WmlElement childWmlElement = wmlAmlRemoveChildContainerHandlerEvent.getWmlElement();

			AmlPathInterface elementContainerPath = null;

			// With no parent the current element is the top, so its own path names the container
			// for removal; otherwise the parent path does.
			if( parentAmlPath == null )
			{

				//then we are at top
				elementContainerPath = oCurrentAmlPath;

			}
			else
			{

				elementContainerPath = parentAmlPath;

			}//end if

			WmlAmlElementUtils.removeWmlElement( oHandlerManager, elementContainerPath, wmlElement, childWmlElement );

		}//end if

	}//end handlePathEventNow

}//end WmlAmlRemoveChildContainerHandler
