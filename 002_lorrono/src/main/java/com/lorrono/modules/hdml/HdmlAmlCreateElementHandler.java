/*
 * Handles a create-element event by posting an element-handled event for the same current path,
 * which HdmlAmlCreateElementHandledHandler turns into a state-creation request. getEvents lists
 * the one event name handled and hdmlAmlPathRelevance scores that event 20 and others 0. The
 * create-element event it consumes is posted by HdmlAmlCreateNextChildHandledHandler.
 */
package com.lorrono.modules.hdml;

import com.lorrono.modules.hdml.events.HdmlAmlCreateElementHandledHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCreateElementHandlerEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

/**
 * HDML Specific "HdmlAmlCreateElementHandler"<br>
 */
public class HdmlAmlCreateElementHandler 
    extends HdmlAmlPathHandler
{
	public HdmlAmlCreateElementHandler()
	{
        super();
		return;
	} /** HdmlAmlCreateElementHandler() **/

	/**
	 * getEvents
	 */
	public Vector getEvents()
	{
		Vector oVector = new Vector();

		HdmlEventDescriptor oHdmlEventDescriptor = null;

		oHdmlEventDescriptor = new HdmlEventDescriptor( "HdmlAmlCreateElementHandlerEvent" );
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

		if( oCurrentEvent instanceof HdmlAmlCreateElementHandlerEvent )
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
		if( oCurrentEvent instanceof HdmlAmlCreateElementHandlerEvent )
		{
			// signal element handled
			HdmlAmlCreateElementHandledHandlerEvent oHdmlAmlCreateElementHandledHandlerEvent
				= new HdmlAmlCreateElementHandledHandlerEvent( oCurrentAmlPath );

			// The current path is passed on unchanged, so the later state-creation step targets
			// the same element.
			oHandlerManager.postEvent( oHdmlAmlCreateElementHandledHandlerEvent );
		}

		return;
	}

} /** class HdmlAmlCreateElementHandler **/
