/*
 * Keeps per-AML-path state for XHTML conversion and serves it through events. A create-state event
 * builds a state keeper for the current path and stores it in a table keyed by the path's string
 * form; the other 24 event types read or change that keeper. xhtmlAmlPathRelevance scores 20 for a
 * recognised event with a non-null path. handlePathEventNow then dispatches by event type, while
 * handlePathEvent builds the state and posts a handled or failed event. Getter events carry their
 * answer back by having it stored on the event object itself. State must be created for a path
 * before any other event for that path, since a lookup for an unknown path yields null and the
 * call fails.
 */
package com.lorrono.modules.xhtml;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.xhtml.errors.XHtmlAmlHandlerError;
import com.lorrono.modules.xhtml.events.XHtmlAmlAddXHtmlAttributeStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlAddXHtmlElementStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlAddXHtmlTextStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlCreateStateFailedHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlCreateStateHandledHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlCreateStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetStyleIDStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetTopStyleElementStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetTopXHtmlElementStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetXHtmlAttributeElementsStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetXHtmlAttributesStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetXHtmlChildContainerStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetXHtmlElementsStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetXHtmlTextElementsStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlPathHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlRemoveAllXHtmlAttributesStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlRemoveAllXHtmlElementsStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlRemoveAllXHtmlTextElementsStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlRemoveXHtmlAttributeStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlRemoveXHtmlAttributesStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlRemoveXHtmlElementStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlRemoveXHtmlTextStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlResetTopXHtmlElementStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlResetXHtmlChildContainerStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlSetStyleIDStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlSetTopStyleElementStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlSetTopXHtmlElementStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlSetXHtmlChildContainerStateHandlerEvent;
import com.lorrono.modules.xhtml.state.XHtmlAmlStateKeeper;
import com.lorrono.modules.xhtml.state.interfaces.XHtmlAmlStateKeeperInterface;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * One table lives for the lifetime of the instance, so state survives across events and paths; no
 * code here removes entries, so a path's keeper stays in the table until the handler itself is
 * dropped.
 */
