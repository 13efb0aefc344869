/*
 * Runs the end-of-document work when a JHtmlAmlEndDocumentHandlerEvent arrives. It posts three
 * events with postEventNow in a fixed order: form link check, page link check and content caching.
 * Each sits in its own try, so a failure in one does not stop the next. Only after that does it
 * post, with postEvent, the end-document-handled event for the current path, which the handled
 * handler turns into end rendering.
 */
package com.lorrono.modules.jhtml.amlhandlers;

import com.lorrono.modules.jhtml.JHtmlAmlPathHandler;
import com.lorrono.modules.jhtml.amlhandlers.events.JHtmlAmlEndDocumentHandledHandlerEvent;
import com.lorrono.modules.jhtml.amlhandlers.events.JHtmlAmlEndDocumentHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlCacheContentsHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlCheckLinkFormHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlCheckLinkPageHandlerEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

public class JHtmlAmlEndDocumentHandler extends JHtmlAmlPathHandler {

    public Vector getEvents( ) {

        Vector events = new Vector( );
        JHtmlEventDescriptor eventDescriptor = null;

        eventDescriptor = new JHtmlEventDescriptor( JHtmlAmlEndDocumentHandlerEvent.EVENT_NAME );
        events.addElement( eventDescriptor );

        return( events );

    }


    public long jhtmlAmlPathRelevance( ) {

        long currentJHtmlAmlPathRelevance = 0;

        // Scores 20 for the end-document event and 0 for anything else.
        if( this.oCurrentEvent instanceof JHtmlAmlEndDocumentHandlerEvent ) {

            currentJHtmlAmlPathRelevance = 20;

        }

        return( currentJHtmlAmlPathRelevance );

    }


    public void handlePathEvent( ) {

        if( this.oCurrentEvent instanceof JHtmlAmlEndDocumentHandlerEvent ) {

            //-- check the links in <FORM> elements
            try {

                JHtmlAmlCheckLinkFormHandlerEvent checkLinkFormEvent = new JHtmlAmlCheckLinkFormHandlerEvent( null );
                // The checks and the caching go through postEventNow, while the final event uses
                // postEvent. The handled event is posted only after all three calls have returned
                // or thrown.
                oHandlerManager.postEventNow( checkLinkFormEvent );

            } catch( Exception ce ) {

                //-- failures while checking the form links are ignored

            }

            //-- check the links in the <PAGE> element
            try {

                JHtmlAmlCheckLinkPageHandlerEvent checkLinkPageEvent = new JHtmlAmlCheckLinkPageHandlerEvent( );
                oHandlerManager.postEventNow( checkLinkPageEvent );

            } catch( Exception ce ) {

                //-- failures while checking the page links are ignored

            }


            //-- cache the content
            try {

                JHtmlAmlCacheContentsHandlerEvent cacheContentsEvent = new JHtmlAmlCacheContentsHandlerEvent( );
                oHandlerManager.postEventNow( cacheContentsEvent );

            } catch( Exception ce ) {

                //-- failures while caching are ignored

            }

            //-- end document handled
            JHtmlAmlEndDocumentHandledHandlerEvent endDocumentHandledEvent = new JHtmlAmlEndDocumentHandledHandlerEvent( this.oCurrentAmlPath );
            oHandlerManager.postEvent( endDocumentHandledEvent );

        }


    }


}
