/*
 * Decides whether an added AXML element should be turned into HDML entry handling, and passes it
 * on when it should. hdmlAmlStylePathRelevance runs first for an add-element event. It fetches the
 * HDML element built for the style XML element and keeps it in the hdmlElement field. It scores
 * the event only when the AXML and HDML element types match and the preceding-content check in
 * hasLinkOrEntryOrChoice passes. handleStylePathEvent then posts an entry event carrying that
 * stored element, so it depends on relevance having been computed for the same event beforehand.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.AxmlCheckBox;
import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.AxmlInput;
import com.lorrono.axml.AxmlLink;
import com.lorrono.axml.AxmlTextArea;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlChoice;
import com.lorrono.hdml.HdmlEntry;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlEntryHandletEvent;
import com.lorrono.modules.hdml.handlets.HdmlAmlStylePathHandlet;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddElementHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlXmlHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

/**
 * HdmlAmlEntryConnectorHandlet
 */
public class HdmlAmlEntryConnectorHandlet extends HdmlAmlStylePathHandlet {

    /** Set in hdmlAmlStylePathRelevance() and used by handleStylePathEvent() */
    HdmlElement hdmlElement;

    // ===============================================
    // Constructors
    // ===============================================

    /**
     * HdmlAmlEntryConnectorHandlet
     */
    public HdmlAmlEntryConnectorHandlet() {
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

        // The returned list names the single event type this handlet asks to receive.
        Vector events = new Vector();
        HdmlEventDescriptor eventDescriptor;

        eventDescriptor = new HdmlEventDescriptor("HdmlAmlAddElementHandletEvent");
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

        // Stays 0, meaning not relevant, unless every check below succeeds; any exception thrown
        // on the way also leaves it at 0.
        long currentHdmlAmlStylePathRelevance = 0L;

        if (oCurrentEvent instanceof HdmlAmlAddElementHandletEvent) {

            HdmlAmlAddElementHandletEvent hdmlAmlAddElementHandletEvent = (HdmlAmlAddElementHandletEvent) oCurrentEvent;

            try {
                HdmlAmlXmlHdmlElementHandletEvent getHdmlElementEvent = new HdmlAmlXmlHdmlElementHandletEvent("Get", hdmlAmlAddElementHandletEvent.getAmlPath(), hdmlAmlAddElementHandletEvent.getXmlElement());
                // The result is read from the event object right after posting, so this call must
                // have filled it in before returning.
                oHandlerManager.postEventNow(getHdmlElementEvent);
                // Kept in a field rather than a local because handleStylePathEvent reads it later;
                // if an exception occurs before this line, the field still holds the element from
                // an earlier event.
                hdmlElement = getHdmlElementEvent.getHdmlElement();

                AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager,
                                                                     hdmlAmlAddElementHandletEvent.getAmlPath());

                // For example, an AxmlInput whose HDML counterpart is an HdmlEntry goes on to the
                // position check, while an AxmlLink never scores.
                if ((axmlElement instanceof AxmlInput) || (axmlElement instanceof AxmlTextArea) || (axmlElement instanceof AxmlCheckBox) || (axmlElement instanceof AxmlChoice)) {
					
					if ((hdmlElement instanceof HdmlEntry) || (hdmlElement instanceof HdmlChoice)) {
						if (hasLinkOrEntryOrChoice(hdmlAmlAddElementHandletEvent.getAmlPath(), axmlElement)) {
							// 30 is returned only when the AXML type, the HDML type and the
							// position check all agree.
							currentHdmlAmlStylePathRelevance = 30L;
						}
					}
				}

            } catch (Exception ex) {
    		    oHandlerLogger.logError(ex);
            }

        }

