/*
 * Handles the event reporting no next child by posting a next-element event for the current path.
 * getEvents lists the one event name handled and hdmlAmlPathRelevance scores it 20 and every other
 * event 0. Unlike HdmlAmlCreateNextChildHandledHandler, which moves on to creating an element,
 * this branch moves on to a next-element step.
 */
package com.lorrono.modules.hdml;

import com.lorrono.modules.hdml.events.HdmlAmlCreateNextChildNoneHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCreateNextElementHandlerEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

/**
 * HDML Specific "HdmlAmlCreateNextChildNoneHandler"<br>
 */
public class HdmlAmlCreateNextChildNoneHandler 
    extends HdmlAmlPathHandler
{
	public HdmlAmlCreateNextChildNoneHandler()
	{
        super();
		return;
	} /** HdmlAmlCreateNextChildNoneHandler() **/

	/**
	 * getEvents
	 */
	public Vector getEvents()
	{
		Vector oVector = new Vector();

		HdmlEventDescriptor oHdmlEventDescriptor = null;

		oHdmlEventDescriptor = new HdmlEventDescriptor( "HdmlAmlCreateNextChildNoneHandlerEvent" );
		oVector.addElement( oHdmlEventDescriptor );

		return oVector;
	}

	/**
	 * hdmlAmlPathRelevance
	 *
	 */
	public long hdmlAmlPathRelevance()
	{
		long lReturnHdmlAmlPathRelevance = 0;

		if( oCurrentEvent instanceof HdmlAmlCreateNextChildNoneHandlerEvent )
		{
			lReturnHdmlAmlPathRelevance = 20;
		}

		return lReturnHdmlAmlPathRelevance;
	}

	/**
	 * handlePathEvent
	 *
	 */
	public void handlePathEvent()
	{
		if( oCurrentEvent instanceof HdmlAmlCreateNextChildNoneHandlerEvent )
		{
			// signal next element state
			HdmlAmlCreateNextElementHandlerEvent oHdmlAmlCreateNextElementHandlerEvent
				= new HdmlAmlCreateNextElementHandlerEvent( oCurrentAmlPath );

			// The path is forwarded unchanged; a null current path is not checked and is passed on
			// as is.
			oHandlerManager.postEvent( oHdmlAmlCreateNextElementHandlerEvent );
		}

		return;
	}

} /** class HdmlAmlCreateNextChildNoneHandler **/
