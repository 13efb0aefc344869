/*
 * Routes the none-next-element step for markup paths. When the event's path resolves to an
 * AxmlTable, it posts a table-creation event; otherwise it posts a first-child creation event for
 * the same path. Relevance is raised to 30 only for table paths, while handlePathEvent still
 * handles both cases.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.AxmlTable;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlCreateTableHandletEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCreateFirstChildHandlerEvent;
import com.lorrono.modules.hdml.handlets.HdmlAmlPathHandlet;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlCreateNextElementNoneHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

public class HdmlAmlCreateTableConnectorHandlet extends HdmlAmlPathHandlet
{

	/**
	 * Path of the event being handled, overwritten on each event.
	 */
	private AmlPathInterface	saCurrentAmlPath;

	public Vector getEvents()
	{
    Vector events = new Vector();
    HdmlEventDescriptor eventDescriptor;
    
    eventDescriptor = new HdmlEventDescriptor( "HdmlAmlCreateNextElementNoneHandletEvent" );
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
		
		// A null path, a non-table element or a failed lookup all leave relevance at 0, and lookup
		// exceptions are printed.
		if ( oCurrentEvent instanceof HdmlAmlCreateNextElementNoneHandletEvent )
		{
			HdmlAmlCreateNextElementNoneHandletEvent hdmlAmlCreateNextElementNoneHandletEvent = 
				(HdmlAmlCreateNextElementNoneHandletEvent)oCurrentEvent;
				
			AmlPathInterface currentAmlPath = 
				hdmlAmlCreateNextElementNoneHandletEvent.getAmlPath();
				
			try
			{
				if ( currentAmlPath != null )
				{		
					AxmlElement axmlElement = AmlPathUtils.getAmlElement( 
						oHandlerManager, currentAmlPath );
					if ( axmlElement instanceof AxmlTable )
						currentHdmlAmlPathRelevance = 30;
				}
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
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
		if ( oCurrentEvent instanceof HdmlAmlCreateNextElementNoneHandletEvent )
		{
			HdmlAmlCreateNextElementNoneHandletEvent hdmlAmlCreateNextElementNoneHandletEvent
				= (HdmlAmlCreateNextElementNoneHandletEvent)oCurrentEvent;
						
			saCurrentAmlPath = 
				hdmlAmlCreateNextElementNoneHandletEvent.getAmlPath();
				
			// A null path is only logged; the lookup below is still attempted with it.
			if ( saCurrentAmlPath == null )
			{
				oHandlerLogger.logDebug( "!!!CurrentAmlPath is null...." );
			}
			
			try
			{

				AxmlElement axmlElement = AmlPathUtils.getAmlElement( 
					oHandlerManager, saCurrentAmlPath );
				// Table paths get a table-creation event; any other element type falls back to
				// first-child creation.
				if ( axmlElement instanceof AxmlTable )
				{
					HdmlAmlCreateTableHandletEvent createTableEvent = new 
						HdmlAmlCreateTableHandletEvent( saCurrentAmlPath );
					oHandlerManager.postEvent( createTableEvent );
				}
				else
				{
					HdmlAmlCreateFirstChildHandlerEvent event = new HdmlAmlCreateFirstChildHandlerEvent( saCurrentAmlPath );
					oHandlerManager.postEvent(event);
				}
			}
			catch (Exception ex)
			{
				// If the lookup fails, the exception is printed and no event is posted, so
				// rendering does not continue from this path here.
				ex.printStackTrace();
			}
		}
	}
}