        return currentHdmlAmlStylePathRelevance;

    }

    /**
     * handleStylePathEvent
     */
    public void handleStylePathEvent() {


        if (oCurrentEvent instanceof HdmlAmlAddElementHandletEvent) {
			
	        try {	

		        // Uses the hdmlElement captured during relevance, not a fresh lookup, together
		        // with the inherited current path and style element.
		        HdmlAmlEntryHandletEvent hdmlAmlEntryHandletEvent = new HdmlAmlEntryHandletEvent(oCurrentAmlPath, oStyleXmlElement, hdmlElement);

	            // Posted with postEvent rather than postEventNow, since nothing is read back from
	            // this event.
	            oHandlerManager.postEvent(hdmlAmlEntryHandletEvent);
				
	        } catch (Exception ex) {
			    ex.printStackTrace();
		    }
        }

	}


    // ===============================================
    // Private methods
    // ===============================================
	
	/**
	 * Returns false when a link, input, text area, check box or choice,
	 * or a summary form, comes before the element.
	 */
	private boolean hasLinkOrEntryOrChoice(AmlPathInterface amlPath, AxmlElement axmlElement) {

        try {
            // A null parent means the element sits at the top, and the method answers true without
            // further checks.
            AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, amlPath);

			if (parentAmlPath != null) {

            	AxmlElement axmlParentElement = AmlPathUtils.getAmlElement(oHandlerManager,
                                                                           parentAmlPath);
				
				// pos is the element's index among its parent's children and also bounds the
				// sibling scan below.
				int pos = axmlParentElement.axmlElementIndex(axmlElement);
			
				// The first child of a form is rejected when the form itself is the page's first
				// element or has view="summary". For example, a form at page index 0 gives formPos
				// 0 and false.
				if (pos == 0) {
					if (axmlParentElement instanceof AxmlForm) {
						AmlPathInterface pagePath = AmlPathUtils.getParentPath(oHandlerManager, parentAmlPath);
						AxmlElement pageElement = AmlPathUtils.getAmlElement(oHandlerManager, pagePath);
						int formPos = pageElement.axmlElementIndex(axmlParentElement);

                        if ((formPos == 0) || ((axmlParentElement.getAxmlAttributeValue("view") != null) && axmlParentElement.getAxmlAttributeValue("view").equals("summary")) )
							return false;
					}
				} else {
					// An element that is not first inside a form is rejected only when that form
					// has view="summary".
					if ((axmlParentElement instanceof AxmlForm) && (axmlParentElement.getAxmlAttributeValue("view") != null) && axmlParentElement.getAxmlAttributeValue("view").equals("summary"))
						return false;
				}

				// Scans the earlier siblings at indices 0 to pos-1. Any link, entry-type element
				// or summary form among them makes the answer false.
				for (int i=0; i<pos; i++) {
					AmlPathInterface childPath = AmlPathUtils.getChildPath(oHandlerManager, parentAmlPath, i);
					AxmlElement childElement = AmlPathUtils.getAmlElement(oHandlerManager, childPath);
					if ((childElement instanceof AxmlLink) || (childElement instanceof AxmlInput) || (childElement instanceof AxmlTextArea) || (childElement instanceof AxmlCheckBox) || (childElement instanceof AxmlChoice))
						return false;
					if ((childElement instanceof AxmlForm) && (childElement.getAxmlAttributeValue("view") != null) && childElement.getAxmlAttributeValue("view").equals("summary"))
						return false;

					// For a sibling with children, only the child at index 0 is checked
					// recursively, because the loop breaks after its first pass.
					if (childElement.getNumberElements() >= 1) {
						for (int j=0; j<= childElement.getNumberElements(); j++) {
							childElement = childElement.axmlElementAt(j);
						
							if (!hasLinkOrEntryOrChoice(childPath, childElement))
								return false;
							break;
						}
					}
				}
			
				// Once this level passes, the same check repeats with the parent, so the search
				// climbs until getParentPath returns null.
				if (parentAmlPath != null)
					return hasLinkOrEntryOrChoice(parentAmlPath, axmlParentElement);
				else
					return true;
			} else 
				return true;
		} catch (Exception e) {
			// Any lookup failure counts as false, which keeps the connector's relevance at 0.
			return false;
		}
    }

}
