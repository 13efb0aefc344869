package com.lorrono.modules.ihtml.handlets;

import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

/**
 * The IHtmlAmlAddAttributeHandlet handles IHtmlAmlAddAttributeHandletEvents
 * and posts an attribute handled event.
 *
 */
public class IHtmlAmlAddAttributeHandlet extends IHtmlAmlStylePathHandlet {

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


	eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlAddAttributeHandletEvent" );
	arrayList.addElement( eventDescriptor );

	return(arrayList);
    }



    /**
     * Checks whether this handlet can handle an IHtmlAmlAddAttributeHandletEvent for an AmlPath.
     */
    public long ihtmlAmlStylePathRelevance() {
	// Returns 10, below the 20 used by the sibling handlets, so any handlet scoring higher for
	// this event is chosen instead.
	long currentIHtmlAmlRelevance = 0L;


	//
	// Is the event an IHtml/Aml AddAttributeHandletEvent?
	//
	if ( oCurrentEvent instanceof IHtmlAmlAddAttributeHandletEvent ) {

	    //
	    // Set the new relevance
	    //
	    currentIHtmlAmlRelevance = 10L;

	}


	//
	// Return the relevance
	//
	return(currentIHtmlAmlRelevance);
    }


    /**
     * Handles an IHtmlAmlAddAttributeHandletEvent for an AmlPath.
     * It is not called if this handlet is not the most relevant.
     */
    public void handleStylePathEvent() {

	//
	// Is the event an IHtml/Aml AddAttributeHandletEvent?
	//
	if ( oCurrentEvent instanceof IHtmlAmlAddAttributeHandletEvent ) {
	    IHtmlAmlAddAttributeHandletEvent addAttributeHandledEvent;


	    // Unlike the handled handlets, this one reads the attribute when it handles the event, not
	    // during the relevance check.
	    addAttributeHandledEvent = (IHtmlAmlAddAttributeHandletEvent) oCurrentEvent;

	    //
	    // Set the Attribute object
	    //
	    oXmlAttribute = addAttributeHandledEvent.getXmlAttribute();


	    //
	    // Post an AddAttributeHandledHandletEvent
	    //
	    IHtmlAmlAddAttributeHandledHandletEvent addAttributeHandledHandletEvent = new IHtmlAmlAddAttributeHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement, oXmlAttribute);

	    // Uses postEvent because nothing is read back from this event. The same attribute travels
	    // on to IHtmlAmlAddAttributeHandledHandlet.
	    oHandlerManager.postEvent( addAttributeHandledHandletEvent );
	}
    }
}
