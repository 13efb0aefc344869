/*
 * Fills the text attribute of an HDML PCData element from an AML title attribute. It first uses
 * the title of the element's own AML element, then the title at the parent path. When neither has
 * a title, it removes the enclosing display element. Scoring caches the attribute and the HDML
 * element found through a nested Get event, and handleStylePathEvent relies on those fields, so it
 * must follow the scoring of the same event. When the current event is an add-attribute event,
 * handling ends by posting an insufficient-memory event if one of those operations reported it,
 * and a next-attribute-none event otherwise.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlPCData;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.events.HdmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.hdml.exceptions.HdmlAmlInsufficientMemoryException;
import com.lorrono.modules.hdml.handlets.HdmlAmlStylePathHandlet;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddNextAttributeNoneHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlXmlHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

/**
*
* A HdmlAmlStylePathHandlet class to set the "text" attribute
* of a Hdml PCData element from the AML title
*
*/

public class HdmlAmlSetPageTitleHandlet extends HdmlAmlStylePathHandlet {

    /**
    * A XmlAmlHandlerAttributeInterface for the XmlAttribute for
    * text.
    */
    protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;

    /**
     * Package-visible fields shared between scoring and handling: the attribute of the current
     * event and the HDML element the Get lookup returned for it.
     */
    XmlAttributeInterface xmlAttribute;
    HdmlElement hdmlElement;

    /**
     * TEXT is both the attribute name this handlet answers to and the HDML attribute it fills;
     * TITLE is the AML attribute read as the source.
     */
    private static final String TEXT="text";
    private static final String TITLE="title";

    private AmlPathInterface saCurrentAmlPath;

    public Vector getEvents(){
        Vector events=new Vector();
        HdmlEventDescriptor eventDescriptor=new HdmlEventDescriptor("HdmlAmlAddAttributeHandletEvent");
        events.addElement(eventDescriptor);
        return events;
    }

    /**
     * Returns 20 only for a handler attribute named text in any case whose HDML element is a
     * PCData. Every other case returns 0, including one where an error was thrown and logged.
     */
    public long hdmlAmlStylePathRelevance() {
        long currentHdmlAmlStylePathRelevance = 0;
        if (oCurrentEvent instanceof HdmlAmlAddAttributeHandletEvent){
            HdmlAmlAddAttributeHandletEvent addAttributeEvent=(HdmlAmlAddAttributeHandletEvent)oCurrentEvent;
            xmlAttribute = addAttributeEvent.getXmlAttribute();
            try{
                //lets get the corresponding hdml element
                LorronoEventInterface event=oCurrentEvent;
                // The HDML element is read as soon as postEventNow returns. The saved event is put
                // back into oCurrentEvent, so the handling below still sees the add-attribute
                // event.
                HdmlAmlXmlHdmlElementHandletEvent getHdmlElementEvent= new HdmlAmlXmlHdmlElementHandletEvent("Get",addAttributeEvent.getAmlPath(),addAttributeEvent.getXmlElement());
                oHandlerManager.postEventNow(getHdmlElementEvent);
                oCurrentEvent=event;
                hdmlElement=getHdmlElementEvent.getHdmlElement();
                if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface && hdmlElement instanceof HdmlPCData){
                    //    we are a PCData element... check the attribute name
                    oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;

                    if (oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase().equals(TEXT)){
                        currentHdmlAmlStylePathRelevance = 20;
                    }
                }
            }catch(Exception ex){
                oHandlerLogger.logError(ex);
            }
        }
        return currentHdmlAmlStylePathRelevance;
    }


    public void handleStylePathEvent(){
        // Becomes true when a HandlerError wraps HdmlAmlInsufficientMemoryException; once the try
        // block ends, it selects which event is posted.
        boolean memoryError = false;
        //we have caught an event that we know is our responsibility
        if (oCurrentEvent instanceof HdmlAmlAddAttributeHandletEvent){
            try{
                HdmlAmlAddAttributeHandletEvent addAttributeEvent=(HdmlAmlAddAttributeHandletEvent)oCurrentEvent;
                saCurrentAmlPath=addAttributeEvent.getAmlPath();
                if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface && hdmlElement instanceof HdmlPCData){
                    oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;
                    String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();

                    //use the element's title, else the parent's title
                    HdmlElement displayElement = hdmlElement.getHdmlParentElement();
                    // displayElement, read just above, is the PCData's parent and is only used if
                    // both title lookups come back null.
                    if (amlAttributeName.toLowerCase().equals(TEXT)){
                        AxmlElement axmlElement=AmlPathUtils.getAmlElement(oHandlerManager,saCurrentAmlPath);
                        // An empty title is still non-null and is copied as empty text; only a
                        // missing title triggers the fallback.
                        String amlAttributeValue = axmlElement.getAxmlAttributeValue(TITLE);
                        if (amlAttributeValue!=null){
                            HdmlAmlElementUtils.addHdmlAttribute(oHandlerManager,saCurrentAmlPath,hdmlElement,TEXT,amlAttributeValue);
                        }else{
                            // Fallback to the title of the AML element one path level up. For
                            // example, a missing own title and a parent title "Inbox" give
                            // text="Inbox".
                            AmlPathInterface parentAmlPath=AmlPathUtils.getParentPath(oHandlerManager,saCurrentAmlPath);
                            AxmlElement axmlDocument=AmlPathUtils.getAmlElement(oHandlerManager,parentAmlPath);
                            String documentText = axmlDocument.getAxmlAttributeValue(TITLE);
                            if (documentText!=null){
                                HdmlAmlElementUtils.addHdmlAttribute(oHandlerManager,saCurrentAmlPath,hdmlElement,TEXT,documentText);
                            }else{
                                //no title anywhere: remove the display element
                                try{
                                    // No title at either level: the display element is removed
                                    // from its own parent, which is the PCData's grandparent.
                                    HdmlAmlElementUtils.removeHdmlElement(oHandlerManager,saCurrentAmlPath,displayElement.getHdmlParentElement(),displayElement);
                                }catch(HandlerError he){
                                    // Removal failures are dropped without logging, except
                                    // insufficient memory, which is rethrown to the outer catch so
                                    // that the memory event is posted.
                                    Exception ex=he.getException();
                                    if (ex instanceof HdmlAmlInsufficientMemoryException){
                                        throw he;
                                    }
                                }
                            }
                        }
                    }
                }
            }catch(HandlerError he){
                // Any other HandlerError is neither logged nor rethrown, and the
                // next-attribute-none event is still posted.
                Exception ex=he.getException();
                if (ex instanceof HdmlAmlInsufficientMemoryException){
                    memoryError = true;
                }
            }catch(Exception ex){
                oHandlerLogger.logError(ex);
            }
            // The posting sits outside the try, so one of the two events follows even after an
            // error was logged.
            if (memoryError){
                HdmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent=new HdmlAmlInsufficientMemoryHandlerEvent(saCurrentAmlPath);
                oHandlerManager.postEvent(insufficientMemoryEvent);
            }else{
                // Unlike a handled event, this next-attribute-none event carries only the path and
                // the style element, with no attribute.
                HdmlAmlAddNextAttributeNoneHandletEvent hdmlAmlAddAttributeNoneHandledHandletEvent=new HdmlAmlAddNextAttributeNoneHandletEvent(saCurrentAmlPath,oStyleXmlElement);
                oHandlerManager.postEvent(hdmlAmlAddAttributeNoneHandledHandletEvent);
            }
        }
    }
}
