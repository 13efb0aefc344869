/*
 * Walks through the children of the style element one at a time. The relevance method copies the
 * previously visited child from the event into oChildXmlElement. The handle method then finds that
 * child's index, steps one past it, and posts either a handled-child event for the next child or a
 * none event when no children are left. Because oChildXmlElement is set only in the relevance
 * method, that method must run for the same event before handleStylePathEvent.
 */
package com.lorrono.modules.chtml.handlets;

import com.lorrono.modules.chtml.handlets.events.CHtmlAmlCreateNextChildHandledHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlCreateNextChildHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlCreateNextChildNoneHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

public class CHtmlAmlCreateNextChildHandlet extends CHtmlAmlStylePathHandlet {
    
    /** Child XmlElement; null means start from the first child.
     */
    protected XmlElementInterface oChildXmlElement;

    /** Constructor.
     */
    public CHtmlAmlCreateNextChildHandlet() {
        // Nothing to do.
    }
    
    public Vector getEvents() {
        Vector events = new Vector();
        
        CHtmlEventDescriptor eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlCreateNextChildHandletEvent");
        events.addElement(eventDescriptor);
        
        return events;
    }

    /**
     * Has a side effect beyond scoring: it records the event's child for the handle step.
     */
    public long chtmlAmlStylePathRelevance() {
        long currentCHtmlAmlStylePathRelevance = 0;
        
        if (oCurrentEvent instanceof CHtmlAmlCreateNextChildHandletEvent) {
            CHtmlAmlCreateNextChildHandletEvent createNextChildEvent = (CHtmlAmlCreateNextChildHandletEvent) oCurrentEvent;

            oChildXmlElement = createNextChildEvent.getXmlChildElement();

            currentCHtmlAmlStylePathRelevance = 20;
        }
        
        return currentCHtmlAmlStylePathRelevance;
    }
    
    public void handleStylePathEvent() {
        if (oCurrentEvent instanceof CHtmlAmlCreateNextChildHandletEvent) {
            try {
                // Starting at -1 makes the increment below yield 0 when there is no previous
                // child, so a null child means the first child is visited.
                int childIndex = -1;
                
                // Get the child index.
                if (oChildXmlElement != null) {
                    childIndex = oStyleXmlElement.getXmlElementIndex(oChildXmlElement);
                }
                
                // Moves one past the previous child, so a child found at index 2 gives index 3 and
                // a null child gives index 0.
                childIndex++;

                int numberChildren = oStyleXmlElement.getNumberXmlElements();
                // With 3 children and the last child at index 2, childIndex is 3, which is not
                // below 3, so the none event is posted. An element with no children and a null
                // child gives 0 < 0, which also goes to the none branch.
                if (childIndex < numberChildren) {
          
                    // Get the next child.
                    XmlElementInterface xmlElement = oStyleXmlElement.getXmlElement(childIndex);
    
                    // Create CHtmlAmlCreateNextChildHandledHandletEvent now.
                    CHtmlAmlCreateNextChildHandledHandletEvent createNextChildHandledEvent = new CHtmlAmlCreateNextChildHandledHandletEvent(oCurrentAmlPath, xmlElement);
                    
                    // Post to CHtmlAmlCreateNextChildHandledHandler.
                    oHandlerManager.postEvent(createNextChildHandledEvent);
                }
                else {
                    // Create CHtmlAmlCreateNextChildNoneHandletEvent now.
                    CHtmlAmlCreateNextChildNoneHandletEvent createNextChildNoneEvent = new CHtmlAmlCreateNextChildNoneHandletEvent(oCurrentAmlPath, oStyleXmlElement);
                    
                    // Post to CHtmlAmlCreateNextChildNoneHandler.
                    oHandlerManager.postEvent(createNextChildNoneEvent);
                }
            }
            catch (Exception ex) {
                // A failure in any lookup is logged and swallowed, and no follow-up event is
                // posted, so the walk stops at this step.
                oHandlerLogger.logError(ex);
            }
        }
    }
    
}
