/*
 * Steps through a style element's attributes one at a time. On an add-next-attribute event it
 * finds the position of the attribute carried by the event, or starts before the first attribute
 * when the event carries none. It then posts either a handled event with the following attribute,
 * or a none event when no attributes are left. The relevance method claims only that event, with
 * weight 20, and handleStylePathEvent works on the element and path that the base class supplies.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddNextAttributeHandledHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddNextAttributeNoneHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

/**
 Gets next attribute.
 **/

public class HdmlAmlAddNextAttributeHandlet extends HdmlAmlStylePathHandlet
{

    /**
     * Attribute from the latest event; the search continues from its position in the element's
     * attribute list.
     */
    protected XmlAttributeInterface oXmlAttribute;

    public Vector getEvents()
    {

	Vector events = new Vector();
	HdmlEventDescriptor eventDescriptor;

	eventDescriptor = new HdmlEventDescriptor( "HdmlAmlAddNextAttributeHandletEvent" );
	events.addElement( eventDescriptor );

	return  events;

    }

    public long hdmlAmlStylePathRelevance()
    {

	long currentHdmlAmlStylePathRelevance = 0;

	if ( oCurrentEvent instanceof HdmlAmlAddNextAttributeHandletEvent )
	    {
		currentHdmlAmlStylePathRelevance = 20;
	    }

	return currentHdmlAmlStylePathRelevance;

    }

    public void handleStylePathEvent()
    {

	if ( oCurrentEvent instanceof HdmlAmlAddNextAttributeHandletEvent )
	    {
		try
		    {
			HdmlAmlAddNextAttributeHandletEvent addNextAttributeEvent = ( HdmlAmlAddNextAttributeHandletEvent ) oCurrentEvent;
			this.oXmlAttribute = addNextAttributeEvent.getXmlAttribute();
		
			int attributeIndex;
			if ( this.oXmlAttribute != null )
			    {
				attributeIndex = oStyleXmlElement.getXmlAttributeIndex( this.oXmlAttribute );
			    }
			else
			    {
				// A null attribute means "start at the beginning": -1 + 1 gives index 0.
				attributeIndex = -1;
			    }

			int nextIndex = attributeIndex + 1;
			int numberAttributes = oStyleXmlElement.getNumberXmlAttributes();
			// Example: with 3 attributes and the current one at index 2, nextIndex 3 is not below
			// 3, so the none event is posted instead of a handled one.
			if ( nextIndex < numberAttributes )
			    {
				XmlAttributeInterface xmlAttribute = oStyleXmlElement.getXmlAttribute( nextIndex );

				HdmlAmlAddNextAttributeHandledHandletEvent addNextAttributeHandledEvent =
				    new HdmlAmlAddNextAttributeHandledHandletEvent( this.oCurrentAmlPath, this.oStyleXmlElement, xmlAttribute );
				this.oHandlerManager.postEvent( addNextAttributeHandledEvent );
			    }
			else
			    {
				// no more attributes left
				HdmlAmlAddNextAttributeNoneHandletEvent addNextAttributeNoneEvent =
				    new HdmlAmlAddNextAttributeNoneHandletEvent( this.oCurrentAmlPath, this.oStyleXmlElement );
				this.oHandlerManager.postEvent( addNextAttributeNoneEvent );
			    }

		    }
		catch ( Exception ex )
		    {
			// After a logged exception no follow-up event is posted, so the attribute chain for
			// this element stops here.
			this.oHandlerLogger.logError( ex );
		    }
	    }

    }

}
