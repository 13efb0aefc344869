/*
 * Sets the initial selection of an HDML choice from a default value supplied for one of its
 * options. The handling method climbs from the option's path to its parent choice path. It finds
 * the choice's style XML element as the first child of the top style element, then asks for the
 * matching HDML element. When that element is a choice, the value becomes its "default" attribute
 * and is also posted, with the choice's "key" attribute, as a variable initialization.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.hdml.HdmlChoice;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlChoiceDefaultHandletEvent;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlSetInitializeVariableHandletEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetTopStyleElementStateHandlerEvent;
import com.lorrono.modules.hdml.handlets.HdmlAmlStylePathHandlet;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlXmlHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

public class HdmlAmlChoiceDefaultHandlet extends HdmlAmlStylePathHandlet {


    /**
     * Registers only for choice-default events, which carry the option path and the default value.
     */
    public Vector getEvents() {

        Vector events = new Vector();

        HdmlEventDescriptor eventDescriptor = new HdmlEventDescriptor("HdmlAmlChoiceDefaultHandletEvent");

        events.addElement(eventDescriptor);

        return(events);
    }

    /**
     * Gives a fixed score of 20 for its own event type and 0 for everything else; no lookups are
     * needed to decide.
     */
    public long hdmlAmlStylePathRelevance() {
        long currentHdmlAmlStylePathRelevance = 0;

        if (oCurrentEvent instanceof HdmlAmlChoiceDefaultHandletEvent) {
            currentHdmlAmlStylePathRelevance = 20;
        }

        return(currentHdmlAmlStylePathRelevance);
    }


    public void handleStylePathEventNow() {

        if (oCurrentEvent instanceof HdmlAmlChoiceDefaultHandletEvent) {
            HdmlAmlChoiceDefaultHandletEvent choiceDefaultEvent = (HdmlAmlChoiceDefaultHandletEvent) oCurrentEvent;
            AmlPathInterface optionPath = choiceDefaultEvent.getAmlPath();

            String defaultValue = choiceDefaultEvent.getDefaultValue();

            try {
                // Now that we have an option ...
                // lets grab the parent
                AmlPathInterface choicePath = AmlPathUtils.getParentPath(oHandlerManager, 
                                                                         optionPath);


                // A null or empty default leaves the choice untouched; only the parent path lookup
                // has run by this point.
                if ((defaultValue != null) && !defaultValue.equals("")) {

                    // Get the top XmlElement

                    HdmlAmlGetTopStyleElementStateHandlerEvent  getTopStyleElementStateEvent = new HdmlAmlGetTopStyleElementStateHandlerEvent(choicePath);
                    oHandlerManager.postEventNow(getTopStyleElementStateEvent);



                    // The answer is stored on the request event, so it is read back after
                    // postEventNow returns.
                    XmlElementInterface topStyleXmlElement = getTopStyleElementStateEvent.getXmlElement();

                    // The choice is the first child of the top element.
                    XmlElementInterface choiceXmlElement = topStyleXmlElement.getXmlElement(0);


                    // We also need the HdmlElement for the Choice.
                    // This local event preempts the current event being processed.
                    HdmlAmlXmlHdmlElementHandletEvent getHdmlElementEvent =
                        new HdmlAmlXmlHdmlElementHandletEvent("Get",
                                                              choicePath,
                                                              choiceXmlElement);
                    oHandlerManager.postEventNow(getHdmlElementEvent);

                    HdmlElement choiceHdmlElement = getHdmlElementEvent.getHdmlElement();
                    // Any element that is not a choice is skipped, so neither the attribute nor
                    // the variable is set.
                    if (choiceHdmlElement instanceof HdmlChoice) {

                        // Example: for a choice whose key attribute is "v" and a default of "2",
                        // this adds default="2" to the choice, and the event below carries "v" and
                        // "2".
                        HdmlAmlElementUtils.addHdmlAttribute(oHandlerManager, 
                                                             choicePath, 
                                                             choiceHdmlElement, 
                                                             "default", 
                                                             defaultValue);

                        // The variable is the choice's "key" attribute, the one the choice sets.
                        // The same defaultValue is used for both the attribute and the variable.
                        HdmlAmlSetInitializeVariableHandletEvent  hdmlAmlSetInitializeVariableHandletEvent = new HdmlAmlSetInitializeVariableHandletEvent(choiceHdmlElement.getHdmlAttributeValue("key"), defaultValue);
                        oHandlerManager.postEventNow(hdmlAmlSetInitializeVariableHandletEvent);

                    }
                }


            } catch (Exception ex) {
                // Any failure, such as a null top element or child, is logged. Steps already done,
                // such as an added attribute, are not undone.
                oHandlerLogger.logError(ex);
            }
        }
    }

}
