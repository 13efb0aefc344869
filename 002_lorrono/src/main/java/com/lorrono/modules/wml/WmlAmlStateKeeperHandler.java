/*
 * Keeps one state keeper per AML path, stored in a hashtable under the path's string form and
 * looked up again for each later request on that path. handlePathEvent builds a fresh keeper for
 * the current path, tries to attach the AML element found for it, and posts a follow-up event to
 * the handler manager saying whether this worked. handlePathEventNow reads the current event,
 * finds the keeper for the current path, and either stores a value from the event into the keeper
 * or copies a value from the keeper back onto the event. A keeper must exist for a path before the
 * set, get, add, remove and reset requests for that path arrive; apart from the top-element
 * getter, a missing keeper surfaces as a WmlAmlHandlerError. getEvents lists the event names this
 * handler registers, and wmlAmlPathRelevance scores how strongly it claims the current event.
 */
package com.lorrono.modules.wml;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.wml.errors.WmlAmlHandlerError;
import com.lorrono.modules.wml.events.WmlAmlAddWmlAttributeStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlAddWmlElementStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlAddWmlTextStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlCreateStateFailedHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlCreateStateHandledHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlCreateStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetTopStyleElementStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetTopWmlElementStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetWmlAttributeElementsStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetWmlAttributesStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetWmlChildContainerStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetWmlElementsStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlGetWmlTextElementsStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlPathHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlRemoveAllWmlAttributesStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlRemoveAllWmlElementsStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlRemoveAllWmlTextElementsStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlRemoveWmlAttributeStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlRemoveWmlAttributesStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlRemoveWmlElementStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlRemoveWmlTextStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlResetTopWmlElementStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlResetWmlChildContainerStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlSetTopStyleElementStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlSetTopWmlElementStateHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlSetWmlChildContainerStateHandlerEvent;
import com.lorrono.modules.wml.state.WmlAmlStateKeeper;
import com.lorrono.modules.wml.state.interfaces.WmlAmlStateKeeperInterface;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The current event, current AML path, handler manager and logger are inherited from
 * WmlAmlPathHandler. Every method here reads those shared fields instead of taking arguments, so
 * they must already describe the event being processed when any of these methods runs.
 */
