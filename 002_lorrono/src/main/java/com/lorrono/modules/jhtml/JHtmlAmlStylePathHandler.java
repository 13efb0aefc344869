/*
 * Abstract base for handlers of style path events. It scores only those events and leaves the
 * score itself to the subclass. On both handling paths it copies the event's style XML element
 * into a field, then calls a hook that is empty here, so subclasses read oStyleXmlElement instead
 * of casting the event.
 */
package com.lorrono.modules.jhtml;

/***
 *
 *  Super Class for JHTML AMLStylePathHandler
 *
 */
public abstract class JHtmlAmlStylePathHandler
extends JHtmlAmlPathHandler
{

    /**
     * Set from the current event just before each hook runs, so it is meaningful only inside
     * handleStylePathEvent and handleStylePathEventNow.
     */
    protected com.lorrono.modules.styles.interfaces.XmlElementInterface oStyleXmlElement;

    // Return the relevance for this handler; style path events are delegated to the subclass

    public long jhtmlAmlPathRelevance()
    {
        long currentJHtmlAmlPathRelevance = com.lorrono.modules.jhtml.JHtmlHandler.NO_RELEVANCE;

        if( oCurrentEvent instanceof com.lorrono.modules.jhtml.events.JHtmlAmlStylePathHandlerEvent ) {
            // The subclass value replaces NO_RELEVANCE rather than adding to it.
            currentJHtmlAmlPathRelevance = jhtmlAmlStylePathRelevance();
        }

        return(currentJHtmlAmlPathRelevance);
    }

    public abstract long jhtmlAmlStylePathRelevance();

    // Handler method for when Relevant
    public void handlePathEvent()
    {
        com.lorrono.modules.jhtml.events.JHtmlAmlStylePathHandlerEvent stylePathHandlerEvent = null;

        if( oCurrentEvent instanceof com.lorrono.modules.jhtml.events.JHtmlAmlStylePathHandlerEvent ) {

            stylePathHandlerEvent = (com.lorrono.modules.jhtml.events.JHtmlAmlStylePathHandlerEvent)oCurrentEvent;

            // Must run before the hook, so the hook sees this event's element rather than one left
            // from an earlier event.
            oStyleXmlElement = stylePathHandlerEvent.getXmlElement();

            handleStylePathEvent();

        }
    }

    /**
     * Empty by default, so a style path event does nothing unless a subclass overrides this.
     */
    public void handleStylePathEvent()
    {
    }

    // handle the Handler Event now !
    public void handlePathEventNow()
    throws com.lorrono.modules.errors.HandlerError
    {
        com.lorrono.modules.jhtml.events.JHtmlAmlStylePathHandlerEvent stylePathHandlerEvent = null;

        if( oCurrentEvent instanceof com.lorrono.modules.jhtml.events.JHtmlAmlStylePathHandlerEvent ) {
            stylePathHandlerEvent = (com.lorrono.modules.jhtml.events.JHtmlAmlStylePathHandlerEvent)oCurrentEvent;

            oStyleXmlElement = stylePathHandlerEvent.getXmlElement();

            handleStylePathEventNow();

        }
    }

    /**
     * Empty hook for the immediate path; a HandlerError thrown by an override passes out through
     * handlePathEventNow.
     */
    public void handleStylePathEventNow()
    throws com.lorrono.modules.errors.HandlerError
    {
    }

}
