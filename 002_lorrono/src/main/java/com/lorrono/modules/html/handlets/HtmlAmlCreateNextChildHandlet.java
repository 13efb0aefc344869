/*
 * Moves through a style XML element's children one at a time. The relevance method caches the
 * current child, and the handler finds that child's index and takes the next one. It posts a
 * handled event carrying the next child, or a "none" event once the children run out. A null
 * current child starts the walk at index 0.
 */
package com.lorrono.modules.html.handlets;

import com.lorrono.modules.html.handlets.events.HtmlAmlCreateNextChildHandledHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlCreateNextChildHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlCreateNextChildNoneHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

public class HtmlAmlCreateNextChildHandlet extends HtmlAmlStylePathHandlet {
    
    
    /**
     * Current child taken from the event by the relevance method; null means no child has been
     * visited yet.
     */
    protected XmlElementInterface oChildXmlElement;
    
// 2. handle the event request - abstract methods
    
    public Vector getEvents() {
        Vector events = new Vector();
        HtmlEventDescriptor oEventDescriptor;
        
//------ 2.1 list the events we handle.
        // HtmlAmlCreateNextChildHandletEvent
        oEventDescriptor = new HtmlEventDescriptor("HtmlAmlCreateNextChildHandletEvent");
        events.addElement(oEventDescriptor);
        
        return events;
    }
    
    /**
     * Scores 20 for a create-next-child event and caches its child; other events score 0.
     */
    public long htmlAmlStylePathRelevance() {
        long currentHtmlAmlStylePathRelevance = 0;
        
        if (oCurrentEvent instanceof HtmlAmlCreateNextChildHandletEvent) {
            HtmlAmlCreateNextChildHandletEvent oCreateNextChildEvent = (HtmlAmlCreateNextChildHandletEvent)oCurrentEvent;
            this.oChildXmlElement = oCreateNextChildEvent.getXmlChildElement();
            currentHtmlAmlStylePathRelevance = 20;
        }
        
        return currentHtmlAmlStylePathRelevance;
    }
    
    public void handleStylePathEvent() {
        if (oCurrentEvent instanceof HtmlAmlCreateNextChildHandletEvent) {
            try {
                int iChildIndex;
                if (this.oChildXmlElement != null) {
                    // The next child is found by position: the current child's index is looked up
                    // and then advanced by one.
                    iChildIndex = this.oStyleXmlElement.getXmlElementIndex(this.oChildXmlElement);
                } else {
                    // start us off here.
                    iChildIndex = -1;
                }
                
                // Example: with 3 children, a current child at index 1 gives 2, which is below 3,
                // so child 2 is posted; index 2 gives 3, so the none event is posted. A null child
                // gives -1, so index 0 comes next, and with no children the none event follows at
                // once.
                int iNextIndex = iChildIndex + 1;
                int iNumberChildren = this.oStyleXmlElement.getNumberXmlElements();
                if (iNextIndex < iNumberChildren) {
                    XmlElementInterface oNextChildXmlElement = this.oStyleXmlElement.getXmlElement(iNextIndex);
                    HtmlAmlCreateNextChildHandledHandletEvent oCreateNextChildHandledEvent = new HtmlAmlCreateNextChildHandledHandletEvent(this.oCurrentAmlPath, oNextChildXmlElement);
                    oHandlerManager.postEvent(oCreateNextChildHandledEvent);
                } else {
                    // HtmlAmlCreateNextChildNoneHandletEvent
                    HtmlAmlCreateNextChildNoneHandletEvent oCreateNextChildNoneEvent = new HtmlAmlCreateNextChildNoneHandletEvent(this.oCurrentAmlPath, this.oStyleXmlElement);
                    oHandlerManager.postEvent(oCreateNextChildNoneEvent);
                }
                
            } catch (Exception ex) {
                // Any exception is logged and nothing further is posted, so the walk ends for this
                // element.
                oHandlerLogger.logError(ex);
            }
        }
    }
}
