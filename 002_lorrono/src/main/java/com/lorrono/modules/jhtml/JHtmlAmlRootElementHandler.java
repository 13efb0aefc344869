/*
 * Keeps one AML element per handler instance as the root element. A set event stores the current
 * AML element, and a get event writes the stored one back into the event, so callers read the root
 * through the event object. A get handled before any set yields null.
 */
package com.lorrono.modules.jhtml;

/***
 *
 *  Straight and simple handler of JHTML aml elements
 *
 */
public class JHtmlAmlRootElementHandler
extends JHtmlAmlElementHandler
{
    /**
     * Written only when a set event is handled, and null until then.
     */
    protected com.lorrono.axml.interfaces.AxmlElement oRootAmlElement;

    public java.util.Vector getEvents()
    {
        java.util.Vector events = new java.util.Vector();
        com.lorrono.modules.jhtml.util.JHtmlEventDescriptor eventDescriptor = null;

        eventDescriptor = new com.lorrono.modules.jhtml.util.JHtmlEventDescriptor( "JHtmlAmlSetRootElementHandlerEvent" );
        events.addElement( eventDescriptor );

        eventDescriptor = new com.lorrono.modules.jhtml.util.JHtmlEventDescriptor( "JHtmlAmlGetRootElementHandlerEvent" );
        events.addElement( eventDescriptor );

        return(events);
    }

    public long jhtmlAmlElementRelevance()
    {
        long currentJHtmlAmlElementRelevance = com.lorrono.modules.jhtml.JHtmlHandler.NO_RELEVANCE;

        // Scores 20 for any event that is an instance of the root element event type, and 0
        // otherwise.
        if( oCurrentEvent instanceof com.lorrono.modules.jhtml.events.JHtmlAmlRootElementHandlerEvent ) {

            currentJHtmlAmlElementRelevance += com.lorrono.modules.jhtml.JHtmlHandler.HIGH_RELEVANCE;

        }

        return(currentJHtmlAmlElementRelevance);
    }

    public void handleElementEventNow()
    throws com.lorrono.modules.errors.HandlerError
    {
        if( oCurrentEvent instanceof com.lorrono.modules.jhtml.events.JHtmlAmlSetRootElementHandlerEvent ) {
            oRootAmlElement = oCurrentAmlElement;
        }
        else if( oCurrentEvent instanceof com.lorrono.modules.jhtml.events.JHtmlAmlGetRootElementHandlerEvent ) {
            com.lorrono.modules.jhtml.events.JHtmlAmlGetRootElementHandlerEvent getRootElementHandlerEvent = (com.lorrono.modules.jhtml.events.JHtmlAmlGetRootElementHandlerEvent)oCurrentEvent;

            // Hands the value back by filling in the event, since the handler method returns
            // nothing.
            getRootElementHandlerEvent.setAmlElement( oRootAmlElement );
        }
    }
}
