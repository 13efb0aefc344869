/*
 * Clears an element's HDML text along an element path and keeps memory accounting in step.
 * hdmlAmlElementPathRelevance scores HdmlAmlResetXmlHdmlTextHandletEvent at 20 without copying
 * anything from the event; the handler works on the inherited current element. It measures the
 * existing text for a presentation element. It then posts the text reset, which
 * HdmlAmlResetHdmlTextHandlet registers for, the state removal and, if bytes were counted, a
 * memory decrease. It ends with a memory check that can throw HandlerError.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.hdml.exceptions.HdmlTextNotSetException;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.events.HdmlAmlRemoveCurrentMemoryHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlRemoveHdmlTextStateHandlerEvent;
import com.lorrono.modules.hdml.exceptions.HdmlAmlInsufficientMemoryException;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlResetHdmlTextHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlResetXmlHdmlTextHandletEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

//
// HDML specific..
//

public class HdmlAmlResetXmlHdmlTextHandlet extends HdmlAmlElementPathHandlet
{

	public Vector getEvents()
	{
		Vector oReturnEvents = new Vector();
		HdmlEventDescriptor oHdmlEventDescriptor = null;

		oHdmlEventDescriptor = new HdmlEventDescriptor( "HdmlAmlResetXmlHdmlTextHandletEvent" );
		oReturnEvents.addElement( oHdmlEventDescriptor );

		return oReturnEvents;
	}

	public long hdmlAmlElementPathRelevance()
	{
		long lCurrentHdmlAmlRelevance = 0;

		if ( oCurrentEvent instanceof HdmlAmlResetXmlHdmlTextHandletEvent )
		{
			HdmlAmlResetXmlHdmlTextHandletEvent oHdmlAmlResetXmlHdmlTextHandletEvent = 
				(HdmlAmlResetXmlHdmlTextHandletEvent)oCurrentEvent;

			lCurrentHdmlAmlRelevance += 20;
		}
	
		return lCurrentHdmlAmlRelevance;
	}

	public void handleElementPathEventNow()
		throws HandlerError
	{

		if ( oCurrentEvent instanceof HdmlAmlResetXmlHdmlTextHandletEvent )
		{
			long lRemoveMemory = 0;

			//
			// if a presentation element..
			//

			if ( HdmlAmlElementUtils.isPresentationElement( oHandlerManager, oHdmlElement ) )
			{
				//
				// compute memory usage..
				//

				try
				{
					// Text is measured before the reset is posted; e.g. "Hello" adds 5 bytes in
					// the platform default charset. If no text was ever set,
					// HdmlTextNotSetException leaves the count at 0 and the reset still goes
					// ahead, just without a memory event.
					String sContents = oHdmlElement.getText();

					//
					// update..
					//

					lRemoveMemory += (long)( sContents.getBytes().length );
				}
				catch ( HdmlTextNotSetException je )
				{
				}
			}

			//
			// reset the HDML text..
			//

			HdmlAmlResetHdmlTextHandletEvent oHdmlAmlResetHdmlTextHandletEvent = null;

			oHdmlAmlResetHdmlTextHandletEvent = new HdmlAmlResetHdmlTextHandletEvent( 
				oHdmlElement );

			// The reset itself is done by whichever handlet takes
			// HdmlAmlResetHdmlTextHandletEvent, such as HdmlAmlResetHdmlTextHandlet, not by this
			// class.
			oHandlerManager.postEventNow( oHdmlAmlResetHdmlTextHandletEvent );

			//
			// remove the state..
			//

			HdmlAmlRemoveHdmlTextStateHandlerEvent oHdmlAmlRemoveHdmlTextStateHandlerEvent = null;

			oHdmlAmlRemoveHdmlTextStateHandlerEvent = new HdmlAmlRemoveHdmlTextStateHandlerEvent(
				oCurrentAmlPath, oHdmlElement );

			oHandlerManager.postEventNow( oHdmlAmlRemoveHdmlTextStateHandlerEvent );
			
			//
			// decrement the memory..
			//

			if ( lRemoveMemory != 0 )
			{
				HdmlAmlRemoveCurrentMemoryHandlerEvent oHdmlAmlRemoveCurrentMemoryHandlerEvent = null;

				oHdmlAmlRemoveCurrentMemoryHandlerEvent = new HdmlAmlRemoveCurrentMemoryHandlerEvent(
					oCurrentAmlPath, lRemoveMemory );

				oHandlerManager.postEventNow( oHdmlAmlRemoveCurrentMemoryHandlerEvent );
			}

			//
			// check if we're out of memory..
			//

			if ( ! HdmlAmlElementUtils.isSufficientMemory( oHandlerManager, oCurrentAmlPath ) )
			{
				// Runs after the reset and state removal are posted, so a throw here leaves both
				// in effect.
				throw new HandlerError( new HdmlAmlInsufficientMemoryException() );						
			}			
		}

	}

}
