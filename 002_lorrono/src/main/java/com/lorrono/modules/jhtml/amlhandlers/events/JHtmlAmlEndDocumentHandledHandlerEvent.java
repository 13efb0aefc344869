/*
 * Event marking that end-of-document work is done. The path constructor calls the no-argument one
 * first, so the name is always EVENT_NAME before the path is stored.
 */
package com.lorrono.modules.jhtml.amlhandlers.events;

import com.lorrono.modules.jhtml.events.JHtmlAmlPathHandlerEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlEndDocumentHandledHandlerEvent extends JHtmlAmlPathHandlerEvent {


    public static final String EVENT_NAME = "JHtmlAmlEndDocumentHandledHandlerEvent";


    public JHtmlAmlEndDocumentHandledHandlerEvent( ) {

        this.setEventName( EVENT_NAME );

    }


    public JHtmlAmlEndDocumentHandledHandlerEvent( AmlPathInterface currentAmlPath ) {

        this( );
        this.setAmlPath( currentAmlPath );

    }


}
