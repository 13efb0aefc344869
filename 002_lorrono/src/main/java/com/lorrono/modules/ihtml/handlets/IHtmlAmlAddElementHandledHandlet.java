package com.lorrono.modules.ihtml.handlets;

import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddFirstAttributeHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Vector;

/**
 * The IHtmlAmlAddElementHandledHandlet handles IHtmlAmlAddElementHandledHandletEvents
 * and posts an event to add the first attribute.
 *
 */
public class IHtmlAmlAddElementHandledHandlet extends IHtmlAmlStylePathHandlet {

    /**
     * Registers only the event name that the instanceof checks below test for; the two must stay
     * in step.
     */
    public Vector getEvents() {
	Vector arrayList = new Vector();

	IHtmlEventDescriptor eventDescriptor;


	eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlAddElementHandledHandletEvent" );
	arrayList.addElement( eventDescriptor );

	return(arrayList);
    }



    /**
     * Checks whether this handlet can handle an IHtmlAmlAddElementHandledHandletEvent for an AmlPath.
     */
    public long ihtmlAmlStylePathRelevance() {
	// Returns 20 for its own event and 0 otherwise. Nothing is cached, because the path and
	// element come from inherited fields.
	long currentIHtmlAmlStylePathRelevance = 0L;


	//
	// Is the event an IHtml/Aml AddElementHandledHandletEvent?
	//
	if ( oCurrentEvent instanceof IHtmlAmlAddElementHandledHandletEvent ) {

	    //
	    // Set the new relevance
	    //
	    currentIHtmlAmlStylePathRelevance = 20L;

	}


	//
	// Return the relevance
	//
	return(currentIHtmlAmlStylePathRelevance);
    }


    /**
     * Handles an IHtmlAmlAddElementHandledHandletEvent for an AmlPath.
     * It is not called if this handlet is not the most relevant.
     */
    public void handleStylePathEvent() {

	//
	// Is the event an IHtml/Aml AddElementHandledHandletEvent?
	//
	if ( oCurrentEvent instanceof IHtmlAmlAddElementHandledHandletEvent ) {

	    //
	    // Post an AddFirstAttributeEvent
	    //
	    IHtmlAmlAddFirstAttributeHandletEvent addNextAttributeEvent = new IHtmlAmlAddFirstAttributeHandletEvent(oCurrentAmlPath, oStyleXmlElement);

	    // Starts the attribute chain only after the element has been added. The first-attribute
	    // event carries no attribute.
	    oHandlerManager.postEvent( addNextAttributeEvent );
	}
    }
}
