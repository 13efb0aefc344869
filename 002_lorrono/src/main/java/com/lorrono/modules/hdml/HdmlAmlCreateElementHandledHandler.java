/*
 * Handles the event marking an element at an Aml path as created by posting a new event that asks
 * for state to be created at the current path. getEvents names the single event handled,
 * hdmlAmlPathRelevance scores it 20 and any other event 0, and handlePathEvent posts the
 * follow-up; all three work from the inherited current event, path and manager. Its event is
 * posted by HdmlAmlCreateElementHandler.
 */
package com.lorrono.modules.hdml;

import com.lorrono.modules.hdml.events.HdmlAmlCreateElementHandledHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCreateStateHandlerEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

/**
 * HDML Specific "HdmlAmlCreateElementHandledHandler"<br>
 */
public class HdmlAmlCreateElementHandledHandler 
    extends HdmlAmlPathHandler
{
	public HdmlAmlCreateElementHandledHandler()
	{
        super();
		return;
	} /** HdmlAmlCreateElementHandledHandler() **/

	/**
	 * getEvents
	 */
	public Vector getEvents()
	{
		Vector oVector = new Vector();

		HdmlEventDescriptor oHdmlEventDescriptor = null;

		oHdmlEventDescriptor = new HdmlEventDescriptor( "HdmlAmlCreateElementHandledHandlerEvent" );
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

	    if( oCurrentEvent instanceof HdmlAmlCreateElementHandledHandlerEvent )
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
		// Any other event type reaches return with nothing posted.
		if( oCurrentEvent instanceof HdmlAmlCreateElementHandledHandlerEvent )
		{
			// create state for the element
			HdmlAmlCreateStateHandlerEvent oHdmlAmlCreateStateHandlerEvent
				= new HdmlAmlCreateStateHandlerEvent( oCurrentAmlPath );

			oHandlerManager.postEvent( oHdmlAmlCreateStateHandlerEvent );
		}

		return;
	}

} /** class HdmlAmlCreateElementHandledHandler **/
