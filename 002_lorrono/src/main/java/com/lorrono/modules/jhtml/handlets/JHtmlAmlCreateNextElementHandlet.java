/*
 * Climbs one level in the style tree when an element has no more children to visit. A
 * create-next-element event is claimed at relevance 20. The handle step reads the parent of
 * oStyleXmlElement and posts one of two events. With no parent, it posts a
 * create-next-element-none event. With a parent, it posts a create-next-element-handled event that
 * holds the parent and the finished element. The handled event leads back to
 * JHtmlAmlCreateNextChildHandlet, so the walk cycles between these handlets until an element
 * without a parent is reached.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlCreateNextElementHandledHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlCreateNextElementHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlCreateNextElementNoneHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

public class JHtmlAmlCreateNextElementHandlet extends JHtmlAmlStylePathHandlet {

    public JHtmlAmlCreateNextElementHandlet () {
        super();
    }

    public Vector getEvents () {

        Vector oEvents = new Vector();

        JHtmlEventDescriptor oEventDescriptor = 
                                new JHtmlEventDescriptor("JHtmlAmlCreateNextElementHandletEvent");

        oEvents.addElement(oEventDescriptor);

        return oEvents;
    }

    public long jhtmlAmlStylePathRelevance () {

        long currentJHtmlAmlStylePathRelevance = 0;

        if (oCurrentEvent instanceof JHtmlAmlCreateNextElementHandletEvent) {

            currentJHtmlAmlStylePathRelevance = 20;
        }

        return currentJHtmlAmlStylePathRelevance;
    }
    
    public void handleStylePathEvent () {

        if (oCurrentEvent instanceof JHtmlAmlCreateNextElementHandletEvent) {

            XmlElementInterface parentXmlElement;
            parentXmlElement = oStyleXmlElement.getParentXmlElement();

            // No parent means there is no higher level to climb to, so the none event is posted
            // and the sibling search stops here.
            if (parentXmlElement == null) {

                JHtmlAmlCreateNextElementNoneHandletEvent createNextElementNoneEvent = 
                                        new JHtmlAmlCreateNextElementNoneHandletEvent(oCurrentAmlPath, oStyleXmlElement);
    
                oHandlerManager.postEvent(createNextElementNoneEvent);

            } else {

                // The parent goes first and the current element second as the child;
                // JHtmlAmlCreateNextElementHandledHandlet reads that child back to resume at the
                // next sibling.
                JHtmlAmlCreateNextElementHandledHandletEvent createNextElementHandledEvent = 
                                        new JHtmlAmlCreateNextElementHandledHandletEvent(oCurrentAmlPath, 
                                                                                          parentXmlElement, 
                                                                                          oStyleXmlElement);
    
                oHandlerManager.postEvent(createNextElementHandledEvent);
            }
        }
    }
}
