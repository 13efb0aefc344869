/*
 * Reacts to the none event posted once a style element has no attributes left, and posts a
 * set-text event for the same path and element. That moves processing on from attributes to the
 * element's text contents.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddNextAttributeNoneHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlSetTextHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

/**
 Handles - there are no more attributes.
 **/

public class HdmlAmlAddNextAttributeNoneHandlet extends HdmlAmlStylePathHandlet
{

    public Vector getEvents()
    {

	Vector events = new Vector();
	HdmlEventDescriptor eventDescriptor;

	eventDescriptor = new HdmlEventDescriptor( "HdmlAmlAddNextAttributeNoneHandletEvent" );
	events.addElement( eventDescriptor );

	return  events;

    }

    public long hdmlAmlStylePathRelevance()
    {

	long currentHdmlAmlStylePathRelevance = 0;

	// Scores 20 only for the none event and 0 for everything else, so other handlets keep all
	// other events.
	if ( oCurrentEvent instanceof HdmlAmlAddNextAttributeNoneHandletEvent )
	    {
		currentHdmlAmlStylePathRelevance = 20;
	    }

	return currentHdmlAmlStylePathRelevance;

    }

    public void handleStylePathEvent()
    {

	if ( oCurrentEvent instanceof HdmlAmlAddNextAttributeNoneHandletEvent )
	    {
		// ok, now set the text contents...
		HdmlAmlSetTextHandletEvent setTextEvent =
		    new HdmlAmlSetTextHandletEvent( this.oCurrentAmlPath, this.oStyleXmlElement );
		this.oHandlerManager.postEvent( setTextEvent );
	    }


    }

}
