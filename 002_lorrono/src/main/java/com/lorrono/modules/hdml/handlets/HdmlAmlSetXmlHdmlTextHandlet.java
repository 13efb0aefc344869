package com.lorrono.modules.hdml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.events.HdmlAmlAddCurrentMemoryHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlAddHdmlTextStateHandlerEvent;
import com.lorrono.modules.hdml.exceptions.HdmlAmlInsufficientMemoryException;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlSetHdmlTextHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlSetXmlHdmlTextHandletEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

/**
Stores the HDML text of a HdmlAmlSetXmlHdmlTextHandletEvent and sets it
on the Hdml Element once both the path and the element are available.
It also adds the text state and the memory used by the text.
*/
public class HdmlAmlSetXmlHdmlTextHandlet extends HdmlAmlElementPathHandlet {

	// instance variables
    protected String sHdmlText;

    //
    // inherited Handler methods from HandlerInterface interface.
    //

    public Vector getEvents() {
        // Registers only for the event named HdmlAmlSetXmlHdmlTextHandletEvent. The string must
        // equal that event's name or this handlet is never offered it.
        Vector events = new Vector();
    	events.addElement(new HdmlEventDescriptor("HdmlAmlSetXmlHdmlTextHandletEvent"));
        return events;
    }



    //
    // HdmlAmlElementPathHandler implemented methods.
    //


    public long hdmlAmlElementPathRelevance() {
        // Zero means not relevant. A matching event also stores its text in sHdmlText here, so
        // handleElementPathEventNow depends on this running first for the same event.
        long currentHdmlAmlRelevance = 0;

        //
        // determine the relevance if this is these events.
        //

        if (oCurrentEvent instanceof HdmlAmlSetXmlHdmlTextHandletEvent) {
			// get the event.
			HdmlAmlSetXmlHdmlTextHandletEvent setHdmlTextEvent = (HdmlAmlSetXmlHdmlTextHandletEvent)oCurrentEvent;

            // get the HdmlText.
            sHdmlText = setHdmlTextEvent.getHdmlText();

            // we need to the Path and Element both.
			currentHdmlAmlRelevance = 20;
        }
        
        return currentHdmlAmlRelevance;

    }


    /**
     * The steps run in order: set the text, add its state, add its memory, then check memory. The
     * check comes last so it includes this text's bytes, and it runs even when no memory was
     * added.
     */
    public void handleElementPathEventNow() throws HandlerError {

        if (oCurrentEvent instanceof HdmlAmlSetXmlHdmlTextHandletEvent) {

            //
            // DO ITS HDML EQUIVALENT.
            //  

            HdmlAmlSetHdmlTextHandletEvent setHdmlTextEvent = new HdmlAmlSetHdmlTextHandletEvent(oHdmlElement, sHdmlText);
            oHandlerManager.postEventNow(setHdmlTextEvent);                    
            

            //
            // ALSO ADD STATE for Text.
            //  

            HdmlAmlAddHdmlTextStateHandlerEvent addHdmlTextStateEvent = new HdmlAmlAddHdmlTextStateHandlerEvent(oCurrentAmlPath, oHdmlElement);
            oHandlerManager.postEventNow(addHdmlTextStateEvent);                    

            //
            // ALSO ADD CURRENT MEMORY for the Text Content.
            //  

            if (HdmlAmlElementUtils.isPresentationElement(oHandlerManager, oHdmlElement)) {
                // Only presentation elements count toward memory. The count is bytes in the
                // platform default encoding, so "abc" adds 3. sHdmlText must be non-null here.
                long addMemory = 0;
                
                // size of the text in the platform default encoding
                addMemory += (long)sHdmlText.getBytes().length; 
                
                // Empty text adds 0 bytes, so no memory event is posted.
                if(addMemory != 0) {
    
                    // post the added memory
                    HdmlAmlAddCurrentMemoryHandlerEvent addCurrentMemoryEvent = new HdmlAmlAddCurrentMemoryHandlerEvent(oCurrentAmlPath, addMemory);
                    oHandlerManager.postEventNow(addCurrentMemoryEvent);               
    
                }
                      
            }

            // now check for not enough memory.
            if (!HdmlAmlElementUtils.isSufficientMemory(oHandlerManager, oCurrentAmlPath)) {
            
                // we do not have enough memory to add this.  throw an exception.        
                 throw new HandlerError(new HdmlAmlInsufficientMemoryException());
                 
            }
        
                            
        }

    }
}
