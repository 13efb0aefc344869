/*
 * Links a found parent back to the child walk. The relevance step claims a
 * create-next-element-handled event at 20 and stores the event's child element. The handle step
 * posts a create-next-child event for the same path with the current style element and that stored
 * child. JHtmlAmlCreateNextElementHandlet builds this event from the parent and the element just
 * finished, and JHtmlAmlCreateNextChildHandlet moves one index past the given child. Together they
 * continue with the sibling after the finished element.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlCreateNextChildHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlCreateNextElementHandledHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

public class JHtmlAmlCreateNextElementHandledHandlet extends JHtmlAmlStylePathHandlet {

    /**
     * Element just finished, set during the relevance step and passed on in handleStylePathEvent.
     */
    protected XmlElementInterface oChildXmlElement;

    public JHtmlAmlCreateNextElementHandledHandlet () {
        super();
    }

    public Vector getEvents () {

        Vector oEvents = new Vector();

        JHtmlEventDescriptor oEventDescriptor = 
                        new JHtmlEventDescriptor("JHtmlAmlCreateNextElementHandledHandletEvent");

        oEvents.addElement(oEventDescriptor);

        return oEvents;
    }

    public long jhtmlAmlStylePathRelevance () {

        long currentJHtmlAmlStylePathRelevance = 0;

        if (oCurrentEvent instanceof JHtmlAmlCreateNextElementHandledHandletEvent) {

            JHtmlAmlCreateNextElementHandledHandletEvent createNextChildHandledEvent = 
                        (JHtmlAmlCreateNextElementHandledHandletEvent) oCurrentEvent;

            oChildXmlElement = createNextChildHandledEvent.getXmlChildElement();

            currentJHtmlAmlStylePathRelevance = 20;
        }

        return currentJHtmlAmlStylePathRelevance;
    }
    
    public void handleStylePathEvent () {

        if (oCurrentEvent instanceof JHtmlAmlCreateNextElementHandledHandletEvent) {

            // The stored child is the starting point; the next-child handler looks up its index
            // and moves to the one after it.
            JHtmlAmlCreateNextChildHandletEvent createNextChildEvent = 
                                    new JHtmlAmlCreateNextChildHandletEvent(oCurrentAmlPath, 
                                                                             oStyleXmlElement, 
                                                                             oChildXmlElement);
                                    
            oHandlerManager.postEvent(createNextChildEvent);
        }
    }
}
