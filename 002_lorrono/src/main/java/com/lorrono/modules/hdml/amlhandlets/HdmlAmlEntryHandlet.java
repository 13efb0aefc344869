/*
 * Builds the HDML entry for the event posted by the connector handlet. It names the entry element
 * with a freshly allocated element ID and takes the top HDML element of the current path as its
 * container. It then looks for a display element before that container; if one is found, it copies
 * the display's children into the entry and removes the display. Finally it appends the entry to
 * the container. Afterwards it posts an insufficient-memory event when a HandlerError wraps
 * HdmlAmlInsufficientMemoryException, and an add-element-handled event in every other case,
 * including after logged exceptions.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlContainer;
import com.lorrono.hdml.HdmlDisplay;
import com.lorrono.hdml.exceptions.HdmlElementIndexOutOfBoundsException;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlEntryHandletEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetAmlPathOfTheHdmlElementHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.hdml.exceptions.HdmlAmlInsufficientMemoryException;
import com.lorrono.modules.hdml.handlets.HdmlAmlStylePathHandlet;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlXmlHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.interfaces.PageAllocatorInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

/**
 * HdmlAmlEntryHandlet
 */
public class HdmlAmlEntryHandlet extends HdmlAmlStylePathHandlet {

    protected AxmlElement oCurrentAxmlElement;
    protected HdmlElement hdmlElement;
    protected int iChildIndex = 0;

    /**
     * Declared privately here, so within this class it hides the inherited field of the same name.
     * It is set from the event's path and read by the posts after the try block.
     */
    private AmlPathInterface oCurrentAmlPath;

    // ===============================================
    // Constructors
    // ===============================================

    /**
     * HdmlAmlEntryHandlet
     */
    public HdmlAmlEntryHandlet() {
        super();
    }

    // ===============================================
    // Configuration methods
    // ===============================================

    /**
     * getEvents
     *
     * @return Vector
     */
    public Vector getEvents() {

        Vector events = new Vector();
        HdmlEventDescriptor eventDescriptor;

        eventDescriptor = new HdmlEventDescriptor("HdmlAmlEntryHandletEvent");
        events.addElement(eventDescriptor);

        return events;

    }

    // ===============================================
    // Style path methods
    // ===============================================

    /**
     * hdmlAmlStylePathRelevance
     */
    public long hdmlAmlStylePathRelevance() {

        // Every entry event gets the same score of 20; any other event gets 0.
        long currentHdmlAmlStylePathRelevance = 0L;

        if (oCurrentEvent instanceof HdmlAmlEntryHandletEvent) {
            currentHdmlAmlStylePathRelevance = 20L;
        }

        return currentHdmlAmlStylePathRelevance;

    }


