/*
 * Moves the style-path element chain on by one step. When creation of an element is reported as
 * handled, it posts a request to add that same style element on the same path. It keeps no state
 * of its own and uses only the current path and style element.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddElementHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlCreateElementHandledHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

/**
* Handles <b>JHtmlAmlCreateElementHandledHandletEvent</b> on the current style path
* and posts {@link JHtmlAmlAddElementHandletEvent JHtmlAmlAddElementHandletEvent}.
*/
public class JHtmlAmlCreateElementHandledHandlet
    extends JHtmlAmlStylePathHandlet
{
    public Vector getEvents ()
    {
        Vector oEvents = new Vector ( );

        JHtmlEventDescriptor eventDescriptor = new JHtmlEventDescriptor ( "JHtmlAmlCreateElementHandledHandletEvent" );
        oEvents.addElement ( eventDescriptor );

        return ( oEvents );
    }

    public long jhtmlAmlStylePathRelevance ()
    {
        long currentJHtmlAmlStylePathRelevance = 0;
        // Only this one event type scores 20, so the handle method below acts only when the
        // relevance check matched.
        if ( oCurrentEvent instanceof JHtmlAmlCreateElementHandledHandletEvent )
        {
            currentJHtmlAmlStylePathRelevance = 20;
        }

        return ( currentJHtmlAmlStylePathRelevance );
    }

    public void handleStylePathEvent ()
    {
        if ( oCurrentEvent instanceof JHtmlAmlCreateElementHandledHandletEvent )
        {
            // Passes on the current path and style element unchanged, so the add step works on the
            // element that was just created.
            JHtmlAmlAddElementHandletEvent addElementEvent = new JHtmlAmlAddElementHandletEvent ( oCurrentAmlPath,
                         oStyleXmlElement );
            oHandlerManager.postEvent ( addElementEvent );
        }
    }


}
