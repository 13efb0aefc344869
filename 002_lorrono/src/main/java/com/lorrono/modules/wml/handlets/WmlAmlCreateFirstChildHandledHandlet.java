/*
 * Continues the child walk after the first-child step. The relevance check stores the child
 * carried by a WmlAmlCreateFirstChildHandledHandletEvent, and handling posts a
 * WmlAmlCreateNextChildHandletEvent with that child and the current style element. The first-child
 * handlet shown here sends a null child. The next-child handlet reads null as index -1, so it
 * looks at index 0; with three children that is the first one, and with none it reports that no
 * child is left.
 */
package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.wml.handlets.events.WmlAmlCreateFirstChildHandledHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlCreateNextChildHandletEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

public class WmlAmlCreateFirstChildHandledHandlet extends WmlAmlStylePathHandlet
{
	/*
		Events that this handlet handles.
	*/
	public Vector getEvents()
	{
		Vector events = new Vector();

	    WmlEventDescriptor eventDescriptor = new WmlEventDescriptor( "WmlAmlCreateFirstChildHandledHandletEvent" );
	    events.addElement( eventDescriptor );

		return events;
	}

	/*
		populated data.
	*/
	private XmlElementInterface oChildXmlElement;

	/*
		Returns the relevance for the current event.
		0L - never
		20L - always
	*/
	public long wmlAmlStylePathRelevance()
	{
		long currentWmlAmlPathRelevance = 0L;

		if( oCurrentEvent instanceof WmlAmlCreateFirstChildHandledHandletEvent )
		{
			WmlAmlCreateFirstChildHandledHandletEvent createFirstChildHandledEvent = ( WmlAmlCreateFirstChildHandledHandletEvent )( oCurrentEvent );
		
			// populate data.
			this.oChildXmlElement = createFirstChildHandledEvent.getXmlChildElement();

			currentWmlAmlPathRelevance = 20L;
		}

		return currentWmlAmlPathRelevance;
	}

	/*
		Handle the event.
	*/
	public void handleStylePathEvent()
	{
		if( oCurrentEvent instanceof WmlAmlCreateFirstChildHandledHandletEvent )
		{
			WmlAmlCreateNextChildHandletEvent createNextChildEvent = new WmlAmlCreateNextChildHandletEvent( oCurrentAmlPath, oStyleXmlElement, oChildXmlElement );
			oHandlerManager.postEvent( createNextChildEvent );
		}
	}
}
