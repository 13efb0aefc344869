/*
 * Passes a create-first-child-handled event on by posting a create-next-child event. The event
 * carries the style XML element and the child recorded from the handled event, which starts or
 * continues the walk over its children.
 */
package com.lorrono.modules.html.handlets;

import com.lorrono.modules.html.handlets.events.HtmlAmlCreateFirstChildHandledHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlCreateNextChildHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

public class HtmlAmlCreateFirstChildHandledHandlet extends HtmlAmlStylePathHandlet {

    /**
     * Set by the relevance method from the handled event; HtmlAmlCreateFirstChildHandlet posts
     * that event with null here.
     */
    private XmlElementInterface oChildXmlElement;


// 2. handle the event request - abstract methods

    public Vector getEvents() {
        Vector events = new Vector();
        HtmlEventDescriptor oEventDescriptor;
        
//------ 2.1 list the events we handle.
        // HtmlAmlCreateFirstChildHandledHandletEvent
        oEventDescriptor = new HtmlEventDescriptor("HtmlAmlCreateFirstChildHandledHandletEvent");
        events.addElement(oEventDescriptor);
        
        return events;
    }
    
    /**
     * Scores 20 for a create-first-child-handled event and caches its child element; other events
     * score 0.
     */
    public long htmlAmlStylePathRelevance() {
        long currentHtmlAmlPathRelevance = 0;
        
        if (oCurrentEvent instanceof HtmlAmlCreateFirstChildHandledHandletEvent) {
            HtmlAmlCreateFirstChildHandledHandletEvent oCreateFirstChildHandledEvent = (HtmlAmlCreateFirstChildHandledHandletEvent)oCurrentEvent;
            this.oChildXmlElement = oCreateFirstChildHandledEvent.getXmlChildElement();

            currentHtmlAmlPathRelevance = 20;
        }
        
        return currentHtmlAmlPathRelevance;
    }
    
    public void handleStylePathEvent() {
        if (oCurrentEvent instanceof HtmlAmlCreateFirstChildHandledHandletEvent) {
            // A null child here tells HtmlAmlCreateNextChildHandlet to begin with the first child.
            HtmlAmlCreateNextChildHandletEvent oCreateNextChildEvent = new HtmlAmlCreateNextChildHandletEvent(this.oCurrentAmlPath, this.oStyleXmlElement, this.oChildXmlElement);
            oHandlerManager.postEvent(oCreateNextChildEvent);
        }
    }
}
