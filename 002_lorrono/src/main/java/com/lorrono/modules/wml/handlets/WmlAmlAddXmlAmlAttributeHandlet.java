/*
 * Handles an add-attribute event whose attribute takes its value from an AML element, either the
 * current one or one reached by a relative path. wmlAmlStylePathRelevance claims the event only
 * for XmlAmlAttributeInterface attributes. handleStylePathEvent resolves the source AML element
 * with getRelativeAmlElement, reads the named AML attribute there, and synchronously posts a
 * WmlAmlAddXmlAmlAddAttributeHandletEvent, the event WmlAmlAddXmlAmlAddAttributeHandlet registers
 * for. Afterwards it queues either an insufficient-memory event or a
 * WmlAmlAddNextAttributeHandletEvent carrying this attribute.
 */
package com.lorrono.modules.wml.handlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.paths.interfaces.AmlAttributePathComponentInterface;
import com.lorrono.modules.styles.paths.interfaces.AmlAttributePathInterface;
import com.lorrono.modules.wml.events.WmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.wml.exceptions.WmlAmlInsufficientMemoryException;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddXmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlAmlMemoryUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.modules.wml.util.exceptions.WmlAmlGetRootElementFailedException;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

public class WmlAmlAddXmlAmlAttributeHandlet extends WmlAmlStylePathHandlet
{

    // -----------------------------------------------------------------------------
    // public constants
    // -----------------------------------------------------------------------------

    public static final String PREV_COMPONENT_NAME = "..";
    /**
     * These are the path component names recognised by getRelativeAmlElement: '..' steps to the
     * parent AML path and '.' leaves the path unchanged.
     */
    public static final String CURRENT_COMPONENT_NAME = ".";
    
    // -----------------------------------------------------------------------------
    // private instance variables
    // -----------------------------------------------------------------------------
        
    private XmlAmlAttributeInterface oXmlAmlAttribute;
    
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
     * Returns 20 only when the event's attribute is an XmlAmlAttributeInterface and 0 otherwise.
     * The simple and container attribute handlets claim the same event type for their own
     * attribute kinds.
     */
    public long wmlAmlStylePathRelevance()
    {
        
        long lCurrentWmlAmlStylePathRelevance = 0;
        // ---
            
        if (oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent)
        {
            WmlAmlAddAttributeHandletEvent oAddNextAttributeHandledEvent
                = (WmlAmlAddAttributeHandletEvent)oCurrentEvent;
                
            XmlAttributeInterface oXmlAttribute 
                = oAddNextAttributeHandledEvent.getXmlAttribute();
                
            if (oXmlAttribute instanceof XmlAmlAttributeInterface)
            {
                lCurrentWmlAmlStylePathRelevance = 20; // run this
            }
        }
            
        return lCurrentWmlAmlStylePathRelevance;
    }

    /**
     * Resolves the AML element that a relative attribute path points at by walking the path from
     * the current one. Each '..' component replaces the path with its parent, while '.' and any
     * other name leave it as it is. For the components ['..', '.', '..'] the walk ends two levels
     * above the current path. An exception inside the loop stops the walk early, and the element
     * at the path reached so far is used.
     */
    private AxmlElement getRelativeAmlElement(AmlPathInterface oCurrentAmlPath, AmlAttributePathInterface amlRelativePath)
        throws WmlAmlGetRootElementFailedException
    {
        int numberComponents = amlRelativePath.getNumberAmlAttributePathComponents();
        AxmlElement amlElement = null;

        AmlPathInterface amlPath = oCurrentAmlPath;
        try
        {
	        for (int i = 0; i < numberComponents; i++)
	        {
	            AmlAttributePathComponentInterface component = amlRelativePath.getAmlAttributePathComponentAt(i);
	            String pathName = component.getPathName();
	            // A null path name throws inside the try, which also ends the walk at the current
	            // position.
	            if (pathName.equals(PREV_COMPONENT_NAME) == true)
	            {
	                amlPath = AmlPathUtils.getParentPath(oHandlerManager, amlPath);
	            }
	            else if (pathName.equals(CURRENT_COMPONENT_NAME) == true)
	            {
	                /* move along nothing to see here. */
	            }
	        }
        }
        catch (Exception e)
        {
            /* just use the amlPath reached so far. */
        }
        amlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);
        return amlElement;
    }

    public void handleStylePathEvent()
    {
        if (oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent)
        {
            WmlAmlAddAttributeHandletEvent oAddNextAttributeHandledEvent
                = (WmlAmlAddAttributeHandletEvent)oCurrentEvent;
                
            XmlAttributeInterface oXmlAttribute 
                = oAddNextAttributeHandledEvent.getXmlAttribute();
            boolean bMemoryError = false;       
            if (oXmlAttribute instanceof XmlAmlAttributeInterface)
            {
                try
                {
                    // The cast result is kept in the field so the same attribute object is
                    // available for the follow-up event posted after the try block.
                    oXmlAmlAttribute = (XmlAmlAttributeInterface)oXmlAttribute;

                    WmlElement oWmlElement = WmlAmlElementUtils.getWmlElement(
                            this.oHandlerManager, oCurrentAmlPath, oStyleXmlElement);

                    String sWmlName = oXmlAmlAttribute.getXmlAttributeName();
                    String sAmlName = oXmlAmlAttribute.getAmlAttributeName();
                    AmlAttributePathInterface oAmlRelativePath = oXmlAmlAttribute.getAmlAttributePath();
                    // The value is read from the element the attribute path resolves to, which can
                    // be an ancestor of the element at the current path.
                    AxmlElement oAxmlElement = this.getRelativeAmlElement(oCurrentAmlPath, oAmlRelativePath);
                    String sWmlValue = oAxmlElement.getAxmlAttributeValue(sAmlName);
                    
                    WmlAmlAddXmlAmlAddAttributeHandletEvent oAddXmlAmlAddAttributeHandletEvent
                        = new WmlAmlAddXmlAmlAddAttributeHandletEvent(
                                    oCurrentAmlPath, oStyleXmlElement, oAxmlElement, sAmlName,
                                    sWmlName, sWmlValue);

                    // This post is synchronous, so a HandlerError thrown by postEventNow is caught
                    // below before the follow-up event is chosen.
                    oHandlerManager.postEventNow(oAddXmlAmlAddAttributeHandletEvent);
                }    
                catch(HandlerError he)
                {
                    Exception ex = he.getException();
                    // Only an insufficient-memory cause can set bMemoryError. isCacheable decides,
                    // and if that check itself fails with a HandlerError, a memory error is
                    // assumed. Any other HandlerError leaves the flag false without logging.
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
                    // Other exceptions are logged and, as with a non-memory HandlerError,
                    // processing continues with the next-attribute event.
                    oHandlerLogger.logError(e);
                }
                // With a memory error the next-attribute event is withheld. Both follow-ups go
                // through postEvent rather than postEventNow.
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
                        oCurrentAmlPath, oStyleXmlElement, oXmlAmlAttribute);
                        oHandlerManager.postEvent(oAddNextAttributeHandletEvent);
                }
            }
        }
    }
}
