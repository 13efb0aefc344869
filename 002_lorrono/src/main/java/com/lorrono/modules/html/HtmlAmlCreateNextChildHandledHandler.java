/*
 * Turns a located next child into a create request. A HtmlAmlCreateNextChildHandledHandlerEvent,
 * posted by the next-child step with the sibling's path, is answered by posting a
 * HtmlAmlCreateElementHandlerEvent for that same path.
 */
package com.lorrono.modules.html;

import com.lorrono.modules.html.events.HtmlAmlCreateElementHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlCreateNextChildHandledHandlerEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

public class
HtmlAmlCreateNextChildHandledHandler
extends
        HtmlAmlPathHandler
{



    public Vector
    getEvents ()
    {
        Vector oEvents = new Vector();
        HtmlEventDescriptor oEventDescriptor;


        oEventDescriptor = new HtmlEventDescriptor( "HtmlAmlCreateNextChildHandledHandlerEvent" );
        oEvents.addElement( oEventDescriptor );


        return oEvents;
    }   // end getEvents




    public long
    htmlAmlPathRelevance ()
    {
        long lCurrentHtmlAmlPathRelevance = 0;

        // 20 for that one event, 0 for all others.
        if ( oCurrentEvent instanceof HtmlAmlCreateNextChildHandledHandlerEvent )
        {
            lCurrentHtmlAmlPathRelevance = 20;
        }   // end if HtmlAmlCreateNextChildHandledHandlerEvent


        return lCurrentHtmlAmlPathRelevance;
    }




    public void
    handlePathEvent ()
    {
        if ( oCurrentEvent instanceof HtmlAmlCreateNextChildHandledHandlerEvent )
        {
            // Once the element is created, its handler posts a create-element-handled event for
            // this same path, carrying the walk on from the new element.
            HtmlAmlCreateElementHandlerEvent oCreateElementHandlerEvent = new HtmlAmlCreateElementHandlerEvent( oCurrentAmlPath );
            oHandlerManager.postEvent( oCreateElementHandlerEvent );
        }   // end if HtmlAmlCreateNextChildHandledHandlerEvent
    }


}   // end class HtmlAmlCreateNextChildHandledHandler
