/*
 * Starts the child-creation chain for the current style element. Nothing is created here: it only
 * reports the first-child step as done, passing no child. It keeps no fields and matches exactly
 * one event type.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlCreateFirstChildHandledHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlCreateFirstChildHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

/**
* Handles <b>JHtmlAmlCreateFirstChildHandletEvent</b> on the current style path
* and posts {@link JHtmlAmlCreateFirstChildHandledHandletEvent JHtmlAmlCreateFirstChildHandledHandletEvent}
* with no child element.
*/
public class JHtmlAmlCreateFirstChildHandlet
    extends JHtmlAmlStylePathHandlet
{
    public Vector getEvents ()
    {
        Vector oEvents = new Vector ( );

        JHtmlEventDescriptor eventDescriptor = new JHtmlEventDescriptor ( "JHtmlAmlCreateFirstChildHandletEvent" );
        oEvents.addElement ( eventDescriptor );

        return ( oEvents );
    }

    public long jhtmlAmlStylePathRelevance ()
    {
        long currentJHtmlAmlPathRelevance = 0;
        // Scores 20 only for the first-child request, so handleStylePathEvent acts only after this
        // check matched.
        if ( oCurrentEvent instanceof JHtmlAmlCreateFirstChildHandletEvent )
        {
            currentJHtmlAmlPathRelevance = 20;
        }

        return ( currentJHtmlAmlPathRelevance );
    }

    public void handleStylePathEvent ()
    {
        if ( oCurrentEvent instanceof JHtmlAmlCreateFirstChildHandletEvent )
        {
            // The child argument is null. The first-child handled handlet forwards that null
            // unchanged into its next-child request.
            JHtmlAmlCreateFirstChildHandledHandletEvent createFirstChildHandledEvent = new JHtmlAmlCreateFirstChildHandledHandletEvent ( oCurrentAmlPath,
                         oStyleXmlElement,
                         null );
            oHandlerManager.postEvent ( createFirstChildHandledEvent );
        }
    }


}
