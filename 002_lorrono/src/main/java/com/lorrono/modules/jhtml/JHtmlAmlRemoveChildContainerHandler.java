/*
 * Removes a child JHTML element, carried by a remove-child-container event, from the container
 * element tied to the handler's current AML path. The handler advertises only that event and
 * scores itself only for it. When run, it resolves the parent path and looks up the parent's
 * child-container element. It then passes that element, the child and a container path to the
 * removal utility.
 */
package com.lorrono.modules.jhtml;

public class JHtmlAmlRemoveChildContainerHandler
extends JHtmlAmlPathHandler
{

    public java.util.Vector getEvents()
    {
        java.util.Vector events = new java.util.Vector();
        com.lorrono.modules.jhtml.util.JHtmlEventDescriptor eventDescriptor = null;

        eventDescriptor = new com.lorrono.modules.jhtml.util.JHtmlEventDescriptor( "JHtmlAmlRemoveChildContainerHandlerEvent" );
        events.addElement( eventDescriptor );

        return(events);
    }

    public long jhtmlAmlPathRelevance()
    {
        long currentJHtmlAmlPathRelevance = com.lorrono.modules.jhtml.JHtmlHandler.NO_RELEVANCE;

        // Starts from NO_RELEVANCE, so a matching event scores 0 + 20 = 20 and any other event
        // scores 0.
        if( oCurrentEvent instanceof com.lorrono.modules.jhtml.events.JHtmlAmlRemoveChildContainerHandlerEvent ) {

            currentJHtmlAmlPathRelevance += com.lorrono.modules.jhtml.JHtmlHandler.HIGH_RELEVANCE;

        }

        return(currentJHtmlAmlPathRelevance);
    }

    public void handlePathEventNow()
    throws com.lorrono.modules.errors.HandlerError
    {
        if( oCurrentEvent instanceof com.lorrono.modules.jhtml.events.JHtmlAmlRemoveChildContainerHandlerEvent ) {
            com.lorrono.modules.jhtml.events.JHtmlAmlRemoveChildContainerHandlerEvent jhtmlAmlRemoveChildContainerHandlerEvent = (com.lorrono.modules.jhtml.events.JHtmlAmlRemoveChildContainerHandlerEvent)oCurrentEvent;

            // try to find the Parent ContainerElement
            com.lorrono.modules.paths.interfaces.AmlPathInterface parentAmlPath = com.lorrono.modules.aml.utils.AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);

            com.lorrono.jhtml.interfaces.JHtmlElement jhtmlElement = null;
            // The element the child is removed from is the child container of the parent path, not
            // of the current path.
            jhtmlElement = com.lorrono.modules.jhtml.util.JHtmlAmlElementUtils.getChildContainerJHtmlElement( oHandlerManager, parentAmlPath );

            com.lorrono.jhtml.interfaces.JHtmlElement childJHtmlElement = null;
            // The element to remove is supplied by whoever posted the event, not looked up here.
            childJHtmlElement = jhtmlAmlRemoveChildContainerHandlerEvent.getJHtmlElement();

            com.lorrono.modules.paths.interfaces.AmlPathInterface elementContainerPath = null;
            // With no parent path, the current path itself is used as the container path passed to
            // the removal.
            if( parentAmlPath == null ) {
                elementContainerPath = oCurrentAmlPath;
            }
            else {
                elementContainerPath = parentAmlPath;
            }

            // Now remove the childContainerElement from the Element
            com.lorrono.modules.jhtml.util.JHtmlAmlElementUtils.removeJHtmlElement( oHandlerManager, elementContainerPath, jhtmlElement, childJHtmlElement );
        }
    }
}
