/*
 * Sets noecho to true on an HDML entry element when the AML type attribute of its element contains
 * the word password in any case. hdmlAmlStylePathRelevance looks up the HDML element through a
 * nested Get event, caches it and the attribute in fields, and scores the event.
 * handleStylePathEvent reuses those fields, so it must follow the scoring of the same event. When
 * the current event is an add-attribute event, it ends by posting an insufficient-memory event or
 * a handled event.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlEntry;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.events.HdmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.hdml.exceptions.HdmlAmlInsufficientMemoryException;
import com.lorrono.modules.hdml.handlets.HdmlAmlStylePathHandlet;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlXmlHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

/**
*
* A HdmlAmlStylePathHandlet class that sets noecho on a Hdml entry
* when its AML type attribute contains password
*
*/

public class HdmlAmlSetPasswordHandlet extends HdmlAmlStylePathHandlet {

    /**
    * A XmlAmlHandlerAttributeInterface for the XmlAttribute for
    * type.
    */
    protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;

    /**
     * Package-visible fields shared between scoring and handling: the current event's attribute
     * and the HDML element found for it.
     */
    XmlAttributeInterface xmlAttribute;
    HdmlElement hdmlElement;

    /**
     * TYPE is the attribute name handled; PASSWORD is searched for inside its value; NOECHO and
     * TRUE form the HDML attribute that is added.
     */
    private static final String TYPE="type";
    private static final String PASSWORD="password";
    private static final String NOECHO="noecho";
    private static final String TRUE="true";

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
     * Returns 20 for a handler attribute named type in any case whose HDML element is an
     * HdmlEntry, and 0 otherwise. A logged exception also gives 0.
     */
    public long hdmlAmlStylePathRelevance() {
        long currentHdmlAmlStylePathRelevance = 0;
        if (oCurrentEvent instanceof HdmlAmlAddAttributeHandletEvent){
            HdmlAmlAddAttributeHandletEvent addAttributeEvent=(HdmlAmlAddAttributeHandletEvent)oCurrentEvent;
            xmlAttribute = addAttributeEvent.getXmlAttribute();
            try{
                //lets get the corresponding hdml element
                LorronoEventInterface event=oCurrentEvent;
                // The Get event's HDML element is read right after postEventNow returns.
                // oCurrentEvent is restored from the local so that later checks and
                // handleStylePathEvent still see the add-attribute event.
                HdmlAmlXmlHdmlElementHandletEvent getHdmlElementEvent= new HdmlAmlXmlHdmlElementHandletEvent("Get",addAttributeEvent.getAmlPath(),addAttributeEvent.getXmlElement());
                oHandlerManager.postEventNow(getHdmlElementEvent);
                oCurrentEvent=event;
                hdmlElement=getHdmlElementEvent.getHdmlElement();
                if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface && hdmlElement instanceof HdmlEntry){
                    oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;

                    if (oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase().equals(TYPE)){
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
        boolean memoryError = false;
        //we have caught an event that we know is our responsibility
        if (oCurrentEvent instanceof HdmlAmlAddAttributeHandletEvent){
            try{
                HdmlAmlAddAttributeHandletEvent addAttributeEvent=(HdmlAmlAddAttributeHandletEvent)oCurrentEvent;
                saCurrentAmlPath=addAttributeEvent.getAmlPath();
                if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface && hdmlElement instanceof HdmlEntry){
                    oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;
                    String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();

                    //a password type hides the entered text
                    if (amlAttributeName.toLowerCase().equals(TYPE)){
                        AxmlElement axmlElement=AmlPathUtils.getAmlElement(oHandlerManager,saCurrentAmlPath);
                        // The value is read from the AML element at the event's path under the
                        // attribute's own name.
                        String amlAttributeValue = axmlElement.getAxmlAttributeValue(amlAttributeName);
                        // indexOf makes this a substring test on the lowercased value, so
                        // type="Password" and type="new_password" both add noecho="true", while a
                        // null or unrelated value adds nothing.
                        if (amlAttributeValue!=null && amlAttributeValue.toLowerCase().indexOf(PASSWORD)!=-1){
                            // If adding fails with a HandlerError wrapping an insufficient-memory
                            // exception, the catch below turns it into a memory event instead of a
                            // handled event.
                            HdmlAmlElementUtils.addHdmlAttribute(oHandlerManager,saCurrentAmlPath,hdmlElement,NOECHO,TRUE);
                        }
                    }
                }
            }catch(HandlerError he){
                // Any other HandlerError is neither logged nor rethrown, and the handled event is
                // still posted.
                Exception ex=he.getException();
                if (ex instanceof HdmlAmlInsufficientMemoryException){
                    memoryError = true;
                }
            }catch(Exception ex){
                oHandlerLogger.logError(ex);
            }
            // Posting sits outside the try, so one of the two events follows each add-attribute
            // event, even after a logged error.
            if (memoryError){
                HdmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent=new HdmlAmlInsufficientMemoryHandlerEvent(saCurrentAmlPath);
                oHandlerManager.postEvent(insufficientMemoryEvent);
            }else{
                // The handled event carries the cached handler attribute whether or not noecho was
                // added.
                HdmlAmlAddAttributeHandledHandletEvent hdmlAmlAddAttributeHandledHandletEvent=new HdmlAmlAddAttributeHandledHandletEvent(saCurrentAmlPath,oStyleXmlElement,oXmlAmlHandlerAttribute);
                oHandlerManager.postEvent(hdmlAmlAddAttributeHandledHandletEvent);
            }
        }
    }
}
