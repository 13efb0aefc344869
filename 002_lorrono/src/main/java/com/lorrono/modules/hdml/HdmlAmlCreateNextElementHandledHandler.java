/*
 * Handles the event signalling that a next element was handled by posting a next-child event for
 * the current path, the same event HdmlAmlCreateFirstChildHandledHandler posts. getEvents lists
 * the one event name handled and hdmlAmlPathRelevance scores it 20 and any other event 0. With
 * HdmlAmlCreateNextChildNoneHandler this closes a loop: no next child leads to a next-element
 * step, and a handled next element leads back to a next-child step.
 */
package com.lorrono.modules.hdml;

import com.lorrono.modules.hdml.events.HdmlAmlCreateNextChildHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCreateNextElementHandledHandlerEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

/**
 * HDML Specific "HdmlAmlCreateNextElementHandledHandler"<br>
 */
public class HdmlAmlCreateNextElementHandledHandler 
    extends HdmlAmlPathHandler
{
	public HdmlAmlCreateNextElementHandledHandler()
	{
        super();
		return;
	} /** HdmlAmlCreateNextElementHandledHandler() **/

	/**
	 * getEvents
	 */
	public Vector getEvents()
	{
		Vector oVector = new Vector();

		HdmlEventDescriptor oHdmlEventDescriptor = null;

		oHdmlEventDescriptor = new HdmlEventDescriptor( "HdmlAmlCreateNextElementHandledHandlerEvent" );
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

		if( oCurrentEvent instanceof HdmlAmlCreateNextElementHandledHandlerEvent )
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
		if( oCurrentEvent instanceof HdmlAmlCreateNextElementHandledHandlerEvent )
		{
			// signal next child state
			HdmlAmlCreateNextChildHandlerEvent oHdmlAmlCreateNextChildHandlerEvent
				= new HdmlAmlCreateNextChildHandlerEvent( oCurrentAmlPath );

			// The current path goes through unchanged and is not checked for null.
			oHandlerManager.postEvent( oHdmlAmlCreateNextChildHandlerEvent );
		}

		return;
	}

} /** class HdmlAmlCreateNextElementHandledHandler **/
