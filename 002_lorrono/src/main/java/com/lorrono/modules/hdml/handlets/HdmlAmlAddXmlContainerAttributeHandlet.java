/*
 * Handles add-attribute events whose attribute is a container attribute. It looks up the HDML
 * element for the current path and posts an immediate event that records that element as the child
 * container state for the path. It then posts the handled event so that attribute processing
 * continues. The relevance check stores the attribute in a field that handleStylePathEvent later
 * passes on, so both calls must run in that order on one instance.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.hdml.events.HdmlAmlSetHdmlChildContainerStateHandlerEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlXmlHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlContainerAttributeInterface;

import java.util.Vector;

/**
 Adds specified container.
 **/

public class HdmlAmlAddXmlContainerAttributeHandlet extends HdmlAmlStylePathHandlet
{

    /**
     * Set only in hdmlAmlStylePathRelevance, when the event's attribute is a container attribute,
     * and read when the handled event is built.
     */
    protected XmlContainerAttributeInterface oXmlContainerAttribute;

    public Vector getEvents()
    {

	Vector events = new Vector();
	HdmlEventDescriptor eventDescriptor;

	eventDescriptor = new HdmlEventDescriptor( "HdmlAmlAddAttributeHandletEvent" );
	events.addElement( eventDescriptor );

	return  events;

    }

    public long hdmlAmlStylePathRelevance()
    {

	long currentHdmlAmlRelevance = 0;

	// Scores 20 only for container attributes and 0 otherwise, which leaves AML-mapped attributes
	// to their own handlet.
	if ( oCurrentEvent instanceof HdmlAmlAddAttributeHandletEvent )
	    {
		HdmlAmlAddAttributeHandletEvent addAttributeEvent = ( HdmlAmlAddAttributeHandletEvent ) oCurrentEvent;
		XmlAttributeInterface xmlAttribute = addAttributeEvent.getXmlAttribute();
		// cast it out as XmlContainerAttributeInterface
		if ( xmlAttribute instanceof XmlContainerAttributeInterface )
		    {
			this.oXmlContainerAttribute = ( XmlContainerAttributeInterface ) xmlAttribute;
			currentHdmlAmlRelevance = 20;
		    }

	    }

	return currentHdmlAmlRelevance;

    }

    public void handleStylePathEvent()
    {

	if ( oCurrentEvent instanceof HdmlAmlAddAttributeHandletEvent )
	    {
		try 
		    {
			HdmlAmlXmlHdmlElementHandletEvent getHdmlElementEvent =
			    new HdmlAmlXmlHdmlElementHandletEvent( "Get",
								   this.oCurrentAmlPath, this.oStyleXmlElement );

			// The element is read back from the event right after postEventNow and then passed on
			// to the state event.
			this.oHandlerManager.postEventNow( getHdmlElementEvent );
			HdmlElement hdmlElement = getHdmlElementEvent.getHdmlElement();

			// lets just "change state"...
			HdmlAmlSetHdmlChildContainerStateHandlerEvent setHdmlChildContainerEvent =
			    new HdmlAmlSetHdmlChildContainerStateHandlerEvent( this.oCurrentAmlPath, hdmlElement );

			// Nothing is written onto the HDML element here; only the child container state for
			// the path changes.
			this.oHandlerManager.postEventNow( setHdmlChildContainerEvent );

			HdmlAmlAddAttributeHandledHandletEvent addAttributeHandledHandletEvent =
			    new HdmlAmlAddAttributeHandledHandletEvent( this.oCurrentAmlPath,
									this.oStyleXmlElement,
									oXmlContainerAttribute );

			this.oHandlerManager.postEvent( addAttributeHandledHandletEvent );

		    }
		catch ( Exception ex )
		    {
			// After a logged exception the handled event is not posted, so attribute processing
			// for this element does not go on.
			this.oHandlerLogger.logError( ex );
		    }
	    }
    }

}
