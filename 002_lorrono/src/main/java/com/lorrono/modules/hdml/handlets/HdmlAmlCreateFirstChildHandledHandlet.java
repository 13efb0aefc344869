/*
 * Continues the walk over the children of the current style XML element after a first-child step
 * has been handled. hdmlAmlStylePathRelevance copies the child XML element from the handled event
 * into a field, and handleStylePathEvent then posts a next-child event carrying the current path,
 * the style element and that child. A null child means no child has been visited yet.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.modules.hdml.handlets.events.HdmlAmlCreateFirstChildHandledHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlCreateNextChildHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

/**
* The HdmlAmlCreateFirstChildHandledHandlet handles the HdmlAmlCreateFirstChildHandledHandletEvent.
*/

public class HdmlAmlCreateFirstChildHandledHandlet extends HdmlAmlStylePathHandlet
{
	/**
	 * Child copied from the event in hdmlAmlStylePathRelevance and read in handleStylePathEvent,
	 * so it depends on that call coming first.
	 */
	private XmlElementInterface oChildXmlElement;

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

        oEventDescriptor = new HdmlEventDescriptor( "HdmlAmlCreateFirstChildHandledHandletEvent" );
        oEvents.addElement( oEventDescriptor );

        return oEvents;
    }

	//********** handle *************

    /**
    * Returns the relevance of the current event
    */
	public long hdmlAmlStylePathRelevance()
	{
		long lCurrentHdmlAmlPathRelevance = 0;

		if( this.oCurrentEvent instanceof HdmlAmlCreateFirstChildHandledHandletEvent ){

			HdmlAmlCreateFirstChildHandledHandletEvent oHdmlAmlCreateFirstChildHandledHandletEvent = (HdmlAmlCreateFirstChildHandledHandletEvent)this.oCurrentEvent;
			// May be null; a null child tells the next-child step to start from the first child.
			this.oChildXmlElement = oHdmlAmlCreateFirstChildHandledHandletEvent.getXmlChildElement();

			lCurrentHdmlAmlPathRelevance = 20;

        }

		return lCurrentHdmlAmlPathRelevance;
    }


    /**
    * Handles the current event.
    *
    */
    public void handleStylePathEvent()
    {
		if( this.oCurrentEvent instanceof HdmlAmlCreateFirstChildHandledHandletEvent ){

			/*
			traverse to the next
			*/
			HdmlAmlCreateNextChildHandletEvent oCreateNextChildEvent = new HdmlAmlCreateNextChildHandletEvent( this.oCurrentAmlPath, this.oStyleXmlElement, this.oChildXmlElement );
			// Queued with postEvent, so the next step runs as a separate event, not inside this
			// call.
			this.oHandlerManager.postEvent( oCreateNextChildEvent );

		}
    }

	//****************************************
}
