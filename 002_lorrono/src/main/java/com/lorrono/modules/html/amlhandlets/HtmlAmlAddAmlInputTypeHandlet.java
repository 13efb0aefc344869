/*
 * Applies an AML view attribute to an HTML input element. For an add-attribute event,
 * htmlAmlStylePathRelevance runs first. It asks the handler manager for the HTML element built for
 * the event's AML path and keeps that element and the attribute in fields. It scores 20 only when
 * the attribute is named view and the element is an HtmlInput. handleStylePathEvent then reads
 * those fields and applies the AML value. It posts a handled event, or an insufficient-memory
 * event when a memory failure is not under a form. getItsHtmlTextElement looks for the text node
 * that comes before an element.
 */
package com.lorrono.modules.html.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.html.HtmlInput;
import com.lorrono.html.HtmlPCData;
import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.events.HtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.html.exceptions.HtmlAmlInsufficientMemoryException;
import com.lorrono.modules.html.handlets.HtmlAmlStylePathHandlet;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlXmlHtmlElementHandletEvent;
import com.lorrono.modules.html.util.HtmlAmlElementUtils;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

public class HtmlAmlAddAmlInputTypeHandlet
    extends HtmlAmlStylePathHandlet
{
    /**
     * The attribute cast to the handler interface. Both methods assign it, and it is passed on in
     * the handled event. If neither method reaches the cast for the current event, it keeps the
     * value from an earlier event.
     */
    protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;

    /**
     * Both fields are set by htmlAmlStylePathRelevance and read by handleStylePathEvent, so the
     * relevance call must run first for the same event.
     */
    XmlAttributeInterface xmlAttribute;
    HtmlElement htmlElement;
    

    /**
     * These are compared with lower-cased names and values, so "View" and "HIDDEN" also match.
     */
    private static final String VIEW = "view";
    private static final String HIDDEN = "hidden";
    private static final String NONE = "none";
    private static final String SHOW = "show";

    /**
     * Returns one descriptor naming the add-attribute event. Both methods below still check the
     * type of oCurrentEvent themselves.
     */
    public Vector getEvents()
    {
        Vector oEvents = new Vector();

        HtmlEventDescriptor oHtmlEventDescriptor = new HtmlEventDescriptor("HtmlAmlAddAttributeHandletEvent");     
        
        oEvents.addElement(oHtmlEventDescriptor);

        return(oEvents);
    }


    public long htmlAmlStylePathRelevance()
    {
        long currentHtmlAmlStylePathRelevance = (long) 0;

        if (this.oCurrentEvent instanceof HtmlAmlAddAttributeHandletEvent)
        {
            HtmlAmlAddAttributeHandletEvent addAttributeEvent = 
                (HtmlAmlAddAttributeHandletEvent) this.oCurrentEvent;
                
            xmlAttribute = 
                addAttributeEvent.getXmlAttribute();

            try
            {
                
                // The add-attribute event is saved before the synchronous Get post and restored
                // after it. This way the checks below and handleStylePathEvent still see it,
                // whatever the post leaves in oCurrentEvent.
                LorronoEventInterface event = this.oCurrentEvent;
        
                HtmlAmlXmlHtmlElementHandletEvent getHtmlElementEvent =
                    new HtmlAmlXmlHtmlElementHandletEvent("Get", 
                        addAttributeEvent.getAmlPath(),
                        addAttributeEvent.getXmlElement());
    
                this.oHandlerManager.postEventNow( getHtmlElementEvent );
                
                oCurrentEvent = event;                
    
                // If the Get event comes back without an element, the instanceof test below fails
                // and the score stays 0.
                this.htmlElement = getHtmlElementEvent.getHtmlElement();
                                
                if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface && htmlElement instanceof HtmlInput)
                {
                    oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;
                    
                    String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();
                    // Only the name view counts. Any other handler attribute on an input scores 0.
                    if (amlAttributeName.toLowerCase().equals(VIEW))
                    {
                        currentHtmlAmlStylePathRelevance = (long) 20;
                    }
                }
            }
            catch (Exception ex)
            {
                // A failure keeps the score at 0, even though the fields may already hold this
                // event's attribute and element.
                this.oHandlerLogger.logError(ex);
            }
        }

        return currentHtmlAmlStylePathRelevance;
    }


    public void handleStylePathEvent()
    {
        if (this.oCurrentEvent instanceof HtmlAmlAddAttributeHandletEvent)
        {
            boolean memoryError = false;

            try
            {
                // These are the fields stored by the relevance call, checked again because this
                // method does not fetch the element itself.
                if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface && htmlElement instanceof HtmlInput)
                {
                    oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;
                    
                    String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();
                    HtmlElement previousHtmlElement = null;
                    
                    // The value is read from the AML element at the current path, not from
                    // xmlAttribute. A missing value makes the toLowerCase calls below throw, and
                    // the general catch logs that.
                    AxmlElement axmlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, this.oCurrentAmlPath);
                    String amlAttributeValue = axmlElement.getAxmlAttributeValue(amlAttributeName);
                    
                    if (amlAttributeName.toLowerCase().equals(VIEW))
                    {
                        // An exact "hidden" match wins first; otherwise the substring "none" is
                        // tested. For example, "Hidden" sets type="hidden" on the input, while
                        // "nonevisible" contains none and removes the input from its parent.
                        if (amlAttributeValue.toLowerCase().equals(HIDDEN))
                        {
                            HtmlAmlElementUtils.addHtmlAttribute(this.oHandlerManager, this.oCurrentAmlPath, htmlElement, "type", HIDDEN);
                        }
                        else if (amlAttributeValue.toLowerCase().indexOf(NONE) != -1)
                        {
                            HtmlAmlElementUtils.removeHtmlElement(this.oHandlerManager, this.oCurrentAmlPath, htmlElement.getHtmlParentElement(), htmlElement);
                        }
                        else if (amlAttributeValue.toLowerCase().indexOf(SHOW) != -1)
                        {
                        }
    
                    }
                }
            }
            catch (HandlerError he)
            {
                // A HandlerError wrapping an insufficient-memory exception marks a memory error.
                // If the parent AML element is a form, the flag is cleared again and the handled
                // event is posted instead.
                Exception ex = he.getException();

                if (ex instanceof HtmlAmlInsufficientMemoryException)
                {
                    
                    memoryError = true;
                    
                    AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(this.oHandlerManager, this.oCurrentAmlPath);
                    if (parentAmlPath != null)
                    {
                        AxmlElement amlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, parentAmlPath);
                        if (amlElement instanceof AxmlForm)
                        {
                            memoryError = false;
                        }
                    }
                }
            }
            catch (Exception ex)
            {
                // Any other failure is only logged, and the handled event is still posted below.
                this.oHandlerLogger.logError(ex);
            }

            if (memoryError)
            {
                try {
                    // The element is detached from its parent before the memory event is posted. A
                    // failure in this removal is ignored, so the event is posted either way.
                    HtmlAmlElementUtils.removeHtmlElement(this.oHandlerManager, this.oCurrentAmlPath, htmlElement.getHtmlParentElement(), htmlElement);
                } catch (HandlerError he) {}
                HtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new HtmlAmlInsufficientMemoryHandlerEvent(this.oCurrentAmlPath);
                oHandlerManager.postEvent(insufficientMemoryEvent);
            }

            else
            {
                // The handled event carries the current path, the style element and the handler
                // attribute.
                HtmlAmlAddAttributeHandledHandletEvent htmlAmlAddAttributeHandledHandletEvent =
                    new HtmlAmlAddAttributeHandledHandletEvent(this.oCurrentAmlPath,
                        this.oStyleXmlElement,
                        this.oXmlAmlHandlerAttribute);

                this.oHandlerManager.postEvent( htmlAmlAddAttributeHandledHandletEvent );
            }
      
        }
    }


    /**
     * Finds the text node before currentElement. It takes the previous sibling and follows first
     * children until it reaches an HtmlPCData. For example, with parent children [B containing
     * "Name", input], the input's index is 1, so B is taken, and B's first child "Name" is
     * returned.
     */
    public HtmlElement getItsHtmlTextElement(HtmlElement currentElement) 
    {
        try 
        {              
            HtmlElement currentParentElement = currentElement.getHtmlParentElement();
            int position = currentParentElement.htmlElementIndex(currentElement);
            
            this.oHandlerLogger.logDebug("Index " + position);
                        
            // An element at index 0 has no previous sibling, so null is returned. Null is also
            // returned when the chain of first children ends, or when any call throws.
            if (position > 0)                
            {
                HtmlElement currentPreviousElement = currentParentElement.htmlElementAt(position-1);
                while (currentPreviousElement != null) 
                {     
                    this.oHandlerLogger.logDebug("current element "+currentPreviousElement);
     
                    if (currentPreviousElement instanceof HtmlPCData) 
                    {                               
                        return currentPreviousElement;
                    }       
                    currentPreviousElement = currentPreviousElement.htmlElementAt(0);
                }                             
            }                
        }                
        catch (Exception e){;}                
            
        return null;
    }
    

}
