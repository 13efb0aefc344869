/*
 * Moves the walk upward once a style element has no more children. If the element has a parent, it
 * posts a "handled" event carrying the parent and the finished element, so the walk goes on among
 * the finished element's siblings. If there is no parent, it posts a "none" event, and the whole
 * walk ends at the top.
 */
package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlCreateNextElementHandledHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlCreateNextElementHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlCreateNextElementNoneHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

public class XHtmlAmlCreateNextElementHandlet extends XHtmlAmlStylePathHandlet {


    public XHtmlAmlCreateNextElementHandlet() {

    }


    public java.util.Vector getEvents() {
    
        java.util.Vector oEvents = new java.util.Vector();

        oEvents.addElement(new XHtmlEventDescriptor("XHtmlAmlCreateNextElementHandletEvent"));

        return oEvents;

    }

    public long xhtmlAmlStylePathRelevance() {
        
        long lRelevance = 0;
        
        if (oCurrentEvent instanceof XHtmlAmlCreateNextElementHandletEvent) {
            
            // Fixed score of 20 for the "create next element" event; other events score 0.
            lRelevance = 20;
            
        }
        
        return lRelevance;
        
    }
    
    public void handleStylePathEvent() {
        
        if (oCurrentEvent instanceof XHtmlAmlCreateNextElementHandletEvent) {

            XmlElementInterface oParentXmlElement = oStyleXmlElement.getParentXmlElement();
            // A null parent means the style element is the top of its tree, so no siblings are
            // left anywhere above it.
            if ( oParentXmlElement == null ) {
                XHtmlAmlCreateNextElementNoneHandletEvent oCreateNextElementNoneHandletEvent =
                    new XHtmlAmlCreateNextElementNoneHandletEvent(oCurrentAmlPath, oStyleXmlElement);
                
                oHandlerManager.postEvent(oCreateNextElementNoneHandletEvent);
                
            } else {
                
                // The parent becomes the new style element and the finished element becomes the
                // child. In this way the next-child step continues right after the finished
                // element instead of starting again at index 0.
                XHtmlAmlCreateNextElementHandledHandletEvent oCreateNextElementHandledHandletEvent =
                        new XHtmlAmlCreateNextElementHandledHandletEvent(oCurrentAmlPath, oParentXmlElement, oStyleXmlElement);

                oHandlerManager.postEvent(oCreateNextElementHandledHandletEvent);
 
            }
                
            
        }
    }
}
