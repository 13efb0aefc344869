package com.lorrono.modules.ihtml.handlets;

import com.lorrono.ihtml.exceptions.IHtmlAttributeCannotBeAddedException;
import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddIHtmlAttributeHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;

import java.util.Vector;

/**
 * The IHtmlAmlAddIHtmlAttributeHandlet handles IHtmlAmlAddIHtmlAttributeHandletEvents by adding
 * the attribute to the IHtmlElement.
 *
 */
public class IHtmlAmlAddIHtmlAttributeHandlet extends IHtmlAmlHandlet {

    //
    // Protected Instance Values
    //
    protected IHtmlElement oIHtmlElement;
    /**
     * Element, name and value are copied from the event in ihtmlAmlRelevance and used in
     * handleEventNow, so handling relies on that check having run for the same event.
     */
    protected String sIHtmlName;
    protected String sIHtmlValue;


    public Vector getEvents() {
	Vector arrayList = new Vector();

	IHtmlEventDescriptor eventDescriptor;


	eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlAddIHtmlAttributeHandletEvent" );
	arrayList.addElement( eventDescriptor );

	return(arrayList);
    }



    /**
     * Checks whether this handlet can handle an IHtmlAmlAddIHtmlAttributeHandletEvent for an AmlPath.
     */
    public long ihtmlAmlRelevance() {
	// Returns 20 for its own event and 0 otherwise. The target element comes from the event, not
	// from an inherited field.
	long currentIHtmlAmlRelevance = 0L;


	//
	// Is the event an IHtml/Aml AddIHtmlAttributeHandletEvent?
	//
	if ( oCurrentEvent instanceof IHtmlAmlAddIHtmlAttributeHandletEvent ) {
	    IHtmlAmlAddIHtmlAttributeHandletEvent addAttributeEvent;


	    addAttributeEvent = (IHtmlAmlAddIHtmlAttributeHandletEvent) oCurrentEvent;

	    //
	    // Set the IHtmlElement object
	    //
	    oIHtmlElement = addAttributeEvent.getIHtmlElement();

	    //
	    // Set the IHtml name
	    //
	    sIHtmlName = addAttributeEvent.getIHtmlName();

	    //
	    // Set the IHtml value
	    //
	    sIHtmlValue = addAttributeEvent.getIHtmlValue();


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
     * Handles an IHtmlAmlAddIHtmlAttributeHandletEvent for an AmlPath.
     * It is not called if this handlet is not the most relevant.
     */
    public void handleEventNow() throws HandlerError {

	//
	// Is the event an IHtml/Aml AddIHtmlAttributeHandletEvent?
	//
	if ( oCurrentEvent instanceof IHtmlAmlAddIHtmlAttributeHandletEvent ) {

	    // handleEventNow declares only HandlerError, so the checked failure from addIHtmlAttribute
	    // is wrapped below.
	    try {
		//
		// Add the attribute to the IHtml object
		//
		oIHtmlElement.addIHtmlAttribute(sIHtmlName, sIHtmlValue);
	    }
	    catch (IHtmlAttributeCannotBeAddedException we) {
		// The original exception stays reachable through HandlerError.getException, which is how
		// IHtmlAmlAddElementHandlet inspects a wrapped cause.
		throw new HandlerError(we);
	    }
	}
    }
}
