/*
 * Event that starts end-of-document handling for an AML path. Both constructors set the name to
 * EVENT_NAME, and handlers use that name in their descriptors to subscribe.
 */
package com.lorrono.modules.jhtml.amlhandlers.events;

import com.lorrono.modules.jhtml.events.JHtmlAmlPathHandlerEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlEndDocumentHandlerEvent extends JHtmlAmlPathHandlerEvent {


    public static final String EVENT_NAME = "JHtmlAmlEndDocumentHandlerEvent";


    public JHtmlAmlEndDocumentHandlerEvent( ) {

        this.setEventName( EVENT_NAME );

    }


    public JHtmlAmlEndDocumentHandlerEvent( AmlPathInterface currentAmlPath ) {

        this( );
        this.setAmlPath( currentAmlPath );

    }


}
