package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.wml.handlets.events.WmlAmlCreateNextChildHandledHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlCreateNextChildHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlCreateNextChildNoneHandletEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

/**
 * Finds the child after oChildXmlElement within the style element. It posts the handled event for
 * that child, or the none event when no child is left.
 */
public class WmlAmlCreateNextChildHandlet extends WmlAmlStylePathHandlet
{
	/*
		Events that this handlet handles.
	*/
	public Vector getEvents()
	{
		Vector events = new Vector();

	    WmlEventDescriptor eventDescriptor = new WmlEventDescriptor( "WmlAmlCreateNextChildHandletEvent" );
	    events.addElement( eventDescriptor );

		return events;
	}

	/*
		this xml child element.
	*/
	protected XmlElementInterface oChildXmlElement;

	/*
		Returns the relevance for the current event.
		0L - never
		20L - always
	*/
	public long wmlAmlStylePathRelevance()
	{
		long currentWmlAmlStylePathRelevance = 0L;

		if( oCurrentEvent instanceof WmlAmlCreateNextChildHandletEvent )
		{
			WmlAmlCreateNextChildHandletEvent createNextChildEvent = (WmlAmlCreateNextChildHandletEvent)( oCurrentEvent );
			// populated data
			oChildXmlElement = createNextChildEvent.getXmlChildElement();

			currentWmlAmlStylePathRelevance = 20L;
		}

		return currentWmlAmlStylePathRelevance;
	}

	/*
		Handle the event.
	*/
	public void handleStylePathEvent()
	{
		if( oCurrentEvent instanceof WmlAmlCreateNextChildHandletEvent )
		{
			try
			{
				// if the child is specified...
				int childIndex;
				// A null child means the walk has not started yet.
				if( oChildXmlElement != null )
				{
					// get its index
					childIndex = oStyleXmlElement.getXmlElementIndex( oChildXmlElement );
				}
				else
				{
					// otherwise, set the index to -1
					childIndex = -1;
				}

				// Example: no child gives 0; after the child at index 2 of 3 children, 3 is not
				// below 3, so the none event is posted.
				int nextIndex = childIndex + 1;
				int numberChildren = oStyleXmlElement.getNumberXmlElements();

				// if there is a next child
				if( nextIndex < numberChildren )
				{

					XmlElementInterface xmlElement = oStyleXmlElement.getXmlElement( nextIndex );

					// create the event
					WmlAmlCreateNextChildHandledHandletEvent createNextChildHandledEvent = new WmlAmlCreateNextChildHandledHandletEvent( oCurrentAmlPath, xmlElement );
					oHandlerManager.postEvent( createNextChildHandledEvent );
				}
				// otherwise, there is no next xml child
				else
				{

					// create the event
					WmlAmlCreateNextChildNoneHandletEvent createNextChildNoneEvent = new WmlAmlCreateNextChildNoneHandletEvent( oCurrentAmlPath, oStyleXmlElement );
					// The none event carries this style element, so the walk moves on from it.
					oHandlerManager.postEvent( createNextChildNoneEvent );
				}
			}
		 	catch (Exception ex)
			{
				// log the error.
			    oHandlerLogger.logError( ex );
			}
		}
	}
}
