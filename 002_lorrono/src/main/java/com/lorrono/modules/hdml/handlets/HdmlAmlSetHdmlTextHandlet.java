/*
 * Sets the text of one HDML element on request. hdmlAmlRelevance claims
 * HdmlAmlSetHdmlTextHandletEvent with a score of 20 and copies both the element and the new text
 * into fields. handleEventNow applies them, rethrowing HdmlTextCannotBeSetException wrapped in
 * HandlerError.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.hdml.exceptions.HdmlTextCannotBeSetException;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlSetHdmlTextHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

//
// HDML specific..
//

public class HdmlAmlSetHdmlTextHandlet extends HdmlAmlHandlet
{

	/**
	 * Text and target are both captured during the relevance check; between events they hold the
	 * values from the last matching event.
	 */
	protected String sHdmlText;
	protected HdmlElement oHdmlElement;

	public Vector getEvents()
	{
		Vector oReturnEvents = new Vector();
		HdmlEventDescriptor oHdmlEventDescriptor = null;

		oHdmlEventDescriptor = new HdmlEventDescriptor( "HdmlAmlSetHdmlTextHandletEvent" );
		oReturnEvents.addElement( oHdmlEventDescriptor );

		return oReturnEvents;
	}

	public long hdmlAmlRelevance()
	{
		long lCurrentHdmlAmlRelevance = 0;

		if ( oCurrentEvent instanceof HdmlAmlSetHdmlTextHandletEvent )
		{
			HdmlAmlSetHdmlTextHandletEvent oHdmlAmlSetHdmlTextHandletEvent = 
				(HdmlAmlSetHdmlTextHandletEvent)oCurrentEvent;

			oHdmlElement = oHdmlAmlSetHdmlTextHandletEvent.getHdmlElement();
			sHdmlText = oHdmlAmlSetHdmlTextHandletEvent.getHdmlText();
			
			lCurrentHdmlAmlRelevance += 20;
		}

		return lCurrentHdmlAmlRelevance;
	}
	
	public void handleEventNow()
		throws HandlerError
	{

		if ( oCurrentEvent instanceof HdmlAmlSetHdmlTextHandletEvent )
		{
			try
			{
				oHdmlElement.setText( sHdmlText );
			}
			catch ( HdmlTextCannotBeSetException we )
			{
				// A refusal from the element reaches the caller as the HandlerError this method
				// declares.
				throw new HandlerError( we );
			}
		}

	}

}
