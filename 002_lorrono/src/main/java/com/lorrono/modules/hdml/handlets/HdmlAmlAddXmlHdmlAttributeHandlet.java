/*
 * Adds a named value to the HDML element of the current path and does the memory bookkeeping for
 * it. The relevance method copies the name and value from the event into fields.
 * handleElementPathEventNow then posts the actual attribute add and records the attribute in the
 * path state. It next charges the attribute's byte size to current memory when the element is a
 * presentation element, and last checks the memory budget. A budget overrun is reported by
 * throwing a HandlerError that wraps HdmlAmlInsufficientMemoryException, after the attribute has
 * already been added.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.hdml.HdmlAttributes;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.events.HdmlAmlAddCurrentMemoryHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlAddHdmlAttributeStateHandlerEvent;
import com.lorrono.modules.hdml.exceptions.HdmlAmlInsufficientMemoryException;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddHdmlAttributeHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddXmlHdmlAttributeHandletEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

/**
 Adds a new attribute to passed element.
 **/


public class HdmlAmlAddXmlHdmlAttributeHandlet extends HdmlAmlElementPathHandlet
{

    /**
     * Filled by hdmlAmlElementPathRelevance and used by handleElementPathEventNow, so relevance
     * must run first for the same event.
     */
    protected String sHdmlName;
    protected String sHdmlValue;

    public Vector getEvents()
    {

	Vector events = new Vector();
	HdmlEventDescriptor eventDescriptor;
	
	eventDescriptor = new HdmlEventDescriptor( "HdmlAmlAddXmlHdmlAttributeHandletEvent" );
	events.addElement( eventDescriptor );
	
	return  events;
	
    }

    public long hdmlAmlElementPathRelevance()
    {

	long currentHdmlAmlRelevance = 0;

	// Scores 20 for the add-xml-attribute event and 0 for anything else.
	if ( oCurrentEvent instanceof HdmlAmlAddXmlHdmlAttributeHandletEvent )
	    {

		HdmlAmlAddXmlHdmlAttributeHandletEvent addAttributeEvent = ( HdmlAmlAddXmlHdmlAttributeHandletEvent ) oCurrentEvent;
		this.sHdmlName = addAttributeEvent.getHdmlName();
		this.sHdmlValue = addAttributeEvent.getHdmlValue();

		currentHdmlAmlRelevance = 20;

	    }

	return currentHdmlAmlRelevance;

    }

    public void handleElementPathEventNow() throws HandlerError
    {

	if ( oCurrentEvent instanceof HdmlAmlAddXmlHdmlAttributeHandletEvent )
	    {
		HdmlAmlAddHdmlAttributeHandletEvent addHdmlAttributeEvent =
		    new HdmlAmlAddHdmlAttributeHandletEvent( this.oHdmlElement,
							     this.sHdmlName, this.sHdmlValue );
		
		// The attribute is added before the path state records it and before any memory is
		// counted.
		this.oHandlerManager.postEventNow( addHdmlAttributeEvent );

		HdmlAmlAddHdmlAttributeStateHandlerEvent addHdmlAttributeStateEvent =
		    new HdmlAmlAddHdmlAttributeStateHandlerEvent( this.oCurrentAmlPath,
								  this.oHdmlElement, this.sHdmlName );
		
		this.oHandlerManager.postEventNow( addHdmlAttributeStateEvent );

		// Only presentation elements add to the memory count; the attribute is still added for
		// other elements.
		if ( HdmlAmlElementUtils.isPresentationElement( this.oHandlerManager, this.oHdmlElement ) )
		    {

			// count the attribute's bytes against the memory budget
			long addMemory = 0;
			// The charge is the byte length of the rendered name and value; for example, contents
			// of 12 bytes post an add-memory event of 12. Empty contents post nothing.
			String contents = HdmlAttributes.getContents( sHdmlName, sHdmlValue );
			addMemory = addMemory + contents.getBytes().length;
			// ok, if we have some...
			if ( addMemory != 0 )
			    {
				// add to the current memory...
				HdmlAmlAddCurrentMemoryHandlerEvent addCurrentMemoryEvent =
				    new HdmlAmlAddCurrentMemoryHandlerEvent( this.oCurrentAmlPath, addMemory );
				this.oHandlerManager.postEventNow( addCurrentMemoryEvent );
			    }

		    }

		// The check runs even when nothing was charged, so a budget that is already exhausted
		// still fails here.
		if ( HdmlAmlElementUtils.isSufficientMemory( this.oHandlerManager, this.oCurrentAmlPath ) )
		    {
			// end the event...
		    }
		else
		    {
			// Callers such as the AML attribute handlet recognise this wrapped exception and turn
			// it into an insufficient-memory event.
			throw new HandlerError( new HdmlAmlInsufficientMemoryException() );
		    }

	    }

    }

}
