/*
 * Ends the walk. A HtmlAmlCreateNextElementNoneHandlerEvent, posted once the next-element step
 * reaches a path with no components, is answered by posting a HtmlAmlEndRenderingHandlerEvent,
 * which carries no path.
 */
package com.lorrono.modules.html;

import com.lorrono.modules.html.events.HtmlAmlCreateNextElementNoneHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlEndRenderingHandlerEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

public class
HtmlAmlCreateNextElementNoneHandler
extends
        HtmlAmlPathHandler
{



    public Vector
    getEvents ()
    {
        Vector oEvents = new Vector();
        HtmlEventDescriptor oEventDescriptor;


        oEventDescriptor = new HtmlEventDescriptor( "HtmlAmlCreateNextElementNoneHandlerEvent" );
        oEvents.addElement( oEventDescriptor );


        return oEvents;
    }   // end getEvents




    public long
    htmlAmlPathRelevance ()
    {
        long lCurrentHtmlAmlPathRelevance = 0;

        // 20 for this event, 0 for all others, so no other event type reaches handlePathEvent
        // through this handler's relevance.
        if ( oCurrentEvent instanceof HtmlAmlCreateNextElementNoneHandlerEvent )
        {
            lCurrentHtmlAmlPathRelevance = 20;
        }   // end if HtmlAmlCreateNextElementNoneHandlerEvent


        return lCurrentHtmlAmlPathRelevance;
    }




    public void
    handlePathEvent ()
    {
        if ( oCurrentEvent instanceof HtmlAmlCreateNextElementNoneHandlerEvent )
        {
            HtmlAmlEndRenderingHandlerEvent oEndRenderingEvent = new HtmlAmlEndRenderingHandlerEvent();
            oHandlerManager.postEvent( oEndRenderingEvent );
        }   // end if HtmlAmlCreateNextElementNoneHandlerEvent
    }


}   // end class HtmlAmlCreateNextElementNoneHandler
