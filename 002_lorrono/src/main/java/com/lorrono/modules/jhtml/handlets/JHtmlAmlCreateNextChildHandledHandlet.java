/*
 * Closes a next-child step by asking for the element of the current style element to be created.
 * It matches one event type, keeps no fields, and posts the follow-up with postEvent. That
 * follow-up event is the one the element-creating handlet subscribes to.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlCreateElementHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlCreateNextChildHandledHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

/**
* Handles <b>JHtmlAmlCreateNextChildHandledHandletEvent</b> on the current style path
* and posts {@link JHtmlAmlCreateElementHandletEvent JHtmlAmlCreateElementHandletEvent}.
*/
public class JHtmlAmlCreateNextChildHandledHandlet
    extends JHtmlAmlStylePathHandlet
{
    public Vector getEvents ()
    {
        Vector oEvents = new Vector ( );

        JHtmlEventDescriptor eventDescriptor = new JHtmlEventDescriptor ( "JHtmlAmlCreateNextChildHandledHandletEvent" );
        oEvents.addElement ( eventDescriptor );

        return ( oEvents );
    }

    public long jhtmlAmlStylePathRelevance ()
    {
        long currentJHtmlAmlStylePathRelevance = 0;
        // Only the next-child handled event scores 20. Every other event scores 0 and is ignored
        // by the handle method.
        if ( oCurrentEvent instanceof JHtmlAmlCreateNextChildHandledHandletEvent )
        {
            currentJHtmlAmlStylePathRelevance = 20;
        }

        return ( currentJHtmlAmlStylePathRelevance );
    }

    public void handleStylePathEvent ()
    {
        if ( oCurrentEvent instanceof JHtmlAmlCreateNextChildHandledHandletEvent )
        {
            // Only the current path and style element are passed on. Any child carried by the
            // event is not forwarded.
            JHtmlAmlCreateElementHandletEvent createElementHandletEvent = new JHtmlAmlCreateElementHandletEvent ( oCurrentAmlPath,
                         oStyleXmlElement );
            oHandlerManager.postEvent ( createElementHandletEvent );
        }
    }


}
