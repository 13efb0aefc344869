/*
 * Inserts the title element of a choice or select list at the front of that list's rendered WML.
 * For a WmlAmlAddChoiceTitleHandletEvent the relevance is 20. Handling finds the parent AML path,
 * asks for the parent's top WML element with an immediate WmlAmlGetTopWmlElementStateHandlerEvent,
 * and adds the event's WML element at index 0 when the parent AML element is an AxmlChoice or
 * AxmlSelectList. An insufficient-memory error outside a form removes the title and posts an
 * insufficient-memory event; otherwise a WmlAmlAddElementHandledHandletEvent is posted.
 */
package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.AxmlSelectList;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.wml.amlhandlets.events.WmlAmlAddChoiceTitleHandletEvent;
import com.lorrono.modules.wml.events.WmlAmlGetTopWmlElementStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.wml.exceptions.WmlAmlInsufficientMemoryException;
import com.lorrono.modules.wml.handlets.WmlAmlStylePathHandlet;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.WmlP;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

public class WmlAmlAddChoiceTitleHandlet
    extends WmlAmlStylePathHandlet
{
	// Class Methods
    // =============

	public Vector getEvents() {

		Vector events = new Vector();

		WmlEventDescriptor eventDescriptor = null;

		eventDescriptor = new WmlEventDescriptor("WmlAmlAddChoiceTitleHandletEvent");
        events.addElement(eventDescriptor);

		return events;

	}

	public long wmlAmlStylePathRelevance() {

		long currentWmlAmlStylePathRelevance = 0L;

		if (oCurrentEvent instanceof WmlAmlAddChoiceTitleHandletEvent) {

	        currentWmlAmlStylePathRelevance = 20L;

		}

		return currentWmlAmlStylePathRelevance;

	}

	public void handleStylePathEventNow() {

		if (oCurrentEvent instanceof WmlAmlAddChoiceTitleHandletEvent) {

			boolean memoryError = false;

			// Declared outside the try so the memory-error branch below can reach the top element
			// it returned; it is still null if the failure came before it was created.
			WmlAmlGetTopWmlElementStateHandlerEvent wmlAmlGetTopWmlElementStateHandlerEvent = null;

			WmlAmlAddChoiceTitleHandletEvent wmlAmlAddChoiceTitleHandletEvent = (WmlAmlAddChoiceTitleHandletEvent)oCurrentEvent;

			try {

				AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);

				// Without a parent path nothing is inserted, but the handled event is still
				// posted.
				if (parentAmlPath != null) {

					AxmlElement parentAxmlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);


					wmlAmlGetTopWmlElementStateHandlerEvent = new WmlAmlGetTopWmlElementStateHandlerEvent(parentAmlPath);

					// Posted with postEventNow and read back from the same object straight after,
					// so the top element is taken from this event once that call returns.
					oHandlerManager.postEventNow(wmlAmlGetTopWmlElementStateHandlerEvent);


					WmlElement selectTopElement = wmlAmlGetTopWmlElementStateHandlerEvent.getWmlElement();

					WmlElement pElement = selectTopElement.wmlElementAt(0);


				    // the title goes first, into the leading <p> if there is one
				    if ((parentAxmlElement != null) && ((parentAxmlElement instanceof AxmlChoice) || (parentAxmlElement instanceof AxmlSelectList))) {

						// Example: if the top element's first child is a WmlP, the title goes to
						// index 0 inside that WmlP; otherwise it goes to index 0 of the top
						// element itself, ahead of that first child.
						WmlAmlElementUtils.addWmlElement(oHandlerManager, oCurrentAmlPath,
														((pElement instanceof WmlP) ? pElement : selectTopElement),
														wmlAmlAddChoiceTitleHandletEvent.getWmlElement(), 0);

					}

				}

			}
			catch (HandlerError he) {

				// Only an insufficient-memory cause is acted on; other HandlerErrors fall through
				// to the handled event.
				Exception ex = he.getException();

				if (ex instanceof WmlAmlInsufficientMemoryException) {

					// couldn't render <choice> title or <select> title...

					// a memory error inside a <form> is tolerated

					memoryError = true;


					AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);

					if (parentAmlPath != null) {

						AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);

						if (amlElement instanceof AxmlForm) {

							memoryError = false;

						}

					}

				}
			}
			catch (Exception e) {

				oHandlerLogger.logError(e);

			}


			if (memoryError == true) {

				try {

					// Removal targets the top WML element fetched above; a HandlerError from it is
					// ignored.
					WmlAmlElementUtils.removeWmlElement(oHandlerManager, oCurrentAmlPath, wmlAmlGetTopWmlElementStateHandlerEvent.getWmlElement(), wmlAmlAddChoiceTitleHandletEvent.getWmlElement());

				}
				catch (HandlerError he) {
				}

				WmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new WmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);


				oHandlerManager.postEvent(insufficientMemoryEvent);

			}
			else {

				// Posted both on success and when a memory error was tolerated inside a form.
				WmlAmlAddElementHandledHandletEvent wmlAddElementHandledEvent = new WmlAmlAddElementHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement);


				oHandlerManager.postEvent(wmlAddElementHandledEvent);

			}

		}

	}

}
