/*
 * Handles a display-related event by adding its HDML element either to an earlier display or to
 * the event's own display. When the previous container holds a display, found by following first
 * children, it removes the new display's parent from the HDML tree and compacts the parent AML
 * path. It then appends the element to the earlier display and records that display as the top
 * element for the current path, and also for the parent path when the AXML parent is a group.
 * Without a previous display, the element goes into the event's own display. Afterwards it posts
 * an insufficient-memory event on a wrapped memory exception, and an add-element-handled event
 * otherwise.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.AxmlGroup;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlContainer;
import com.lorrono.hdml.HdmlDisplay;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlGotDisplayHandletEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCompactElementHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetPreviousChildIndexHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlSetTopHdmlElementStateHandlerEvent;
import com.lorrono.modules.hdml.exceptions.HdmlAmlInsufficientMemoryException;
import com.lorrono.modules.hdml.handlets.HdmlAmlStylePathHandlet;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

/**
 * HdmlAmlGotDisplayHandlet
 */
public class HdmlAmlGotDisplayHandlet extends HdmlAmlStylePathHandlet {

    protected AxmlElement oCurrentAxmlElement;
    protected HdmlElement hdmlElement;
    protected int iChildIndex = 0;

    /**
     * Kept in a field so that the events posted after the try block can use it.
     */
    private AmlPathInterface saCurrentAmlPath;
	

    // ===============================================
    // Constructors
    // ===============================================

    /**
     * HdmlAmlGotDisplayHandlet
     */
    public HdmlAmlGotDisplayHandlet() {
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

        eventDescriptor = new HdmlEventDescriptor("HdmlAmlGotDisplayHandletEvent");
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

        long currentHdmlAmlStylePathRelevance = 0L;

        // Every got-display event gets the same score of 20; any other event gets 0.
        if (oCurrentEvent instanceof HdmlAmlGotDisplayHandletEvent) {
            currentHdmlAmlStylePathRelevance = 20L;
        }

        return currentHdmlAmlStylePathRelevance;

    }