    /**
     * handleStylePathEvent
     */
    public void handleStylePathEvent() {

	  boolean flag = true;
     boolean memoryError = false;
     if (oCurrentEvent instanceof HdmlAmlEntryHandletEvent) {
         try {
 			HdmlAmlEntryHandletEvent hdmlAmlEntryHandletEvent = (HdmlAmlEntryHandletEvent) oCurrentEvent;
 			oCurrentAmlPath = hdmlAmlEntryHandletEvent.getAmlPath();
 			AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);

 			HdmlElement entryElement = hdmlAmlEntryHandletEvent.getHdmlElement();
 			XmlElementInterface parentXmlElement = hdmlAmlEntryHandletEvent.getXmlElement().getParentXmlElement();
			
			HdmlElement entryContainerElement = null;

			PageAllocatorInterface pageAllocator = HdmlAmlElementUtils.getPageAllocator(oHandlerManager);

			// The ID is read after allocateElement, so the name given to the entry is the ID of
			// the element just allocated.
			pageAllocator.allocateElement();
			String name = pageAllocator.getCurrentElementID();

			// The allocated ID becomes the entry's "name" attribute before the entry is placed in
			// the tree.
			HdmlAmlElementUtils.addHdmlAttribute(oHandlerManager, oCurrentAmlPath, entryElement, "name", name);

  			HdmlAmlXmlHdmlElementHandletEvent getParentHdmlElementEvent = new HdmlAmlXmlHdmlElementHandletEvent("Get", oCurrentAmlPath, parentXmlElement);
  			oHandlerManager.postEventNow(getParentHdmlElementEvent);
			  			
			// The top HDML element of the current AML path serves as the container the entry is
			// appended to at the end.
			entryContainerElement = HdmlAmlElementUtils.getTopHdmlElement(oHandlerManager, oCurrentAmlPath);

			// Searches the HDML tree before the container and up through its ancestors; null means
			// no display was found and the entry is added with only its own content.
			HdmlElement displayElement = getDisplayElement(entryContainerElement);
			
  			// Move the preceding display's children into the entry and drop the display
  			if (displayElement != null) {
				// The child count is read once, before the loop, and the children are added to the
				// entry in index order.
				int noOfElements = displayElement.getNumberElements();
				for (int i=0; i<noOfElements; i++) {
					HdmlElement displayChildElement = displayElement.hdmlElementAt(i);
					
					HdmlAmlElementUtils.addHdmlElement(oHandlerManager, oCurrentAmlPath, entryElement, displayChildElement);
				}

				// The display is removed under its own AML path, looked up here, not under the
				// current path.
				HdmlAmlGetAmlPathOfTheHdmlElementHandlerEvent hdmlAmlGetAmlPathOfTheHdmlElementHandlerEvent = new HdmlAmlGetAmlPathOfTheHdmlElementHandlerEvent(displayElement);

				oHandlerManager.postEventNow(hdmlAmlGetAmlPathOfTheHdmlElementHandlerEvent);

				HdmlAmlElementUtils.removeHdmlElement(oHandlerManager, hdmlAmlGetAmlPathOfTheHdmlElementHandlerEvent.getAmlPath(), displayElement.getHdmlParentElement(), displayElement);
			}

			// The entry is appended only after any display has been merged and removed.
			HdmlAmlElementUtils.addHdmlElement(oHandlerManager, oCurrentAmlPath, entryContainerElement, entryElement);
					
  		} catch (HandlerError he) {
  			// Only a wrapped memory exception sets the flag; any other HandlerError falls through
  			// to the handled event.
  			Exception ex = he.getException();
  			if (ex instanceof HdmlAmlInsufficientMemoryException)
  				memoryError = true;
  			
   	 	} catch (Exception ex) {
   		    // Other exceptions are logged, and the handled event is still posted below.
   		    oHandlerLogger.logError(ex);
   	    }   

        // Memory Management related events
        if  (memoryError) {
           	// The memory event replaces the handled event, so no completion is reported for this
           	// path.
           	HdmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new HdmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);
           	oHandlerManager.postEvent(insufficientMemoryEvent);
        } else {
       	   if (flag) {
            	HdmlAmlAddElementHandledHandletEvent hdmlAddElementHandledEvent = new HdmlAmlAddElementHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement);
            	oHandlerManager.postEvent(hdmlAddElementHandledEvent); 
		   }
	    }
     }
 	}	
	
	private boolean emptyContainer(HdmlElement container) {
		try {
			if (container instanceof HdmlContainer) {
				if (container.getNumberElements() <= 1) {
					HdmlElement child = container.hdmlElementAt(0);
					return emptyContainer(child);
				} else return false;
			} else {
				return false;
			}
		} catch (HdmlElementIndexOutOfBoundsException e) {
			return true;
		}			
	}		

	private HdmlElement getPreviousEntryContainer(HdmlElement hdmlContainer, int position) {
		HdmlElement previousContainer = null;

		try {
			previousContainer = hdmlContainer.hdmlElementAt(position-1);

			if (emptyContainer(previousContainer)) {
				return getPreviousEntryContainer(hdmlContainer, position-1);
			} else
				return previousContainer;
						
		} catch (HdmlElementIndexOutOfBoundsException e) {
			return previousContainer;
		}			
	}		

	/**
	 * Looks for a display element before the given element, walking up the parents.
	 */
	private HdmlElement getDisplayElement(HdmlElement hdmlElement) {
 		// Returns the first HdmlDisplay found before the given element. Each earlier sibling is
 		// tested first, then the children of non-display siblings, and then the search repeats
 		// from the parent.
 		try {
 			HdmlElement parentElement = hdmlElement.getHdmlParentElement();
			if (parentElement != null) {
				// pos is the element's position in its parent; only siblings at indices below pos
				// are searched.
				int pos = parentElement.hdmlElementIndex(hdmlElement);
				
				HdmlElement childElement = null;
			
				if (pos > 0) {
					for (int i=0; i<pos; i++) {
						childElement = parentElement.hdmlElementAt(i);
					
	    					if (childElement != null) {
								if (childElement instanceof HdmlDisplay) {
		 							return childElement;
								}
							
								// Each child of a non-display sibling goes through a full
								// recursive search, which looks before that child and then climbs
								// its ancestors.
								if (childElement.getNumberElements() >= 1) {
									for (int j=0; j< childElement.getNumberElements(); j++) {
										HdmlElement found = getDisplayElement(childElement.hdmlElementAt(j));
								
										if (found != null) {
											return found;
										}
									}
      								}
							}

					}
			
				} else if (hdmlElement != null) {
					// When the element is first in its parent, the element itself is tested as a
					// display.
					if (hdmlElement instanceof HdmlDisplay) {
						return hdmlElement;
					}
				}   
				// Nothing was found at this level, so the search continues from the parent and
				// climbs until an element with no parent, where null is returned.
				return getDisplayElement(parentElement);
			}
		} catch (Exception e) {
			// Failures are logged and treated as "no display found".
			oHandlerLogger.logError(e);
		}

		return null;
	}
}
