/*
 * Handles add-element events for inline content (text, link, break or image) whose parent node is
 * a table column, and forwards them as a table-column event. hdmlAmlStylePathRelevance looks up
 * the HDML element built for the added node and the element at its parent path, and caches both in
 * fields. handleStylePathEvent reads those cached fields, so it depends on relevance having been
 * computed for the same current event.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.AxmlTableCol;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlA;
import com.lorrono.hdml.HdmlBr;
import com.lorrono.hdml.HdmlImg;
import com.lorrono.hdml.HdmlPCData;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlTableColHandletEvent;
import com.lorrono.modules.hdml.handlets.HdmlAmlStylePathHandlet;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddElementHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlXmlHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

public class HdmlAmlTableColConnectorHandlet extends HdmlAmlStylePathHandlet {

	protected AxmlElement oCurrentAxmlElement;
	protected HdmlElement hdmlElement;
	protected int iChildIndex = 0;

	AmlPathInterface parentAmlPath;
	AxmlElement axmlTableColElement;

    private AmlPathInterface saCurrentAmlPath;

	/**
	 * Subscribes only to add-element events, so the relevance check below only ever sees that
	 * event type.
	 */
	public Vector getEvents() {
		Vector events = new Vector();
		HdmlEventDescriptor eventDescriptor = null;

		eventDescriptor = new HdmlEventDescriptor("HdmlAmlAddElementHandletEvent");
		events.addElement(eventDescriptor);

		return events;
	}

	public long hdmlAmlStylePathRelevance() {
		long currentHdmlAmlStylePathRelevance = 0;
		if (oCurrentEvent instanceof HdmlAmlAddElementHandletEvent) {
			HdmlAmlAddElementHandletEvent hdmlAmlAddElementHandletEvent = (HdmlAmlAddElementHandletEvent) oCurrentEvent;
			try {
				// get hdml element
				LorronoEventInterface event = oCurrentEvent;
				HdmlAmlXmlHdmlElementHandletEvent getHdmlElementEvent = new HdmlAmlXmlHdmlElementHandletEvent("Get", hdmlAmlAddElementHandletEvent.getAmlPath(), hdmlAmlAddElementHandletEvent.getXmlElement());
				oHandlerManager.postEventNow(getHdmlElementEvent);
				oCurrentEvent = event;

				this.hdmlElement = getHdmlElementEvent.getHdmlElement();

				// A null parent path, for a node at the top, skips every check and leaves the
				// relevance at 0.
				parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, hdmlAmlAddElementHandletEvent.getAmlPath());
				if (parentAmlPath != null) {
					this.axmlTableColElement = AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);
					if (axmlTableColElement instanceof AxmlTableCol) {
						if ( (hdmlElement instanceof HdmlPCData) || (hdmlElement instanceof HdmlA) || (hdmlElement instanceof HdmlBr) || (hdmlElement instanceof HdmlImg) ) {
							// Scores 30 only for inline HDML content directly under an
							// AxmlTableCol; a block child or a non-column parent stays at 0.
							currentHdmlAmlStylePathRelevance = 30;
						}
					}
				}
			} catch (Exception ex) {
                // The score is only set as the last step inside the try, so any failed lookup logs
                // the error and returns 0.
                this.oHandlerLogger.logError(ex);
            }
		}

		return (currentHdmlAmlStylePathRelevance);
	} // hdmlAmlStylePathRelevance

	public void handleStylePathEvent() {


		// inline content added directly inside a table column ?
		if ( (this.oCurrentEvent instanceof HdmlAmlAddElementHandletEvent) &&
			(	(this.axmlTableColElement instanceof AxmlTableCol) && (hdmlElement instanceof HdmlPCData || hdmlElement instanceof HdmlA || hdmlElement instanceof HdmlBr || hdmlElement instanceof HdmlImg)
		) ) {
			HdmlAmlAddElementHandletEvent hdmlAmlAddElementHandletEvent = (HdmlAmlAddElementHandletEvent) this.oCurrentEvent;
			this.saCurrentAmlPath = hdmlAmlAddElementHandletEvent.getAmlPath();

			try {
				// send an event to notify that the table column content is there
				HdmlAmlTableColHandletEvent hdmlAmlTableColHandletEvent = new HdmlAmlTableColHandletEvent(this.saCurrentAmlPath, this.oStyleXmlElement, hdmlElement, this.parentAmlPath);
				oHandlerManager.postEvent(hdmlAmlTableColHandletEvent);
			} catch (Exception ex) {
				// Failures here go to the stack trace, not to the handler logger used in the
				// relevance step.
				ex.printStackTrace();
			}
		}
	}
}
