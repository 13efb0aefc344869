/*
 * Adds a child HTML element under the current parent, or makes it the top element when there is no
 * parent yet. htmlAmlElementPathRelevance copies the child and its insert index from the event
 * into fields, and handleElementPathEventNow reads them back, so both must run in that order for
 * the same event. When a parent exists, the child is added and queued, and memory is charged if
 * the parent is a presentation element. The child, or its whole subtree, is then registered as
 * presentation elements. Last comes the memory check, which throws a HandlerError when too little
 * memory remains.
 */
package com.lorrono.modules.html.handlets;

import com.lorrono.html.exceptions.HtmlElementIndexOutOfBoundsException;
import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.events.HtmlAmlAddChildContainerHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlAddCurrentMemoryHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlAddHtmlElementStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlSetTopHtmlElementStateHandlerEvent;
import com.lorrono.modules.html.exceptions.HtmlAmlInsufficientMemoryException;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddHtmlElementHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddXmlHtmlElementHandletEvent;
import com.lorrono.modules.html.util.HtmlAmlElementUtils;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Hashtable;
import java.util.Vector;

public class HtmlAmlAddXmlHtmlElementHandlet extends HtmlAmlElementPathHandlet {
    
    
    /**
     * Child taken from the triggering event; it stays null or stale unless the relevance method
     * has run for the current event.
     */
    protected HtmlElement oChildHtmlElement;
    /**
     * Insert position in the parent, passed unchanged into the add-element event.
     */
    protected int iChildIndex;
    
// 2. handle the event request - abstract methods
    
    public Vector getEvents() {
        Vector events = new Vector();
        HtmlEventDescriptor oEventDescriptor;
        
//------ 2.1 list the events we handle.
        // HtmlAmlAddXmlHtmlElementHandletEvent
        oEventDescriptor = new HtmlEventDescriptor("HtmlAmlAddXmlHtmlElementHandletEvent");
        events.addElement(oEventDescriptor);
        
        return events;
    }
    
    /**
     * Scores 20 for an add-XML-element event and 0 for anything else, and caches the child and
     * index only in the matching case.
     */
    public long htmlAmlElementPathRelevance() {
        long currentHtmlAmlRelevance = 0;
        
        if (oCurrentEvent instanceof HtmlAmlAddXmlHtmlElementHandletEvent) {
            HtmlAmlAddXmlHtmlElementHandletEvent oAddChildEvent = (HtmlAmlAddXmlHtmlElementHandletEvent)oCurrentEvent;
            this.oChildHtmlElement = oAddChildEvent.getChildHtmlElement();
            this.iChildIndex = oAddChildEvent.getChildIndex();
            
            currentHtmlAmlRelevance = 20;
        }
        
        return currentHtmlAmlRelevance;
    }
    
