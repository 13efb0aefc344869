/*
 * Answers two query events from values set in advance. setDynamicURL and setFormRedirectionInfo
 * store a URL and a FormRedirectionInfo. When a HtmlAmlGetDynamicURLHandlerEvent or
 * HtmlAmlGetFormRedirectionInfoHandlerEvent is handled through handleEventNow, the stored value is
 * written into the event for the sender to read back. Unlike the path handlers, it extends
 * HtmlAmlHandler and works on the event object rather than on an AML path.
 */
package com.lorrono.modules.html;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.events.HtmlAmlGetDynamicURLHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetFormRedirectionInfoHandlerEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.util.FormRedirectionInfo;

import java.util.Vector;

public class
HtmlAmlDynamicHandler
extends
        HtmlAmlHandler
{

        /**
         * Null until setDynamicURL is called, so a URL query handled before that gets null set on
         * its event.
         */
        private String
        sDynamicURL;


        /**
         * Likewise null until setFormRedirectionInfo is called; a query handled earlier receives
         * null.
         */
        private FormRedirectionInfo
        oFormRedirectionInfo;




        /**
         * Lists both event names; each matches a class tested in htmlAmlRelevance and
         * handleEventNow.
         */
        public Vector
        getEvents ()
        {
                Vector oEvents = new Vector();
                HtmlEventDescriptor oEventDescriptor;


                oEventDescriptor = new HtmlEventDescriptor( "HtmlAmlGetDynamicURLHandlerEvent" );
                oEvents.addElement( oEventDescriptor );


                oEventDescriptor = new HtmlEventDescriptor( "HtmlAmlGetFormRedirectionInfoHandlerEvent" );
                oEvents.addElement( oEventDescriptor );


                return oEvents;
        }   // end getEvents




        public long
        htmlAmlRelevance ()
        {
                long lCurrentHtmlAmlRelevance = 0;

                // Both query events get relevance 20; any other event gets 0.
                if ( oCurrentEvent instanceof HtmlAmlGetDynamicURLHandlerEvent )
                {
                        lCurrentHtmlAmlRelevance = 20;
                }   // end if HtmlAmlGetDynamicURLHandlerEvent

                else if ( oCurrentEvent instanceof HtmlAmlGetFormRedirectionInfoHandlerEvent )
                {
                        lCurrentHtmlAmlRelevance = 20;
                }   // end if HtmlAmlGetFormRedirectionInfoHandlerEvent


                return lCurrentHtmlAmlRelevance;
        }




        public void
        setDynamicURL ( String oDynamicURL )
        {
                // Only the latest value is kept, and every later URL query receives it until the
                // setter is called again.
                sDynamicURL = oDynamicURL;
        }       // end setDynamicURL




        public void
        setFormRedirectionInfo ( FormRedirectionInfo oFormRedirectionInfo )
        {
                this.oFormRedirectionInfo = oFormRedirectionInfo;
        }       // end setFormRedirectionInfo




        public void
        handleEventNow ()
                throws HandlerError
        {
                // The answer is written into the event object itself and the method returns
                // nothing, so the value is carried back on the event; an event of any other type
                // is left untouched.
                if ( oCurrentEvent instanceof HtmlAmlGetDynamicURLHandlerEvent )
                {
                        HtmlAmlGetDynamicURLHandlerEvent oGetDynamicURLEvent = (HtmlAmlGetDynamicURLHandlerEvent) oCurrentEvent;


                        //
                        // Set the URL
                        //

                        oGetDynamicURLEvent.setURL( sDynamicURL );
                }   // end if HtmlAmlGetDynamicURLHandlerEvent

                else if ( oCurrentEvent instanceof HtmlAmlGetFormRedirectionInfoHandlerEvent )
                {
                        // The cast follows the instanceof check above, so it cannot fail here.
                        HtmlAmlGetFormRedirectionInfoHandlerEvent oGetFormRedirectionInfoEvent = (HtmlAmlGetFormRedirectionInfoHandlerEvent) oCurrentEvent;


                        //
                        // Set the form redirection info
                        //

                        oGetFormRedirectionInfoEvent.setInfo( oFormRedirectionInfo );
                }   // end if HtmlAmlGetFormRedirectionInfoHandlerEvent
        }


}   // end class HtmlAmlDynamicHandler
