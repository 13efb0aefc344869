/*
 * Removes one named HDML attribute from the current element along an element path and keeps the
 * memory accounting in step. hdmlAmlElementPathRelevance claims
 * HdmlAmlRemoveXmlHdmlAttributeHandletEvent with a score of 20 and stores the attribute name in
 * sHdmlName. handleElementPathEventNow reads that field, so the relevance call must come first for
 * the same event. The handler measures the attribute's contents if the element is a presentation
 * element. It then posts the attribute removal, the state removal and, when bytes were counted, a
 * memory decrease, and finally throws HandlerError if memory is still insufficient.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.hdml.HdmlAttributes;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.events.HdmlAmlRemoveCurrentMemoryHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlRemoveHdmlAttributeStateHandlerEvent;
import com.lorrono.modules.hdml.exceptions.HdmlAmlInsufficientMemoryException;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlRemoveHdmlAttributeHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlRemoveXmlHdmlAttributeHandletEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

public class HdmlAmlRemoveXmlHdmlAttributeHandlet extends HdmlAmlElementPathHandlet 
{

	/**
	 * Attribute name copied from the event during the relevance check; it keeps the value from the
	 * last matching event until the next one overwrites it.
	 */
	protected String sHdmlName;

	public Vector getEvents()
	{
		Vector oReturnEvents = new Vector();
		HdmlEventDescriptor oHdmlEventDescriptor = null; 

		oHdmlEventDescriptor = new HdmlEventDescriptor( "HdmlAmlRemoveXmlHdmlAttributeHandletEvent" );
		oReturnEvents.addElement( oHdmlEventDescriptor );

		return oReturnEvents;
	}

	public long hdmlAmlElementPathRelevance()
	{
		long lCurrentHdmlAmlRelevance = 0;

		if ( oCurrentEvent instanceof HdmlAmlRemoveXmlHdmlAttributeHandletEvent )
		{
			HdmlAmlRemoveXmlHdmlAttributeHandletEvent oHdmlAmlRemoveXmlHdmlAttributeHandletEvent = (HdmlAmlRemoveXmlHdmlAttributeHandletEvent)oCurrentEvent;

			sHdmlName = oHdmlAmlRemoveXmlHdmlAttributeHandletEvent.getHdmlName();

			// A matching event scores 20; any other event leaves the score at 0 and leaves
			// sHdmlName unchanged.
			lCurrentHdmlAmlRelevance += 20;
		}
	
		return lCurrentHdmlAmlRelevance;
	}

	public void handleElementPathEventNow()
		throws HandlerError
	{

		if ( oCurrentEvent instanceof HdmlAmlRemoveXmlHdmlAttributeHandletEvent )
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

				String sValue = oHdmlElement.getHdmlAttributeValue( sHdmlName );
				// Size comes from the contents HdmlAttributes builds from the name and current
				// value, read before any removal is posted; getBytes uses the platform default
				// charset, so "abc" counts 3 while non-ASCII characters can count more than one
				// byte each.
				String sContents = HdmlAttributes.getContents( sHdmlName, sValue );

				//
				// update..
				//

				lRemoveMemory += (long)( sContents.getBytes().length );
			}

			//
			// remove the HDML attribute..
			//

			HdmlAmlRemoveHdmlAttributeHandletEvent oHdmlAmlRemoveHdmlAttributeHandletEvent = null;

			oHdmlAmlRemoveHdmlAttributeHandletEvent = new HdmlAmlRemoveHdmlAttributeHandletEvent( 
				oHdmlElement, sHdmlName );

			oHandlerManager.postEventNow( oHdmlAmlRemoveHdmlAttributeHandletEvent );

			//
			// remove the state..
			//

			HdmlAmlRemoveHdmlAttributeStateHandlerEvent oHdmlAmlRemoveHdmlAttributeStateHandlerEvent = null;

			oHdmlAmlRemoveHdmlAttributeStateHandlerEvent = new HdmlAmlRemoveHdmlAttributeStateHandlerEvent(
				oCurrentAmlPath, oHdmlElement, sHdmlName ); 

			oHandlerManager.postEventNow( oHdmlAmlRemoveHdmlAttributeStateHandlerEvent );

			//
			// decrement the memory..
			//

			if ( lRemoveMemory != 0 )
			{
				// Only reached when a presentation element had non-empty contents; otherwise no
				// memory event is posted at all.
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
				// The check runs after the removal events are already posted, so throwing here
				// does not undo them.
				throw new HandlerError( new HdmlAmlInsufficientMemoryException() );						
			}			
		}

	}

}
