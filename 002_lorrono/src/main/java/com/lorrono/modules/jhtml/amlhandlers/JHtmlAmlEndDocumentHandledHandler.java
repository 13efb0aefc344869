/*
 * Closes the end-of-document chain by posting a JHtmlAmlEndRenderingHandlerEvent when the
 * end-document-handled event arrives. The end-document handler posts that handled event after its
 * link checks and caching.
 */
package com.lorrono.modules.jhtml.amlhandlers;

import com.lorrono.modules.jhtml.JHtmlAmlPathHandler;
import com.lorrono.modules.jhtml.amlhandlers.events.JHtmlAmlEndDocumentHandledHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlEndRenderingHandlerEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

public class JHtmlAmlEndDocumentHandledHandler extends JHtmlAmlPathHandler {

    public Vector getEvents( ) {

        Vector events = new Vector( );
        JHtmlEventDescriptor eventDescriptor = null;

        // Subscribes through the event class's EVENT_NAME constant, so the name matches the one
        // the event sets on itself.
        eventDescriptor = new JHtmlEventDescriptor( JHtmlAmlEndDocumentHandledHandlerEvent.EVENT_NAME );
        events.addElement( eventDescriptor );

        return( events );

    }


    public long jhtmlAmlPathRelevance( ) {

        long currentJHtmlAmlPathRelevance = 0;

        if( this.oCurrentEvent instanceof JHtmlAmlEndDocumentHandledHandlerEvent ) {

            // Scores 20 for the handled event; every other event scores 0.
            currentJHtmlAmlPathRelevance = 20;

        }

        return( currentJHtmlAmlPathRelevance );

    }


    public void handlePathEvent( ) {

        if( this.oCurrentEvent instanceof JHtmlAmlEndDocumentHandledHandlerEvent ) {

            //-- end rendering
            JHtmlAmlEndRenderingHandlerEvent endRenderingEvent = new JHtmlAmlEndRenderingHandlerEvent( );
            oHandlerManager.postEvent( endRenderingEvent );

        }


    }


}
