/*
 * Handles an add-attribute event whose attribute is a container attribute. It posts a
 * WmlAmlSetWmlChildContainerStateHandlerEvent for the WML element of the current AML path and then
 * queues the next-attribute event. wmlAmlStylePathRelevance recognises the attribute kind and
 * caches it in oXmlContainerAttribute. handleStylePathEvent does not re-check the kind and relies
 * on that cached value when it builds the WmlAmlAddNextAttributeHandletEvent.
 */
package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlContainerAttributeInterface;
import com.lorrono.modules.wml.events.WmlAmlSetWmlChildContainerStateHandlerEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

public class WmlAmlAddXmlContainerAttributeHandlet extends WmlAmlStylePathHandlet
{

    // -----------------------------------------------------------------------------
    // protected instance variables
    // -----------------------------------------------------------------------------
    
    protected XmlContainerAttributeInterface oXmlContainerAttribute;
    
    // -----------------------------------------------------------------------------
    // public instance methods
    // -----------------------------------------------------------------------------
    
    public Vector getEvents()
    {
        Vector oEvents = new Vector();
        
        // ---
            
        WmlEventDescriptor oWmlEventDescriptor
            = new WmlEventDescriptor("WmlAmlAddAttributeHandletEvent");

        oEvents.addElement(oWmlEventDescriptor);
           
        // ---
            
        return oEvents;
    }
    
    /**
     * Returns 20 only for container attributes. The cast attribute is stored here because this is
     * the one place the attribute kind is checked.
     */
    public long wmlAmlStylePathRelevance()
    {
        
        long lCurrentWmlAmlRelevance = 0;
        // ---
            
        if (oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent)
        {
            WmlAmlAddAttributeHandletEvent oAddAttributeEvent
                = (WmlAmlAddAttributeHandletEvent)oCurrentEvent;

            XmlAttributeInterface oXmlAttribute = oAddAttributeEvent.getXmlAttribute();
            if(oXmlAttribute instanceof XmlContainerAttributeInterface)
            {
                this.oXmlContainerAttribute = (XmlContainerAttributeInterface)oXmlAttribute;
                // ---
                lCurrentWmlAmlRelevance = 20; // run this
            }
                
        }
            
        return lCurrentWmlAmlRelevance;
    }

    
    public void handleStylePathEvent()
    {
        // Only the event type is checked here, so the handler assumes relevance already ran for
        // this event and stored its container attribute. Otherwise the field holds null or an
        // earlier event's attribute.
        if (oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent)
        {
            try
            {
                WmlElement oWmlElement = WmlAmlElementUtils.getWmlElement(
                        this.oHandlerManager, this.oCurrentAmlPath, this.oStyleXmlElement);
                WmlAmlSetWmlChildContainerStateHandlerEvent oSetWmlChildContainerStateHandlerEvent
                    = new WmlAmlSetWmlChildContainerStateHandlerEvent(oCurrentAmlPath, oWmlElement);
                // The container-state event completes before the next-attribute event is even
                // created and posted.
                oHandlerManager.postEventNow(oSetWmlChildContainerStateHandlerEvent);
                
                //Go through the next attribute event.
                WmlAmlAddNextAttributeHandletEvent oAddNextAttributeHandletEvent
                    = new WmlAmlAddNextAttributeHandletEvent(oCurrentAmlPath, oStyleXmlElement, oXmlContainerAttribute);
                oHandlerManager.postEvent(oAddNextAttributeHandletEvent);

            }    
            catch(Exception e)
            {
                // Any failure, including one in the container-state post, skips the next-attribute
                // event. Unlike the simple and AML attribute handlets, there is no memory-error
                // branch, so the error is only logged.
                oHandlerLogger.logError(e);
            }
        }
    }

}
