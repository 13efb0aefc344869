/*
 * Resets the text of one HDML element on request. hdmlAmlRelevance claims
 * HdmlAmlResetHdmlTextHandletEvent with a score of 20 and stores the event's element, which
 * handleEventNow then resets; if the element refuses, the HdmlTextCannotBeResetException is
 * rethrown wrapped in HandlerError.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.hdml.exceptions.HdmlTextCannotBeResetException;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlResetHdmlTextHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

//
// HDML specific..
//

public class HdmlAmlResetHdmlTextHandlet extends HdmlAmlHandlet
{

	/**
	 * Target element taken from the event in the relevance check; handleEventNow depends on that
	 * call having run first for the same event.
	 */
	protected HdmlElement oHdmlElement;

	public Vector getEvents()
	{
		Vector oReturnEvents = new Vector();
		HdmlEventDescriptor oHdmlEventDescriptor = null;

		oHdmlEventDescriptor = new HdmlEventDescriptor( "HdmlAmlResetHdmlTextHandletEvent" );
		oReturnEvents.addElement( oHdmlEventDescriptor );

		return oReturnEvents;
	}

	public long hdmlAmlRelevance()
	{
		long lCurrentHdmlAmlRelevance = 0;

		if ( oCurrentEvent instanceof HdmlAmlResetHdmlTextHandletEvent )
		{
			HdmlAmlResetHdmlTextHandletEvent oHdmlAmlResetHdmlTextHandletEvent = 
				(HdmlAmlResetHdmlTextHandletEvent)oCurrentEvent;

			oHdmlElement = oHdmlAmlResetHdmlTextHandletEvent.getHdmlElement();
			
			lCurrentHdmlAmlRelevance += 20;
		}

		return lCurrentHdmlAmlRelevance;
	}
	
	public void handleEventNow()
		throws HandlerError
	{

		if ( oCurrentEvent instanceof HdmlAmlResetHdmlTextHandletEvent )
		{
			try
			{
				oHdmlElement.resetText();
			}
			catch ( HdmlTextCannotBeResetException we )
			{
				// Wrapping turns the element's refusal into the HandlerError this method declares.
				throw new HandlerError( we );
			}
		}

	}

}
