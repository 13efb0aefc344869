/*
 * Adds a simple XML attribute, carried by the add-attribute event, to the HdmlElement stored
 * against the current style XML element. It fetches that element with a "Get" lookup event, then
 * adds the attribute name and value through HdmlAmlElementUtils. Afterwards it queues one
 * follow-up with postEvent: an insufficient-memory event when the add failed for lack of memory,
 * or a handled event in every other case, including after a logged error. Relevance is 20 only
 * when the attribute is a simple attribute, so other attribute kinds arriving on the same event
 * type score 0 here.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.events.HdmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.hdml.exceptions.HdmlAmlInsufficientMemoryException;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlXmlHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlSimpleAttributeInterface;

import java.util.Vector;

/**
* The HdmlAmlAddXmlSimpleAttributeHandlet handles the HdmlAmlAddAttributeHandletEvent.
*/

public class HdmlAmlAddXmlSimpleAttributeHandlet extends HdmlAmlStylePathHandlet
{
	/**
	 * Set by the cast in handleStylePathEvent and passed on in the handled event, so it holds the
	 * last simple attribute handled.
	 */
	protected XmlSimpleAttributeInterface oXmlSimpleAttribute;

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

        oEventDescriptor = new HdmlEventDescriptor( "HdmlAmlAddAttributeHandletEvent" );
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

		if( this.oCurrentEvent instanceof HdmlAmlAddAttributeHandletEvent ){

			HdmlAmlAddAttributeHandletEvent oAddAttributeEvent = (HdmlAmlAddAttributeHandletEvent)this.oCurrentEvent;
			XmlAttributeInterface oXmlAttribute = oAddAttributeEvent.getXmlAttribute();

			// The event type alone is not enough; the attribute must also be an
			// XmlSimpleAttributeInterface to score.
			if( oXmlAttribute instanceof XmlSimpleAttributeInterface ){

				lCurrentHdmlAmlStylePathRelevance = 20;
	        }
        }

		return lCurrentHdmlAmlStylePathRelevance;
    }


    /**
    * Handles the current event.
    *
    */
    public void handleStylePathEvent()
    {
        if( this.oCurrentEvent instanceof HdmlAmlAddAttributeHandletEvent ){

			HdmlAmlAddAttributeHandletEvent oAddAttributeEvent = (HdmlAmlAddAttributeHandletEvent)this.oCurrentEvent;
			XmlAttributeInterface oXmlAttribute = oAddAttributeEvent.getXmlAttribute();

			boolean bMemoryError = false;

			if( oXmlAttribute instanceof XmlSimpleAttributeInterface ){
				try {
					String sXmlAttributeName;
					String sXmlAttributeValue;

					this.oXmlSimpleAttribute = (XmlSimpleAttributeInterface)oXmlAttribute;

					/*
					Get the HdmlElement.
					*/
					HdmlAmlXmlHdmlElementHandletEvent oGetHdmlElementEvent = new HdmlAmlXmlHdmlElementHandletEvent( "Get", this.oCurrentAmlPath, this.oStyleXmlElement );
					// The element is read back from the same event object once postEventNow
					// returns.
					this.oHandlerManager.postEventNow( oGetHdmlElementEvent );

					HdmlElement oHdmlElement = oGetHdmlElementEvent.getHdmlElement();

					/*
					Add the xml attribute to the Hdml element.
					*/
					sXmlAttributeName = this.oXmlSimpleAttribute.getXmlAttributeName( );
					sXmlAttributeValue = this.oXmlSimpleAttribute.getXmlAttributeValue( );

					HdmlAmlElementUtils.addHdmlAttribute( this.oHandlerManager, this.oCurrentAmlPath, oHdmlElement, sXmlAttributeName, sXmlAttributeValue );				}
				catch( com.lorrono.modules.errors.HandlerError oHandlerError ){

					Exception oException = oHandlerError.getException();

					if( oException instanceof HdmlAmlInsufficientMemoryException ){
						bMemoryError = true;
					}
					else {
						this.oHandlerLogger.logError( oException );
					}
				}
				catch( Exception oException ){

					this.oHandlerLogger.logError( oException );
				}

				// Exactly one of the two follow-up events is queued for each simple attribute; the
				// memory case posts only the insufficient-memory event.
				if( bMemoryError ){

					/*
					Post an insufficient memory event.
					*/
					HdmlAmlInsufficientMemoryHandlerEvent oInsufficientMemoryEvent = new HdmlAmlInsufficientMemoryHandlerEvent( this.oCurrentAmlPath );
					this.oHandlerManager.postEvent( oInsufficientMemoryEvent );
				}
				else {

					/*
					Post a handled event.
					*/
					HdmlAmlAddAttributeHandledHandletEvent oAddAttributeHandledHandletEvent = new HdmlAmlAddAttributeHandledHandletEvent( this.oCurrentAmlPath, this.oStyleXmlElement, this.oXmlSimpleAttribute );
					this.oHandlerManager.postEvent( oAddAttributeHandledHandletEvent );
				}
			}
        }
    }

	//****************************************
}
