package com.lorrono.modules.html;

import com.lorrono.modules.html.util.HtmlEventDescriptor;

/**
 * Converts an HtmlAmlAddChildContainerHandlerEvent into an HtmlElement add
 * on the child container of the parent path.
 */


public class HtmlAmlAddChildContainerHandler extends HtmlAmlPathHandler
{

    // Methods

    public java.util.Vector getEvents()
    {
        java.util.Vector oReturnVector = new java.util.Vector();

        // Both events are registered because handlePathEventNow posts
        // HtmlAmlGetAddChildIndexHandlerEvent itself, and this class also answers it by passing
        // the index through unchanged.
        HtmlEventDescriptor oEditDescriptor = new HtmlEventDescriptor("HtmlAmlAddChildContainerHandlerEvent");
        oReturnVector.addElement(oEditDescriptor);

        oEditDescriptor = new HtmlEventDescriptor("HtmlAmlGetAddChildIndexHandlerEvent");
        oReturnVector.addElement(oEditDescriptor);

        return(oReturnVector);
    }

    public long htmlAmlPathRelevance()
    {
        long currentHtmlAmlPathRelevance = 0;

        if (oCurrentEvent instanceof com.lorrono.modules.html.events.HtmlAmlAddChildContainerHandlerEvent)
        {
            // Both handled events get the same relevance of 0x14 (20); any other event scores 0.
            currentHtmlAmlPathRelevance = 0x00000014;
        }
        else if (oCurrentEvent instanceof com.lorrono.modules.html.events.HtmlAmlGetAddChildIndexHandlerEvent)
        {
            currentHtmlAmlPathRelevance = 0x00000014;
        }

        return(currentHtmlAmlPathRelevance);
    }

    public void handlePathEventNow() throws com.lorrono.modules.errors.HandlerError
    {
        // The add event resolves the container and index and adds the element; the index event
        // only copies the child index into the add index.
        if (oCurrentEvent instanceof com.lorrono.modules.html.events.HtmlAmlAddChildContainerHandlerEvent)
        {
            // CAST
            com.lorrono.modules.html.events.HtmlAmlAddChildContainerHandlerEvent htmlAmlAddChildContainerHandlerEvent = (com.lorrono.modules.html.events.HtmlAmlAddChildContainerHandlerEvent)oCurrentEvent;


            // Get the child HtmlElement to add
            com.lorrono.html.interfaces.HtmlElement childHtmlElement = htmlAmlAddChildContainerHandlerEvent.getHtmlElement();
            
            
            // Get the parent
            com.lorrono.modules.paths.interfaces.AmlPathInterface parentAmlPath = com.lorrono.modules.aml.utils.AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);
            

            // Get the child container HtmlElement of the parent
            com.lorrono.html.interfaces.HtmlElement htmlElement = com.lorrono.modules.html.util.HtmlAmlElementUtils.getChildContainerHtmlElement(oHandlerManager, parentAmlPath);
            
            
            // Get the current index
            int childIndex = htmlAmlAddChildContainerHandlerEvent.getChildIndex();
            
            // Post the event.
            com.lorrono.modules.html.events.HtmlAmlGetAddChildIndexHandlerEvent getAddChildIndexEvent = new com.lorrono.modules.html.events.HtmlAmlGetAddChildIndexHandlerEvent(oCurrentAmlPath, childIndex);
            // The index is read back from this event right after the call, so whatever handles
            // HtmlAmlGetAddChildIndexHandlerEvent must have set the add index by the time
            // postEventNow returns.
            oHandlerManager.postEventNow(getAddChildIndexEvent);
            
            
            // Now get the processed value back in the current event.
            childIndex = getAddChildIndexEvent.getAddChildIndex();
            
            // If there's a parent......
            com.lorrono.modules.paths.interfaces.AmlPathInterface elementContainerPath;
            // With no parent path the element is added under the current path itself, while the
            // container element was still looked up from the parent path.
            if (parentAmlPath == null)
            {
                // The parent is the same as we're working with....
                elementContainerPath = oCurrentAmlPath;
            }
            else
            {
                // Use the parentAmlPath.
                elementContainerPath = parentAmlPath;
            }

            
        	// Now add the element.
            com.lorrono.modules.html.util.HtmlAmlElementUtils.addHtmlElement(oHandlerManager, elementContainerPath, htmlElement, childHtmlElement, childIndex);
        }
        else if (oCurrentEvent instanceof com.lorrono.modules.html.events.HtmlAmlGetAddChildIndexHandlerEvent)
        {
            // CAST
            com.lorrono.modules.html.events.HtmlAmlGetAddChildIndexHandlerEvent getAddChildIndexEvent = (com.lorrono.modules.html.events.HtmlAmlGetAddChildIndexHandlerEvent)oCurrentEvent;
            
            
            // Getting the current index
            int childIndex = getAddChildIndexEvent.getChildIndex();
            
            
            // The add index is the child index unchanged.
            getAddChildIndexEvent.setAddChildIndex(childIndex);
        }
    }
      
}
