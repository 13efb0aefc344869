/*
 * Passes the child carried by a first-child handled event on to a next-child request. The
 * relevance method copies that child out of the event into a field, and the handle method reads
 * the field back. So handling depends on the relevance check having run for the same event
 * beforehand. The child may be null, since the first-child handlet posts this event with no child.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlCreateFirstChildHandledHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlCreateNextChildHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

/**
* Handles <b>JHtmlAmlCreateFirstChildHandledHandletEvent</b> on the current style path
* and posts {@link JHtmlAmlCreateNextChildHandletEvent JHtmlAmlCreateNextChildHandletEvent}
* with the child element carried by the event.
*/
public class JHtmlAmlCreateFirstChildHandledHandlet
    extends JHtmlAmlStylePathHandlet
{
    // The child element taken from the current event.
    private XmlElementInterface oChildXmlElement;

    public Vector getEvents ()
    {
        Vector oEvents = new Vector ( );

        JHtmlEventDescriptor eventDescriptor = new JHtmlEventDescriptor ( "JHtmlAmlCreateFirstChildHandledHandletEvent" );
        oEvents.addElement ( eventDescriptor );

        return ( oEvents );
    }

    public long jhtmlAmlStylePathRelevance ()
    {
        long currentJHtmlAmlPathRelevance = 0;
        if ( oCurrentEvent instanceof JHtmlAmlCreateFirstChildHandledHandletEvent )
        {
            JHtmlAmlCreateFirstChildHandledHandletEvent createFirstChildHandledEvent = (JHtmlAmlCreateFirstChildHandledHandletEvent)
                this.oCurrentEvent;

            // Stored here rather than in the handle method. This value is what the next-child
            // event carries.
            oChildXmlElement = createFirstChildHandledEvent.getXmlChildElement ( );

            currentJHtmlAmlPathRelevance = 20;
        }

        return ( currentJHtmlAmlPathRelevance );
    }

    public void handleStylePathEvent ()
    {
        if ( oCurrentEvent instanceof JHtmlAmlCreateFirstChildHandledHandletEvent )
        {
            // The child passes through unchanged, including null, together with the current path
            // and style element.
            JHtmlAmlCreateNextChildHandletEvent createNextChildEvent = new JHtmlAmlCreateNextChildHandletEvent ( oCurrentAmlPath,
                         oStyleXmlElement,
                         oChildXmlElement );
            oHandlerManager.postEvent ( createNextChildEvent );
        }
    }


}
