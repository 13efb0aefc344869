package com.lorrono.modules.chtml.amlhandlets;

import com.lorrono.modules.chtml.amlhandlets.events.CHtmlAmlCreateTableHandletEvent;
import com.lorrono.modules.chtml.handlets.CHtmlAmlPathHandlet;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlCreateNextElementNoneHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;

import java.util.Vector;

/**
 * This handlet responds to events relating to creating the next child.
 * It takes an CHtmlAmlCreateNextElementNoneHandletEvent and turns it into 
 * an CHtmlAmlCreateTableHandletEvent.
 */
public class CHtmlAmlCreateTableConnectorHandlet
	extends CHtmlAmlPathHandlet
{
	/**
	 * Get a Vector containing CHtmlEventDescriptors that describe all of the 
	 * events that are handled by implmentors of this class.
	 * @return A Vector of CHtmlEventDescriptor objects.
	 */
	public Vector getEvents()
	{
		Vector oEvents = new Vector();

		CHtmlEventDescriptor oEventDescriptor = new CHtmlEventDescriptor( "CHtmlAmlCreateNextElementNoneHandletEvent" );

		oEvents.addElement( oEventDescriptor );

		return oEvents;
	}

	/**
	 * Determines the relevance of handling the current event.
	 * @return The relevance to handling of the current event.
	 */
	public long chtmlAmlPathRelevance()
	{
		long iCHtmlAmlPathRelevance = 0L;

		// Make sure that the current event is relevant before getting and using it.
		if ( oCurrentEvent instanceof CHtmlAmlCreateNextElementNoneHandletEvent )
		{
			// Bids 30 for every such event; the path and element are not checked.
			iCHtmlAmlPathRelevance = 30L;
		}

		return iCHtmlAmlPathRelevance;
	}

	/**
	 * Handles an event if it was found to be relevant.
	 */
	public void handlePathEvent()
	{
		if ( oCurrentEvent instanceof CHtmlAmlCreateNextElementNoneHandletEvent )
		{
			// A null path is only logged; the table event is still posted with it.
			if ( oCurrentAmlPath == null )
			{
				oHandlerLogger.logDebug( "!!!CurrentAmlPath is null...." );
			}

			CHtmlAmlCreateTableHandletEvent oCHtmlAmlCreateTableHandletEvent = new CHtmlAmlCreateTableHandletEvent
			(
				oCurrentAmlPath
			);

			// CHtmlAmlCreateTableHandlet registers for this event; it records the table's rows and
			// then posts CHtmlAmlCreateTableHandledHandletEvent.
			oHandlerManager.postEvent( oCHtmlAmlCreateTableHandletEvent );
		}
	}
}
