/*
 * Passes the walk on once a style element has no children left. A create-next-child-none event is
 * claimed at relevance 20 and answered with a create-next-element event for the same path and
 * style element. JHtmlAmlCreateNextElementHandlet then climbs to that element's parent to look for
 * its next sibling.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlCreateNextChildNoneHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlCreateNextElementHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

public class JHtmlAmlCreateNextChildNoneHandlet extends JHtmlAmlStylePathHandlet {

    public JHtmlAmlCreateNextChildNoneHandlet () {
        super();
    }

    public Vector getEvents () {

        Vector oEvents = new Vector();

        JHtmlEventDescriptor oEventDescriptor = 
                        new JHtmlEventDescriptor("JHtmlAmlCreateNextChildNoneHandletEvent");

        oEvents.addElement(oEventDescriptor);

        return oEvents;
    }

    public long jhtmlAmlStylePathRelevance () {

        long currentJHtmlAmlStylePathRelevance = 0;

        // Only this event type scores 20; every other event gets 0 and is left to other handlers.
        if (oCurrentEvent instanceof JHtmlAmlCreateNextChildNoneHandletEvent) {

            currentJHtmlAmlStylePathRelevance = 20;
        }

        return currentJHtmlAmlStylePathRelevance;
    }
    
    public void handleStylePathEvent () {

        if (oCurrentEvent instanceof JHtmlAmlCreateNextChildNoneHandletEvent) {

            // oStyleXmlElement is the element whose children are exhausted, so it becomes the
            // element to climb from.
            JHtmlAmlCreateNextElementHandletEvent createNextElementEvent = 
                                        new JHtmlAmlCreateNextElementHandletEvent(oCurrentAmlPath, oStyleXmlElement);
        
            oHandlerManager.postEvent(createNextElementEvent);
        }
    }
}
