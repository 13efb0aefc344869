/*
 * Moves a component on to style resolution: once a HtmlAmlCreateStateHandledHandlerEvent arrives
 * for an AML path, it posts a HtmlAmlGetStyleComponentHandlerEvent for the same path.
 */
package com.lorrono.modules.html;

import com.lorrono.modules.html.events.HtmlAmlCreateStateHandledHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetStyleComponentHandlerEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

public class
HtmlAmlCreateStateHandledHandler
extends
        HtmlAmlPathHandler
{



    public Vector
    getEvents ()
    {
        Vector oEvents = new Vector();
        HtmlEventDescriptor oEventDescriptor;


        oEventDescriptor = new HtmlEventDescriptor( "HtmlAmlCreateStateHandledHandlerEvent" );
        oEvents.addElement( oEventDescriptor );


        return oEvents;
    }   // end getEvents




    public long
    htmlAmlPathRelevance ()
    {
        long lCurrentHtmlAmlPathRelevance = 0;

        // Relevance is 20 for this one event class and 0 for any other event.
        if ( oCurrentEvent instanceof HtmlAmlCreateStateHandledHandlerEvent )
        {
            lCurrentHtmlAmlPathRelevance = 20;
        }   // end if HtmlAmlCreateStateHandledHandlerEvent


        return lCurrentHtmlAmlPathRelevance;
    }




    public void
    handlePathEvent ()
    {
        if ( oCurrentEvent instanceof HtmlAmlCreateStateHandledHandlerEvent )
        {
            //
            // Resolve component style
            //


            HtmlAmlGetStyleComponentHandlerEvent oGetStyleComponentEvent = new HtmlAmlGetStyleComponentHandlerEvent( oCurrentAmlPath );
            // Queued with postEvent rather than postEventNow; nothing is read back from the event
            // here, so this handler does not wait on the style result.
            oHandlerManager.postEvent( oGetStyleComponentEvent );
        }   // end if HtmlAmlCreateStateHandledHandlerEvent
    }


}   // end class HtmlAmlCreateStateHandledHandler
