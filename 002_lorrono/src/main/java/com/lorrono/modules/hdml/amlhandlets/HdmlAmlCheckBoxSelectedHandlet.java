/*
 * Converts the AML "selected" attribute of an element whose HDML counterpart is a choice into a
 * "default" attribute on that choice. hdmlAmlStylePathRelevance inspects each add-attribute event,
 * fetches the matching HDML element through a Get event, and stores the attribute and element in
 * fields. handleStylePathEvent reads those fields back, so the relevance call must run first for
 * the same event. After handling, it posts either an insufficient-memory event or an
 * add-attribute-handled event so that processing of the element carries on.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlChoice;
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

public class HdmlAmlCheckBoxSelectedHandlet extends HdmlAmlStylePathHandlet {

    /**
     * Compared case-sensitively against the AML value in handleStylePathEvent; any other non-empty
     * value maps to CHOICE_NO.
     */
    private static final String SELECTED_TRUE = "true";

    private static final String CHOICE_NO  = "no";

    private static final String CHOICE_YES = "yes";



    /**
     * Path of the element being handled. It is set in handleStylePathEvent and passed to whichever
     * follow-up event is posted.
     */
    private AmlPathInterface saCurrentAmlPath;

    protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;

    /**
     * Set by hdmlAmlStylePathRelevance, together with hdmlElement, and read back by
     * handleStylePathEvent.
     */
    private XmlAttributeInterface xmlAttribute;

    private HdmlElement hdmlElement;

    /**
     * Registers interest in add-attribute events only.
     */
    public java.util.Vector getEvents() {

        Vector events = new Vector();

        HdmlEventDescriptor eventDescriptor = new HdmlEventDescriptor("HdmlAmlAddAttributeHandletEvent");

        events.addElement(eventDescriptor);

        return(events);
    }

    public long hdmlAmlStylePathRelevance() {
        long currentHdmlAmlStylePathRelevance = 0;

        // Any other event type scores 0 without touching the cached fields.
        if (oCurrentEvent instanceof HdmlAmlAddAttributeHandletEvent) {
            HdmlAmlAddAttributeHandletEvent addAttributeEvent = 
                (HdmlAmlAddAttributeHandletEvent) oCurrentEvent;

            
            xmlAttribute = addAttributeEvent.getXmlAttribute();

            
            try {

                // Restoring this reference lets handleStylePathEvent still find the add-attribute
                // event in oCurrentEvent.
                LorronoEventInterface event = oCurrentEvent;

                // This local event preempts the current event being processed,
                // so the current event is restored afterwards.
                HdmlAmlXmlHdmlElementHandletEvent getHdmlElementEvent =
                    new HdmlAmlXmlHdmlElementHandletEvent("Get",
                                                          addAttributeEvent.getAmlPath(),
                                                          addAttributeEvent.getXmlElement());
                oHandlerManager.postEventNow(getHdmlElementEvent);

                oCurrentEvent = event;

                // The Get result is read from the same event object after postEventNow returns, so
                // the answer is already stored on it by then.
                hdmlElement = getHdmlElementEvent.getHdmlElement();

                if ((xmlAttribute instanceof XmlAmlHandlerAttributeInterface) && 
                    (hdmlElement instanceof HdmlChoice)) {

                    oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;


                    // The name test ignores case, so "Selected" and "SELECTED" also score 20. Any
                    // other attribute on a choice scores 0.
                    if (oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase().equals("selected")) {
                        currentHdmlAmlStylePathRelevance = 20;
                    }
                }

            } catch (Exception ex) {
                // A failure here is logged and leaves the relevance at 0.
                oHandlerLogger.logError(ex);
            }


        }
        return(currentHdmlAmlStylePathRelevance);
    }


    public void handleStylePathEvent() {
        boolean memoryError = false;

        if (oCurrentEvent instanceof HdmlAmlAddAttributeHandletEvent) {
            HdmlAmlAddAttributeHandletEvent addAttributeEvent = 
                (HdmlAmlAddAttributeHandletEvent) oCurrentEvent;

            try {
                // Repeats the relevance test, using the fields that method cached.
                if ((xmlAttribute instanceof XmlAmlHandlerAttributeInterface) && 
                    (hdmlElement instanceof HdmlChoice)) {
                    saCurrentAmlPath = ((HdmlAmlAddAttributeHandletEvent) oCurrentEvent).getAmlPath();

                    oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;

                    String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();

                    AxmlElement axmlElement =  AmlPathUtils.getAmlElement(oHandlerManager, 
                                                                          saCurrentAmlPath);

                    // The value is read from the AML element at the event's path, not from the
                    // attribute object.
                    String amlAttributeValue = axmlElement.getAxmlAttributeValue(amlAttributeName);


                    // A missing or empty value adds nothing, but the handled event below is still
                    // posted.
                    if (amlAttributeName.toLowerCase().equals("selected") && 
                        (amlAttributeValue != null) && 
                        !amlAttributeValue.equals("")) {

                        // Example: selected="true" gives default="yes"; selected="false" or
                        // selected="True" gives default="no".
                        if (amlAttributeValue.equals(SELECTED_TRUE)) {
                            HdmlAmlElementUtils.addHdmlAttribute(oHandlerManager, 
                                                                 saCurrentAmlPath, 
                                                                 hdmlElement, 
                                                                 "default", 
                                                                 CHOICE_YES);

                        } else {

                            HdmlAmlElementUtils.addHdmlAttribute(oHandlerManager, 
                                                                 saCurrentAmlPath, 
                                                                 hdmlElement, 
                                                                 "default", 
                                                                 CHOICE_NO);
                        }

                        
                    }
                }

            } catch (HandlerError he) {
                // Only an insufficient-memory cause is remembered. Any other HandlerError falls
                // through to the normal handled event.
                Exception ex = he.getException();

                if (ex instanceof HdmlAmlInsufficientMemoryException) {
                    memoryError = true;
                }


            } catch (Exception ex) {
                oHandlerLogger.logError(ex);
            }

            // Exactly one follow-up event is posted per add-attribute event, whether or not a
            // default was added.
            if (memoryError) {
                HdmlAmlInsufficientMemoryHandlerEvent  insufficientMemoryEvent = new HdmlAmlInsufficientMemoryHandlerEvent(saCurrentAmlPath);
                oHandlerManager.postEvent(insufficientMemoryEvent);
            } else {

                HdmlAmlAddAttributeHandledHandletEvent hdmlAmlAddAttributeHandledHandletEvent = new HdmlAmlAddAttributeHandledHandletEvent(saCurrentAmlPath, oStyleXmlElement, oXmlAmlHandlerAttribute);
                oHandlerManager.postEvent(hdmlAmlAddAttributeHandledHandletEvent);
            }
        }
    }

}
