/*
 * Handles a create-element request for one AML path. It resolves the element at that path and,
 * only when that element is a page, posts a set-current-page event so later steps see that page as
 * current. It then always queues a create-element-handled event for the same path, which the
 * handled handler turns into a create-state event.
 */
package com.lorrono.modules.jhtml;

import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.jhtml.events.JHtmlAmlCreateElementHandledHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlCreateElementHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlSetCurrentPageHandlerEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

/**
 *  JHtmlAmlCreateElementHandler.java
 *
 *  Events handled:
 *
 *  JHtmlAmlCreateElementHandlerEvent
 *
 *  Events posted:
 *
 *  JHtmlAmlSetCurrentPageHandlerEvent
 *  JHtmlAmlCreateElementHandledHandlerEvent
 *
 **/

public class JHtmlAmlCreateElementHandler extends JHtmlAmlPathHandler
{

////////////////////////////////////////////////////////////////////////////////
//
//  PUBLIC HANDLER INITIALISATION METHODS
//
////////////////////////////////////////////////////////////////////////////////

    public Vector getEvents() {

        Vector oEvents = new Vector();

        JHtmlEventDescriptor oEventDescriptor = null;

        oEventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlCreateElementHandlerEvent" );
        oEvents.addElement( oEventDescriptor );

        return oEvents;
    }

////////////////////////////////////////////////////////////////////////////////
//
//  HANDLER SUPPORT METHODS
//
////////////////////////////////////////////////////////////////////////////////

    public long jhtmlAmlPathRelevance() {
        long oCurrentJHtmlAmlPathRelevance = 0;

        if ( oCurrentEvent instanceof JHtmlAmlCreateElementHandlerEvent ) {
            oCurrentJHtmlAmlPathRelevance = 20;
        }

        return oCurrentJHtmlAmlPathRelevance;
    }

    public void handlePathEvent() {

        if ( oCurrentEvent instanceof JHtmlAmlCreateElementHandlerEvent ) {

            //
            // Set the current page for JHtml.
            //
            try {
                AxmlElement oPageElement =
                    AmlPathUtils.getAmlElement( oHandlerManager, this.oCurrentAmlPath );

                // Non-page elements skip the page switch but still continue to the handled event
                // below.
                if ( oPageElement instanceof AxmlPage ) {
                    JHtmlAmlSetCurrentPageHandlerEvent oSetCurrentPageEvent =
                        new JHtmlAmlSetCurrentPageHandlerEvent( this.oCurrentAmlPath );

                    // postEventNow is used here, as elsewhere in this chain where a result is read
                    // right after the call, so the page is set before the handled event below is
                    // queued.
                    oHandlerManager.postEventNow( oSetCurrentPageEvent );
                }
            }
            catch ( Exception e ) {
                // ignored; the element is still reported as handled
            }

            // This is reached even when the lookup or the page switch threw, so a failing path
            // does not stall the chain.
            JHtmlAmlCreateElementHandledHandlerEvent oEvent =
                new JHtmlAmlCreateElementHandledHandlerEvent( this.oCurrentAmlPath );
            oHandlerManager.postEvent( oEvent );
        }

    }

}
