/*
 * Steps through the children of the current style XML element one at a time. From the previously
 * visited child, taken from the event, it computes the next index and either queues a
 * next-child-handled event carrying that child or, once past the last child, queues a none event
 * for the style element. Any exception is logged and no event is posted, so the walk stops there.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.modules.hdml.handlets.events.HdmlAmlCreateNextChildHandledHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlCreateNextChildHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlCreateNextChildNoneHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

/**
* The HdmlAmlCreateNextChildHandlet handles the HdmlAmlCreateNextChildHandletEvent.
*/

public class HdmlAmlCreateNextChildHandlet extends HdmlAmlStylePathHandlet
{
	/**
	 * Previously visited child, copied from the event in hdmlAmlStylePathRelevance; null means no
	 * child has been visited yet.
	 */
	protected XmlElementInterface oChildXmlElement;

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

        oEventDescriptor = new HdmlEventDescriptor( "HdmlAmlCreateNextChildHandletEvent" );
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

		if( this.oCurrentEvent instanceof HdmlAmlCreateNextChildHandletEvent ){

			HdmlAmlCreateNextChildHandletEvent oCreateNextChildEvent = (HdmlAmlCreateNextChildHandletEvent)this.oCurrentEvent;
			this.oChildXmlElement = oCreateNextChildEvent.getXmlChildElement();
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
		if( this.oCurrentEvent instanceof HdmlAmlCreateNextChildHandletEvent ){

			try {

				int iChildIndex;

				// The previous child's index is looked up on the parent each time, not stored, so
				// each event only needs to carry the child itself.
				if( this.oChildXmlElement != null ){

					iChildIndex = this.oStyleXmlElement.getXmlElementIndex( this.oChildXmlElement );
				}
				else {

					// Starting from -1 makes the increment below give index 0, the first child.
					iChildIndex = -1;
				}

				// For example, a previous child at index 2 gives 3, and a null start gives 0.
				++ iChildIndex;

				int iNumberChildren = this.oStyleXmlElement.getNumberXmlElements();

				// With 3 children, indexes 0 to 2 pass and 3 falls through to the none event; with
				// no children, a null start gives 0 and goes straight to the none event.
				if( iChildIndex < iNumberChildren ){

					XmlElementInterface oNextChildXmlElement = this.oStyleXmlElement.getXmlElement( iChildIndex );

					HdmlAmlCreateNextChildHandledHandletEvent oCreateNextChildHandledHandletEvent = new HdmlAmlCreateNextChildHandledHandletEvent( this.oCurrentAmlPath, oNextChildXmlElement );
					this.oHandlerManager.postEvent( oCreateNextChildHandledHandletEvent );
				}
				else {

					/*
					no more children;
					*/

					/*
					Tell the caller.
					*/
					HdmlAmlCreateNextChildNoneHandletEvent oCreateNextChildNoneEvent = new HdmlAmlCreateNextChildNoneHandletEvent( this.oCurrentAmlPath, this.oStyleXmlElement );
					// The none event carries the style element, not a child, so its handler knows
					// which element has no more children.
					this.oHandlerManager.postEvent( oCreateNextChildNoneEvent );
				}
			}
			catch( Exception oException ){

				this.oHandlerLogger.logError( oException );
			}
		}
    }

	//****************************************
}
