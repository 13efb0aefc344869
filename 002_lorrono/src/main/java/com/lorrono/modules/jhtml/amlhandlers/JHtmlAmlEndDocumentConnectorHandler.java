/*
 * Turns a JHtmlAmlCreateNextElementNoneHandlerEvent into a JHtmlAmlEndDocumentHandlerEvent for the
 * same AML path, which starts the end-of-document chain. getEvents subscribes to the first event,
 * jhtmlAmlPathRelevance rates it, and handlePathEvent posts the second.
 */
package com.lorrono.modules.jhtml.amlhandlers;

import com.lorrono.modules.jhtml.JHtmlAmlPathHandler;
import com.lorrono.modules.jhtml.amlhandlers.events.JHtmlAmlEndDocumentHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlCreateNextElementNoneHandlerEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

public class JHtmlAmlEndDocumentConnectorHandler extends JHtmlAmlPathHandler {

    /**
     * Subscribes by the literal event name; this is the only event the handler rates or handles.
     */
    public Vector getEvents( ) {

        Vector events = new Vector( );
        JHtmlEventDescriptor eventDescriptor = null;

        //JHtmlAmlCreateNextElementNoneHandlerEvent
        eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlCreateNextElementNoneHandlerEvent" );
        events.addElement( eventDescriptor );

        return( events );

    }


    public long jhtmlAmlPathRelevance( ) {

        long currentJHtmlAmlPathRelevance = 0;

        // Only this event type scores 30; any other current event scores 0.
        if( this.oCurrentEvent instanceof JHtmlAmlCreateNextElementNoneHandlerEvent ) {

            currentJHtmlAmlPathRelevance = 30;

        }

        return( currentJHtmlAmlPathRelevance );

    }


    public void handlePathEvent( ) {

        if( this.oCurrentEvent instanceof JHtmlAmlCreateNextElementNoneHandlerEvent ) {

            // The new event keeps the current AML path, so end-document handling works on the same
            // path.
            JHtmlAmlEndDocumentHandlerEvent endDocumentEvent = new JHtmlAmlEndDocumentHandlerEvent( this.oCurrentAmlPath );
            oHandlerManager.postEvent( endDocumentEvent );

        }


    }


}