public class WmlAmlStateKeeperHandler
extends WmlAmlPathHandler
{

	/**
	 * Points at the keeper most recently built by createState, which is also the one stored in the
	 * table under that path. Building state for another path replaces this reference but leaves
	 * the earlier keeper in the table.
	 */
	protected WmlAmlStateKeeperInterface oCurrentHandlerAmlState;

	protected XmlElementInterface oCurrentStyleXmlElement;
	protected WmlElement oCurrentParentWmlElement;

	// State keepers by AML path string
	protected Hashtable oHandlerState = new Hashtable();



	/**
	 * Builds a new list on each call, with one descriptor per event class name this handler deals
	 * with: 22 state-access requests plus the single create request, 23 in all. The strings match
	 * the simple names of the event classes tested in wmlAmlPathRelevance and handlePathEventNow.
	 */
	public Vector getEvents()
	{
		Vector events = new Vector();
		WmlEventDescriptor eventDescriptor;

		eventDescriptor = new WmlEventDescriptor("WmlAmlSetWmlChildContainerStateHandlerEvent");
		events.addElement(eventDescriptor);
		eventDescriptor = new WmlEventDescriptor("WmlAmlGetWmlChildContainerStateHandlerEvent");
		events.addElement(eventDescriptor);
		eventDescriptor = new WmlEventDescriptor("WmlAmlResetWmlChildContainerStateHandlerEvent");
		events.addElement(eventDescriptor);
		
		eventDescriptor = new WmlEventDescriptor("WmlAmlSetTopWmlElementStateHandlerEvent");
		events.addElement(eventDescriptor);
		eventDescriptor = new WmlEventDescriptor("WmlAmlGetTopWmlElementStateHandlerEvent");
		events.addElement(eventDescriptor);
		eventDescriptor = new WmlEventDescriptor("WmlAmlResetTopWmlElementStateHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new WmlEventDescriptor("WmlAmlAddWmlElementStateHandlerEvent");
		events.addElement(eventDescriptor);
		eventDescriptor = new WmlEventDescriptor("WmlAmlGetWmlElementsStateHandlerEvent");
		events.addElement(eventDescriptor);
		eventDescriptor = new WmlEventDescriptor("WmlAmlRemoveAllWmlElementsStateHandlerEvent");
		events.addElement(eventDescriptor);
		eventDescriptor = new WmlEventDescriptor("WmlAmlRemoveWmlElementStateHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new WmlEventDescriptor("WmlAmlAddWmlAttributeStateHandlerEvent");
		events.addElement(eventDescriptor);
		eventDescriptor = new WmlEventDescriptor("WmlAmlGetWmlAttributeElementsStateHandlerEvent");
		events.addElement(eventDescriptor);
		eventDescriptor = new WmlEventDescriptor("WmlAmlGetWmlAttributesStateHandlerEvent");
		events.addElement(eventDescriptor);
		eventDescriptor = new WmlEventDescriptor("WmlAmlRemoveAllWmlAttributesStateHandlerEvent");
		events.addElement(eventDescriptor);
		eventDescriptor = new WmlEventDescriptor("WmlAmlRemoveWmlAttributesStateHandlerEvent");
		events.addElement(eventDescriptor);
		eventDescriptor = new WmlEventDescriptor("WmlAmlRemoveWmlAttributeStateHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new WmlEventDescriptor("WmlAmlAddWmlTextStateHandlerEvent");
		events.addElement(eventDescriptor);
		eventDescriptor = new WmlEventDescriptor("WmlAmlGetWmlTextElementsStateHandlerEvent");
		events.addElement(eventDescriptor);
		eventDescriptor = new WmlEventDescriptor("WmlAmlRemoveAllWmlTextElementsStateHandlerEvent");
		events.addElement(eventDescriptor);
		eventDescriptor = new WmlEventDescriptor("WmlAmlRemoveWmlTextStateHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new WmlEventDescriptor("WmlAmlSetTopStyleElementStateHandlerEvent");
		events.addElement(eventDescriptor);
		eventDescriptor = new WmlEventDescriptor("WmlAmlGetTopStyleElementStateHandlerEvent");
		events.addElement(eventDescriptor);

		// The create request is the only registered name that handlePathEventNow has no branch
		// for; it is served by handlePathEvent instead.
		eventDescriptor = new WmlEventDescriptor("WmlAmlCreateStateHandlerEvent");
		events.addElement(eventDescriptor);

		return events;
	}



	/**
	 * Scores the current event. The score is 0 when the event is not a path event or carries a
	 * null AML path, 20 for any of the state-access requests, and 40 for the create request. For
	 * example, a WmlAmlAddWmlElementStateHandlerEvent with a path yields 20, the same event with a
	 * null path yields 0, and any event class not listed here also yields 0.
	 */
	public long wmlAmlPathRelevance()
	{
		long currentWmlAmlRelevance = 0;

		if( oCurrentEvent instanceof WmlAmlPathHandlerEvent ) {
			WmlAmlPathHandlerEvent pathEvent =  (WmlAmlPathHandlerEvent)oCurrentEvent;
			AmlPathInterface currentAmlPath =  pathEvent.getAmlPath();
			if( currentAmlPath != null  ) {
				// This is the same set of classes that handlePathEventNow dispatches on. Adding a
				// new state request means extending this test, getEvents and that dispatch chain
				// together.
				if(
					(oCurrentEvent instanceof WmlAmlSetWmlChildContainerStateHandlerEvent) ||
					(oCurrentEvent instanceof WmlAmlGetWmlChildContainerStateHandlerEvent) ||
					(oCurrentEvent instanceof WmlAmlResetWmlChildContainerStateHandlerEvent) ||

					(oCurrentEvent instanceof WmlAmlSetTopWmlElementStateHandlerEvent) ||
					(oCurrentEvent instanceof WmlAmlGetTopWmlElementStateHandlerEvent) ||
					(oCurrentEvent instanceof WmlAmlResetTopWmlElementStateHandlerEvent) ||

					(oCurrentEvent instanceof WmlAmlAddWmlElementStateHandlerEvent) ||
					(oCurrentEvent instanceof WmlAmlGetWmlElementsStateHandlerEvent) ||
					(oCurrentEvent instanceof WmlAmlRemoveAllWmlElementsStateHandlerEvent) ||
					(oCurrentEvent instanceof WmlAmlRemoveWmlElementStateHandlerEvent) ||

					(oCurrentEvent instanceof WmlAmlAddWmlAttributeStateHandlerEvent) ||
					(oCurrentEvent instanceof WmlAmlGetWmlAttributeElementsStateHandlerEvent) ||
					(oCurrentEvent instanceof WmlAmlGetWmlAttributesStateHandlerEvent) ||
					(oCurrentEvent instanceof WmlAmlRemoveAllWmlAttributesStateHandlerEvent) ||
					(oCurrentEvent instanceof WmlAmlRemoveWmlAttributesStateHandlerEvent) ||
					(oCurrentEvent instanceof WmlAmlRemoveWmlAttributeStateHandlerEvent) ||

					(oCurrentEvent instanceof WmlAmlAddWmlTextStateHandlerEvent) ||
					(oCurrentEvent instanceof WmlAmlGetWmlTextElementsStateHandlerEvent) ||
					(oCurrentEvent instanceof WmlAmlRemoveAllWmlTextElementsStateHandlerEvent) ||
					(oCurrentEvent instanceof WmlAmlRemoveWmlTextStateHandlerEvent) ||

					(oCurrentEvent instanceof WmlAmlSetTopStyleElementStateHandlerEvent) ||
					(oCurrentEvent instanceof WmlAmlGetTopStyleElementStateHandlerEvent)

				) {
					currentWmlAmlRelevance = 20;
				}
				else if( oCurrentEvent instanceof WmlAmlCreateStateHandlerEvent ) {
					WmlAmlCreateStateHandlerEvent wmlAmlCreateStateHandlerEvent = (WmlAmlCreateStateHandlerEvent)oCurrentEvent;
					// The create request scores twice as high as the state-access requests. It is
					// tested only after the long condition fails, so an event class matching both
					// tests would score 20.
					currentWmlAmlRelevance = 40;
				}
			}
		}

		return currentWmlAmlRelevance;
	}



	/**
	 * Always makes a new keeper. Calling this again for a path string already in the table
	 * replaces that path's keeper, and the earlier keeper is dropped from the table.
	 */
	private void createState(AmlPathInterface amlPath)
	{
		oCurrentHandlerAmlState = new WmlAmlStateKeeper();
		// Any exception while looking up or attaching the AML element is swallowed. The keeper is
		// then stored without an AML element, so creation still counts as a success.
		try {
			AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);
			oCurrentHandlerAmlState.setAmlElement(axmlElement);
		} catch(Exception ex) {
			// the state is stored even without its AML element
		}

		// The key is the path's toString form, so two distinct path objects with equal strings
		// share one keeper; getState must build its key the same way. A null path throws a
		// NullPointerException here, outside the try, which handlePathEvent turns into a failure
		// event.
		oHandlerState.put(amlPath.toString(), oCurrentHandlerAmlState);
	}

	/**
	 * Returns null when no keeper has been created under this path's string. The branches of
	 * handlePathEventNow then fail on their first keeper call, and their catch blocks turn that
	 * into a WmlAmlHandlerError.
	 */
	private WmlAmlStateKeeperInterface getState(AmlPathInterface amlPath)
	{
		WmlAmlStateKeeperInterface wmlAmlStateKeeper;
		wmlAmlStateKeeper = (WmlAmlStateKeeperInterface)oHandlerState.get(amlPath.toString());
		return wmlAmlStateKeeper;
	}

	/**
	 * Serves one state request for the current AML path. Each branch casts the event and fetches
	 * the path's keeper through getState. Set, add, remove and reset requests write a value from
	 * the event into the keeper; get requests write a keeper value back onto the event. Any
	 * exception inside a branch's try, including the NullPointerException from a missing keeper,
	 * is rethrown wrapped in WmlAmlHandlerError. Events of any other class, including the create
	 * request, match no test and leave all state unchanged.
	 */
	public void handlePathEventNow()
	throws HandlerError
	{
		if( oCurrentEvent instanceof WmlAmlSetWmlChildContainerStateHandlerEvent ) {
			WmlAmlSetWmlChildContainerStateHandlerEvent wmlAmlSetWmlChildContainerStateHandlerEvent = (WmlAmlSetWmlChildContainerStateHandlerEvent)oCurrentEvent;
			try {
				WmlElement wmlElement = wmlAmlSetWmlChildContainerStateHandlerEvent.getWmlElement();
				// Like every branch below, the keeper is found by the handler's current path
				// field, not by the path the event itself carries.
				WmlAmlStateKeeperInterface wmlAmlStateKeeper = getState(oCurrentAmlPath);
				wmlAmlStateKeeper.setWmlChildContainerElement(wmlElement);
			} catch(Exception ex) {
				throw new WmlAmlHandlerError(ex);
			}
		}
		else if( oCurrentEvent instanceof WmlAmlGetWmlChildContainerStateHandlerEvent ) {
			WmlAmlGetWmlChildContainerStateHandlerEvent wmlAmlGetWmlChildContainerStateHandlerEvent = (WmlAmlGetWmlChildContainerStateHandlerEvent)oCurrentEvent;
			try {
				WmlAmlStateKeeperInterface wmlAmlStateKeeper = getState(oCurrentAmlPath);
				WmlElement childContainerElement = wmlAmlStateKeeper.getWmlChildContainerElement();
				wmlAmlGetWmlChildContainerStateHandlerEvent.setWmlElement(childContainerElement);
			} catch(Exception ex) {
				// Only this branch logs the exception before wrapping it, so a failed
				// child-container lookup shows in the log as well as reaching the caller.
				oHandlerLogger.logError(ex);
				throw new WmlAmlHandlerError(ex);
			}
		}
		else if( oCurrentEvent instanceof WmlAmlResetWmlChildContainerStateHandlerEvent ) {
			WmlAmlResetWmlChildContainerStateHandlerEvent wmlAmlResetWmlChildContainerStateHandlerEvent = (WmlAmlResetWmlChildContainerStateHandlerEvent)oCurrentEvent;
			try {
				WmlAmlStateKeeperInterface wmlAmlStateKeeper = getState(oCurrentAmlPath);
				// Reset stores null instead of removing the keeper, so the path's other state
				// stays in place. The top-element reset below follows the same pattern.
				wmlAmlStateKeeper.setWmlChildContainerElement(null);
			} catch(Exception ex) {
				throw new WmlAmlHandlerError(ex);
			}
		}
		else if( oCurrentEvent instanceof WmlAmlSetTopWmlElementStateHandlerEvent ) {
			WmlAmlSetTopWmlElementStateHandlerEvent setTopWmlElementStateHandlerEvent = (WmlAmlSetTopWmlElementStateHandlerEvent)oCurrentEvent;
			// The element is read from the event before the try block, so an exception from this
			// getter is not wrapped in WmlAmlHandlerError. The same holds for the other branches
			// that read event values above their try.
			WmlElement wmlElement = setTopWmlElementStateHandlerEvent.getWmlElement();
			try {
				WmlAmlStateKeeperInterface wmlAmlStateKeeper = getState(oCurrentAmlPath);
				wmlAmlStateKeeper.setTopWmlElement(wmlElement);
			} catch(Exception ex) {
				throw new WmlAmlHandlerError(ex);
			}
		}
		else if( oCurrentEvent instanceof WmlAmlGetTopWmlElementStateHandlerEvent ) {
			WmlAmlGetTopWmlElementStateHandlerEvent getTopWmlElementStateHandlerEvent = (WmlAmlGetTopWmlElementStateHandlerEvent)oCurrentEvent;
			try {
				WmlAmlStateKeeperInterface wmlAmlStateKeeper = getState(oCurrentAmlPath);
				// Only this getter tolerates a missing keeper. With no state for the path it
				// reports a null element instead of throwing, so a null result covers both an
				// absent keeper and an unset top element.
				WmlElement wmlElement = (
					(wmlAmlStateKeeper == null)?
					null:wmlAmlStateKeeper.getTopWmlElement()
				);
				// The result is stored on the event object itself, which is how every get request
				// in this method returns its value.
				getTopWmlElementStateHandlerEvent.setWmlElement(wmlElement);
			} catch(Exception ex) {
				throw new WmlAmlHandlerError(ex);
			}
		}
		else if( oCurrentEvent instanceof WmlAmlResetTopWmlElementStateHandlerEvent ) {
			WmlAmlResetTopWmlElementStateHandlerEvent resetTopWmlElementStateHandlerEvent = (WmlAmlResetTopWmlElementStateHandlerEvent)oCurrentEvent;
			try {
				WmlAmlStateKeeperInterface wmlAmlStateKeeper = getState(oCurrentAmlPath);
				wmlAmlStateKeeper.setTopWmlElement(null);
			} catch(Exception ex) {
				throw new WmlAmlHandlerError(ex);
			}
		}
		else if( oCurrentEvent instanceof WmlAmlAddWmlElementStateHandlerEvent ) {
			WmlAmlAddWmlElementStateHandlerEvent addWmlElementStateHandlerEvent = (WmlAmlAddWmlElementStateHandlerEvent)oCurrentEvent;
			WmlElement wmlElement = addWmlElementStateHandlerEvent.getWmlElement();

			try {
				WmlAmlStateKeeperInterface wmlAmlStateKeeper = getState(oCurrentAmlPath);
				wmlAmlStateKeeper.addWmlElement(wmlElement);
			} catch(Exception ex) {
				throw new WmlAmlHandlerError(ex);
			}
		}
		else if( oCurrentEvent instanceof WmlAmlGetWmlElementsStateHandlerEvent ) {
			WmlAmlGetWmlElementsStateHandlerEvent getWmlElementsStateHandlerEvent = (WmlAmlGetWmlElementsStateHandlerEvent)oCurrentEvent;
			try {
				WmlAmlStateKeeperInterface wmlAmlStateKeeper = getState(oCurrentAmlPath);
				// The keeper returns its elements as a single WmlElement, and that object is
				// placed on the event unchanged; the text and attribute-element getters below work
				// the same way.
				WmlElement wmlElements = wmlAmlStateKeeper.getWmlElements();
				getWmlElementsStateHandlerEvent.setWmlElements(wmlElements);
			} catch(Exception ex) {
				throw new WmlAmlHandlerError(ex);
			}
		}
		else if( oCurrentEvent instanceof WmlAmlRemoveAllWmlElementsStateHandlerEvent ) {
			WmlAmlRemoveAllWmlElementsStateHandlerEvent removeAllWmlElementsStateHandlerEvent = (WmlAmlRemoveAllWmlElementsStateHandlerEvent)oCurrentEvent;
			try {
				WmlAmlStateKeeperInterface wmlAmlStateKeeper = getState(oCurrentAmlPath);
				wmlAmlStateKeeper.removeAllWmlElements();
			} catch(Exception ex) {
				throw new WmlAmlHandlerError(ex);
			}
		}
		else if( oCurrentEvent instanceof WmlAmlRemoveWmlElementStateHandlerEvent ) {
			WmlAmlRemoveWmlElementStateHandlerEvent removeWmlElementStateHandlerEvent = (WmlAmlRemoveWmlElementStateHandlerEvent)oCurrentEvent;
			WmlElement wmlElement = removeWmlElementStateHandlerEvent.getWmlElement();
			try {
				WmlAmlStateKeeperInterface wmlAmlStateKeeper = getState(oCurrentAmlPath);
				wmlAmlStateKeeper.removeWmlElement(wmlElement);
			} catch(Exception ex) {
				throw new WmlAmlHandlerError(ex);
			}
		}
		else if( oCurrentEvent instanceof WmlAmlAddWmlAttributeStateHandlerEvent ) {
			WmlAmlAddWmlAttributeStateHandlerEvent addWmlAttributeStateHandlerEvent = (WmlAmlAddWmlAttributeStateHandlerEvent)oCurrentEvent;
			WmlElement wmlElement = addWmlAttributeStateHandlerEvent.getWmlElement();
			// Attributes are recorded per element and name. The add request and the single-remove
			// request therefore pass both values, while the request that removes all attributes of
			// one element passes only the element.
			String wmlAttrName = addWmlAttributeStateHandlerEvent.getWmlAttrName();
			try {
				WmlAmlStateKeeperInterface wmlAmlStateKeeper = getState(oCurrentAmlPath);
				wmlAmlStateKeeper.addWmlAttribute(wmlElement, wmlAttrName);
			} catch(Exception ex) {
				throw new WmlAmlHandlerError(ex);
			}
		}
		else if( oCurrentEvent instanceof WmlAmlGetWmlAttributeElementsStateHandlerEvent ) {
			WmlAmlGetWmlAttributeElementsStateHandlerEvent getWmlAttributeElementsStateHandlerEvent = (WmlAmlGetWmlAttributeElementsStateHandlerEvent)oCurrentEvent;
			try {
				WmlAmlStateKeeperInterface wmlAmlStateKeeper = getState(oCurrentAmlPath);
				WmlElement wmlElements = wmlAmlStateKeeper.getWmlAttributeElements();
				getWmlAttributeElementsStateHandlerEvent.setWmlElements(wmlElements);
			} catch(Exception ex) {
				throw new WmlAmlHandlerError(ex);
			}
		}
		else if( oCurrentEvent instanceof WmlAmlGetWmlAttributesStateHandlerEvent ) {
			WmlAmlGetWmlAttributesStateHandlerEvent getWmlAttributesStateHandlerEvent = (WmlAmlGetWmlAttributesStateHandlerEvent)oCurrentEvent;
			WmlElement wmlElement = getWmlAttributesStateHandlerEvent.getWmlElement();
			try {
				WmlAmlStateKeeperInterface wmlAmlStateKeeper = getState(oCurrentAmlPath);
				// The attributes of one element come back as an Enumeration, which is handed to
				// the event as it is; the keeper decides what it enumerates.
				Enumeration wmlAttributes = wmlAmlStateKeeper.getWmlAttributes(wmlElement);
				getWmlAttributesStateHandlerEvent.setWmlAttributes(wmlAttributes);
			} catch(Exception ex) {
				throw new WmlAmlHandlerError(ex);
			}
		}
		else if( oCurrentEvent instanceof WmlAmlRemoveAllWmlAttributesStateHandlerEvent ) {
			WmlAmlRemoveAllWmlAttributesStateHandlerEvent removeAllWmlAttributesStateHandlerEvent = (WmlAmlRemoveAllWmlAttributesStateHandlerEvent)oCurrentEvent;
			try {
				WmlAmlStateKeeperInterface wmlAmlStateKeeper = getState(oCurrentAmlPath);
				wmlAmlStateKeeper.removeAllWmlAttributes();
			} catch(Exception ex) {
				throw new WmlAmlHandlerError(ex);
			}
		}
		else if( oCurrentEvent instanceof WmlAmlRemoveWmlAttributesStateHandlerEvent ) {
			WmlAmlRemoveWmlAttributesStateHandlerEvent removeWmlAttributesStateHandlerEvent = (WmlAmlRemoveWmlAttributesStateHandlerEvent)oCurrentEvent;
			WmlElement wmlElement = removeWmlAttributesStateHandlerEvent.getWmlElement();
			try {
				WmlAmlStateKeeperInterface wmlAmlStateKeeper = getState(oCurrentAmlPath);
				wmlAmlStateKeeper.removeWmlAttributes(wmlElement);
			} catch(Exception ex) {
				throw new WmlAmlHandlerError(ex);
			}
		}
		else if( oCurrentEvent instanceof WmlAmlRemoveWmlAttributeStateHandlerEvent ) {
			WmlAmlRemoveWmlAttributeStateHandlerEvent removeWmlAttributeStateHandlerEvent = (WmlAmlRemoveWmlAttributeStateHandlerEvent)oCurrentEvent;
			WmlElement wmlElement = removeWmlAttributeStateHandlerEvent.getWmlElement();
			String wmlAttrName = removeWmlAttributeStateHandlerEvent.getWmlAttrName();
			try {
				WmlAmlStateKeeperInterface wmlAmlStateKeeper = getState(oCurrentAmlPath);
				wmlAmlStateKeeper.removeWmlAttribute(wmlElement, wmlAttrName);
			} catch(Exception ex) {
				throw new WmlAmlHandlerError(ex);
			}
		}
		else if( oCurrentEvent instanceof WmlAmlAddWmlTextStateHandlerEvent ) {
			WmlAmlAddWmlTextStateHandlerEvent addWmlTextStateHandlerEvent = (WmlAmlAddWmlTextStateHandlerEvent)oCurrentEvent;
			WmlElement wmlElement = addWmlTextStateHandlerEvent.getWmlElement();
			try {
				WmlAmlStateKeeperInterface wmlAmlStateKeeper = getState(oCurrentAmlPath);
				wmlAmlStateKeeper.addWmlText(wmlElement);
			} catch(Exception ex) {
				throw new WmlAmlHandlerError(ex);
			}
		}
		else if( oCurrentEvent instanceof WmlAmlGetWmlTextElementsStateHandlerEvent ) {
			WmlAmlGetWmlTextElementsStateHandlerEvent getWmlTextElementsStateHandlerEvent = (WmlAmlGetWmlTextElementsStateHandlerEvent)oCurrentEvent;
			try {
				WmlAmlStateKeeperInterface wmlAmlStateKeeper = getState(oCurrentAmlPath);
				WmlElement wmlElements = wmlAmlStateKeeper.getWmlTextElements();
				getWmlTextElementsStateHandlerEvent.setWmlElements(wmlElements);
			} catch(Exception ex) {
				throw new WmlAmlHandlerError(ex);
			}
		}
		else if( oCurrentEvent instanceof WmlAmlRemoveAllWmlTextElementsStateHandlerEvent ) {
			WmlAmlRemoveAllWmlTextElementsStateHandlerEvent removeAllWmlTextElementsStateHandlerEvent = (WmlAmlRemoveAllWmlTextElementsStateHandlerEvent)oCurrentEvent;
			try {
				WmlAmlStateKeeperInterface wmlAmlStateKeeper = getState(oCurrentAmlPath);
				wmlAmlStateKeeper.removeAllWmlTextElements();
			} catch(Exception ex) {
				throw new WmlAmlHandlerError(ex);
			}
		}
		else if( oCurrentEvent instanceof WmlAmlRemoveWmlTextStateHandlerEvent ) {
			WmlAmlRemoveWmlTextStateHandlerEvent removeWmlTextStateHandlerEvent = (WmlAmlRemoveWmlTextStateHandlerEvent)oCurrentEvent;
			WmlElement wmlElement = removeWmlTextStateHandlerEvent.getWmlElement();
			try {
				WmlAmlStateKeeperInterface wmlAmlStateKeeper = getState(oCurrentAmlPath);
				wmlAmlStateKeeper.removeWmlText(wmlElement);
			} catch(Exception ex) {
				throw new WmlAmlHandlerError(ex);
			}
		}
		else if( oCurrentEvent instanceof WmlAmlSetTopStyleElementStateHandlerEvent ) {
			WmlAmlSetTopStyleElementStateHandlerEvent setTopStyleElementStateEvent = (WmlAmlSetTopStyleElementStateHandlerEvent)oCurrentEvent;

			// The top style element is an XML element rather than a WML element, so this branch
			// and its getter use the event's XML element accessors.
			XmlElementInterface topStyleElement = setTopStyleElementStateEvent.getXmlElement();
			try {
				WmlAmlStateKeeperInterface wmlAmlStateKeeper = getState(oCurrentAmlPath);
				wmlAmlStateKeeper.setTopStyleElement(topStyleElement);
			} catch(Exception ex) {
				throw new WmlAmlHandlerError(ex);
			}
		}
		else if( oCurrentEvent instanceof WmlAmlGetTopStyleElementStateHandlerEvent ) {
			WmlAmlGetTopStyleElementStateHandlerEvent getTopStyleElementStateEvent = (WmlAmlGetTopStyleElementStateHandlerEvent)oCurrentEvent;
			try {
				WmlAmlStateKeeperInterface wmlAmlStateKeeper = getState(oCurrentAmlPath);
				XmlElementInterface topStyleElement = wmlAmlStateKeeper.getTopStyleElement();
				getTopStyleElementStateEvent.setXmlElement(topStyleElement);
			} catch(Exception ex) {
				throw new WmlAmlHandlerError(ex);
			}
		}
	}

	/**
	 * Handles the create request by building state for the current path and posting a follow-up
	 * event that reports the outcome. Exceptions raised inside the try, including those from
	 * logging, building state or posting the success event, are caught and reported as a failure
	 * event instead of being thrown.
	 */
	public void handlePathEvent()
	{
		try {
				if( oHandlerLogger.debugEnabled()) {
					oHandlerLogger.logDebug("20040210.1 ***createState amlPath " + oCurrentAmlPath.toString());
				}
				// The state is stored before the success event is posted, so by the time that
				// event is posted, state requests for this path already find their keeper.
				createState(oCurrentAmlPath);
				// The success event carries the path whose state was just built.
				WmlAmlCreateStateHandledHandlerEvent wmlAmlCreateStateHandledHandlerEvent = new WmlAmlCreateStateHandledHandlerEvent( oCurrentAmlPath);
				oHandlerManager.postEvent( wmlAmlCreateStateHandledHandlerEvent);
		}
		catch ( Exception ex)
		{
			WmlAmlHandlerError wmlAmlHandlerError = new WmlAmlHandlerError( ex);
			// The failure event carries only the wrapped error, not the path, and once it is
			// posted this method returns normally.
			WmlAmlCreateStateFailedHandlerEvent wmlAmlCreateStateFailedEvent = new WmlAmlCreateStateFailedHandlerEvent( wmlAmlHandlerError);
			oHandlerManager.postEvent( wmlAmlCreateStateFailedEvent);
		}
	}

}
