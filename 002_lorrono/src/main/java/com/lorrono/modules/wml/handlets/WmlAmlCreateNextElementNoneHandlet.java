/*
 * Answers the end of the walk, which is reached when an element has no parent, by posting a
 * WmlAmlCreateFirstChildHandlerEvent for the current AML path. Unlike the style-path handlets in
 * this package, it extends the path handlet and passes no style element on.
 */
package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.wml.events.WmlAmlCreateFirstChildHandlerEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlCreateNextElementNoneHandletEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

public class WmlAmlCreateNextElementNoneHandlet extends WmlAmlPathHandlet
{
	/*
		Events that this handlet handles.
	*/
	public Vector getEvents()
	{
		Vector events = new Vector();

	    WmlEventDescriptor eventDescriptor = new WmlEventDescriptor( "WmlAmlCreateNextElementNoneHandletEvent" );
	    events.addElement( eventDescriptor );

		return events;
	}

	/*
		Returns the relevance for the current event.
		0L - never
		20L - always
	*/
	public long wmlAmlPathRelevance()
	{
		long currentWmlAmlPathRelevance = 0L;

		if( oCurrentEvent instanceof WmlAmlCreateNextElementNoneHandletEvent )
		{
			currentWmlAmlPathRelevance = 20L;
		}

		return currentWmlAmlPathRelevance;
	}

	/*
		Handle the event.
	*/
	public void handlePathEvent()
	{
		if( oCurrentEvent instanceof WmlAmlCreateNextElementNoneHandletEvent )
		{
			// A null path is only logged at debug level; the event is still built and posted with
			// that null path.
			if( oCurrentAmlPath == null )
			{
				oHandlerLogger.logDebug( "!!!CurrentAmlPath is null...." );
			}

			WmlAmlCreateFirstChildHandlerEvent createFirstChildEvent = new WmlAmlCreateFirstChildHandlerEvent( oCurrentAmlPath );
			oHandlerManager.postEvent( createFirstChildEvent );
		}
	}
}
