/*
 * Answers two query events from values stored on the handler beforehand: the dynamic URL and the
 * form redirection info. The setters must run before those events reach handleEventNow. Instead of
 * posting new events, the handler writes the stored value back into the incoming event for the
 * sender to read. It extends HdmlAmlHandler directly, so it scores events with hdmlAmlRelevance
 * rather than a path-level method.
 */
package com.lorrono.modules.hdml;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.events.HdmlAmlGetDynamicURLHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetFormRedirectionInfoHandlerEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.util.FormRedirectionInfo;

import java.util.Vector;

public class HdmlAmlDynamicHandler
    extends HdmlAmlHandler
{

    /**
     * Stays null until setDynamicURL is called, and a null here is handed to the URL event as is.
     */
    private String sDynamicURL;

    /**
     * Stays null until setFormRedirectionInfo is called, and it is handed over without checks.
     */
    private FormRedirectionInfo oFormRedirectionInfo; 

    public Vector getEvents()
    {
        Vector vEvents = new Vector();

        HdmlEventDescriptor oEvent;


        // *********************************** HdmlAmlGetDynamicURLHandlerEvent
        oEvent = new HdmlEventDescriptor( "HdmlAmlGetDynamicURLHandlerEvent" );
        vEvents.addElement( oEvent );

        // *********************************** HdmlAmlGetFormRedirectionInfoHandlerEvent
        oEvent = new HdmlEventDescriptor( "HdmlAmlGetFormRedirectionInfoHandlerEvent" );
        vEvents.addElement( oEvent );


        return vEvents;

    }

    /**
     * Both query events score 20; any other event scores 0.
     */
    public long hdmlAmlRelevance()
    {
        long lHdmlAmlRelevance = 0;

        // *********************************** HdmlAmlGetDynamicURLHandlerEvent
        if( oCurrentEvent instanceof HdmlAmlGetDynamicURLHandlerEvent )
        {
            lHdmlAmlRelevance = 20;
        }

        // *********************************** HdmlAmlGetFormRedirectionInfoHandlerEvent
        else if( oCurrentEvent instanceof HdmlAmlGetFormRedirectionInfoHandlerEvent )
        {
            lHdmlAmlRelevance = 20;
        }

        return lHdmlAmlRelevance;
    }

    /**
     * Overwrites any earlier URL, so only the latest value answers later events.
     */
    public void setDynamicURL( String sDynamicURLString )
    {
        this.sDynamicURL = sDynamicURLString;

        return;
    }

    /**
     * Overwrites any earlier info, so only the latest value is delivered.
     */
    public void setFormRedirectionInfo( FormRedirectionInfo oFormRedirectionInfoToSet )
    {
        this.oFormRedirectionInfo = oFormRedirectionInfoToSet;

        return;
    }

    /**
     * Runs in the calling flow and fills in the answer on the event object itself, so the sender
     * can read it once this returns.
     */
    public void handleEventNow()
        throws HandlerError
    {

        // *********************************** HdmlAmlGetDynamicURLHandlerEvent
        if( oCurrentEvent instanceof HdmlAmlGetDynamicURLHandlerEvent )
        {
            // The cast is safe because the instanceof test above guarantees the type.
            HdmlAmlGetDynamicURLHandlerEvent
                oHdmlAmlGetDynamicURLHandlerEvent =
                    ( HdmlAmlGetDynamicURLHandlerEvent )oCurrentEvent;


            // set the real URL
            oHdmlAmlGetDynamicURLHandlerEvent.setURL( sDynamicURL );

        }

        // *********************************** HdmlAmlGetFormRedirectionInfoHandlerEvent 
        else
        if( oCurrentEvent instanceof HdmlAmlGetFormRedirectionInfoHandlerEvent )
        {
            // Same pattern as the URL branch: cast, then store the held info on the event.
            HdmlAmlGetFormRedirectionInfoHandlerEvent
                oHdmlAmlGetFormRedirectionInfoHandlerEvent =
                    ( HdmlAmlGetFormRedirectionInfoHandlerEvent )oCurrentEvent;


            // set the form redirection info
            oHdmlAmlGetFormRedirectionInfoHandlerEvent.setInfo( oFormRedirectionInfo );

        }

    }


}