public class XHtmlAmlStateKeeperHandler extends
		XHtmlAmlPathHandler {

	/**
	 * Points at the keeper most recently built by createState; this class writes it, but every
	 * state event looks its keeper up through the table rather than through this field.
	 */
	protected XHtmlAmlStateKeeperInterface oCurrentHandlerAmlState;

	protected XmlElementInterface oCurrentStyleXmlElement;

	protected com.lorrono.xhtml.interfaces.XHtmlElement oCurrentParentXHtmlElement;

	/**
	 * Maps an AML path's toString() value to its XHtmlAmlStateKeeperInterface, so two distinct
	 * path objects with the same string share one keeper. Being a Hashtable, access is
	 * synchronized and neither keys nor values may be null.
	 */
	protected java.util.Hashtable oHandlerState;

	/** 
	 * Each handler must define which events it can process by returning their descriptors in a vector.
	 */
	public Vector getEvents() {

		// These 25 names match the 25 types tested in xhtmlAmlPathRelevance, so a type added here
		// also needs a test there to score anything.
		Vector oEvents = new Vector();
		// Reused for each descriptor; each addElement stores the fresh object, so reassigning the
		// variable does not disturb earlier entries.
		XHtmlEventDescriptor oEventDescriptor = null;

		oEventDescriptor = new XHtmlEventDescriptor(
		        "XHtmlAmlSetXHtmlChildContainerStateHandlerEvent");
		oEvents.addElement(oEventDescriptor);

		oEventDescriptor = new XHtmlEventDescriptor(
		        "XHtmlAmlGetXHtmlChildContainerStateHandlerEvent");
		oEvents.addElement(oEventDescriptor);

		oEventDescriptor = new XHtmlEventDescriptor(
		        "XHtmlAmlResetXHtmlChildContainerStateHandlerEvent");
		oEvents.addElement(oEventDescriptor);

		oEventDescriptor = new XHtmlEventDescriptor(
		        "XHtmlAmlSetTopXHtmlElementStateHandlerEvent");
		oEvents.addElement(oEventDescriptor);

		oEventDescriptor = new XHtmlEventDescriptor(
		        "XHtmlAmlGetTopXHtmlElementStateHandlerEvent");
		oEvents.addElement(oEventDescriptor);

		oEventDescriptor = new XHtmlEventDescriptor(
		        "XHtmlAmlResetTopXHtmlElementStateHandlerEvent");
		oEvents.addElement(oEventDescriptor);

		oEventDescriptor = new XHtmlEventDescriptor(
		        "XHtmlAmlAddXHtmlElementStateHandlerEvent");
		oEvents.addElement(oEventDescriptor);

		oEventDescriptor = new XHtmlEventDescriptor(
		        "XHtmlAmlGetXHtmlElementsStateHandlerEvent");
		oEvents.addElement(oEventDescriptor);

		oEventDescriptor = new XHtmlEventDescriptor(
		        "XHtmlAmlRemoveAllXHtmlElementsStateHandlerEvent");
		oEvents.addElement(oEventDescriptor);

		oEventDescriptor = new XHtmlEventDescriptor(
		        "XHtmlAmlRemoveXHtmlElementStateHandlerEvent");
		oEvents.addElement(oEventDescriptor);

		oEventDescriptor = new XHtmlEventDescriptor(
		        "XHtmlAmlAddXHtmlAttributeStateHandlerEvent");
		oEvents.addElement(oEventDescriptor);

		oEventDescriptor = new XHtmlEventDescriptor(
		        "XHtmlAmlGetXHtmlAttributeElementsStateHandlerEvent");
		oEvents.addElement(oEventDescriptor);

		oEventDescriptor = new XHtmlEventDescriptor(
		        "XHtmlAmlGetXHtmlAttributesStateHandlerEvent");
		oEvents.addElement(oEventDescriptor);

		oEventDescriptor = new XHtmlEventDescriptor(
		        "XHtmlAmlRemoveAllXHtmlAttributesStateHandlerEvent");
		oEvents.addElement(oEventDescriptor);

		oEventDescriptor = new XHtmlEventDescriptor(
		        "XHtmlAmlRemoveXHtmlAttributesStateHandlerEvent");
		oEvents.addElement(oEventDescriptor);

		oEventDescriptor = new XHtmlEventDescriptor(
		        "XHtmlAmlRemoveXHtmlAttributeStateHandlerEvent");
		oEvents.addElement(oEventDescriptor);

		oEventDescriptor = new XHtmlEventDescriptor(
		        "XHtmlAmlAddXHtmlTextStateHandlerEvent");
		oEvents.addElement(oEventDescriptor);

		oEventDescriptor = new XHtmlEventDescriptor(
		        "XHtmlAmlGetXHtmlTextElementsStateHandlerEvent");
		oEvents.addElement(oEventDescriptor);

		oEventDescriptor = new XHtmlEventDescriptor(
		        "XHtmlAmlRemoveAllXHtmlTextElementsStateHandlerEvent");
		oEvents.addElement(oEventDescriptor);

		oEventDescriptor = new XHtmlEventDescriptor(
		        "XHtmlAmlRemoveXHtmlTextStateHandlerEvent");
		oEvents.addElement(oEventDescriptor);

		oEventDescriptor = new XHtmlEventDescriptor(
		        "XHtmlAmlSetTopStyleElementStateHandlerEvent");
		oEvents.addElement(oEventDescriptor);

		oEventDescriptor = new XHtmlEventDescriptor(
		        "XHtmlAmlGetTopStyleElementStateHandlerEvent");
		oEvents.addElement(oEventDescriptor);

		oEventDescriptor = new XHtmlEventDescriptor(
		        "XHtmlAmlSetStyleIDStateHandlerEvent");
		oEvents.addElement(oEventDescriptor);

		oEventDescriptor = new XHtmlEventDescriptor(
		        "XHtmlAmlGetStyleIDStateHandlerEvent");
		oEvents.addElement(oEventDescriptor);

		// handlePathEventNow has no branch for this type; building the state is what
		// handlePathEvent does.
		oEventDescriptor = new XHtmlEventDescriptor(
		        "XHtmlAmlCreateStateHandlerEvent");
		oEvents.addElement(oEventDescriptor);

		// A new Vector is built on each call, so a caller may change the result without affecting
		// later calls.
		return oEvents;

	}

	public XHtmlAmlStateKeeperHandler() {

		// The table starts empty; only createState puts entries in it.
		oHandlerState = new Hashtable();

	}

	/** 
	 * Returns 20 for any state keeper event that carries an AmlPath, 0 otherwise.
	 */
	public long xhtmlAmlPathRelevance() {

		// Stays 0 unless every check below passes; for example a SetStyleID event whose
		// getAmlPath() returns null still scores 0.
		long oCurrentXHtmlAmlRelevance = 0;

		// The instanceof test guards the cast below, so events of other classes fall through to 0
		// instead of raising a ClassCastException.
		if (oCurrentEvent instanceof XHtmlAmlPathHandlerEvent) {

			XHtmlAmlPathHandlerEvent oPathEvent = (XHtmlAmlPathHandlerEvent) oCurrentEvent;

			AmlPathInterface oCurrentAmlPath = oPathEvent.getAmlPath();

			// A null path would make the toString() lookup in getState or createState throw, so
			// such events get no relevance here.
			if (oCurrentAmlPath != null) {

				// Each of these 24 types matches exactly one branch of handlePathEventNow.
				if ((oCurrentEvent instanceof XHtmlAmlSetXHtmlChildContainerStateHandlerEvent)

				        || (oCurrentEvent instanceof XHtmlAmlGetXHtmlChildContainerStateHandlerEvent)

				        || (oCurrentEvent instanceof XHtmlAmlResetXHtmlChildContainerStateHandlerEvent)

				        || (oCurrentEvent instanceof XHtmlAmlSetTopXHtmlElementStateHandlerEvent)

				        || (oCurrentEvent instanceof XHtmlAmlGetTopXHtmlElementStateHandlerEvent)

				        || (oCurrentEvent instanceof XHtmlAmlResetTopXHtmlElementStateHandlerEvent)

				        || (oCurrentEvent instanceof XHtmlAmlAddXHtmlElementStateHandlerEvent)

				        || (oCurrentEvent instanceof XHtmlAmlGetXHtmlElementsStateHandlerEvent)

				        || (oCurrentEvent instanceof XHtmlAmlRemoveAllXHtmlElementsStateHandlerEvent)

				        || (oCurrentEvent instanceof XHtmlAmlRemoveXHtmlElementStateHandlerEvent)

				        || (oCurrentEvent instanceof XHtmlAmlAddXHtmlAttributeStateHandlerEvent)

				        || (oCurrentEvent instanceof XHtmlAmlGetXHtmlAttributeElementsStateHandlerEvent)

				        || (oCurrentEvent instanceof XHtmlAmlGetXHtmlAttributesStateHandlerEvent)

				        || (oCurrentEvent instanceof XHtmlAmlRemoveAllXHtmlAttributesStateHandlerEvent)

				        || (oCurrentEvent instanceof XHtmlAmlRemoveXHtmlAttributesStateHandlerEvent)

				        || (oCurrentEvent instanceof XHtmlAmlRemoveXHtmlAttributeStateHandlerEvent)

				        || (oCurrentEvent instanceof XHtmlAmlAddXHtmlTextStateHandlerEvent)

				        || (oCurrentEvent instanceof XHtmlAmlGetXHtmlTextElementsStateHandlerEvent)

				        || (oCurrentEvent instanceof XHtmlAmlRemoveAllXHtmlTextElementsStateHandlerEvent)

				        || (oCurrentEvent instanceof XHtmlAmlRemoveXHtmlTextStateHandlerEvent)

				        || (oCurrentEvent instanceof XHtmlAmlSetTopStyleElementStateHandlerEvent)

				        || (oCurrentEvent instanceof XHtmlAmlGetTopStyleElementStateHandlerEvent)

				        || (oCurrentEvent instanceof XHtmlAmlSetStyleIDStateHandlerEvent)

				        || (oCurrentEvent instanceof XHtmlAmlGetStyleIDStateHandlerEvent)

				) {

					// Flat score: every recognised event with a path gets 20, whichever operation
					// it asks for.
					oCurrentXHtmlAmlRelevance = 20L;

				} else if (oCurrentEvent instanceof XHtmlAmlCreateStateHandlerEvent) {

					XHtmlAmlCreateStateHandlerEvent oXHtmlAmlCreateStateHandlerEvent = (XHtmlAmlCreateStateHandlerEvent) oCurrentEvent;

					// The create event scores the same 20 as the other state events.
					oCurrentXHtmlAmlRelevance = 20L;

				}

			}

		}

		return oCurrentXHtmlAmlRelevance;

	} // end of xhtmlAmlPathRelevance

	/** 
	 * Create a new handler State for the AmlPath and put it in the lookup table
	 */
	private void createState(AmlPathInterface oAmlPath) {

		// A fresh keeper is built on each call, so a second create for the same path replaces the
		// earlier keeper and everything stored in it.
		oCurrentHandlerAmlState = new XHtmlAmlStateKeeper();

		try {
			// Resolves the AML element for the path through the handler manager; if this throws,
			// the exception is discarded and the keeper is stored with no element set.
			AxmlElement oAxmlElement = AmlPathUtils.getAmlElement(oHandlerManager,
			        oAmlPath);

			oCurrentHandlerAmlState.setAmlElement(oAxmlElement);

		} catch (Exception oException) {

		}

		// Stored even when the element lookup failed, and put replaces any keeper already held
		// under the same path string. oAmlPath must be non-null or toString throws here.
		oHandlerState.put(oAmlPath.toString(), oCurrentHandlerAmlState);

	} // end of createState

	/**
	 * Return the handler state keeper for the AmlPath
	 */
	private XHtmlAmlStateKeeperInterface getState(AmlPathInterface

	oAmlPath) {

		// Returns null when no create event has run for this path string; the caller's next call
		// on it then throws a NullPointerException, which each branch's catch wraps in
		// XHtmlAmlHandlerError.
		return (XHtmlAmlStateKeeperInterface) oHandlerState.get(oAmlPath.toString());

	}

	/** 
	 * Call the appropriate state keeper method based on the event type
	 */
	public void handlePathEventNow() throws HandlerError {

		// Each branch below casts the event, looks up the keeper for oCurrentAmlPath and forwards
		// one call; a create event matches none of them and returns without action.
		if (oCurrentEvent instanceof XHtmlAmlSetXHtmlChildContainerStateHandlerEvent) {

			XHtmlAmlSetXHtmlChildContainerStateHandlerEvent oXHtmlAmlSetXHtmlChildContainerStateHandlerEvent = (XHtmlAmlSetXHtmlChildContainerStateHandlerEvent) oCurrentEvent;

			try {
				XHtmlElement oNewXHtmlElement = oXHtmlAmlSetXHtmlChildContainerStateHandlerEvent.getXHtmlElement();

				XHtmlAmlStateKeeperInterface oXHtmlAmlStateKeeper = this.getState(oCurrentAmlPath);
				// Overwrites the stored child container; the reset branch uses the same setter
				// with null.
				oXHtmlAmlStateKeeper.setXHtmlChildContainerElement(oNewXHtmlElement);

			} catch (Exception oException) {

				// Any failure, including a missing keeper, leaves as the checked HandlerError
				// subtype rather than as a raw runtime exception.
				throw new XHtmlAmlHandlerError(oException);

			}

		} else if (oCurrentEvent instanceof XHtmlAmlGetXHtmlChildContainerStateHandlerEvent) {

			XHtmlAmlGetXHtmlChildContainerStateHandlerEvent oXHtmlAmlGetXHtmlChildContainerStateHandlerEvent = (XHtmlAmlGetXHtmlChildContainerStateHandlerEvent) oCurrentEvent;

			try {
				XHtmlAmlStateKeeperInterface oXHtmlAmlStateKeeper = this.getState(oCurrentAmlPath);
				XHtmlElement oNewXHtmlElement = oXHtmlAmlStateKeeper.getXHtmlChildContainerElement();
				// The result goes back to the poster by being written into the event, which the
				// poster reads after dispatch.
				oXHtmlAmlGetXHtmlChildContainerStateHandlerEvent.setXHtmlElement(oNewXHtmlElement);

			} catch (Exception oException) {

				// This branch alone logs the exception before wrapping it; the others only wrap
				// and rethrow.
				oHandlerLogger.logError(oException);

				throw new XHtmlAmlHandlerError(oException);

			}

		} else if (oCurrentEvent instanceof XHtmlAmlResetXHtmlChildContainerStateHandlerEvent) {

			XHtmlAmlResetXHtmlChildContainerStateHandlerEvent oXHtmlAmlResetXHtmlChildContainerStateHandlerEvent = (XHtmlAmlResetXHtmlChildContainerStateHandlerEvent) oCurrentEvent;

			try {
				// set value equals to null
				XHtmlAmlStateKeeperInterface oXHtmlAmlStateKeeper = 
					this.getState(oCurrentAmlPath);
				
				// Clears the child container by passing null, so a later get event writes null
				// into its event.
				oXHtmlAmlStateKeeper.setXHtmlChildContainerElement(null);

			} catch (Exception oException) {

				throw new XHtmlAmlHandlerError(oException);

			}

		} else if (oCurrentEvent instanceof XHtmlAmlSetTopXHtmlElementStateHandlerEvent) {

			XHtmlAmlSetTopXHtmlElementStateHandlerEvent oXHtmlAmlSetTopXHtmlElementStateHandlerEvent = (XHtmlAmlSetTopXHtmlElementStateHandlerEvent) oCurrentEvent;

			// Read outside the try, so an exception from this getter leaves the method unwrapped;
			// the same holds for every branch that reads event data before its try.
			XHtmlElement oNewXHtmlElement = oXHtmlAmlSetTopXHtmlElementStateHandlerEvent.getXHtmlElement();

			try {
				// set value
				XHtmlAmlStateKeeperInterface oXHtmlAmlStateKeeper = 
					this.getState(oCurrentAmlPath);
				
				// Replaces any top element set earlier for this path.
				oXHtmlAmlStateKeeper.setTopXHtmlElement(oNewXHtmlElement);

			} catch (Exception oException) {

				throw new XHtmlAmlHandlerError(oException);

			}

		} else if (oCurrentEvent instanceof XHtmlAmlGetTopXHtmlElementStateHandlerEvent) {

			XHtmlAmlGetTopXHtmlElementStateHandlerEvent oXHtmlAmlGetTopXHtmlElementStateHandlerEvent = (XHtmlAmlGetTopXHtmlElementStateHandlerEvent) oCurrentEvent;

			try {
				XHtmlAmlStateKeeperInterface oXHtmlAmlStateKeeper = 
					this.getState(oCurrentAmlPath);
				
				// get value
				XHtmlElement oNewXHtmlElement = oXHtmlAmlStateKeeper.getTopXHtmlElement();
				// Hands back whatever the keeper holds, including null after a reset event.
				oXHtmlAmlGetTopXHtmlElementStateHandlerEvent.setXHtmlElement(oNewXHtmlElement);

			} catch (Exception oException) {

				throw new XHtmlAmlHandlerError(oException);

			}

		} else if (oCurrentEvent instanceof XHtmlAmlResetTopXHtmlElementStateHandlerEvent) {

			XHtmlAmlResetTopXHtmlElementStateHandlerEvent oXHtmlAmlResetTopXHtmlElementStateHandlerEvent = (XHtmlAmlResetTopXHtmlElementStateHandlerEvent) oCurrentEvent;

			try {
				// set value equals to null
				XHtmlAmlStateKeeperInterface oXHtmlAmlStateKeeper = 
					this.getState(oCurrentAmlPath);
				
				// Null stored here is what a later get-top event writes into its event.
				oXHtmlAmlStateKeeper.setTopXHtmlElement(null);

			} catch (Exception oException) {

				throw new XHtmlAmlHandlerError(oException);

			}

		} else if (oCurrentEvent instanceof XHtmlAmlAddXHtmlElementStateHandlerEvent) {

			XHtmlAmlAddXHtmlElementStateHandlerEvent oXHtmlAmlAddXHtmlElementStateHandlerEvent = (XHtmlAmlAddXHtmlElementStateHandlerEvent) oCurrentEvent;

			XHtmlElement oNewXHtmlElement = oXHtmlAmlAddXHtmlElementStateHandlerEvent.getXHtmlElement();

			try {
				// add value
				XHtmlAmlStateKeeperInterface oXHtmlAmlStateKeeper = 
					this.getState(oCurrentAmlPath);
				
				// Only the keeper of the current path changes; keepers stored for other paths in
				// the table are untouched.
				oXHtmlAmlStateKeeper.addXHtmlElement(oNewXHtmlElement);

			} catch (Exception oException) {

				throw new XHtmlAmlHandlerError(oException);

			}

		} else if (oCurrentEvent instanceof XHtmlAmlGetXHtmlElementsStateHandlerEvent) {

			XHtmlAmlGetXHtmlElementsStateHandlerEvent oXHtmlAmlGetXHtmlElementsStateHandlerEvent = (XHtmlAmlGetXHtmlElementsStateHandlerEvent) oCurrentEvent;

			try {
				// get value
				XHtmlAmlStateKeeperInterface oXHtmlAmlStateKeeper = 
					this.getState(oCurrentAmlPath);
				
				XHtmlElement oNewXHtmlElement = oXHtmlAmlStateKeeper.getXHtmlElements();

				// The keeper returns the collection as one XHtmlElement, which is passed on to the
				// event unchanged.
				oXHtmlAmlGetXHtmlElementsStateHandlerEvent.setXHtmlElements(oNewXHtmlElement);

			} catch (Exception oException) {

				throw new XHtmlAmlHandlerError(oException);

			}

		} else if (oCurrentEvent instanceof XHtmlAmlRemoveAllXHtmlElementsStateHandlerEvent) {

			XHtmlAmlRemoveAllXHtmlElementsStateHandlerEvent oXHtmlAmlRemoveAllXHtmlElementsStateHandlerEvent = (XHtmlAmlRemoveAllXHtmlElementsStateHandlerEvent) oCurrentEvent;

			try {
				// remove all value elements
				XHtmlAmlStateKeeperInterface oXHtmlAmlStateKeeper = 
					this.getState(oCurrentAmlPath);
				
				// Acts on the keeper of the current path only; other paths keep their elements.
				oXHtmlAmlStateKeeper.removeAllXHtmlElements();

			} catch (Exception oException) {

				throw new XHtmlAmlHandlerError(oException);

			}

		} else if (oCurrentEvent instanceof XHtmlAmlRemoveXHtmlElementStateHandlerEvent) {

			XHtmlAmlRemoveXHtmlElementStateHandlerEvent oXHtmlAmlRemoveXHtmlElementStateHandlerEvent = (XHtmlAmlRemoveXHtmlElementStateHandlerEvent) oCurrentEvent;

			XHtmlElement oNewXHtmlElement = oXHtmlAmlRemoveXHtmlElementStateHandlerEvent.getXHtmlElement();

			try {
				// remove value element
				
				XHtmlAmlStateKeeperInterface oXHtmlAmlStateKeeper = 
					this.getState(oCurrentAmlPath);
				
				// The element to remove is the one carried by the event.
				oXHtmlAmlStateKeeper.removeXHtmlElement(oNewXHtmlElement);

			} catch (Exception oException) {

				throw new XHtmlAmlHandlerError(oException);

			}

		} else if (oCurrentEvent instanceof XHtmlAmlAddXHtmlAttributeStateHandlerEvent) {

			XHtmlAmlAddXHtmlAttributeStateHandlerEvent oXHtmlAmlAddXHtmlAttributeStateHandlerEvent = (XHtmlAmlAddXHtmlAttributeStateHandlerEvent) oCurrentEvent;

			XHtmlElement oNewXHtmlElement = oXHtmlAmlAddXHtmlAttributeStateHandlerEvent.getXHtmlElement();

			// The attribute name travels with its element, and both go to the keeper together.
			String sNewXHtmlAttrName = oXHtmlAmlAddXHtmlAttributeStateHandlerEvent.getXHtmlAttrName();

			try {
				// add attribute
				
				XHtmlAmlStateKeeperInterface oXHtmlAmlStateKeeper = 
					this.getState(oCurrentAmlPath);
				
				oXHtmlAmlStateKeeper.addXHtmlAttribute(oNewXHtmlElement,
				        sNewXHtmlAttrName);

			} catch (Exception oException) {

				throw new XHtmlAmlHandlerError(oException);

			}

		} else if (oCurrentEvent instanceof XHtmlAmlGetXHtmlAttributeElementsStateHandlerEvent) {

			XHtmlAmlGetXHtmlAttributeElementsStateHandlerEvent 
				oXHtmlAmlGetXHtmlAttributeElementsStateHandlerEvent = 
				(XHtmlAmlGetXHtmlAttributeElementsStateHandlerEvent) oCurrentEvent;

			try {
				// get value elements
			
				XHtmlAmlStateKeeperInterface oXHtmlAmlStateKeeper = 
					this.getState(oCurrentAmlPath);
				
				// As with the element getter, the attribute-bearing elements come back as one
				// XHtmlElement.
				XHtmlElement oNewXHtmlElement = oXHtmlAmlStateKeeper.getXHtmlAttributeElements();

				oXHtmlAmlGetXHtmlAttributeElementsStateHandlerEvent.setXHtmlElements(oNewXHtmlElement);

			} catch (Exception oException) {

				throw new XHtmlAmlHandlerError(oException);

			}

		} else if (oCurrentEvent instanceof XHtmlAmlGetXHtmlAttributesStateHandlerEvent) {

			XHtmlAmlGetXHtmlAttributesStateHandlerEvent oXHtmlAmlGetXHtmlAttributesStateHandlerEvent = (XHtmlAmlGetXHtmlAttributesStateHandlerEvent) oCurrentEvent;

			// Attributes are asked for per element, unlike the attribute-element getter, which
			// takes no argument.
			XHtmlElement oXHtmlElement = oXHtmlAmlGetXHtmlAttributesStateHandlerEvent.getXHtmlElement();

			try {

				XHtmlAmlStateKeeperInterface oXHtmlAmlStateKeeper = 
					this.getState(oCurrentAmlPath);
				
				// get value and set attributes
				Enumeration oAttributes = oXHtmlAmlStateKeeper.getXHtmlAttributes(oXHtmlElement);

				// An Enumeration is a one-pass view, so whoever reads it off the event can walk it
				// only once.
				oXHtmlAmlGetXHtmlAttributesStateHandlerEvent.setXHtmlAttributes(oAttributes);

			} catch (Exception oException) {

				throw new XHtmlAmlHandlerError(oException);

			}

		} else if (oCurrentEvent instanceof XHtmlAmlRemoveAllXHtmlAttributesStateHandlerEvent) {

			XHtmlAmlRemoveAllXHtmlAttributesStateHandlerEvent oXHtmlAmlRemoveAllXHtmlAttributesStateHandlerEvent = (XHtmlAmlRemoveAllXHtmlAttributesStateHandlerEvent) oCurrentEvent;

			try {
				// remove all attributes
				
				XHtmlAmlStateKeeperInterface oXHtmlAmlStateKeeper = 
					this.getState(oCurrentAmlPath);
				
				// Takes no element, unlike the remove-attributes branch below, which limits
				// removal to one element.
				oXHtmlAmlStateKeeper.removeAllXHtmlAttributes();

			} catch (Exception oException) {

				throw new XHtmlAmlHandlerError(oException);

			}

		} else if (oCurrentEvent instanceof XHtmlAmlRemoveXHtmlAttributesStateHandlerEvent) {

			XHtmlAmlRemoveXHtmlAttributesStateHandlerEvent oXHtmlAmlRemoveXHtmlAttributesStateHandlerEvent = (XHtmlAmlRemoveXHtmlAttributesStateHandlerEvent) oCurrentEvent;

			XHtmlElement oXHtmlElement = oXHtmlAmlRemoveXHtmlAttributesStateHandlerEvent.getXHtmlElement();

			try {
				// remove the attributes of the element
				
				XHtmlAmlStateKeeperInterface oXHtmlAmlStateKeeper = 
					this.getState(oCurrentAmlPath);
				
				// Removes attributes only for the element taken from the event.
				oXHtmlAmlStateKeeper.removeXHtmlAttributes(oXHtmlElement);

			} catch (Exception oException) {

				throw new XHtmlAmlHandlerError(oException);

			}

		} else if (oCurrentEvent instanceof XHtmlAmlRemoveXHtmlAttributeStateHandlerEvent) {

			XHtmlAmlRemoveXHtmlAttributeStateHandlerEvent oXHtmlAmlRemoveXHtmlAttributeStateHandlerEvent = (XHtmlAmlRemoveXHtmlAttributeStateHandlerEvent) oCurrentEvent;

			XHtmlElement oNewXHtmlElement = oXHtmlAmlRemoveXHtmlAttributeStateHandlerEvent.getXHtmlElement();

			String sNewXHtmlAttrName = oXHtmlAmlRemoveXHtmlAttributeStateHandlerEvent.getXHtmlAttrName();

			try {
				// remove attribute
				
				XHtmlAmlStateKeeperInterface oXHtmlAmlStateKeeper = 
					this.getState(oCurrentAmlPath);
				
				// Needs both element and name, the same pair the add-attribute branch stores.
				oXHtmlAmlStateKeeper.removeXHtmlAttribute(oNewXHtmlElement,
				        sNewXHtmlAttrName);

			} catch (Exception oException) {

				throw new XHtmlAmlHandlerError(oException);

			}

		} else if (oCurrentEvent instanceof XHtmlAmlAddXHtmlTextStateHandlerEvent) {

			XHtmlAmlAddXHtmlTextStateHandlerEvent oXHtmlAmlAddXHtmlTextStateHandlerEvent = (XHtmlAmlAddXHtmlTextStateHandlerEvent) oCurrentEvent;

			XHtmlElement oXHtmlElement = oXHtmlAmlAddXHtmlTextStateHandlerEvent.getXHtmlElement();

			try {
				// add text element
				
				XHtmlAmlStateKeeperInterface oXHtmlAmlStateKeeper = 
					this.getState(oCurrentAmlPath);
				
				// Text is handed to the keeper as an XHtmlElement, not as a string.
				oXHtmlAmlStateKeeper.addXHtmlText(oXHtmlElement);

			} catch (Exception oException) {

				throw new XHtmlAmlHandlerError(oException);

			}

		} else if (oCurrentEvent instanceof XHtmlAmlGetXHtmlTextElementsStateHandlerEvent) {

			XHtmlAmlGetXHtmlTextElementsStateHandlerEvent oXHtmlAmlGetXHtmlTextElementsStateHandlerEvent = (XHtmlAmlGetXHtmlTextElementsStateHandlerEvent) oCurrentEvent;

			try {
				// get value
				
				XHtmlAmlStateKeeperInterface oXHtmlAmlStateKeeper = 
					this.getState(oCurrentAmlPath);
				
				XHtmlElement oXHtmlElement = oXHtmlAmlStateKeeper.getXHtmlTextElements();

				// The text elements go back through setXHtmlElements, the same setter used by the
				// other two collection getters.
				oXHtmlAmlGetXHtmlTextElementsStateHandlerEvent.setXHtmlElements(oXHtmlElement);

			} catch (Exception oException) {

				throw new XHtmlAmlHandlerError(oException);

			}

		} else if (oCurrentEvent instanceof XHtmlAmlRemoveAllXHtmlTextElementsStateHandlerEvent) {

			XHtmlAmlRemoveAllXHtmlTextElementsStateHandlerEvent oXHtmlAmlRemoveAllXHtmlTextElementsStateHandlerEvent = (XHtmlAmlRemoveAllXHtmlTextElementsStateHandlerEvent) oCurrentEvent;

			try {
				// remove all text elements
				
				XHtmlAmlStateKeeperInterface oXHtmlAmlStateKeeper = 
					this.getState(oCurrentAmlPath);
				
				oXHtmlAmlStateKeeper.removeAllXHtmlTextElements();

			} catch (Exception oException) {

				throw new XHtmlAmlHandlerError(oException);

			}

		} else if (oCurrentEvent instanceof XHtmlAmlRemoveXHtmlTextStateHandlerEvent) {

			XHtmlAmlRemoveXHtmlTextStateHandlerEvent oXHtmlAmlRemoveXHtmlTextStateHandlerEvent = (XHtmlAmlRemoveXHtmlTextStateHandlerEvent) oCurrentEvent;

			XHtmlElement oXHtmlElement = oXHtmlAmlRemoveXHtmlTextStateHandlerEvent.getXHtmlElement();

			try {
				// remove text element
				
				XHtmlAmlStateKeeperInterface oXHtmlAmlStateKeeper = 
					this.getState(oCurrentAmlPath);
				
				oXHtmlAmlStateKeeper.removeXHtmlText(oXHtmlElement);

			} catch (Exception oException) {

				throw new XHtmlAmlHandlerError(oException);

			}

		} else if (oCurrentEvent instanceof XHtmlAmlSetTopStyleElementStateHandlerEvent) {

			XHtmlAmlSetTopStyleElementStateHandlerEvent oSetTopStyleElementStateEvent = (XHtmlAmlSetTopStyleElementStateHandlerEvent) oCurrentEvent;

			// Style state uses XmlElementInterface rather than XHtmlElement, so this reads the
			// event's getXmlElement instead of getXHtmlElement.
			XmlElementInterface oTopStyleElement = oSetTopStyleElementStateEvent.getXmlElement();

			try {
				// set value
				
				XHtmlAmlStateKeeperInterface oXHtmlAmlStateKeeper = 
					this.getState(oCurrentAmlPath);
				
				// Replaces any top style element set earlier for this path.
				oXHtmlAmlStateKeeper.setTopStyleElement(oTopStyleElement);

			} catch (Exception oException) {

				throw new XHtmlAmlHandlerError(oException);

			}

		} else if (oCurrentEvent instanceof XHtmlAmlGetTopStyleElementStateHandlerEvent) {

			XHtmlAmlGetTopStyleElementStateHandlerEvent oGetTopStyleElementStateEvent = (XHtmlAmlGetTopStyleElementStateHandlerEvent) oCurrentEvent;

			try {
				// get value
				
				XHtmlAmlStateKeeperInterface oXHtmlAmlStateKeeper = 
					this.getState(oCurrentAmlPath);
				
				XmlElementInterface oTopStyleElement = oXHtmlAmlStateKeeper.getTopStyleElement();

				// Whatever the keeper holds is copied onto the event for the poster to read.
				oGetTopStyleElementStateEvent.setXmlElement(oTopStyleElement);

			} catch (Exception oException) {

				throw new XHtmlAmlHandlerError(oException);

			}

		} else if (oCurrentEvent instanceof XHtmlAmlSetStyleIDStateHandlerEvent) {

			XHtmlAmlSetStyleIDStateHandlerEvent oSetStyleIDStateEvent = (XHtmlAmlSetStyleIDStateHandlerEvent) oCurrentEvent;

			// Read before the try, like the other setter branches, so an exception from this
			// getter is not wrapped.
			StyleIDInterface oStyleID = oSetStyleIDStateEvent.getStyleID();

			try {
				// set value
				XHtmlAmlStateKeeperInterface oXHtmlAmlStateKeeper = 
					this.getState(oCurrentAmlPath);
				
				// Replaces any style ID stored earlier for this path.
				oXHtmlAmlStateKeeper.setStyleID(oStyleID);

			} catch (Exception oException) {

				throw new XHtmlAmlHandlerError(oException);

			}

		} else if (oCurrentEvent instanceof XHtmlAmlGetStyleIDStateHandlerEvent) {

			XHtmlAmlGetStyleIDStateHandlerEvent oGetStyleIDStateEvent = (XHtmlAmlGetStyleIDStateHandlerEvent) oCurrentEvent;

			try {
				// get value
				XHtmlAmlStateKeeperInterface oXHtmlAmlStateKeeper = 
					this.getState(oCurrentAmlPath);
				
				StyleIDInterface oStyleID = oXHtmlAmlStateKeeper.getStyleID();

				// The style ID returns to the poster through the event object.
				oGetStyleIDStateEvent.setStyleID(oStyleID);

			} catch (Exception oException) {

				throw new XHtmlAmlHandlerError(oException);

			}

		}

	} // end of handlePathEventNow

	/** 
	 * Create the state for the axml path and post the handled event
	 */
	public void handlePathEvent() {

		// Builds state for oCurrentAmlPath without checking the event type, and reports the
		// outcome by posting events instead of throwing.
		try {
			// Handle the event by creating a new state keeper

			createState(oCurrentAmlPath);

			// Fire handled event

			XHtmlAmlCreateStateHandledHandlerEvent

			oXHtmlAmlCreateStateHandledHandlerEvent = new XHtmlAmlCreateStateHandledHandlerEvent(oCurrentAmlPath);

			// Posted only after the keeper is in the table, so a listener reacting to it can send
			// state events for the same path at once.
			oHandlerManager.postEvent(oXHtmlAmlCreateStateHandledHandlerEvent);

		} catch (Exception oException) {

			// Reached if createState throws, for example on a null oCurrentAmlPath, or if posting
			// the handled event throws, in which case the keeper was already stored. Element
			// lookup failures are swallowed inside createState and do not reach this point.
			XHtmlAmlHandlerError oXHtmlAmlHandlerError = new XHtmlAmlHandlerError(

			oException);

			XHtmlAmlCreateStateFailedHandlerEvent

			oXHtmlAmlCreateStateFailedEvent = new XHtmlAmlCreateStateFailedHandlerEvent(

			oXHtmlAmlHandlerError);

			// An exception from this post is not caught and leaves the method.
			oHandlerManager.postEvent(oXHtmlAmlCreateStateFailedEvent);

		}

	} // end of handlePathEvent
}
