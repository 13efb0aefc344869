package com.lorrono.modules.ihtml;

import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlDocument;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.ihtml.events.IHtmlAmlCreateNextChildHandledHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlCreateNextChildHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlCreateNextChildNoneHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetNextChildIndexHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlIsCachedChoiceFormHandlerEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

/**
* Handles an IHtmlAmlCreateNextChildHandlerEvent: posts an event for the next sibling child,
* or an IHtmlAmlCreateNextChildNoneHandlerEvent for the parent when there is none.
**/

public class IHtmlAmlCreateNextChildHandler extends IHtmlAmlPathHandler {

    //
    // Class variables
    //
    
    // Set when the children of a cached choice form are exhausted; the next
    // child found then gets an IHtmlAmlInsufficientMemoryHandlerEvent instead
    // of the normal handled event. Reset when a document runs out of children.
    private boolean bPendingMemoryEvent = false;

    //
    // Super Public Override Methods
    //
    
    public Vector getEvents() {
		
        // get what events we handle (process)
		Vector events = new Vector();
		
        // Declares IHtmlAmlCreateNextChildHandlerEvent as the one event this handler processes.
        IHtmlEventDescriptor eventDescriptor;
        
        eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlCreateNextChildHandlerEvent");
		events.addElement(eventDescriptor);
			
		return events;
    }
    
    /**
     * Returns 20 for its own event type and 0 for any other.
     */
    public long ihtmlAmlPathRelevance() {
        
        long currentIHtmlAmlPathRelevance = 0;
        
        if (oCurrentEvent instanceof IHtmlAmlCreateNextChildHandlerEvent) {
            
            currentIHtmlAmlPathRelevance = 20;
        }

        return currentIHtmlAmlPathRelevance;
    }
    
    /**
     * Moves from the current child to its next sibling under the same parent. It ends with an
     * event for that sibling, or with IHtmlAmlCreateNextChildNoneHandlerEvent for the parent.
     * bPendingMemoryEvent is kept between events, so this handler instance must see the events of
     * one walk in order.
     */
    public void handlePathEvent() {
                
        if (oCurrentEvent instanceof IHtmlAmlCreateNextChildHandlerEvent) { 
            
            IHtmlAmlGetNextChildIndexHandlerEvent getNextChildIndexEvent;
            IHtmlAmlCreateNextChildHandledHandlerEvent createNextChildHandledEvent;
            
            boolean isNextChildNone = false;
            
            AmlPathInterface parentAmlPath = null;
            
            int nextIndex;
            int numberChildren;
            int currentIndex;
            
            try{
                
                //
                // Get the parent path and the current child's index.
                //
                parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);
                // The element looked up is the parent, so numberChildren below counts the current
                // child and its siblings.
                AxmlElement currentAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);
                currentIndex = AmlPathUtils.getChildIndex(oHandlerManager, oCurrentAmlPath);
                
                //
                // Find out what the nextIndex of the current child is.
                //
                getNextChildIndexEvent = new IHtmlAmlGetNextChildIndexHandlerEvent(oCurrentAmlPath, currentIndex);
                // getNextIndex is read right after this call, so the next index must already be
                // set when postEventNow returns.
                oHandlerManager.postEventNow(getNextChildIndexEvent);
                
                nextIndex = getNextChildIndexEvent.getNextIndex();
                numberChildren = currentAmlElement.getNumberElements();
                
                // Example: a parent with 3 children has indexes 0 to 2. A next index of 3 or more
                // means no sibling is left.
                if (nextIndex < numberChildren){
                    
                    // Get the AmlPath for the next child.
                    AmlPathInterface nextAmlPath = AmlPathUtils.getChildPath(oHandlerManager, parentAmlPath, nextIndex);

                    // The flag is used up by the first sibling found after a cached choice form
                    // ran out of children. That sibling gets the memory event instead of the
                    // handled event.
                    if (bPendingMemoryEvent) {
                        // Reset flag
                        bPendingMemoryEvent = false;
                            
                        IHtmlAmlInsufficientMemoryHandlerEvent postEvent;
                    
                        postEvent = new IHtmlAmlInsufficientMemoryHandlerEvent(nextAmlPath);
                        oHandlerManager.postEvent(postEvent);
                    }
                    else {
                        createNextChildHandledEvent = new IHtmlAmlCreateNextChildHandledHandlerEvent(nextAmlPath);
                        oHandlerManager.postEvent(createNextChildHandledEvent);
                    }
                }
                else {
                    isNextChildNone = true;
                }
            }
            catch(Exception nextChildException){
                // Log the exception, continue on.
                oHandlerLogger.logError(nextChildException);
                
                // Any failure finding the sibling counts as no sibling, so the walk moves up to
                // the parent instead of stopping.
                isNextChildNone = true;
            }
            
            if (isNextChildNone){
                
                AmlPathInterface memoryPath = null;
                
                //
                // Check the parent: a cached choice form sets the pending
                // memory event, a document clears it.
                //
                try{
                    // parentAmlPath is the element whose children have just run out.
                    AxmlElement currentAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);
                    
                    //
                    // Create memory save event if we are a choice.
                    //
                    if (currentAmlElement instanceof AxmlChoice){
                            IHtmlAmlIsCachedChoiceFormHandlerEvent isCachedChoiceFormEvent = new IHtmlAmlIsCachedChoiceFormHandlerEvent(parentAmlPath);
                            // isCached is read right after this call, so it must already be set
                            // when postEventNow returns.
                            oHandlerManager.postEventNow(isCachedChoiceFormEvent);
                            
                            if (isCachedChoiceFormEvent.isCached()){
                                // The choice form is cached, so flag the
                                // next child for an insufficient memory event.
                                bPendingMemoryEvent = true;
                            }
                    }
                    else if (currentAmlElement instanceof AxmlDocument){
                        // Running out of a document's children clears any flag that no sibling
                        // used up.
                        bPendingMemoryEvent = false;
                    }
                }
                catch(Exception pendingMemoryEventException){
                    // Ignore the exception.
                }
                
                //
                // Ok, post the NextChildNone event
                //
                IHtmlAmlCreateNextChildNoneHandlerEvent createNextChildNoneEvent = new IHtmlAmlCreateNextChildNoneHandlerEvent(parentAmlPath);
                // Posted whenever no sibling was found, even if the memory check above failed.
                oHandlerManager.postEvent(createNextChildNoneEvent);
            }
        }                            
    }
    
}
