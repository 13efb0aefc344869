/*
 * Handles the create-element step of the walk over AML paths. For the path in a
 * HtmlAmlCreateElementHandlerEvent it looks up the AXML element and, when that element is an
 * AxmlPage, switches the current page first. It then posts the create-element-handled event for
 * the same path, so the walk goes on whether or not a page was found.
 */
package com.lorrono.modules.html;

import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.html.events.HtmlAmlCreateElementHandledHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlCreateElementHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlSetCurrentPageHandlerEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

public class
HtmlAmlCreateElementHandler
extends
        HtmlAmlPathHandler
{



    /**
     * The single descriptor name is the same event class that htmlAmlPathRelevance and
     * handlePathEvent test for below.
     */
    public Vector
    getEvents ()
    {
        Vector oEvents = new Vector();
        HtmlEventDescriptor oEventDescriptor;


        oEventDescriptor = new HtmlEventDescriptor( "HtmlAmlCreateElementHandlerEvent" );
        oEvents.addElement( oEventDescriptor );


        return oEvents;
    }   // end getEvents




    /**
     * Returns 20 for a create-element event and 0 for any other event, so this handler claims just
     * that one event.
     */
    public long
    htmlAmlPathRelevance ()
    {
        long lCurrentHtmlAmlPathRelevance = 0;

        if ( oCurrentEvent instanceof HtmlAmlCreateElementHandlerEvent )
        {
            lCurrentHtmlAmlPathRelevance = 20;
        }   // end if HtmlAmlCreateElementHandlerEvent


        return lCurrentHtmlAmlPathRelevance;
    }




    public void
    handlePathEvent ()
    {
        if ( oCurrentEvent instanceof HtmlAmlCreateElementHandlerEvent )
        {
            //
            // Check whether a new page element has been reached
            //
            try {
                // A failure in the lookup or in the page switch is swallowed by the empty catch
                // below. The page switch is then skipped, but the handled event further down is
                // still posted and the walk continues.
                AxmlElement oCurrentAmlElement = AmlPathUtils.getAmlElement( oHandlerManager, oCurrentAmlPath );
                if ( oCurrentAmlElement instanceof AxmlPage )
                {
                    //
                    // Set up next page
                    //
                    HtmlAmlSetCurrentPageHandlerEvent oSetCurrentPageEvent = new HtmlAmlSetCurrentPageHandlerEvent( oCurrentAmlPath );
                    // Sent with postEventNow, the call the next-child step also uses when it reads
                    // a result back at once, so the new page is set up before the handled event
                    // below is queued with postEvent.
                    oHandlerManager.postEventNow( oSetCurrentPageEvent );
                }   // end if oCurrentAmlElement instanceof AxmlPage
            }   // end try block obtaining current AML element
            catch( Exception oException ) {}


            HtmlAmlCreateElementHandledHandlerEvent oCreateElementHandledEvent = new HtmlAmlCreateElementHandledHandlerEvent( oCurrentAmlPath );
            oHandlerManager.postEvent( oCreateElementHandledEvent );
        }   // end if HtmlAmlCreateElementHandlerEvent
    }


}   // end class HtmlAmlCreateElementHandler
