/*
 * Wraps an HTML text node in formatting elements according to AML text attributes.
 * htmlAmlStylePathRelevance runs first for an add-attribute event. It fetches, through a
 * synchronous Get event, the HTML element built for the AML path and stores it and the attribute
 * in fields. It scores 20 only when that element is an HtmlPCData. handleStylePathEvent then reads
 * the attribute's value from the AML element. Depending on the attribute name, it wraps the text
 * in b, i, u, font, div, big or small at the text's old position in its parent. Afterwards it
 * posts a handled event, or an insufficient-memory event. htmlContainsBodyAsParent walks up
 * through container ancestors looking for a body.
 */
package com.lorrono.modules.html.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.html.HtmlB;
import com.lorrono.html.HtmlBig;
import com.lorrono.html.HtmlBody;
import com.lorrono.html.HtmlContainer;
import com.lorrono.html.HtmlDiv;
import com.lorrono.html.HtmlFont;
import com.lorrono.html.HtmlI;
import com.lorrono.html.HtmlPCData;
import com.lorrono.html.HtmlSmall;
import com.lorrono.html.HtmlU;
import com.lorrono.html.exceptions.HtmlElementNotFoundException;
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

public class HtmlAmlAddAmlTextAttributesHandlet
    extends HtmlAmlStylePathHandlet
{
    /**
     * The attribute cast to the handler interface. It is included in the handled event, and it
     * keeps the value from an earlier event if the cast is not reached for the current one.
     */
    protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;

    /**
     * Both fields are filled by htmlAmlStylePathRelevance and used by handleStylePathEvent. The
     * halign branch replaces htmlElement with an enclosing wrapper, so later code in that call
     * acts on the wrapper.
     */
    XmlAttributeInterface xmlAttribute;
    HtmlElement htmlElement;
    
    private static final String TRUE = "true";
    private static final String FALSE = "false";
    
    /**
     * All attribute names are matched with case-sensitive equals. The name must therefore be
     * exactly "bold", "textsize" and so on.
     */
    private static final String BOLD = "bold";
    private static final String ITALICS = "italics";
    private static final String UNDER_LINE = "underline";
    private static final String COLOR = "color";
    private static final String TITLE_COLOR = "titlecolor";        
    private static final String TEXT_SIZE = "textsize";    
    private static final String BLINK = "blink";    
    private static final String MARQUEE = "marquee";
    
    private static final String FONT = "font";    
    private static final String SIZE = "size";    
    private static final String SMALL = "small";    
    private static final String BIG = "big";    
    private static final String NORMAL = "normal";    
    private static final String H_ALIGN = "halign";    
    private static final String ALIGN = "align";    
        
        
    /**
     * Returns one descriptor naming the add-attribute event. Both methods below still check the
     * event type themselves.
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
                
            // Unlike the input handlet, any handler attribute name qualifies here. The name is
            // only looked at in handleStylePathEvent.
            if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface)
            {
    
                try
                {
                    
                    // The add-attribute event is kept aside during the synchronous Get post and
                    // put back afterwards. This way handleStylePathEvent still sees it in
                    // oCurrentEvent.
                    LorronoEventInterface event = this.oCurrentEvent;
            
                    HtmlAmlXmlHtmlElementHandletEvent getHtmlElementEvent =
                        new HtmlAmlXmlHtmlElementHandletEvent("Get", 
                            addAttributeEvent.getAmlPath(),
                            addAttributeEvent.getXmlElement());
        
                    this.oHandlerManager.postEventNow( getHtmlElementEvent );
                    
                    oCurrentEvent = event;                
        
                    this.htmlElement = getHtmlElementEvent.getHtmlElement();
                    
                    // Only a text node scores 20. A missing element or any other element type
                    // leaves 0.
                    if (htmlElement instanceof HtmlPCData)
                    {
                        currentHtmlAmlStylePathRelevance = (long) 20;
                    }
                }
                
                catch (Exception ex)
                {
                    // The exception is logged, the score stays 0, and the fields may still hold
                    // this event's attribute and element.
                    this.oHandlerLogger.logError(ex);
                }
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
                // These are the fields stored by the relevance call. A name that matches none of
                // the branches below changes nothing, but the handled event is still posted.
                if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface && htmlElement instanceof HtmlPCData)
                {
                    oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;
                
                    String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();
    
                    HtmlElement htmlParentElement = htmlElement.getHtmlParentElement();
                    // Stays -1 if the index lookup fails, and is then passed as -1 to
                    // addHtmlElement.
                    int position = -1;
                                                            
                    if(amlAttributeName.equals(BOLD))
                    {
                        AxmlElement axmlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, this.oCurrentAmlPath);
                        String value = axmlElement.getAxmlAttributeValue( amlAttributeName );
                        // Only the exact value "true" wraps. A missing value throws on equals, and
                        // the general catch logs it.
                        if(value.equals(TRUE))
                        {
                            try {
                                // The index is read before removal, because after removal the text
                                // is no longer in the parent. The wrapper is then inserted at that
                                // same index, so the order of siblings is kept.
                                position = htmlParentElement.htmlElementIndex(htmlElement);
                            } catch (HtmlElementNotFoundException ce) {
                                this.oHandlerLogger.logError(ce);
                            }
                            
                            HtmlAmlElementUtils.removeHtmlElement(this.oHandlerManager, this.oCurrentAmlPath, htmlParentElement, htmlElement);
                            HtmlB htmlB = new HtmlB();
                            // The text is first placed inside the new b element, and then the b
                            // element takes the text's old slot in the parent.
                            HtmlAmlElementUtils.addHtmlElement(this.oHandlerManager, this.oCurrentAmlPath, htmlB, htmlElement);  
                            HtmlAmlElementUtils.addHtmlElement(this.oHandlerManager, this.oCurrentAmlPath, htmlParentElement, htmlB, position);                                
                        }
                    }                                                                  
                    else if(amlAttributeName.equals(ITALICS))
                    {
                        AxmlElement axmlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, this.oCurrentAmlPath);
                        String value = axmlElement.getAxmlAttributeValue( amlAttributeName );
                        // This works the same as the bold branch, with i as the wrapper.
                        if(value.equals(TRUE))
                        {
                            try {
                                position = htmlParentElement.htmlElementIndex(htmlElement);
                            } catch (HtmlElementNotFoundException ce) {
                                this.oHandlerLogger.logError(ce);
                            }
                            
                            HtmlAmlElementUtils.removeHtmlElement(this.oHandlerManager, this.oCurrentAmlPath, htmlParentElement, htmlElement);
                            HtmlI htmlI = new HtmlI();
                            HtmlAmlElementUtils.addHtmlElement(this.oHandlerManager, this.oCurrentAmlPath, htmlI, htmlElement);      
                            HtmlAmlElementUtils.addHtmlElement(this.oHandlerManager, this.oCurrentAmlPath, htmlParentElement, htmlI, position);                                                            
                        } 
                    }                                                                  
                    else if(amlAttributeName.equals(UNDER_LINE))
                    {
                        AxmlElement axmlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, this.oCurrentAmlPath);
                        String value = axmlElement.getAxmlAttributeValue( amlAttributeName );
                        // This works the same as the bold branch, with u as the wrapper.
                        if(value.equals(TRUE))
                        {
                            try {
                                position = htmlParentElement.htmlElementIndex(htmlElement);
                            } catch (HtmlElementNotFoundException ce) {
                                this.oHandlerLogger.logError(ce);
                            }
                            
                            HtmlAmlElementUtils.removeHtmlElement(this.oHandlerManager, this.oCurrentAmlPath, htmlParentElement, htmlElement);
                            HtmlU htmlU = new HtmlU();
                            HtmlAmlElementUtils.addHtmlElement(this.oHandlerManager, this.oCurrentAmlPath, htmlU, htmlElement);
                            HtmlAmlElementUtils.addHtmlElement(this.oHandlerManager, this.oCurrentAmlPath, htmlParentElement, htmlU, position);
                        }
                    }                      
                    else if(amlAttributeName.equals(COLOR) || amlAttributeName.equals(TITLE_COLOR))
                    {
                        AxmlElement axmlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, this.oCurrentAmlPath);
                        String value = axmlElement.getAxmlAttributeValue( amlAttributeName ); 
                        if(value != null)
                        {
                            try {
                                position = htmlParentElement.htmlElementIndex(htmlElement);
                            } catch (HtmlElementNotFoundException ce) {
                                this.oHandlerLogger.logError(ce);
                            }
                            
                            HtmlFont htmlFont = new HtmlFont();
                            HtmlAmlElementUtils.removeHtmlElement(this.oHandlerManager, this.oCurrentAmlPath, htmlParentElement, htmlElement);  
                            HtmlAmlElementUtils.addHtmlAttribute(this.oHandlerManager, this.oCurrentAmlPath, htmlFont, "color", value);
                            HtmlAmlElementUtils.addHtmlElement(this.oHandlerManager, this.oCurrentAmlPath, htmlFont, htmlElement);
                            HtmlAmlElementUtils.addHtmlElement(this.oHandlerManager, this.oCurrentAmlPath, htmlParentElement, htmlFont, position);                                                         
                        }
                    }                      
                    else if(amlAttributeName.equals(H_ALIGN))
                    {
                        AxmlElement axmlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, this.oCurrentAmlPath);
                        String value = axmlElement.getAxmlAttributeValue( amlAttributeName );
    
                        if (value != null)
                        {
                            // Alignment is applied only when the text sits directly in a container
                            // or in a b, i, u or font wrapper.
                            if ((htmlParentElement instanceof HtmlContainer) ||
                                (htmlParentElement instanceof HtmlB) ||
                                (htmlParentElement instanceof HtmlI) ||
                                (htmlParentElement instanceof HtmlU) ||
                                (htmlParentElement instanceof HtmlFont))    
                            {
                                boolean done = false;
                                // Climbs out of nested b, i, u and font wrappers, at most 10
                                // levels, so that the outermost wrapper moves into the div rather
                                // than the bare text. For example, text in b in i in a container:
                                // step 1 moves to b with parent i, step 2 moves to i with parent
                                // container, step 3 stops.
                                for(int ii = 0; ii<10 && !done; ++ii)
                                {                                       
                                    if((htmlParentElement instanceof HtmlB) ||
                                        (htmlParentElement instanceof HtmlI) ||
                                    (htmlParentElement instanceof HtmlU) ||
                                    (htmlParentElement instanceof HtmlFont))
                                    {
                                        // This assigns the field. The memory-error removal later
                                        // in this call therefore acts on the wrapper, not on the
                                        // text node.
                                        htmlElement = htmlParentElement;
                                        htmlParentElement = htmlParentElement.getHtmlParentElement();   
                                    }
                                    else
                                    {
                                        done = true;
                                    }
                                }
    
                                AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(this.oHandlerManager, this.oCurrentAmlPath);
                                AxmlElement parentAxmlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, parentAmlPath);
                                
                                // The div is added only when the parent AML element is a page.
                                // Under any other parent, the value is read but nothing changes.
                                if (parentAxmlElement instanceof AxmlPage)
                                {
                                    try 
                                    {
                                        // The index is taken from the climbed-to parent, so the
                                        // div replaces the outermost wrapper at its own position.
                                        position = htmlParentElement.htmlElementIndex(htmlElement);
                                    } 
                                    catch (HtmlElementNotFoundException ce) 
                                    {
                                        this.oHandlerLogger.logError(ce);
                                    }
                                                                
                                    HtmlDiv htmlDiv = new HtmlDiv();
                                    
                                    
                                    
                                    HtmlAmlElementUtils.removeHtmlElement(this.oHandlerManager, this.oCurrentAmlPath, htmlParentElement, htmlElement);  
                                    
                                    // The AML value becomes the div's align attribute unchanged,
                                    // for example halign="center" gives align="center".
                                    HtmlAmlElementUtils.addHtmlAttribute(this.oHandlerManager, this.oCurrentAmlPath, htmlDiv, ALIGN, value);
                                
                                    HtmlAmlElementUtils.addHtmlElement(this.oHandlerManager, this.oCurrentAmlPath, htmlDiv, htmlElement);
                                
                                    HtmlAmlElementUtils.addHtmlElement(this.oHandlerManager, this.oCurrentAmlPath, htmlParentElement, htmlDiv, position);                                                         
                                } 
                            }
                        }
    
                    }
                    else if(amlAttributeName.equals(TEXT_SIZE))
                    {       
                        AxmlElement axmlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, this.oCurrentAmlPath);
                        String amlAttributeValue = axmlElement.getAxmlAttributeValue( amlAttributeName );
    
                        // Only "big" or "small" wraps the text; any other value or a missing value
                        // leaves it untouched. This check is case-sensitive.
                        if ((amlAttributeValue != null) && (amlAttributeValue.equals(BIG) || amlAttributeValue.equals(SMALL)))
                        {
                            try 
                            {
                                position = htmlParentElement.htmlElementIndex(htmlElement);
                            } 
                            catch (HtmlElementNotFoundException ce) 
                            {
                                this.oHandlerLogger.logError(ce);
                            }
                                                                
                            // The text is removed before the wrapper is chosen. The outer check
                            // already limits the value to big or small.
                            HtmlAmlElementUtils.removeHtmlElement(this.oHandlerManager, this.oCurrentAmlPath, htmlParentElement, htmlElement);  
                            
                            HtmlElement htmlTemp = null;
                            
                            if (amlAttributeValue.equals(BIG))
                                htmlTemp = new HtmlBig();
                            
                            else if (amlAttributeValue.equals(SMALL))
                                htmlTemp = new HtmlSmall();
                                
                            if (htmlTemp != null)
                            {                                                                    
                                HtmlAmlElementUtils.addHtmlElement(this.oHandlerManager, this.oCurrentAmlPath, htmlTemp, htmlElement);
                            
                                // The big or small wrapper is inserted at the text's former index
                                // in the parent.
                                HtmlAmlElementUtils.addHtmlElement(this.oHandlerManager, this.oCurrentAmlPath, htmlParentElement, htmlTemp, position);                                
                            }                                                        
                        }
                    }
                }
            }
            catch (HandlerError he)
            {
                // An insufficient-memory exception wrapped in a HandlerError sets the flag, unless
                // the parent AML element is a form. In that case the handled event is posted as
                // usual.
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
                // Any other failure, including a missing value in the bold, italics or underline
                // branches, is logged, and the handled event is still posted.
                this.oHandlerLogger.logError(ex);
            }

            if (memoryError)
            {
                try {
                    // Removes the current element, which after the halign climb may be a wrapper,
                    // from its parent. Failure here is ignored before the memory event is posted.
                    HtmlAmlElementUtils.removeHtmlElement(this.oHandlerManager, this.oCurrentAmlPath, htmlElement.getHtmlParentElement(), htmlElement);
                } catch (HandlerError he) {}
                HtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new HtmlAmlInsufficientMemoryHandlerEvent(this.oCurrentAmlPath);
                oHandlerManager.postEvent(insufficientMemoryEvent);
            }
 
            else
            {
                // The handled event reports the path, the style element and the handler attribute.
                HtmlAmlAddAttributeHandledHandletEvent htmlAmlAddAttributeHandledHandletEvent =
                    new HtmlAmlAddAttributeHandledHandletEvent(this.oCurrentAmlPath,
                        this.oStyleXmlElement,
                        this.oXmlAmlHandlerAttribute);
                        
                this.oHandlerManager.postEvent( htmlAmlAddAttributeHandledHandletEvent );
            }
        }
    }

    /**
     * Returns true only if an HtmlBody is reached while every ancestor passed on the way up is an
     * HtmlContainer. A null parent or any non-container ancestor gives false. For example, text in
     * a container that sits in a body gives true. The final return is reached only when
     * currentElement is null from the start.
     */
    public boolean htmlContainsBodyAsParent(HtmlElement currentElement) 
    {        
        while(currentElement != null)
        {
            HtmlElement parentElement = currentElement.getHtmlParentElement();
        
            if(parentElement instanceof HtmlBody) return true;
                        
            if  (! (parentElement instanceof HtmlContainer))
                return false;
        
            currentElement = parentElement;
        }
        
        return false;                    
    }

 
}
