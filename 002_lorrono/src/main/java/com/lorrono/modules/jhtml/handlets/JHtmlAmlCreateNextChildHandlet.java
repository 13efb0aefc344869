/*
 * Advances a walk over the children of a style XML element by one step. The relevance step claims
 * a create-next-child event with relevance 20 and stores the child that the walk last reached. The
 * handle step finds that child's index in oStyleXmlElement and moves one past it. It then posts a
 * handled event that carries the next child, or a none event that carries oStyleXmlElement when no
 * children are left.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlCreateNextChildHandledHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlCreateNextChildHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlCreateNextChildNoneHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

public class JHtmlAmlCreateNextChildHandlet extends JHtmlAmlStylePathHandlet {

    /**
     * Child reached by the previous step, copied from the event in jhtmlAmlStylePathRelevance and
     * read in handleStylePathEvent; null means no child has been visited yet.
     */
    protected XmlElementInterface oChildXmlElement;

    public JHtmlAmlCreateNextChildHandlet () {
        super();
    }

    public Vector getEvents () {

        Vector oEvents = new Vector();

        JHtmlEventDescriptor oEventDescriptor = new JHtmlEventDescriptor("JHtmlAmlCreateNextChildHandletEvent");

        oEvents.addElement(oEventDescriptor);

        return oEvents;
    }

    public long jhtmlAmlStylePathRelevance () {

        long currentJHtmlAmlStylePathRelevance = 0;

        if (oCurrentEvent instanceof JHtmlAmlCreateNextChildHandletEvent) {

            JHtmlAmlCreateNextChildHandletEvent createNextChildEvent = 
                                    (JHtmlAmlCreateNextChildHandletEvent) oCurrentEvent;

            oChildXmlElement = createNextChildEvent.getXmlChildElement();

            currentJHtmlAmlStylePathRelevance = 20;
        }

        return currentJHtmlAmlStylePathRelevance;
    }
    
    public void handleStylePathEvent () {

        if (oCurrentEvent instanceof JHtmlAmlCreateNextChildHandletEvent) {

            try {

                // Without a current child, start from the first child
                int iChildIndex;
                if (oChildXmlElement != null) {
                    iChildIndex = oStyleXmlElement.getXmlElementIndex(oChildXmlElement);
                } else {
                    iChildIndex = -1;
                }

                // With the current child at index 2 the next index is 3; with a null child, -1
                // becomes 0, the first child.
                iChildIndex++;
                int numberChildren = oStyleXmlElement.getNumberXmlElements();

                // If the current child is the last of 5 (index 4), the index becomes 5 and the
                // none event is posted; an element with no children and a null child gives 0 < 0,
                // so it also posts none.
                if (iChildIndex < numberChildren) {

                    XmlElementInterface xmlElement = oStyleXmlElement.getXmlElement(iChildIndex);

                    JHtmlAmlCreateNextChildHandledHandletEvent createNextChildHandledEvent = 
                                                    new JHtmlAmlCreateNextChildHandledHandletEvent(oCurrentAmlPath, xmlElement);

                    oHandlerManager.postEvent(createNextChildHandledEvent);

                } else {

                    JHtmlAmlCreateNextChildNoneHandletEvent createNextChildNoneEvent = 
                                                new JHtmlAmlCreateNextChildNoneHandletEvent(oCurrentAmlPath, oStyleXmlElement);
                                    
                    oHandlerManager.postEvent(createNextChildNoneEvent);
                }

            } catch (Exception ex) {

                // A failure in the index lookup or in posting is only logged, and this handler
                // then posts no follow-up event.
                oHandlerLogger.logError(ex);
            }
        }
    }
}