    public void handleElementPathEventNow() throws HandlerError{
        if (oCurrentEvent instanceof HtmlAmlAddXmlHtmlElementHandletEvent) {
            // With no parent the child becomes the top element and goes into the child container;
            // this branch does no memory charging and no memory check.
            if (oHtmlElement == null) {
//------      2.1 Set the Top HtmlElement
                //HtmlAmlSetTopHtmlElementStateHandlerEvent
                HtmlAmlSetTopHtmlElementStateHandlerEvent oSetTopHtmlElementEvent = new HtmlAmlSetTopHtmlElementStateHandlerEvent(this.oCurrentAmlPath, oChildHtmlElement);
                oHandlerManager.postEventNow(oSetTopHtmlElementEvent);
//------      2.2 Add to the ChildContainer
                //HtmlAmlAddChildContainerHandlerEvent
                HtmlAmlAddChildContainerHandlerEvent oAddChildContainerEvent = new HtmlAmlAddChildContainerHandlerEvent(this.oCurrentAmlPath, oChildHtmlElement);
                oHandlerManager.postEventNow(oAddChildContainerEvent);
            } else {
//------      2.1 Must also add the Tail if the parent has no children
                boolean bAddTailMemory = false;
                // Counted before the add event is posted, because that event may give the parent
                // its first child and the count would no longer read zero; a parent's tail is
                // charged once, when its first child arrives.
                if (oHtmlElement.getNumberElements() == 0) {
                    bAddTailMemory = true;
                }
                
//------      2.x Add the Child HTMLElement
                //HtmlAmlAddHtmlElementHandletEvent
                HtmlAmlAddHtmlElementHandletEvent oAddHtmlElementEvent = new HtmlAmlAddHtmlElementHandletEvent(this.oHtmlElement, this.oChildHtmlElement, this.iChildIndex);
                oHandlerManager.postEventNow(oAddHtmlElementEvent);
                
//------      2.x Add the Child Element to the HtmlElementQueue
                //HtmlAmlAddHtmlElementStateHandlerEvent
                HtmlAmlAddHtmlElementStateHandlerEvent oAddHtmlElementStateHandlerEvent = new HtmlAmlAddHtmlElementStateHandlerEvent(this.oCurrentAmlPath, this.oChildHtmlElement);
                oHandlerManager.postEventNow(oAddHtmlElementStateHandlerEvent);

//------      2.x Check to see if the parent is a PresentationElement
                // note that this.oHtmlElement is the parent.
                // this also computes the memory and adds it to the handlerManager.
                if (HtmlAmlElementUtils.isPresentationElement(oHandlerManager, oHtmlElement)) {
                    long iMemory = 0l;
//------          2.x Must also add the Tail if the Parent has no children
                    if (bAddTailMemory) {
                        String sTail = oHtmlElement.getTail();
                        // Example: a parent with no children, a 4-byte tail and child contents of
                        // 3 bytes gives iMemory 7; getBytes uses the platform default charset.
                        iMemory += (long)sTail.getBytes().length;
                    }
                    
                    String sChildContents = oChildHtmlElement.getContents();
                    iMemory += (long)sChildContents.getBytes().length;
//------          2.x Add the Memory to the HandlerManager
                    // HtmlAmlAddCurrentMemoryHandlerEvent
                    if (iMemory != 0l) {
                        HtmlAmlAddCurrentMemoryHandlerEvent oAddCurrentMemoryEvent = new HtmlAmlAddCurrentMemoryHandlerEvent(this.oCurrentAmlPath, iMemory);
                        oHandlerManager.postEventNow(oAddCurrentMemoryEvent);
                    }

//------          2.x Add the PresentationElement to the HandlerEvents PresentationElementList
                    if (oChildHtmlElement.getNumberElements() == 0) {
                        // add it ourself
                        HtmlAmlElementUtils.addPresentationElement(oHandlerManager, oChildHtmlElement);
                    } else {
                        // add all the children too.
                        Hashtable htmlElements = HtmlAmlElementUtils.getPresentationElements(oHandlerManager);
                        this.addPresentationElements(htmlElements, oChildHtmlElement);
                    }
                }

//------      2.x Check that there is enough memory available
                // HtmlAmlInsufficientMemoryException
                if (HtmlAmlElementUtils.isSufficientMemory(oHandlerManager, this.oCurrentAmlPath) == false) {
                    throw new HandlerError(new HtmlAmlInsufficientMemoryException());
                }
                
            }
        }
    }
    /**
     * Registers the element and then, depth first, each descendant in index order; a null element
     * adds nothing, and a child index that is out of range is skipped so the remaining children
     * are still visited.
     */
    void addPresentationElements(Hashtable htmlElements, HtmlElement htmlElement) {
        // add htmlElement
        if (htmlElement != null) {
            HtmlAmlElementUtils.addPresentationElement(htmlElements, htmlElement);
            // recurse
            int iNumberElements = htmlElement.getNumberElements();
            for (int i=0; i < iNumberElements; i++) {
                try {
                    HtmlElement oChildElement = htmlElement.htmlElementAt(i);
                    this.addPresentationElements(htmlElements, oChildElement);
                } catch (HtmlElementIndexOutOfBoundsException je) {
                    
                }
            }
        }
    }

}
