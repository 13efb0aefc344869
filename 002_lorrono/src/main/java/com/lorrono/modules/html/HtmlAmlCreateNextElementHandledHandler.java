/*
 * Leads back into sibling iteration. A HtmlAmlCreateNextElementHandledHandlerEvent for a finished
 * parent path is answered with a HtmlAmlCreateNextChildHandlerEvent for that same path, so the
 * next-child step looks for that path's own next sibling.
 */
package com.lorrono.modules.html;

import com.lorrono.modules.html.events.HtmlAmlCreateNextChildHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlCreateNextElementHandledHandlerEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

public class
HtmlAmlCreateNextElementHandledHandler
extends
        HtmlAmlPathHandler
{



    public Vector
    getEvents ()
    {
        Vector oEvents = new Vector();
        HtmlEventDescriptor oEventDescriptor;


        oEventDescriptor = new HtmlEventDescriptor( "HtmlAmlCreateNextElementHandledHandlerEvent" );
        oEvents.addElement( oEventDescriptor );


        return oEvents;
    }   // end getEvents




    public long
    htmlAmlPathRelevance ()
    {
        long lCurrentHtmlAmlPathRelevance = 0;

        if ( oCurrentEvent instanceof HtmlAmlCreateNextElementHandledHandlerEvent )
        {
            lCurrentHtmlAmlPathRelevance = 20;
        }   // end if HtmlAmlCreateNextElementHandledHandlerEvent


        return lCurrentHtmlAmlPathRelevance;
    }




    public void
    handlePathEvent ()
    {
        if ( oCurrentEvent instanceof HtmlAmlCreateNextElementHandledHandlerEvent )
        {
            // For example, after the last child of path a/b, this posts next-child for a/b, which
            // then looks among the children of a for the one after b.
            HtmlAmlCreateNextChildHandlerEvent oCreateNextChildEvent = new HtmlAmlCreateNextChildHandlerEvent( oCurrentAmlPath );
            oHandlerManager.postEvent( oCreateNextChildEvent );
        }   // end if HtmlAmlCreateNextElementHandledHandlerEvent
    }


}   // end class HtmlAmlCreateNextElementHandledHandler
