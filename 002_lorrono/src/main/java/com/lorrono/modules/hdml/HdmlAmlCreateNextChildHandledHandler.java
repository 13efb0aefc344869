/*
 * Handles the event signalling that a next child was handled by posting a create-element event for
 * the current path, which HdmlAmlCreateElementHandler acts on. getEvents lists the single event
 * name handled, and hdmlAmlPathRelevance scores that event 20 and any other 0. The create-element
 * path then leads on through the element-handled step to a state-creation request.
 */
package com.lorrono.modules.hdml;

import com.lorrono.modules.hdml.events.HdmlAmlCreateElementHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCreateNextChildHandledHandlerEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

/**
 * HDML Specific "HdmlAmlCreateNextChildHandledHandler"<br>
 */
public class HdmlAmlCreateNextChildHandledHandler 
    extends HdmlAmlPathHandler
{
	public HdmlAmlCreateNextChildHandledHandler()
	{
        super();
		return;
	} /** HdmlAmlCreateNextChildHandledHandler() **/

	/**
	 * getEvents
	 */
	public Vector getEvents()
	{
		Vector oVector = new Vector();

		HdmlEventDescriptor oHdmlEventDescriptor = null;

		oHdmlEventDescriptor = new HdmlEventDescriptor( "HdmlAmlCreateNextChildHandledHandlerEvent" );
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

		if( oCurrentEvent instanceof HdmlAmlCreateNextChildHandledHandlerEvent )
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
		if( oCurrentEvent instanceof HdmlAmlCreateNextChildHandledHandlerEvent )
		{
			// signal create element
			HdmlAmlCreateElementHandlerEvent oHdmlAmlCreateElementHandlerEvent
				= new HdmlAmlCreateElementHandlerEvent( oCurrentAmlPath );

			// The current path goes through unchanged, so creation and the later state request
			// both target it.
			oHandlerManager.postEvent( oHdmlAmlCreateElementHandlerEvent );
		}

		return;
	}

} /** class HdmlAmlCreateNextChildHandledHandler **/
