/*
 * Turns a next-element-handled event back into a next-child request. The relevance method captures
 * the finished child from the event. The handle method posts a CHtmlAmlCreateNextChildHandletEvent
 * with the current path, the style element and that child, so iteration resumes after the finished
 * child rather than at the first one. The two methods must run in that order for the same event,
 * since oChildXmlElement is set only during scoring.
 */
package com.lorrono.modules.chtml.handlets;

import com.lorrono.modules.chtml.handlets.events.CHtmlAmlCreateNextChildHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlCreateNextElementHandledHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

public class CHtmlAmlCreateNextElementHandledHandlet extends CHtmlAmlStylePathHandlet {

    /** Child XmlElement.
     */
    protected XmlElementInterface oChildXmlElement;
    
    /** Constructor.
     */
    public CHtmlAmlCreateNextElementHandledHandlet() {
        // Nothing to do.
    }

    public Vector getEvents() {
        Vector events = new Vector();
        
        CHtmlEventDescriptor eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlCreateNextElementHandledHandletEvent");
        events.addElement(eventDescriptor);
        
        return events;
    }

    public long chtmlAmlStylePathRelevance() {
        long currentCHtmlAmlStylePathRelevance = 0;
        
        if (oCurrentEvent instanceof CHtmlAmlCreateNextElementHandledHandletEvent) {
            CHtmlAmlCreateNextElementHandledHandletEvent createNextChildHandledEvent = (CHtmlAmlCreateNextElementHandledHandletEvent) oCurrentEvent;

            // The child read here is the element whose children were just finished, as handed on
            // by the next-element step.
            oChildXmlElement = createNextChildHandledEvent.getXmlChildElement();

            currentCHtmlAmlStylePathRelevance = 20;
        }
        
        return currentCHtmlAmlStylePathRelevance;
    }
    
    public void handleStylePathEvent() {
        // Handing on the finished child lets the next-child handlet find its index and continue
        // with its following sibling.
        if (oCurrentEvent instanceof CHtmlAmlCreateNextElementHandledHandletEvent) {
            // Create CHtmlAmlCreateNextChildHandletEvent now.
            CHtmlAmlCreateNextChildHandletEvent createNextChildEvent = new CHtmlAmlCreateNextChildHandletEvent(oCurrentAmlPath,
                                                                                                               oStyleXmlElement,
                                                                                                               oChildXmlElement);
            
            // Post to CHtmlAmlCreateNextChildHandler.
            oHandlerManager.postEvent(createNextChildEvent);
        }
    }
}
