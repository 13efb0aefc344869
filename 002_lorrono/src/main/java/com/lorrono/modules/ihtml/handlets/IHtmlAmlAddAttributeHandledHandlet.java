package com.lorrono.modules.ihtml.handlets;

import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

/**
 * The IHtmlAmlAddAttributeHandledHandlet handles IHtmlAmlAddAttributeHandledHandletEvents
 * and posts an event to add the next attribute.
 *
 */
public class IHtmlAmlAddAttributeHandledHandlet extends IHtmlAmlStylePathHandlet {

    //
    // Protected Instance Values
    //
    protected XmlAttributeInterface oXmlAttribute;

    /**
     * Registers only the event name that the instanceof checks below test for; the two must stay
     * in step.
     */
    public Vector getEvents() {
	Vector arrayList = new Vector();

	IHtmlEventDescriptor eventDescriptor;


	eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlAddAttributeHandledHandletEvent" );
	arrayList.addElement( eventDescriptor );

	return(arrayList);
    }



    /**
     * Checks whether this handlet can handle an IHtmlAmlAddAttributeHandledHandletEvent for an AmlPath.
     */
    public long ihtmlAmlStylePathRelevance() {
	// Stays 0 for any other event, meaning this handlet does not claim it.
	long currentIHtmlAmlRelevance = 0L;


	//
	// Is the event an IHtml/Aml AddAttributeHandledHandletEvent?
	//
	if ( oCurrentEvent instanceof IHtmlAmlAddAttributeHandledHandletEvent ) {
	    IHtmlAmlAddAttributeHandledHandletEvent addNextAttributeHandledEvent;


	    // The attribute is cached during the relevance check. handleStylePathEvent reads
	    // oXmlAttribute and not the event, so it relies on this check having run for the same
	    // event.
	    addNextAttributeHandledEvent = (IHtmlAmlAddAttributeHandledHandletEvent) oCurrentEvent;

	    //
	    // Set the Attribute object
	    //
	    oXmlAttribute = addNextAttributeHandledEvent.getXmlAttribute();

	    //
	    // Set the new relevance
	    //
	    currentIHtmlAmlRelevance = 20L;

	}


	//
	// Return the relevance
	//
	return(currentIHtmlAmlRelevance);
    }


    /**
     * Handles an IHtmlAmlAddAttributeHandledHandletEvent for an AmlPath.
     * It is not called if this handlet is not the most relevant.
     */
    public void handleStylePathEvent() {

	//
	// Is the event an IHtml/Aml AddAttributeHandledHandletEvent?
	//
	if ( oCurrentEvent instanceof IHtmlAmlAddAttributeHandledHandletEvent ) {


	    //
	    // Post an AddNextAttributeEvent
	    //
	    IHtmlAmlAddNextAttributeHandletEvent addNextAttributeHandletEvent = new IHtmlAmlAddNextAttributeHandletEvent(oCurrentAmlPath, oStyleXmlElement, oXmlAttribute);

	    // Feeds the attribute just handled into an AddNextAttribute event, which keeps the
	    // attribute chain going from that attribute.
	    oHandlerManager.postEvent( addNextAttributeHandletEvent );
	}
    }
}
