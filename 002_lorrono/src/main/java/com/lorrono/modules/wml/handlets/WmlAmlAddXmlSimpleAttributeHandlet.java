/*
 * Handles an add-attribute event whose attribute carries a fixed name and value from the style,
 * and adds that attribute to the WML element for the current AML path. handleStylePathEvent
 * synchronously posts a WmlAmlAddXmlWmlAttributeHandletEvent, the event
 * WmlAmlAddXmlWmlAttributeHandlet takes. It then inspects any HandlerError to decide between
 * queuing an insufficient-memory event and queuing the next-attribute event. The flow matches
 * WmlAmlAddXmlAmlAttributeHandlet, except that no AML element is consulted for the value and no
 * transform step runs.
 */
package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlSimpleAttributeInterface;
import com.lorrono.modules.wml.events.WmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.wml.exceptions.WmlAmlInsufficientMemoryException;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddXmlWmlAttributeHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlAmlMemoryUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

public class WmlAmlAddXmlSimpleAttributeHandlet extends WmlAmlStylePathHandlet
{

    // -----------------------------------------------------------------------------
    // protected instance variables
    // -----------------------------------------------------------------------------
    
    protected XmlSimpleAttributeInterface oXmlSimpleAttribute;
    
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
     * Returns 20 only for XmlSimpleAttributeInterface attributes and 0 otherwise. The attribute is
     * not cached here but is re-read from the event when handling.
     */
    public long wmlAmlStylePathRelevance()
    {
        
        long lCurrentWmlAmlStylePathRelevance = 0;
        // ---
            
        if (oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent)
        {
            WmlAmlAddAttributeHandletEvent oAddAttributeEvent
                = (WmlAmlAddAttributeHandletEvent)oCurrentEvent;

            XmlAttributeInterface oXmlAttribute = oAddAttributeEvent.getXmlAttribute();
            if(oXmlAttribute instanceof XmlSimpleAttributeInterface)
            {
                // run this
                lCurrentWmlAmlStylePathRelevance = 20; 
            }
        }
            
        return lCurrentWmlAmlStylePathRelevance;
    }
    
    public void handleStylePathEvent()
    {
        if (oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent)
        {
            WmlAmlAddAttributeHandletEvent oAddAttributeEvent
                = (WmlAmlAddAttributeHandletEvent)oCurrentEvent;

            XmlAttributeInterface oXmlAttribute = oAddAttributeEvent.getXmlAttribute();
            boolean bMemoryError = false;
            // The kind is checked again here because relevance stored nothing. Non-simple
            // attributes produce no follow-up event from this handlet.
            if(oXmlAttribute instanceof XmlSimpleAttributeInterface)
            {
                try
                {
                    // Stored in the field so the follow-up event after the try block carries the
                    // same attribute; the cast cannot fail after the instanceof check.
                    this.oXmlSimpleAttribute = (XmlSimpleAttributeInterface)oXmlAttribute;

                    WmlElement oWmlElement = WmlAmlElementUtils.getWmlElement(
                            this.oHandlerManager, this.oCurrentAmlPath, this.oStyleXmlElement);
                    String sWmlName = oXmlSimpleAttribute.getXmlAttributeName();
                    String sWmlValue = oXmlSimpleAttribute.getXmlAttributeValue();

                    //Append this attribute.
                    WmlAmlAddXmlWmlAttributeHandletEvent oAddXmlWmlAttributeHandletEvent
                        = new WmlAmlAddXmlWmlAttributeHandletEvent(
                                oCurrentAmlPath, oWmlElement, sWmlName, sWmlValue);

                    // This post is synchronous, so a HandlerError thrown by postEventNow reaches
                    // the catch below. WmlAmlAddXmlWmlAttributeHandlet throws one wrapping
                    // WmlAmlInsufficientMemoryException when memory is short, even after the
                    // attribute has been added.
                    oHandlerManager.postEventNow(oAddXmlWmlAttributeHandletEvent);
                }    
                catch(HandlerError he)
                {
                    Exception ex = he.getException();
                    // Only an insufficient-memory cause can set the flag. isCacheable for the
                    // current path decides, and a HandlerError from that check counts as a memory
                    // error. Other HandlerErrors are dropped with the flag left false.
                    if(ex instanceof WmlAmlInsufficientMemoryException)
                    {
                        try
                        {
                            bMemoryError = WmlAmlMemoryUtils.isCacheable(oHandlerManager, oCurrentAmlPath);
                        }
                        catch(HandlerError hhe)
                        {
                            bMemoryError = true;
                        } 
                    }    
                }  
                catch(Exception e)
                {
                    // Unexpected failures are logged, and the handler still moves on to the next
                    // attribute.
                    oHandlerLogger.logError(e);
                }
                // On a memory error only the insufficient-memory event is queued and no
                // next-attribute event is posted. Both go through postEvent, not postEventNow.
                if(bMemoryError)
                {
                    WmlAmlInsufficientMemoryHandlerEvent oInsufficientMemoryEvent
                        = new WmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);
                        oHandlerManager.postEvent(oInsufficientMemoryEvent);
                }
                else
                {
                    WmlAmlAddNextAttributeHandletEvent oAddNextAttributeHandletEvent
                        = new WmlAmlAddNextAttributeHandletEvent(
                                oCurrentAmlPath, oStyleXmlElement, oXmlSimpleAttribute);
                        oHandlerManager.postEvent(oAddNextAttributeHandletEvent);
                }
            }

        }
    }
}
