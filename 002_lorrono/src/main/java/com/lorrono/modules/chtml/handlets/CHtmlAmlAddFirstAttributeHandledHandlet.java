/*
 * Moves from the first-attribute step into the next-attribute step: on a first-attribute-handled
 * event it posts an add-next-attribute event with the same path, style element and the attribute
 * from the event. The relevance check stores that attribute in a field and handleStylePathEvent
 * reads it, so relevance must run first for the current event.
 */
package com.lorrono.modules.chtml.handlets;

import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddFirstAttributeHandledHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

public class CHtmlAmlAddFirstAttributeHandledHandlet
    extends CHtmlAmlStylePathHandlet
{

    /**
     * Private here, unlike the protected field in the attribute-handled handlet; it holds whatever
     * the event carried, which is null when CHtmlAmlAddFirstAttributeHandlet posted it.
     */
    private XmlAttributeInterface oXmlAttribute = null;

    public CHtmlAmlAddFirstAttributeHandledHandlet()
    {

    }

    public Vector getEvents()
    {
        Vector events = new Vector();

        CHtmlEventDescriptor eventDescriptor = null;

        eventDescriptor = new CHtmlEventDescriptor( "CHtmlAmlAddFirstAttributeHandledHandletEvent" );
        events.addElement( eventDescriptor );

        return events;
    }

    //this method is overridden so each handlet manages its own interested events.
    public long chtmlAmlStylePathRelevance()
    {

        long currentCHtmlAmlStylePathRelevance = 0;

        if ( oCurrentEvent instanceof CHtmlAmlAddFirstAttributeHandledHandletEvent )
        {
            CHtmlAmlAddFirstAttributeHandledHandletEvent addFirstAttributeHandledEvent = (CHtmlAmlAddFirstAttributeHandledHandletEvent)oCurrentEvent;

            this.oXmlAttribute = addFirstAttributeHandledEvent.getXmlAttribute();

            currentCHtmlAmlStylePathRelevance = 20;
        }

        return currentCHtmlAmlStylePathRelevance;
    }

    public void handleStylePathEvent()
    {
        if ( oCurrentEvent instanceof CHtmlAmlAddFirstAttributeHandledHandletEvent )
        {
            // Traced from the first-attribute handlet, this posts add-next-attribute with a null
            // attribute.
            CHtmlAmlAddNextAttributeHandletEvent addNextAttributeEvent = new CHtmlAmlAddNextAttributeHandletEvent( oCurrentAmlPath, oStyleXmlElement, this.oXmlAttribute );

            oHandlerManager.postEvent( addNextAttributeEvent );
        }
    }


}
