package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.wml.handlets.events.WmlAmlCreateNextElementHandledHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlCreateNextElementHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlCreateNextElementNoneHandletEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

/**
 * Climbs one level once a style element and its subtree are done.
 */
public class WmlAmlCreateNextElementHandlet extends WmlAmlStylePathHandlet
{
	/*
		Events that this handlet handles.
	*/
	public Vector getEvents()
	{
		Vector events = new Vector();

	    WmlEventDescriptor eventDescriptor = new WmlEventDescriptor( "WmlAmlCreateNextElementHandletEvent" );
	    events.addElement( eventDescriptor );

		return events;
	}

	/*
		Returns the relevance for the current event.
		0L - never
		20L - always
	*/
	public long wmlAmlStylePathRelevance()
	{
		long currentWmlAmlStylePathRelevance = 0L;

		if( oCurrentEvent instanceof WmlAmlCreateNextElementHandletEvent )
		{
			currentWmlAmlStylePathRelevance = 20L;
		}

		return currentWmlAmlStylePathRelevance;
	}

	/*
		Handle the event.
	*/
	public void handleStylePathEvent()
	{
		if( oCurrentEvent instanceof WmlAmlCreateNextElementHandletEvent )
		{
			// get the parent of the style element.
			XmlElementInterface parentXmlElement = oStyleXmlElement.getParentXmlElement();
			// if no parent...
			if( parentXmlElement == null )
			{
				// there is no next element.
				WmlAmlCreateNextElementNoneHandletEvent createNextElementNoneEvent = new WmlAmlCreateNextElementNoneHandletEvent( oCurrentAmlPath, oStyleXmlElement );

				// No parent means the root is finished and the walk ends.
				oHandlerManager.postEvent( createNextElementNoneEvent );
			}
			else
			{

				// create the next element handled event.
				WmlAmlCreateNextElementHandledHandletEvent createNextElementHandledEvent = new WmlAmlCreateNextElementHandledHandletEvent( oCurrentAmlPath, parentXmlElement, oStyleXmlElement );

				// The event carries the parent as the style element and this element as the
				// finished child.
				oHandlerManager.postEvent( createNextElementHandledEvent );
			}
		}
	}
}
