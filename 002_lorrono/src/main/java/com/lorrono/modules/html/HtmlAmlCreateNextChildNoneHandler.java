/*
 * Handles a parent that has no further children. A HtmlAmlCreateNextChildNoneHandlerEvent carries
 * the parent path, or the choice path, from the next-child step. It is turned into a
 * HtmlAmlCreateNextElementHandlerEvent for that same path, so the walk moves up one level.
 */
package com.lorrono.modules.html;

import com.lorrono.modules.html.events.HtmlAmlCreateNextChildNoneHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlCreateNextElementHandlerEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

public class
HtmlAmlCreateNextChildNoneHandler
extends
        HtmlAmlPathHandler
{



    public Vector
    getEvents ()
    {
        Vector oEvents = new Vector();
        HtmlEventDescriptor oEventDescriptor;


        oEventDescriptor = new HtmlEventDescriptor( "HtmlAmlCreateNextChildNoneHandlerEvent" );
        oEvents.addElement( oEventDescriptor );


        return oEvents;
    }   // end getEvents




    public long
    htmlAmlPathRelevance ()
    {
        long lCurrentHtmlAmlPathRelevance = 0;

        if ( oCurrentEvent instanceof HtmlAmlCreateNextChildNoneHandlerEvent )
        {
            lCurrentHtmlAmlPathRelevance = 20;
        }   // end if HtmlAmlCreateNextChildNoneHandlerEvent


        return lCurrentHtmlAmlPathRelevance;
    }




    public void
    handlePathEvent ()
    {
        if ( oCurrentEvent instanceof HtmlAmlCreateNextChildNoneHandlerEvent )
        {
            // The path is passed on unchanged; the next-element step decides whether it has zero
            // components and ends rendering, or has siblings left to try.
            HtmlAmlCreateNextElementHandlerEvent oCreateNextElementHandlerEvent = new HtmlAmlCreateNextElementHandlerEvent( oCurrentAmlPath );
            oHandlerManager.postEvent( oCreateNextElementHandlerEvent );
        }   // end if HtmlAmlCreateNextChildNoneHandlerEvent
    }


}   // end class HtmlAmlCreateNextChildNoneHandler
