/*
 * Handles the event posted by HdmlAmlCreateFirstChildHandler once a first-child path is built, by
 * posting a next-child event for the current path. getEvents lists the single event name handled,
 * and hdmlAmlPathRelevance scores that event 20 and any other 0. The same next-child event is also
 * posted by HdmlAmlCreateNextElementHandledHandler, so both routes converge on one next-child
 * step.
 */
package com.lorrono.modules.hdml;

import com.lorrono.modules.hdml.events.HdmlAmlCreateFirstChildHandledHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCreateNextChildHandlerEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

/**
 * HDML Specific "HdmlAmlCreateFirstChildHandledHandler"<br>
 */
public class HdmlAmlCreateFirstChildHandledHandler 
    extends HdmlAmlPathHandler
{
	public HdmlAmlCreateFirstChildHandledHandler()
	{
        super();
		return;
	} /** HdmlAmlCreateFirstChildHandledHandler() **/

	/**
	 * getEvents
	 */
	public Vector getEvents()
	{
		Vector oVector = new Vector();

		HdmlEventDescriptor oHdmlEventDescriptor = null;

		oHdmlEventDescriptor = new HdmlEventDescriptor( "HdmlAmlCreateFirstChildHandledHandlerEvent" );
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

	    if( oCurrentEvent instanceof HdmlAmlCreateFirstChildHandledHandlerEvent )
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
		if( oCurrentEvent instanceof HdmlAmlCreateFirstChildHandledHandlerEvent )
		{
			// signal next child state
			HdmlAmlCreateNextChildHandlerEvent oHdmlAmlCreateNextChildHandlerEvent
				= new HdmlAmlCreateNextChildHandlerEvent( oCurrentAmlPath );

			// No check is made on the current path; a null path is forwarded as is.
			oHandlerManager.postEvent( oHdmlAmlCreateNextChildHandlerEvent );
		}

		return;
	}

} /** class HdmlAmlCreateFirstChildHandledHandler **/
