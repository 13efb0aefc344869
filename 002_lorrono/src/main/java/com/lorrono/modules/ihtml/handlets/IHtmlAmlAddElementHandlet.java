package com.lorrono.modules.ihtml.handlets;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.ihtml.exceptions.IHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddElementHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlAddXmlIHtmlElementHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlXmlIHtmlElementHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

/**
 * The IHtmlAmlAddElementHandlet handles IHtmlAmlAddElementHandletEvents and adds the
 * IHtmlElement of the style XmlElement to the IHtmlElement of its parent.
 *
 */
public class IHtmlAmlAddElementHandlet extends IHtmlAmlStylePathHandlet {

    /**
     * Registers only the event name that the instanceof checks below test for; the two must stay
     * in step.
     */
    public Vector getEvents() {
	Vector arrayList = new Vector();

	IHtmlEventDescriptor eventDescriptor;


	eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlAddElementHandletEvent" );
	arrayList.addElement( eventDescriptor );

	return(arrayList);
    }



    /**
     * Checks whether this handlet can handle an IHtmlAmlAddElementHandletEvent for an AmlPath.
     */
    public long ihtmlAmlStylePathRelevance() {
	long currentIHtmlAmlStylePathRelevance = 0L;


	//
	// Is the event an IHtml/Aml AddElementEvent?
	//
	if ( oCurrentEvent instanceof IHtmlAmlAddElementHandletEvent ) {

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
     * Handles an IHtmlAmlAddElementHandletEvent for an AmlPath.
     * It is not called if this handlet is not the most relevant.
     */
    public void handleStylePathEvent() {

	//
	// Is the event an IHtml/Aml AddElementEvent?
	//
	if ( oCurrentEvent instanceof IHtmlAmlAddElementHandletEvent ) {
	    // Both stay null unless the lookups below fill them. A style element without a parent is
	    // added with a null parent.
	    IHtmlElement parentIHtmlElement = null;
	    IHtmlElement childIHtmlElement = null;
	    // Set only when the HandlerError wraps an IHtmlAmlInsufficientMemoryException; it decides
	    // which follow-up event is posted.
	    boolean memoryError = false;


	    try {
		//
		// Get the parent XmlElement object
		//
		XmlElementInterface parentXmlElement;


		//
		// Retrieve the parent XmlElement
		//
		parentXmlElement = oStyleXmlElement.getParentXmlElement();


		//
		// Is there a valid parent XmlElement?
		//
		if ( parentXmlElement != null ) {

		    //
		    // Post an event to convert the XmlElement to an IHtmlElement
		    //
		    // Get the IHtml parent object, if available
		    //
		    IHtmlAmlXmlIHtmlElementHandletEvent getParentIHtmlElementEvent = new IHtmlAmlXmlIHtmlElementHandletEvent("Get", oCurrentAmlPath, parentXmlElement);

		    // The result is read from this same event object on the next step, so this relies on
		    // the event being handled before postEventNow returns.
		    oHandlerManager.postEventNow( getParentIHtmlElementEvent );


		    //
		    // Retrieve the IHtml parent object
		    //
		    parentIHtmlElement = getParentIHtmlElementEvent.getIHtmlElement();
		}


		//
		// Get the IHtml child object, if available
		//
		IHtmlAmlXmlIHtmlElementHandletEvent getChildIHtmlElementEvent = new IHtmlAmlXmlIHtmlElementHandletEvent("Get", oCurrentAmlPath, oStyleXmlElement);

		// The child lookup runs whether or not a parent was found.
		oHandlerManager.postEventNow( getChildIHtmlElementEvent );


		//
		// Retrieve the IHtml child object
		//
		childIHtmlElement = getChildIHtmlElementEvent.getIHtmlElement();

		
		//
		// Post an event to add the IHtml child to the IHtml parent.
		//
		IHtmlAmlAddXmlIHtmlElementHandletEvent addXmlIHtmlElementEvent = new IHtmlAmlAddXmlIHtmlElementHandletEvent(oCurrentAmlPath, parentIHtmlElement, childIHtmlElement);

		// Any failure while adding goes to the catch blocks below, which decide between the memory
		// event and the handled event.
		oHandlerManager.postEventNow( addXmlIHtmlElementEvent );
		if ( oHandlerLogger.debugEnabled() == true ) {
		    oHandlerLogger.logDebug( "20040213.1 Adding " + childIHtmlElement + " to " + parentIHtmlElement );
		}
	    }
	    catch (HandlerError he) {
		// Only an insufficient-memory cause changes the outcome. Any other wrapped cause is
		// dropped, and the handled event is still posted.
		Exception ex = he.getException();


		if ( ex instanceof IHtmlAmlInsufficientMemoryException ) {
		    memoryError = true;
		}
	    }
	    catch (Exception ex) {
		// Any other exception is logged, and processing goes on to post the handled event.
		oHandlerLogger.logError(ex);
	    }


	    //
	    // Was there a serious problem?
	    //
	    if ( memoryError == true ) {

		//
		// Post an out of memory event
		//
		IHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new IHtmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);

		// On insufficient memory the handled event is not posted, so the attribute chain for this
		// element never starts.
		oHandlerManager.postEvent( insufficientMemoryEvent );
	    }
	    else {

		//
		// Put an Add Element Handled Handlet event
		//
		IHtmlAmlAddElementHandledHandletEvent ihtmlAddElementHandledEvent = new IHtmlAmlAddElementHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement);

		// Posted even when the lookups or the add failed for reasons other than memory;
		// IHtmlAmlAddElementHandledHandlet then starts the attribute chain.
		oHandlerManager.postEvent( ihtmlAddElementHandledEvent );
	    }
	}
    }
}
