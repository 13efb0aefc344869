/*
 * Passes the value of an AML next_label attribute to the page allocator when the attribute belongs
 * to an element whose HDML counterpart is a nodisplay element. hdmlAmlStylePathRelevance runs
 * first for an add-attribute event. It looks up the HDML element through a nested Get event and
 * caches that element and the attribute in fields. handleStylePathEvent depends on those cached
 * fields, so it must follow the scoring of the same event. It then reads the value from the AML
 * element at the event's path and posts a handled event for the attribute.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlNodisplay;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.hdml.handlets.HdmlAmlStylePathHandlet;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlXmlHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.interfaces.PageAllocatorInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

/**
* A HdmlAmlStylePathHandlet class to determine what to do when the
* next_label attribute on a nodisplay element is encountered
*
*/

public class HdmlAmlPageNextLabelHandlet extends HdmlAmlStylePathHandlet {

    /**
    * A XmlAmlHandlerAttributeInterface for the XmlAttribute for
    * next_label.
    */
    protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;

    /**
     * Attribute of the current add-attribute event; stored by hdmlAmlStylePathRelevance and read
     * again by handleStylePathEvent without being fetched again.
     */
    private XmlAttributeInterface xmlAttribute;
    /**
     * HDML element that the Get lookup returned for the event's AML path and XML element; only a
     * HdmlNodisplay makes this handlet relevant.
     */
    private HdmlElement hdmlElement;
    /**
     * AML path of the event being handled, used both to find the AML element and to address the
     * handled event.
     */
    private AmlPathInterface saCurrentAmlPath;

    /**
     * Subscribes this handlet to a single event type, add-attribute events, identified by name.
     */
    public Vector getEvents(){
        Vector events=new Vector();
        HdmlEventDescriptor eventDescriptor=new HdmlEventDescriptor("HdmlAmlAddAttributeHandletEvent");
        events.addElement(eventDescriptor);
        return events;
    }

    /**
     * Returns 20 for a handler attribute named next_label in any case on a nodisplay element, and
     * 0 otherwise. The same name on a PCData element, for example, scores 0. A thrown error is
     * only logged, so it also yields 0.
     */
    public long hdmlAmlStylePathRelevance() {
        long currentHdmlAmlStylePathRelevance = 0;
        if (oCurrentEvent instanceof HdmlAmlAddAttributeHandletEvent){
            HdmlAmlAddAttributeHandletEvent addAttributeEvent=(HdmlAmlAddAttributeHandletEvent)oCurrentEvent;
            xmlAttribute = addAttributeEvent.getXmlAttribute();
            try{
                //lets get the corresponding hdml element
                LorronoEventInterface event=oCurrentEvent;
                // The Get event's HDML element is read right after postEventNow returns. The
                // current event is kept in a local and reassigned afterwards, so whatever the
                // nested dispatch leaves in oCurrentEvent, the checks below and
                // handleStylePathEvent work on the add-attribute event.
                HdmlAmlXmlHdmlElementHandletEvent getHdmlElementEvent= new HdmlAmlXmlHdmlElementHandletEvent("Get",addAttributeEvent.getAmlPath(),addAttributeEvent.getXmlElement());
                oHandlerManager.postEventNow(getHdmlElementEvent);
                oCurrentEvent=event;
                hdmlElement=getHdmlElementEvent.getHdmlElement();
                if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface && hdmlElement instanceof HdmlNodisplay){
                    //    we are a nodisplay element... check the attribute name
                    oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;

                    if (oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase().equals("next_label")){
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
        //we have caught an event that we know is our responsibility
        if (oCurrentEvent instanceof HdmlAmlAddAttributeHandletEvent){
            try{
                HdmlAmlAddAttributeHandletEvent addAttributeEvent=(HdmlAmlAddAttributeHandletEvent)oCurrentEvent;
                saCurrentAmlPath=addAttributeEvent.getAmlPath();
                if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface && hdmlElement instanceof HdmlNodisplay){
                    oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;
                    String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();
                    //read the attribute value from the aml element
                    //and pass it on to the page allocator
                    AxmlElement axmlElement=AmlPathUtils.getAmlElement(oHandlerManager,saCurrentAmlPath);

                    // The value comes from the AML element found at the event's path, looked up
                    // under the attribute's own name.
                    String amlAttributeValue = axmlElement.getAxmlAttributeValue(amlAttributeName);

                    // A null or empty value leaves the page allocator untouched; next_label="More"
                    // sets the next label to "More".
                    if (amlAttributeName.toLowerCase().equals("next_label") && amlAttributeValue != null && !amlAttributeValue.equals("")){

                        PageAllocatorInterface pageAllocator=HdmlAmlElementUtils.getPageAllocator(oHandlerManager);
                        pageAllocator.setNextLabel(amlAttributeValue);
                    }
                }

                // Reached only when no earlier step threw; after an exception the error is logged
                // and no handled event is posted for this attribute.
                HdmlAmlAddAttributeHandledHandletEvent hdmlAmlAddAttributeHandledHandletEvent=new HdmlAmlAddAttributeHandledHandletEvent(saCurrentAmlPath,oStyleXmlElement,oXmlAmlHandlerAttribute);
                oHandlerManager.postEvent(hdmlAmlAddAttributeHandledHandletEvent);
            }catch(Exception ex){
                oHandlerLogger.logError(ex);
            }
        }
    }
}
