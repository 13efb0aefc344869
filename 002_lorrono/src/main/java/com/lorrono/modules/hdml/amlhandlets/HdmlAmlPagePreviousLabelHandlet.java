/*
 * Passes the value of an AML prev_label attribute to the page allocator when the attribute belongs
 * to an element whose HDML counterpart is a nodisplay element. The special value none is ignored.
 * hdmlAmlStylePathRelevance scores the event after looking up the HDML element through a nested
 * Get event, and caches that element and the attribute in fields. handleStylePathEvent reuses
 * those fields, so it must follow the scoring of the same event. It then reads the value from the
 * AML element and posts a handled event.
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
*
* A HdmlAmlStylePathHandlet class to determine what to do when the
* prev_label attribute on a nodisplay element is encountered
*
*/

public class HdmlAmlPagePreviousLabelHandlet extends HdmlAmlStylePathHandlet {

    /**
    * The prev_label value that disables the previous label
    */
    private static final String PREV_LABEL_NONE = "none";

    /**
    * A XmlAmlHandlerAttributeInterface for the XmlAttribute for
    * prev_label.
    */
    protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;

    /**
     * Attribute of the current add-attribute event; set during scoring and reused during handling.
     */
    private XmlAttributeInterface xmlAttribute;
    /**
     * HDML element that the Get lookup returned; only a HdmlNodisplay makes this handlet relevant.
     */
    private HdmlElement hdmlElement;
    /**
     * AML path of the current event, used to find the AML element and to address the handled
     * event.
     */
    private AmlPathInterface saCurrentAmlPath;

    /**
     * Subscribes only to add-attribute events, named in a single descriptor.
     */
    public Vector getEvents(){
        Vector events=new Vector();
        HdmlEventDescriptor eventDescriptor=new HdmlEventDescriptor("HdmlAmlAddAttributeHandletEvent");
        events.addElement(eventDescriptor);
        return events;
    }

    /**
     * Returns 20 for a handler attribute named prev_label in any case whose HDML element is a
     * nodisplay, and 0 in every other case. A logged exception before the name test also gives 0.
     */
    public long hdmlAmlStylePathRelevance() {
        long currentHdmlAmlStylePathRelevance = 0;
        if (oCurrentEvent instanceof HdmlAmlAddAttributeHandletEvent){
            HdmlAmlAddAttributeHandletEvent addAttributeEvent=(HdmlAmlAddAttributeHandletEvent)oCurrentEvent;
            xmlAttribute = addAttributeEvent.getXmlAttribute();
            try{
                //lets get the corresponding hdml element
                LorronoEventInterface event=oCurrentEvent;
                // The result is read straight after postEventNow returns. oCurrentEvent is saved
                // before the nested post and reassigned after it, so the checks below and
                // handleStylePathEvent see the add-attribute event again.
                HdmlAmlXmlHdmlElementHandletEvent getHdmlElementEvent= new HdmlAmlXmlHdmlElementHandletEvent("Get",addAttributeEvent.getAmlPath(),addAttributeEvent.getXmlElement());
                oHandlerManager.postEventNow(getHdmlElementEvent);
                oCurrentEvent=event;
                hdmlElement=getHdmlElementEvent.getHdmlElement();
                if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface && hdmlElement instanceof HdmlNodisplay){
                    //    we are a nodisplay element... check the attribute name
                    oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;

                    if (oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase().equals("prev_label")){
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

                    // Looked up on the AML element at the event's path under the attribute's own
                    // name.
                    String amlAttributeValue = axmlElement.getAxmlAttributeValue(amlAttributeName);

                    // Null, empty and none in any case are all skipped, so the allocator's setter
                    // is not called; prev_label="Back" sets the previous label to "Back", while
                    // prev_label="None" sets nothing.
                    if (amlAttributeName.toLowerCase().equals("prev_label") && amlAttributeValue != null && !amlAttributeValue.equals("") && !amlAttributeValue.toLowerCase().equals(PREV_LABEL_NONE) ){

                        PageAllocatorInterface pageAllocator=HdmlAmlElementUtils.getPageAllocator(oHandlerManager);
                        pageAllocator.setPreviousLabel(amlAttributeValue);
                    }
                }

                // Only reached when nothing above threw; on an exception the error is logged and
                // no handled event is posted.
                HdmlAmlAddAttributeHandledHandletEvent hdmlAmlAddAttributeHandledHandletEvent=new HdmlAmlAddAttributeHandledHandletEvent(saCurrentAmlPath,oStyleXmlElement,oXmlAmlHandlerAttribute);
                oHandlerManager.postEvent(hdmlAmlAddAttributeHandledHandletEvent);
            }catch(Exception ex){
                oHandlerLogger.logError(ex);
            }
        }
    }
}
