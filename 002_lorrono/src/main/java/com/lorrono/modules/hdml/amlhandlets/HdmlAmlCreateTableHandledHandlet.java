/*
 * Continues rendering after a table has been handled by posting a first-child creation event for
 * the handled event's path. Relevance is a fixed 30 for the table-handled event and 0 for any
 * other, without checking the path.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlCreateTableHandledHandletEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCreateFirstChildHandlerEvent;
import com.lorrono.modules.hdml.handlets.HdmlAmlPathHandlet;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

public class HdmlAmlCreateTableHandledHandlet extends HdmlAmlPathHandlet
{
	/**
	 * Path of the event being handled, overwritten on each event.
	 */
	private AmlPathInterface	saCurrentAmlPath;

	public Vector getEvents()
	{
    Vector events = new Vector();
    HdmlEventDescriptor eventDescriptor;
    
    eventDescriptor = new HdmlEventDescriptor( "HdmlAmlCreateTableHandledHandletEvent" );
    events.addElement( eventDescriptor );
		
		return events;
	}


//****************************************************************************
/**
* Gets relevance of aml path.
*
* @return long
*/
//****************************************************************************
	public long hdmlAmlPathRelevance()
	{
		long currentHdmlAmlPathRelevance = 0;
	
		if ( oCurrentEvent instanceof HdmlAmlCreateTableHandledHandletEvent )
		{
			currentHdmlAmlPathRelevance = 30;
		}

		return currentHdmlAmlPathRelevance;
	}


//****************************************************************************
/**
* Handle path event.
*
*/
//****************************************************************************
	public void handlePathEvent()
	{
		if ( oCurrentEvent instanceof HdmlAmlCreateTableHandledHandletEvent )
		{
			HdmlAmlCreateTableHandledHandletEvent hdmlAmlCreateTableHandledHandletEvent
				= (HdmlAmlCreateTableHandledHandletEvent)oCurrentEvent;
						
			saCurrentAmlPath = 
				hdmlAmlCreateTableHandledHandletEvent.getAmlPath();
				
			// A null path is only logged; the first-child event is still posted, carrying null.
			if ( saCurrentAmlPath == null )
			{
				oHandlerLogger.logDebug( "!!!CurrentAmlPath is null...." );
			}

			HdmlAmlCreateFirstChildHandlerEvent event = new HdmlAmlCreateFirstChildHandlerEvent( saCurrentAmlPath );
			oHandlerManager.postEvent(event);
		}

	}


}
