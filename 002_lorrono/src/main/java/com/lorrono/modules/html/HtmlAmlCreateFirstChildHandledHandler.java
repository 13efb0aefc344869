/*
 * Forwards a finished first-child step into the sibling loop: a
 * HtmlAmlCreateFirstChildHandledHandlerEvent is answered by posting a
 * HtmlAmlCreateNextChildHandlerEvent for the same AML path.
 */
package com.lorrono.modules.html;

import com.lorrono.modules.html.events.HtmlAmlCreateFirstChildHandledHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlCreateNextChildHandlerEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

public class
HtmlAmlCreateFirstChildHandledHandler
extends
        HtmlAmlPathHandler
{



    public Vector
    getEvents ()
    {
        Vector oEvents = new Vector();
        HtmlEventDescriptor oEventDescriptor;


        oEventDescriptor = new HtmlEventDescriptor( "HtmlAmlCreateFirstChildHandledHandlerEvent" );
        oEvents.addElement( oEventDescriptor );


        return oEvents;
    }   // end getEvents




    public long
    htmlAmlPathRelevance ()
    {
        long lCurrentHtmlAmlPathRelevance = 0;

        // Relevance is 20 for that one event class and 0 for every other event.
        if ( oCurrentEvent instanceof HtmlAmlCreateFirstChildHandledHandlerEvent )
        {
            lCurrentHtmlAmlPathRelevance = 20;
        }   // end if HtmlAmlCreateFirstChildHandledHandlerEvent


        return lCurrentHtmlAmlPathRelevance;
    }




    public void
    handlePathEvent ()
    {
        if ( oCurrentEvent instanceof HtmlAmlCreateFirstChildHandledHandlerEvent )
        {
            // The path is passed on unchanged; the next-child step works out which child comes
            // after the index this path holds and either creates it or reports that none is left.
            HtmlAmlCreateNextChildHandlerEvent oCreateNextChildEvent = new HtmlAmlCreateNextChildHandlerEvent( oCurrentAmlPath );
            oHandlerManager.postEvent( oCreateNextChildEvent );
        }   // end if HtmlAmlCreateFirstChildHandledHandlerEvent
    }


}   // end class HtmlAmlCreateFirstChildHandledHandler
