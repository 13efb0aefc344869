package com.lorrono.modules.ihtml.handlets;

import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddFirstAttributeHandledHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddFirstAttributeHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Vector;

/**
 * The IHtmlAmlAddFirstAttributeHandlet handles IHtmlAmlAddFirstAttributeHandletEvents
 * and posts a first attribute handled event.
 *
 */
public class IHtmlAmlAddFirstAttributeHandlet extends IHtmlAmlStylePathHandlet {

    public Vector getEvents() {
	Vector arrayList = new Vector();

	IHtmlEventDescriptor eventDescriptor;


	eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlAddFirstAttributeHandletEvent" );
	arrayList.addElement( eventDescriptor );

	return(arrayList);
    }



    /**
     * Checks whether this handlet can handle an IHtmlAmlAddFirstAttributeHandletEvent for an AmlPath.
     */
    public long ihtmlAmlStylePathRelevance() {
	// Returns 20 for its own event and 0 for any other; no fields are cached.
	long currentIHtmlAmlStylePathRelevance = 0L;


	//
	// Is the event an IHtml/Aml AddFirstAttributeHandletEvent?
	//
	if ( oCurrentEvent instanceof IHtmlAmlAddFirstAttributeHandletEvent ) {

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
     * Handles an IHtmlAmlAddFirstAttributeHandlet event for an AmlPath.
     * It is not called if this handlet is not the most relevant.
     */
    public void handleStylePathEvent() {

	//
	// Is the event an IHtml/Aml AddFirstAttributeHandlet Event?
	//
	if ( oCurrentEvent instanceof IHtmlAmlAddFirstAttributeHandletEvent ) {


	    //
	    // Post an Add First Attribute Handled Handlet event
	    //
	    IHtmlAmlAddFirstAttributeHandledHandletEvent addFirstAttributeHandledEvent = new IHtmlAmlAddFirstAttributeHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement, null);

	    // Posts a null attribute, which IHtmlAmlAddFirstAttributeHandledHandlet passes unchanged
	    // into the next-attribute event.
	    oHandlerManager.postEvent( addFirstAttributeHandledEvent );
	}
    }
}
