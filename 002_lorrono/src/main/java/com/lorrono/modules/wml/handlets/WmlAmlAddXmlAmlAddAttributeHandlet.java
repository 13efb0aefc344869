/*
 * Turns a request to add one AML-derived attribute into a WML attribute addition on the element
 * for the current AML path. The handler first posts a WmlAmlTransformAttributeHandletEvent
 * synchronously and reads back whatever name and value the event carries afterwards, so handlers
 * of that event can rename the attribute, change its value or null the value to drop it. A
 * non-null value is passed through TextUtils.transformAttr and sent on, again synchronously, as a
 * WmlAmlAddXmlWmlAttributeHandletEvent for the same element.
 */
package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddXmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddXmlWmlAttributeHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlTransformAttributeHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.util.wml.TextUtils;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

public class WmlAmlAddXmlAmlAddAttributeHandlet extends WmlAmlStylePathHandlet
{

    // -----------------------------------------------------------------------------
    // public instance methods
    // -----------------------------------------------------------------------------
    
    public Vector getEvents()
    {
        Vector oEvents = new Vector();
        
        // ---
            
        WmlEventDescriptor oWmlEventDescriptor
            = new WmlEventDescriptor("WmlAmlAddXmlAmlAddAttributeHandletEvent");

        oEvents.addElement(oWmlEventDescriptor);
           
        // ---
            
        return oEvents;
    }
    
    public long wmlAmlStylePathRelevance()
    {
        
        long lCurrentWmlAmlStylePathRelevance = 0;
        // ---
            
        if (oCurrentEvent instanceof WmlAmlAddXmlAmlAddAttributeHandletEvent)
        {
            // Relevance is 10 for this event type and 0 otherwise. No payload is cached here,
            // because handleStylePathEventNow reads everything straight from the event.
            lCurrentWmlAmlStylePathRelevance = 10; // run this
        }
            
        return lCurrentWmlAmlStylePathRelevance;
    }
    
    public void handleStylePathEventNow() throws HandlerError
    {
        if (oCurrentEvent instanceof WmlAmlAddXmlAmlAddAttributeHandletEvent)
        {
            WmlAmlAddXmlAmlAddAttributeHandletEvent oAddXmlAmlAddAttributeEvent 
                    = (WmlAmlAddXmlAmlAddAttributeHandletEvent)oCurrentEvent;           
            oAddXmlAmlAddAttributeEvent.getAmlElement();
            oAddXmlAmlAddAttributeEvent.getAmlName();
            // The target element is resolved from the current AML path and the style element, not
            // taken from the event.
            WmlElement oWmlElement = WmlAmlElementUtils.getWmlElement(
                                    oHandlerManager, oCurrentAmlPath, oStyleXmlElement);
            String sWmlName = oAddXmlAmlAddAttributeEvent.getWmlName();
            String sValue = oAddXmlAmlAddAttributeEvent.getWmlValue();
            
            // If postEventNow throws, the two reads below are skipped, so the original name and
            // value are kept and the attribute is still added.
            try
            {
                //Transform attribute event.
                WmlAmlTransformAttributeHandletEvent oTransformAttributeEvent
                    = new WmlAmlTransformAttributeHandletEvent(
                    oCurrentAmlPath, sWmlName, sValue);
                oHandlerManager.postEventNow(oTransformAttributeEvent);
                sWmlName = oTransformAttributeEvent.getNewName();
                sValue = oTransformAttributeEvent.getNewValue();
            }
            catch(Exception e)
            {
                //Don't care.
            }
            
            // A null value, whether it came from the event or from the transform, means no
            // attribute is added at all.
            if(sValue != null)
            {
                String sTransValue
                    = TextUtils.transformAttr(sWmlName, sValue);
                WmlAmlAddXmlWmlAttributeHandletEvent oAddXmlWmlAttributeEvent
                    = new WmlAmlAddXmlWmlAttributeHandletEvent(
                    oCurrentAmlPath, oWmlElement, sWmlName, sTransValue);
                // Errors from this post are not caught here, so they propagate to the caller of
                // handleStylePathEventNow.
                oHandlerManager.postEventNow(oAddXmlWmlAttributeEvent);
            }
        }
    }
}
