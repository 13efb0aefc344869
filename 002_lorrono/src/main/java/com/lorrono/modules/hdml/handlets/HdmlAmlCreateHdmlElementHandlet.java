package com.lorrono.modules.hdml.handlets;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlCreateHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.util.ClassUtils;

import java.util.Vector;

/**
* The HdmlAmlCreateHdmlElementHandlet handles the HdmlAmlCreateHdmlElementHandletEvent.
*/

public class HdmlAmlCreateHdmlElementHandlet extends HdmlAmlHandlet
{
	/*
	Member variables
	*/
    private String sHdmlName;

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

        oEventDescriptor = new HdmlEventDescriptor( "HdmlAmlCreateHdmlElementHandletEvent" );
        oEvents.addElement( oEventDescriptor );

        return oEvents;
    }

	//********** handle *************

    /**
    * Returns the relevance of the current event
    */
	public long hdmlAmlRelevance()
	{
		long lCurrentHdmlAmlRelevance = 0;

		if( this.oCurrentEvent instanceof HdmlAmlCreateHdmlElementHandletEvent ){

			HdmlAmlCreateHdmlElementHandletEvent oCreateHdmlElementEvent = (HdmlAmlCreateHdmlElementHandletEvent)this.oCurrentEvent;

			// The name is kept here for handleEventNow, which does not read it from the event.
			this.sHdmlName = oCreateHdmlElementEvent.getHdmlName();

			lCurrentHdmlAmlRelevance = 20;

        }

		return lCurrentHdmlAmlRelevance;
    }


    /**
    * Handles the current event now.
    *
	* @exception HandlerError
    */
    public void handleEventNow()
		throws com.lorrono.modules.errors.HandlerError
    {
		if( this.oCurrentEvent instanceof HdmlAmlCreateHdmlElementHandletEvent ){

			try {

				HdmlAmlCreateHdmlElementHandletEvent oCreateHdmlElementEvent = (HdmlAmlCreateHdmlElementHandletEvent)this.oCurrentEvent;

				// Any failure, including a created object that is not an HdmlElement and so fails
				// the cast, is caught below.
				HdmlElement oHdmlElement = (HdmlElement)ClassUtils.createElementWithThrow( this.sHdmlName );

				/*
				return this to the caller.
				*/
				oCreateHdmlElementEvent.setHdmlElement( oHdmlElement );
			}
			catch( Exception oException ){

				// Wrapped so the caller of postEventNow receives the failure as a HandlerError. No
				// element is set on the event in that case.
				throw new com.lorrono.modules.errors.HandlerError( oException );
			}
		}
    }

	//****************************************
}
