/*
 * Moves the walk up one level once a style element's children are done. If the element has a
 * parent, the handlet posts a handled event carrying the parent and the finished element, so the
 * parent's remaining children are visited next. If there is no parent, the root has been passed
 * and a CHtmlAmlCreateNextElementNoneHandletEvent ends the walk over the style tree.
 */
package com.lorrono.modules.chtml.handlets;

import com.lorrono.modules.chtml.handlets.events.CHtmlAmlCreateNextElementHandledHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlCreateNextElementHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlCreateNextElementNoneHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

public class CHtmlAmlCreateNextElementHandlet extends CHtmlAmlStylePathHandlet {
    
    /** Constructor.
     */
    public CHtmlAmlCreateNextElementHandlet() {
        // Nothing to do.
    }
    
    public Vector getEvents() {
        Vector events = new Vector();
        
        CHtmlEventDescriptor eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlCreateNextElementHandletEvent");
        events.addElement(eventDescriptor);
        
        return events;
    }

    public long chtmlAmlStylePathRelevance() {
        long currentCHtmlAmlStylePathRelevance = 0;
        
        // Scores 20 only for CHtmlAmlCreateNextElementHandletEvent; the handle method checks the
        // same type.
        if (oCurrentEvent instanceof CHtmlAmlCreateNextElementHandletEvent) {
            currentCHtmlAmlStylePathRelevance = 20;
        }
        
        return currentCHtmlAmlStylePathRelevance;
    }
    
    public void handleStylePathEvent() {
        if (oCurrentEvent instanceof CHtmlAmlCreateNextElementHandletEvent) {
            XmlElementInterface parentXmlElement = oStyleXmlElement.getParentXmlElement();
            // A null parent marks the root. For example, with root R holding children A and B,
            // finishing A finds parent R and the walk resumes at B, while finishing R finds no
            // parent.
            if (parentXmlElement == null) {
                // Create CHtmlAmlCreateNextElementNoneHandletEvent now.
                CHtmlAmlCreateNextElementNoneHandletEvent createNextElementNoneEvent = new CHtmlAmlCreateNextElementNoneHandletEvent(oCurrentAmlPath, oStyleXmlElement);
                
                // Post to CHtmlAmlCreateNextElementNoneHandler.
                oHandlerManager.postEvent(createNextElementNoneEvent);
            }
            else {
                // Create CHtmlAmlCreateNextElementHandledHandletEvent now.
                CHtmlAmlCreateNextElementHandledHandletEvent createNextElementHandledEvent = new CHtmlAmlCreateNextElementHandledHandletEvent(oCurrentAmlPath, parentXmlElement, oStyleXmlElement);
                
                // Post to CHtmlAmlCreateNextElementHandledHandler.
                oHandlerManager.postEvent(createNextElementHandledEvent);
            }
        }
    }
}