    /**
     * handleStylePathEvent
     */
    public void handleStylePathEvent() {

        boolean memoryError = false;
        if (oCurrentEvent instanceof HdmlAmlGotDisplayHandletEvent) {

  			try {
  				HdmlAmlGotDisplayHandletEvent hdmlAmlGotDisplayHandletEvent = (HdmlAmlGotDisplayHandletEvent) oCurrentEvent;
				saCurrentAmlPath = ((HdmlAmlGotDisplayHandletEvent) oCurrentEvent).getAmlPath();

				HdmlElement hdmlDisplayElement = hdmlAmlGotDisplayHandletEvent.getHdmlDisplayElement();
				HdmlElement displayParentElement = hdmlDisplayElement.getHdmlParentElement();
				displayParentElement.getHdmlParentElement();
				
				HdmlElement previousDisplayContainerElement = hdmlAmlGotDisplayHandletEvent.getPreviousContainerElement();

				// Follows index 0 down through HdmlContainer levels. For example, container >
				// container > display yields the display, while a null or empty previous container
				// yields null.
				HdmlElement previousDisplayElement = getDisplayElement(previousDisplayContainerElement);
 				// Merge into the previous display when there is one
 				if ((previousDisplayElement != null) && (previousDisplayElement instanceof HdmlDisplay)) {

					// Within this inner try, only a memory error is rethrown to the outer handler;
					// any other HandlerError from the removal is ignored and the merge continues.
					try {
						HdmlAmlElementUtils.removeHdmlElement(oHandlerManager, saCurrentAmlPath, null, displayParentElement);
					} catch (HandlerError he) {
						Exception ex = he.getException();
						if (ex instanceof HdmlAmlInsufficientMemoryException)
							throw he;
					}

					AmlPathInterface currentParentPath = AmlPathUtils.getParentPath(oHandlerManager, saCurrentAmlPath);
					// Compaction of the parent path is requested right after the removal, before
					// the element is re-added.
					HdmlAmlCompactElementHandlerEvent hdmlAmlCompactElementHandlerEvent = new HdmlAmlCompactElementHandlerEvent(currentParentPath);
					oHandlerManager.postEventNow(hdmlAmlCompactElementHandlerEvent);

					
					// The event's element joins the earlier display, so consecutive displays merge
					// into one.
					HdmlAmlElementUtils.addHdmlElement(oHandlerManager, saCurrentAmlPath, previousDisplayElement, hdmlAmlGotDisplayHandletEvent.getHdmlElement());

					HdmlAmlSetTopHdmlElementStateHandlerEvent setTopHdmlElementStateEvent = new HdmlAmlSetTopHdmlElementStateHandlerEvent(saCurrentAmlPath, previousDisplayElement);
					oHandlerManager.postEventNow(setTopHdmlElementStateEvent);

					AmlPathInterface parentPath = AmlPathUtils.getParentPath(oHandlerManager, saCurrentAmlPath);
					AxmlElement parentElement = AmlPathUtils.getAmlElement(oHandlerManager, parentPath);

					// For a group parent, the same earlier display is also recorded as the top
					// element state of the group's path.
					if (parentElement instanceof AxmlGroup) {
						setTopHdmlElementStateEvent = new HdmlAmlSetTopHdmlElementStateHandlerEvent(parentPath, previousDisplayElement);
						oHandlerManager.postEventNow(setTopHdmlElementStateEvent);
					}	
				} else
					HdmlAmlElementUtils.addHdmlElement(oHandlerManager, saCurrentAmlPath, hdmlDisplayElement, hdmlAmlGotDisplayHandletEvent.getHdmlElement());
   	 		} catch (HandlerError he) {
  					Exception ex = he.getException();
  					// Only a wrapped memory exception sets the flag; other handler errors still
  					// lead to the handled event.
  					if (ex instanceof HdmlAmlInsufficientMemoryException)
   						memoryError = true;
  				} catch (Exception ex) {
  			    	// Other exceptions are printed, and the handled event is still posted below.
  			    	ex.printStackTrace();
   		    } 		

      		// Memory Management related events
      		if  (memoryError) {
              	HdmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new HdmlAmlInsufficientMemoryHandlerEvent(saCurrentAmlPath);
              	oHandlerManager.postEvent(insufficientMemoryEvent);
      		} else {
            	// Posted whenever no memory error occurred, even if the merge or add failed for
            	// another reason.
            	HdmlAmlAddElementHandledHandletEvent hdmlAddElementHandledEvent = new HdmlAmlAddElementHandledHandletEvent(saCurrentAmlPath, oStyleXmlElement);
              	oHandlerManager.postEvent(hdmlAddElementHandledEvent); 
			}
		}
	}	

	/**
	 * Returns the first non-container element reached by following index 0. Null input falls
	 * through the instanceof test and returns null, and a failed index lookup also yields null.
	 */
	private HdmlElement getDisplayElement(HdmlElement hdmlContainer) {
 		try {
			if (hdmlContainer instanceof HdmlContainer) {
 				hdmlContainer = hdmlContainer.hdmlElementAt(0);
				
 				return getDisplayElement(hdmlContainer);
			} else
				return hdmlContainer;
		} catch (Exception e) {
			return null;
		}
	}

	private AmlPathInterface getPreviousPath(AmlPathInterface currentAmlPath) throws HandlerError {
		AmlPathInterface previousPath = null;

		int currentChildIndex = AmlPathUtils.getChildIndex(oHandlerManager, currentAmlPath);
		HdmlAmlGetPreviousChildIndexHandlerEvent getPreviousChildIndexEvent = new HdmlAmlGetPreviousChildIndexHandlerEvent(currentAmlPath, currentChildIndex);
		oHandlerManager.postEventNow(getPreviousChildIndexEvent);

		int previousChildIndex = getPreviousChildIndexEvent.getPreviousIndex();
		AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);

		if (previousChildIndex < 0)
			previousPath = null;
		else
			previousPath = AmlPathUtils.getChildPath(oHandlerManager, parentAmlPath, previousChildIndex);

		return previousPath;
	}

}
