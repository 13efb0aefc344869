/*
 * Builds the wml element for one style element and moves the chain forward. On a
 * WmlAmlCreateElementHandletEvent it creates a wml element from the style element's xml name and
 * records it against that style element for the current AML path. It then posts a
 * WmlAmlCreateElementHandledHandletEvent, which the handled handlet turns into an add-element
 * event.
 */
package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.wml.handlets.events.WmlAmlCreateElementHandledHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlCreateElementHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

public class WmlAmlCreateElementHandlet extends WmlAmlStylePathHandlet
{
	/*
		Events that this handlet handles.
	*/
	public Vector getEvents()
	{
		Vector events = new Vector();

	    WmlEventDescriptor eventDescriptor = new WmlEventDescriptor( "WmlAmlCreateElementHandletEvent" );
	    events.addElement( eventDescriptor );

		return events;
	}

	/*
		Returns the relevance for the current event.
		0L - never
		20L - always
	*/
	public long wmlAmlStylePathRelevance()
	{
		long currentWmlAmlStylePathRelevance = 0L;

		if( oCurrentEvent instanceof WmlAmlCreateElementHandletEvent )
		{
			currentWmlAmlStylePathRelevance = 20L;
		}

		return currentWmlAmlStylePathRelevance;
	}

	/*
		Handle the event.
	*/
	public void handleStylePathEvent()
	{
		if ( oCurrentEvent instanceof WmlAmlCreateElementHandletEvent )
		{

			// Any exception from reading the name, creating the element or linking it is only
			// logged. The handled event is then never posted, so no add-element event follows for
			// this style element.
			try
			{
				// get the name
			    String name = oStyleXmlElement.getXmlElementName();
				// The xml element name is passed on unchanged as the wml element name.
				String wmlName = name;

				WmlElement wmlElement = WmlAmlElementUtils.createWmlElement( oHandlerManager, oCurrentAmlPath, wmlName );

				// associate the wml element with the style element
				WmlAmlElementUtils.setWmlElement( oHandlerManager, oCurrentAmlPath, oStyleXmlElement, wmlElement );

				WmlAmlCreateElementHandledHandletEvent createElementHandledEvent = new WmlAmlCreateElementHandledHandletEvent( oCurrentAmlPath, oStyleXmlElement );
				oHandlerManager.postEvent( createElementHandledEvent );
			}
		    catch (Exception ex)
		    {
				// log the error.
			    oHandlerLogger.logError( ex );
			}
		}
	}
}
