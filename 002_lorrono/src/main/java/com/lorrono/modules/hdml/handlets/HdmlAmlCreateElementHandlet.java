/*
 * Creates the HdmlElement for the current style XML element and links the two. It posts a create
 * event carrying the XML element name, reads the new element back from that event, and stores it
 * against the XML element with a "Set" event. It then queues a create-element-handled event to
 * continue the chain. If any step throws, the exception is logged and the handled event is not
 * posted, so the chain stops at this element.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlCreateElementHandledHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlCreateElementHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlCreateXmlHdmlElementHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlXmlHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

/**
* The HdmlAmlCreateElementHandlet handles the HdmlAmlCreateElementHandletEvent.
*/

public class HdmlAmlCreateElementHandlet extends HdmlAmlStylePathHandlet
{
	//********** events *************

    /**
    * Returns a HdmlEventDescriptor Vector describing the HdmlEvents that this object can handle.
    *
    * @return a Vector of HandlerEventDescriptor.
    */
	public Vector getEvents()
	{
        Vector oEvents = new Vector();
		HdmlEventDescriptor oEventDescriptor;

        oEventDescriptor = new HdmlEventDescriptor( "HdmlAmlCreateElementHandletEvent" );
        oEvents.addElement( oEventDescriptor );

        return oEvents;
    }

	//********** handle *************

    /**
    * Returns the relevance of the current event
    */
	public long hdmlAmlStylePathRelevance()
	{
		long lCurrentHdmlAmlStylePathRelevance = 0;

		if( this.oCurrentEvent instanceof HdmlAmlCreateElementHandletEvent ){

            lCurrentHdmlAmlStylePathRelevance = 20;
        }

		return lCurrentHdmlAmlStylePathRelevance;
    }


    /**
    * Handles the current event.
    *
    */
    public void handleStylePathEvent()
    {
		if( this.oCurrentEvent instanceof HdmlAmlCreateElementHandletEvent ){

			try {
				String sTagInternationalised = this.oStyleXmlElement.getXmlElementName();

				// The XML element name is used unchanged as the Hdml name.
				String sHdmlName = sTagInternationalised;

				/*
				Create the HdmlElement for this name.
				*/
				HdmlAmlCreateXmlHdmlElementHandletEvent oCreateHdmlElementEvent = new HdmlAmlCreateXmlHdmlElementHandletEvent( this.oCurrentAmlPath, sHdmlName );
				// Posted with postEventNow because the created element is read back from this
				// event object on the next line.
				this.oHandlerManager.postEventNow( oCreateHdmlElementEvent );

				HdmlElement oHdmlElement = oCreateHdmlElementEvent.getHdmlElement();

				/*
				Store the HdmlElement against the xml element.
				*/
				HdmlAmlXmlHdmlElementHandletEvent oSetXmlHdmlEvent = new HdmlAmlXmlHdmlElementHandletEvent( "Set", this.oCurrentAmlPath, this.oStyleXmlElement );
				// The element must be set on the event before it is posted, since the "Set"
				// handler receives it only through the event.
				oSetXmlHdmlEvent.setHdmlElement( oHdmlElement );
				this.oHandlerManager.postEventNow( oSetXmlHdmlEvent );

				// Queued with postEvent, and reached only when creating and storing the element
				// both succeeded.
				HdmlAmlCreateElementHandledHandletEvent oCreateElementHandledEvent = new HdmlAmlCreateElementHandledHandletEvent( this.oCurrentAmlPath, this.oStyleXmlElement );
				this.oHandlerManager.postEvent( oCreateElementHandledEvent );
			}
			catch( Exception oException ){

				// Logging here ends handling of this element without posting any further event.
				this.oHandlerLogger.logError( oException );
			}
		}
    }

	//****************************************
}
