/*
 * Begins rendering by turning a start-rendering event into an element path event for the current
 * AML element. That event is posted to the handler manager, so path handlers carry on from there.
 */
package com.lorrono.modules.jhtml;

public class JHtmlAmlStartRenderingHandler
extends JHtmlAmlElementHandler
{

    public java.util.Vector getEvents()
    {
        java.util.Vector events = new java.util.Vector();
        com.lorrono.modules.jhtml.util.JHtmlEventDescriptor eventDescriptor = null;

        eventDescriptor = new com.lorrono.modules.jhtml.util.JHtmlEventDescriptor( "JHtmlAmlStartRenderingHandlerEvent" );
        events.addElement( eventDescriptor );

        return(events);
    }

    public long jhtmlAmlElementRelevance()
    {
        long currentJHtmlAmlElementRelevance = com.lorrono.modules.jhtml.JHtmlHandler.NO_RELEVANCE;

        // A matching event scores 0 + 20 = 20; any other event scores 0, leaving it to other
        // handlers.
        if( oCurrentEvent instanceof com.lorrono.modules.jhtml.events.JHtmlAmlStartRenderingHandlerEvent ) {

            currentJHtmlAmlElementRelevance += com.lorrono.modules.jhtml.JHtmlHandler.HIGH_RELEVANCE;

        }

        return(currentJHtmlAmlElementRelevance);
    }

    public void handleElementEvent()
    {
        if( oCurrentEvent instanceof com.lorrono.modules.jhtml.events.JHtmlAmlStartRenderingHandlerEvent ) {

            // Post an element path event for the current AML element.
            com.lorrono.modules.jhtml.events.JHtmlAmlElementPathHandlerEvent elementPathEvent = new com.lorrono.modules.jhtml.events.JHtmlAmlElementPathHandlerEvent( oCurrentAmlElement );
            // The new event goes back through the handler manager rather than being handled inside
            // this method.
            oHandlerManager.postEvent( elementPathEvent );
        }
    }

}
