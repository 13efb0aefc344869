/*
 * Keeps one HtmlAmlStateKeeper per AML path and answers the path events that read or change it.
 * getEvents lists the event names handled here, htmlAmlPathRelevance scores the current event,
 * handlePathEvent builds a fresh state for the current path and posts whether that worked, and
 * handlePathEventNow sends each get, set, add, remove or reset event to the matching call on the
 * stored state. States live in the oHandlerState table, keyed by the string form of the path, so a
 * path's state must be created before its other events arrive. Get events return their answer by
 * storing it on the event object.
 */
package com.lorrono.modules.html;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.errors.HtmlAmlHandlerError;
import com.lorrono.modules.html.events.HtmlAmlAddHtmlAttributeStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlAddHtmlElementStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlAddHtmlTextStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlCreateStateFailedHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlCreateStateHandledHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlCreateStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetHtmlAttributeElementsStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetHtmlAttributesStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetHtmlChildContainerStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetHtmlElementsStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetHtmlTextElementsStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetStyleIDStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetTopHtmlElementStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetTopStyleElementStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlPathHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlRemoveAllHtmlAttributesStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlRemoveAllHtmlElementsStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlRemoveAllHtmlTextElementsStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlRemoveHtmlAttributeStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlRemoveHtmlAttributesStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlRemoveHtmlElementStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlRemoveHtmlTextStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlResetHtmlChildContainerStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlResetTopHtmlElementStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlSetHtmlChildContainerStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlSetStyleIDStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlSetTopHtmlElementStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlSetTopStyleElementStateHandlerEvent;
import com.lorrono.modules.html.state.HtmlAmlStateKeeper;
import com.lorrono.modules.html.state.interfaces.HtmlAmlStateKeeperInterface;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Reads the inherited fields oCurrentEvent, oCurrentAmlPath, oHandlerManager and oHandlerLogger,
 * which hold the event being handled and its context when these methods run.
 */
public class HtmlAmlStateKeeperHandler extends HtmlAmlPathHandler

{

	/**
	 * Holds the state most recently built by createState. Each call replaces it, and the same
	 * object is also stored in oHandlerState. handlePathEventNow never reads this field; it always
	 * looks the state up by path.
	 */
	protected HtmlAmlStateKeeperInterface oCurrentHandlerAmlState = null;

	protected XmlElementInterface oCurrentStyleXmlElement = null;
	protected HtmlElement oCurrentParentHtmlElement = null;

	/**
	 * Maps a path's toString() to its HtmlAmlStateKeeperInterface. Two path objects with the same
	 * string share one state. Creating state again for that string replaces the earlier entry,
	 * together with every element, attribute and style value it held.
	 */
	protected Hashtable oHandlerState = new Hashtable();

	/**
	 * Lists the event names handled here, one descriptor per name: the 24 state events tested in
	 * htmlAmlPathRelevance plus the create event, 25 in all. This list, the relevance test and the
	 * branches of handlePathEventNow are kept in step by hand. An event added to only one of them
	 * scores 0 or falls through handlePathEventNow with no branch.
	 */
	public Vector getEvents ()

	{

		// A new Vector is built on each call, so a caller may change the returned list without
		// affecting later calls.
		Vector events = new Vector();

		HtmlEventDescriptor eventDescriptor;

		// Each name is the simple name of an event class imported above. The compiler does not
		// check these strings against those classes.
		eventDescriptor = new HtmlEventDescriptor("HtmlAmlSetHtmlChildContainerStateHandlerEvent");
		events.addElement (eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlGetHtmlChildContainerStateHandlerEvent");
		events.addElement (eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlResetHtmlChildContainerStateHandlerEvent");
		events.addElement (eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlSetTopHtmlElementStateHandlerEvent");
		events.addElement (eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlGetTopHtmlElementStateHandlerEvent");
		events.addElement (eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlResetTopHtmlElementStateHandlerEvent");
		events.addElement (eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlAddHtmlElementStateHandlerEvent");
		events.addElement (eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlGetHtmlElementsStateHandlerEvent");
		events.addElement (eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlRemoveAllHtmlElementsStateHandlerEvent");
		events.addElement (eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlRemoveHtmlElementStateHandlerEvent");
		events.addElement (eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlAddHtmlAttributeStateHandlerEvent");
		events.addElement (eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlGetHtmlAttributeElementsStateHandlerEvent");
		events.addElement (eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlGetHtmlAttributesStateHandlerEvent");
		events.addElement (eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlRemoveAllHtmlAttributesStateHandlerEvent");
		events.addElement (eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlRemoveHtmlAttributesStateHandlerEvent");
		events.addElement (eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlRemoveHtmlAttributeStateHandlerEvent");
		events.addElement (eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlAddHtmlTextStateHandlerEvent");
		events.addElement (eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlGetHtmlTextElementsStateHandlerEvent");
		events.addElement (eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlRemoveAllHtmlTextElementsStateHandlerEvent");
		events.addElement (eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlRemoveHtmlTextStateHandlerEvent");
		events.addElement (eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlSetTopStyleElementStateHandlerEvent");
		events.addElement (eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlGetTopStyleElementStateHandlerEvent");
		events.addElement (eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlSetStyleIDStateHandlerEvent");
		events.addElement (eventDescriptor);

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlGetStyleIDStateHandlerEvent");
		events.addElement (eventDescriptor);


		// The create event is listed apart from the state events. handlePathEventNow has no branch
		// for it, and the only code here that creates state is handlePathEvent.
		eventDescriptor = new HtmlEventDescriptor("HtmlAmlCreateStateHandlerEvent");
		events.addElement (eventDescriptor);


		// Order follows the groups used throughout: child container, top element, elements,
		// attributes, text, style, then create.
		return events;
	}


	/*
	Get the relevance for the current event
	*/

	public long htmlAmlPathRelevance ()

	{

		// Stays 0 unless a case below matches. Any event that is not a path event, or that has a
		// null path, returns this 0.
		long currentHtmlAmlRelevance = 0L;

		// Only path events carry a path. An event that does not extend HtmlAmlPathHandlerEvent
		// scores 0, even if its name appears in getEvents.
		if (oCurrentEvent instanceof HtmlAmlPathHandlerEvent)
		{

			HtmlAmlPathHandlerEvent pathEvent = (HtmlAmlPathHandlerEvent)oCurrentEvent;

			AmlPathInterface currentAmlPath = pathEvent.getAmlPath();

			// A null path scores 0 because there is no key to look a state up under. The empty
			// branch exists only to skip the type checks below.
			if (currentAmlPath == null)
			{
			}
			else if
			(
				(oCurrentEvent instanceof HtmlAmlSetHtmlChildContainerStateHandlerEvent)
				||
				(oCurrentEvent instanceof HtmlAmlGetHtmlChildContainerStateHandlerEvent)
				||
				(oCurrentEvent instanceof HtmlAmlResetHtmlChildContainerStateHandlerEvent)
				||
				(oCurrentEvent instanceof HtmlAmlSetTopHtmlElementStateHandlerEvent)
				||
				(oCurrentEvent instanceof HtmlAmlGetTopHtmlElementStateHandlerEvent)
				||
				(oCurrentEvent instanceof HtmlAmlResetTopHtmlElementStateHandlerEvent)
				||
				(oCurrentEvent instanceof HtmlAmlAddHtmlElementStateHandlerEvent)
				||
				(oCurrentEvent instanceof HtmlAmlGetHtmlElementsStateHandlerEvent)
				||
				(oCurrentEvent instanceof HtmlAmlRemoveAllHtmlElementsStateHandlerEvent)
				||
				(oCurrentEvent instanceof HtmlAmlRemoveHtmlElementStateHandlerEvent)
				||
				(oCurrentEvent instanceof HtmlAmlAddHtmlAttributeStateHandlerEvent)
				||
				(oCurrentEvent instanceof HtmlAmlGetHtmlAttributeElementsStateHandlerEvent)
				||
				(oCurrentEvent instanceof HtmlAmlGetHtmlAttributesStateHandlerEvent)
				||
				(oCurrentEvent instanceof HtmlAmlRemoveAllHtmlAttributesStateHandlerEvent)
				||
				(oCurrentEvent instanceof HtmlAmlRemoveHtmlAttributesStateHandlerEvent)
				||
				(oCurrentEvent instanceof HtmlAmlRemoveHtmlAttributeStateHandlerEvent)
				||
				(oCurrentEvent instanceof HtmlAmlAddHtmlTextStateHandlerEvent)
				||
				(oCurrentEvent instanceof HtmlAmlGetHtmlTextElementsStateHandlerEvent)
				||
				(oCurrentEvent instanceof HtmlAmlRemoveAllHtmlTextElementsStateHandlerEvent)
				||
				(oCurrentEvent instanceof HtmlAmlRemoveHtmlTextStateHandlerEvent)
				||
				(oCurrentEvent instanceof HtmlAmlSetTopStyleElementStateHandlerEvent)
				||
				(oCurrentEvent instanceof HtmlAmlGetTopStyleElementStateHandlerEvent)
				||
				(oCurrentEvent instanceof HtmlAmlSetStyleIDStateHandlerEvent)
				||
				(oCurrentEvent instanceof HtmlAmlGetStyleIDStateHandlerEvent)
			)
			{

				// Every state event in the list above gets 20. For example, a GetStyleID event
				// with a non-null path returns 20, while a path event of another type falls
				// through and returns 0.
				currentHtmlAmlRelevance = 20L;

			}
			else if (oCurrentEvent instanceof HtmlAmlCreateStateHandlerEvent)
			{

				HtmlAmlCreateStateHandlerEvent htmlAmlCreateStateHandlerEvent =
											   (HtmlAmlCreateStateHandlerEvent)oCurrentEvent;

				// Gets the same 20 as the state events, so creation is scored no differently from
				// reads and writes.
				currentHtmlAmlRelevance = 20L;
			}

		}

		// Worked case: a HtmlAmlSetTopHtmlElementStateHandlerEvent whose getAmlPath() is non-null
		// yields 20; the same event with a null path yields 0.
		return currentHtmlAmlRelevance;

	}


	/*
	Create HtmlAmlState for the current path
	*/

	private void createState (AmlPathInterface amlPath)

	{

		// Create a new one
		oCurrentHandlerAmlState = new HtmlAmlStateKeeper();

		// Try and set the Axml element
		try
		{

			// Looks up the AXML element for the path through the handler manager. Any exception
			// here or in the setter is swallowed by the empty catch, so the new state is still
			// stored, only without its AML element.
			AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);

			oCurrentHandlerAmlState.setAmlElement(axmlElement);

		}
		catch (Exception ex)
		{
		}

		// Remember it
		oHandlerState.put(amlPath.toString(), oCurrentHandlerAmlState);

	}


	/**
	 * Returns the state stored under the path's string form, or null if createState never ran for
	 * that string. Every caller in handlePathEventNow uses the result inside a try block. A
	 * missing state therefore surfaces as a NullPointerException wrapped in HtmlAmlHandlerError,
	 * and so does a null amlPath at toString().
	 */
	private HtmlAmlStateKeeperInterface getState (AmlPathInterface amlPath)

	{

		return (HtmlAmlStateKeeperInterface)oHandlerState.get(amlPath.toString());

	}


	/**
	 * Sends the current event, chosen by its class, to one read or write on the state stored for
	 * oCurrentAmlPath. Set, add, remove and reset events pass values from the event into the
	 * state. Get events read from the state and set the result back on the same event. Exceptions
	 * thrown inside the try blocks are rethrown as HtmlAmlHandlerError. An event type with no
	 * branch, such as the create event, returns without doing anything.
	 */
	public void handlePathEventNow () throws HandlerError

	{


		// Stores the event's element as the child container of this path's state. A later Get
		// event reads it back, and a Reset event sets it to null.
		if (oCurrentEvent instanceof HtmlAmlSetHtmlChildContainerStateHandlerEvent)
		{

			HtmlAmlSetHtmlChildContainerStateHandlerEvent htmlAmlSetHtmlChildContainerStateHandlerEvent =
			(HtmlAmlSetHtmlChildContainerStateHandlerEvent)oCurrentEvent;

			try
			{

				HtmlElement htmlElement = htmlAmlSetHtmlChildContainerStateHandlerEvent.getHtmlElement();

				HtmlAmlStateKeeperInterface htmlAmlStateKeeper = this.getState(oCurrentAmlPath);
				htmlAmlStateKeeper.setHtmlChildContainerElement(htmlElement);

			}
			catch (Exception ex)
			{
				// Wraps the cause so that callers see one error type. Unlike the Get branch below,
				// nothing is logged here.
				throw new HtmlAmlHandlerError(ex);
			}

		}
		else if (oCurrentEvent instanceof HtmlAmlGetHtmlChildContainerStateHandlerEvent)
		{

			HtmlAmlGetHtmlChildContainerStateHandlerEvent htmlAmlGetHtmlChildContainerStateHandlerEvent =
														  (HtmlAmlGetHtmlChildContainerStateHandlerEvent)oCurrentEvent;

			try
			{
				HtmlAmlStateKeeperInterface htmlAmlStateKeeper = this.getState(oCurrentAmlPath);

				HtmlElement htmlElement = htmlAmlStateKeeper.getHtmlChildContainerElement();



				// The caller reads the answer from the event after handling, so the element is set
				// there rather than returned.
				htmlAmlGetHtmlChildContainerStateHandlerEvent.setHtmlElement(htmlElement);

			}
			catch (Exception ex)
			{
				// This is the only branch that logs through oHandlerLogger before rethrowing.
				oHandlerLogger.logError(ex);
				throw new HtmlAmlHandlerError(ex);
			}
		}
		else if (oCurrentEvent instanceof HtmlAmlResetHtmlChildContainerStateHandlerEvent)
		{

			HtmlAmlResetHtmlChildContainerStateHandlerEvent htmlAmlResetHtmlChildContainerStateHandlerEvent =
			(HtmlAmlResetHtmlChildContainerStateHandlerEvent)oCurrentEvent;

			try
			{

				HtmlAmlStateKeeperInterface htmlAmlStateKeeper = this.getState(oCurrentAmlPath);

				// Reset is the same setter called with null, so the Get event afterwards hands
				// back whatever the state returns once null has been set.
				htmlAmlStateKeeper.setHtmlChildContainerElement(null);

			}
			catch (Exception ex)
			{
				throw new HtmlAmlHandlerError(ex);
			}


		}
		else if (oCurrentEvent instanceof HtmlAmlSetTopHtmlElementStateHandlerEvent)
		{

			HtmlAmlSetTopHtmlElementStateHandlerEvent setTopHtmlElementStateHandlerEvent =
			(HtmlAmlSetTopHtmlElementStateHandlerEvent)oCurrentEvent;

			// Read outside the try block. An unchecked exception from this getter propagates as it
			// is, without the HtmlAmlHandlerError wrapping. The same holds for every event getter
			// called before a try block below.
			HtmlElement htmlElement = setTopHtmlElementStateHandlerEvent.getHtmlElement();

			// Set the state
			try
			{

				HtmlAmlStateKeeperInterface htmlAmlStateKeeper = this.getState(oCurrentAmlPath);
				// Replaces the top element of this path's state. The top element is separate from
				// the element collection handled by the Add and Remove element branches.
				htmlAmlStateKeeper.setTopHtmlElement(htmlElement);

			}
			catch (Exception ex)
			{
				throw new HtmlAmlHandlerError(ex);
			}

		}
		else if (oCurrentEvent instanceof HtmlAmlGetTopHtmlElementStateHandlerEvent)
		{

			HtmlAmlGetTopHtmlElementStateHandlerEvent getTopHtmlElementStateHandlerEvent =
			(HtmlAmlGetTopHtmlElementStateHandlerEvent)oCurrentEvent;

			// Get the state
			try
			{

				HtmlAmlStateKeeperInterface htmlAmlStateKeeper = this.getState(oCurrentAmlPath);
				HtmlElement htmlElement = htmlAmlStateKeeper.getTopHtmlElement();

				// The top element read from the state is set on the event for the caller, as in
				// the child container Get.
				getTopHtmlElementStateHandlerEvent.setHtmlElement(htmlElement);

			}
			catch (Exception ex)
			{
				throw new HtmlAmlHandlerError(ex);
			}

		}
		else if (oCurrentEvent instanceof HtmlAmlResetTopHtmlElementStateHandlerEvent)
		{

			HtmlAmlResetTopHtmlElementStateHandlerEvent resetTopHtmlElementStateHandlerEvent =
			(HtmlAmlResetTopHtmlElementStateHandlerEvent)oCurrentEvent;

			try
			{

				HtmlAmlStateKeeperInterface htmlAmlStateKeeper = this.getState(oCurrentAmlPath);

				// Clears the top element by setting null, the same way the child container Reset
				// works.
				htmlAmlStateKeeper.setTopHtmlElement(null);

			}
			catch (Exception ex)
			{
				throw new HtmlAmlHandlerError(ex);
			}

		}
		else if (oCurrentEvent instanceof HtmlAmlAddHtmlElementStateHandlerEvent)
		{

			HtmlAmlAddHtmlElementStateHandlerEvent addHtmlElementStateHandlerEvent =
			(HtmlAmlAddHtmlElementStateHandlerEvent)oCurrentEvent;

			HtmlElement htmlElement = addHtmlElementStateHandlerEvent.getHtmlElement();

			// Set the state
			try
			{

				HtmlAmlStateKeeperInterface htmlAmlStateKeeper = this.getState(oCurrentAmlPath);
				// Adds the event's element to the element collection of this path's state. The
				// next two branches read that collection and clear it.
				htmlAmlStateKeeper.addHtmlElement(htmlElement);

			}
			catch (Exception ex)
			{
				throw new HtmlAmlHandlerError(ex);
			}

		}
		else if (oCurrentEvent instanceof HtmlAmlGetHtmlElementsStateHandlerEvent)
		{

			HtmlAmlGetHtmlElementsStateHandlerEvent getHtmlElementsStateHandlerEvent =
			(HtmlAmlGetHtmlElementsStateHandlerEvent)oCurrentEvent;

			// Get the state
			try
			{

				HtmlAmlStateKeeperInterface htmlAmlStateKeeper = this.getState(oCurrentAmlPath);
				HtmlElement htmlElements = htmlAmlStateKeeper.getHtmlElements();

				// The state's elements are handed over as a single HtmlElement value and set on
				// the event for the caller.
				getHtmlElementsStateHandlerEvent.setHtmlElements(htmlElements);

			}
			catch (Exception ex)
			{
				throw new HtmlAmlHandlerError(ex);
			}

		}

		else if (oCurrentEvent instanceof HtmlAmlRemoveAllHtmlElementsStateHandlerEvent)
		{

			HtmlAmlRemoveAllHtmlElementsStateHandlerEvent removeAllHtmlElementsStateHandlerEvent =
			(HtmlAmlRemoveAllHtmlElementsStateHandlerEvent)oCurrentEvent;

			try
			{

				HtmlAmlStateKeeperInterface htmlAmlStateKeeper = this.getState(oCurrentAmlPath);

				// Clears the element collection of this path's state only. States stored for other
				// paths in oHandlerState are untouched.
				htmlAmlStateKeeper.removeAllHtmlElements();

			}
			catch (Exception ex)
			{
				throw new HtmlAmlHandlerError(ex);
			}


		}
		else if (oCurrentEvent instanceof HtmlAmlRemoveHtmlElementStateHandlerEvent)
		{

			// Get the HtmlElement
			HtmlAmlRemoveHtmlElementStateHandlerEvent removeHtmlElementStateHandlerEvent =
			(HtmlAmlRemoveHtmlElementStateHandlerEvent)oCurrentEvent;

			HtmlElement htmlElement = removeHtmlElementStateHandlerEvent.getHtmlElement();

			try
			{

				HtmlAmlStateKeeperInterface htmlAmlStateKeeper = this.getState(oCurrentAmlPath);
				// Removes only the element named by the event. The rest of the collection, the top
				// element and the child container stay as they were.
				htmlAmlStateKeeper.removeHtmlElement(htmlElement);

			}
			catch (Exception ex)
			{
				throw new HtmlAmlHandlerError(ex);
			}

		}
		else if (oCurrentEvent instanceof HtmlAmlAddHtmlAttributeStateHandlerEvent)
		{

			// Get the Attr details
			HtmlAmlAddHtmlAttributeStateHandlerEvent addHtmlAttributeStateHandlerEvent =
			(HtmlAmlAddHtmlAttributeStateHandlerEvent)oCurrentEvent;

			HtmlElement htmlElement = addHtmlAttributeStateHandlerEvent.getHtmlElement();
			String htmlAttrName = addHtmlAttributeStateHandlerEvent.getHtmlAttrName();

			try
			{

				HtmlAmlStateKeeperInterface htmlAmlStateKeeper = this.getState(oCurrentAmlPath);
				// Records the attribute name against the given element. This lets the state list
				// attributes per element later in the Get and Remove attribute branches.
				htmlAmlStateKeeper.addHtmlAttribute(htmlElement, htmlAttrName);

			}
			catch (Exception ex)
			{
				throw new HtmlAmlHandlerError(ex);
			}

		}
		else if (oCurrentEvent instanceof HtmlAmlGetHtmlAttributeElementsStateHandlerEvent)
		{

			HtmlAmlGetHtmlAttributeElementsStateHandlerEvent getHtmlAttributeElementsStateHandlerEvent =
			(HtmlAmlGetHtmlAttributeElementsStateHandlerEvent)oCurrentEvent;

			try
			{

				HtmlAmlStateKeeperInterface htmlAmlStateKeeper = this.getState(oCurrentAmlPath);
				HtmlElement htmlElements = htmlAmlStateKeeper.getHtmlAttributeElements();

				// The elements that have attributes recorded are set on the event, in the same way
				// as the element and text collections.
				getHtmlAttributeElementsStateHandlerEvent.setHtmlElements(htmlElements);

			}
			catch (Exception ex)
			{
				throw new HtmlAmlHandlerError(ex);
			}

		}

		// This gets all the attributes associated with a Html element
		else if (oCurrentEvent instanceof HtmlAmlGetHtmlAttributesStateHandlerEvent)
		{

			HtmlAmlGetHtmlAttributesStateHandlerEvent getHtmlAttributesStateHandlerEvent =
			(HtmlAmlGetHtmlAttributesStateHandlerEvent)oCurrentEvent;

			HtmlElement htmlElement = getHtmlAttributesStateHandlerEvent.getHtmlElement();

			try
			{

				HtmlAmlStateKeeperInterface htmlAmlStateKeeper = this.getState(oCurrentAmlPath);

				// Returns the attributes recorded for this one element. The event is listed in
				// getEvents and scored in htmlAmlPathRelevance like the other state events.
				Enumeration htmlAttributes = htmlAmlStateKeeper.getHtmlAttributes(htmlElement);

				// The Enumeration returned by the state is passed through as it is, for the caller
				// to walk.
				getHtmlAttributesStateHandlerEvent.setHtmlAttributes(htmlAttributes);

			}
			catch (Exception ex)
			{
				throw new HtmlAmlHandlerError(ex);
			}

		}

		else if (oCurrentEvent instanceof HtmlAmlRemoveAllHtmlAttributesStateHandlerEvent)
		{

			HtmlAmlRemoveAllHtmlAttributesStateHandlerEvent removeAllHtmlAttributesStateHandlerEvent =
			(HtmlAmlRemoveAllHtmlAttributesStateHandlerEvent)oCurrentEvent;

			try
			{

				HtmlAmlStateKeeperInterface htmlAmlStateKeeper = this.getState(oCurrentAmlPath);

				// Clears the attribute records of every element in this path's state. The next two
				// branches remove only one element's attributes or one attribute name.
				htmlAmlStateKeeper.removeAllHtmlAttributes();

			}
			catch (Exception ex)
			{
				throw new HtmlAmlHandlerError(ex);
			}

		}

		// This removes all the attributes associated with a Html element
		else if (oCurrentEvent instanceof HtmlAmlRemoveHtmlAttributesStateHandlerEvent)
		{

			HtmlAmlRemoveHtmlAttributesStateHandlerEvent removeHtmlAttributesStateHandlerEvent =
			(HtmlAmlRemoveHtmlAttributesStateHandlerEvent)oCurrentEvent;

			// The attributes recorded for this one element are all removed. The branch after this
			// removes a single name instead.
			HtmlElement htmlElement = removeHtmlAttributesStateHandlerEvent.getHtmlElement();

			try
			{

				HtmlAmlStateKeeperInterface htmlAmlStateKeeper = this.getState(oCurrentAmlPath);

				// Remove the attrs
				htmlAmlStateKeeper.removeHtmlAttributes(htmlElement);

			}
			catch (Exception ex)
			{
				throw new HtmlAmlHandlerError(ex);
			}

		}
		else if (oCurrentEvent instanceof HtmlAmlRemoveHtmlAttributeStateHandlerEvent)
		{

			// Get the Attr details
			HtmlAmlRemoveHtmlAttributeStateHandlerEvent removeHtmlAttributeStateHandlerEvent =
			(HtmlAmlRemoveHtmlAttributeStateHandlerEvent)oCurrentEvent;

			HtmlElement htmlElement = removeHtmlAttributeStateHandlerEvent.getHtmlElement();
			String htmlAttrName = removeHtmlAttributeStateHandlerEvent.getHtmlAttrName();

			try
			{

				// Both the element and the attribute name come from the event, matching the pair
				// that was given when the attribute was added.
				HtmlAmlStateKeeperInterface htmlAmlStateKeeper = this.getState(oCurrentAmlPath);

				// Remove the specific attribute
				htmlAmlStateKeeper.removeHtmlAttribute(htmlElement, htmlAttrName);

			}
			catch (Exception ex)
			{
				throw new HtmlAmlHandlerError(ex);
			}

		}



		else if (oCurrentEvent instanceof HtmlAmlAddHtmlTextStateHandlerEvent)
		{

			// Get the text
			HtmlAmlAddHtmlTextStateHandlerEvent addHtmlTextStateHandlerEvent =
			(HtmlAmlAddHtmlTextStateHandlerEvent)oCurrentEvent;

			HtmlElement htmlElement = addHtmlTextStateHandlerEvent.getHtmlElement();

			try
			{

				HtmlAmlStateKeeperInterface htmlAmlStateKeeper = this.getState(oCurrentAmlPath);
				// Text is tracked as elements as well: the event carries an HtmlElement, not a
				// string, and the state keeps it in its own text collection.
				htmlAmlStateKeeper.addHtmlText(htmlElement);

			}
			catch (Exception ex)
			{
				throw new HtmlAmlHandlerError(ex);
			}

		}
		else if (oCurrentEvent instanceof HtmlAmlGetHtmlTextElementsStateHandlerEvent)
		{

			HtmlAmlGetHtmlTextElementsStateHandlerEvent getHtmlTextElementsStateHandlerEvent =
			(HtmlAmlGetHtmlTextElementsStateHandlerEvent)oCurrentEvent;

			try
			{

				HtmlAmlStateKeeperInterface htmlAmlStateKeeper = this.getState(oCurrentAmlPath);
				HtmlElement htmlElements = htmlAmlStateKeeper.getHtmlTextElements();

				// The text elements are set on the event as one value, in the same way as the
				// element and attribute collections.
				getHtmlTextElementsStateHandlerEvent.setHtmlElements(htmlElements);

			}
			catch (Exception ex)
			{
				throw new HtmlAmlHandlerError(ex);
			}

		}


		else if (oCurrentEvent instanceof HtmlAmlRemoveAllHtmlTextElementsStateHandlerEvent)
		{

			HtmlAmlRemoveAllHtmlTextElementsStateHandlerEvent removeAllHtmlTextElementsStateHandlerEvent =
			(HtmlAmlRemoveAllHtmlTextElementsStateHandlerEvent)oCurrentEvent;

			try
			{

				HtmlAmlStateKeeperInterface htmlAmlStateKeeper = this.getState(oCurrentAmlPath);
				// Clears only the text collection of this path's state. HTML elements and
				// attributes remain.
				htmlAmlStateKeeper.removeAllHtmlTextElements();

			}
			catch (Exception ex)
			{
				throw new HtmlAmlHandlerError(ex);
			}

		}

		else if (oCurrentEvent instanceof HtmlAmlRemoveHtmlTextStateHandlerEvent)
		{

			// Get the text
			HtmlAmlRemoveHtmlTextStateHandlerEvent removeHtmlTextStateHandlerEvent =
			(HtmlAmlRemoveHtmlTextStateHandlerEvent)oCurrentEvent;

			HtmlElement htmlElement = removeHtmlTextStateHandlerEvent.getHtmlElement();

			try
			{

				HtmlAmlStateKeeperInterface htmlAmlStateKeeper = this.getState(oCurrentAmlPath);
				// Removes the one text element given by the event from this path's state.
				htmlAmlStateKeeper.removeHtmlText(htmlElement);

			}
			catch (Exception ex)
			{
				throw new HtmlAmlHandlerError(ex);
			}

		}



		else if (oCurrentEvent instanceof HtmlAmlSetTopStyleElementStateHandlerEvent)
		{

			// Get the XmlElement
			HtmlAmlSetTopStyleElementStateHandlerEvent setTopStyleElementStateEvent =
												       (HtmlAmlSetTopStyleElementStateHandlerEvent)oCurrentEvent;

			// Style data is an XmlElementInterface. It is kept alongside the HTML elements in the
			// same per-path state.
			XmlElementInterface topStyleElement = setTopStyleElementStateEvent.getXmlElement();

			// Set the state
			try
			{

				HtmlAmlStateKeeperInterface htmlAmlStateKeeper = this.getState(oCurrentAmlPath);
				htmlAmlStateKeeper.setTopStyleElement(topStyleElement);

			}
			catch (Exception ex)
			{
				throw new HtmlAmlHandlerError(ex);
			}

		}
		else if (oCurrentEvent instanceof HtmlAmlGetTopStyleElementStateHandlerEvent)
		{

			HtmlAmlGetTopStyleElementStateHandlerEvent getTopStyleElementStateEvent =
													   (HtmlAmlGetTopStyleElementStateHandlerEvent)oCurrentEvent;

			// Get the state
			try
			{

				HtmlAmlStateKeeperInterface htmlAmlStateKeeper = this.getState(oCurrentAmlPath);
				XmlElementInterface topStyleElement = htmlAmlStateKeeper.getTopStyleElement();

				// The top style element read from the state is set on the event for the caller.
				getTopStyleElementStateEvent.setXmlElement(topStyleElement);

			}
			catch (Exception ex)
			{
				throw new HtmlAmlHandlerError(ex);
			}

		}
		else if (oCurrentEvent instanceof HtmlAmlSetStyleIDStateHandlerEvent)
		{

			HtmlAmlSetStyleIDStateHandlerEvent setStyleIDStateEvent =
			(HtmlAmlSetStyleIDStateHandlerEvent)oCurrentEvent;

			StyleIDInterface styleID = setStyleIDStateEvent.getStyleID();

			// Set the state
			try
			{

				HtmlAmlStateKeeperInterface htmlAmlStateKeeper = this.getState(oCurrentAmlPath);
				// Stores the style ID on this path's state. The Get branch below reads it back
				// from the same state.
				htmlAmlStateKeeper.setStyleID(styleID);

			}
			catch (Exception ex)
			{
				throw new HtmlAmlHandlerError(ex);
			}

		}
		else if (oCurrentEvent instanceof HtmlAmlGetStyleIDStateHandlerEvent)
		{

			HtmlAmlGetStyleIDStateHandlerEvent getStyleIDStateEvent =
											  (HtmlAmlGetStyleIDStateHandlerEvent)oCurrentEvent;

			// Get the state
			try
			{

				HtmlAmlStateKeeperInterface htmlAmlStateKeeper = this.getState(oCurrentAmlPath);
				StyleIDInterface styleID = htmlAmlStateKeeper.getStyleID();

				// The style ID read from the state is set on the event for the caller.
				getStyleIDStateEvent.setStyleID(styleID);

			}
			catch (Exception ex)
			{
				throw new HtmlAmlHandlerError(ex);
			}

		}

	} // handlePathEventNow


	/*
	Create the state for the current path and post whether it succeeded
	*/

	public void handlePathEvent ()

	{

		// Builds state for oCurrentAmlPath whatever the current event's type, replacing any
		// earlier state stored under the same path string. The outcome is reported by posting an
		// event rather than by throwing.
		try
		{

			// A failure to find the AML element is already swallowed inside createState, so that
			// case still counts as handled. Only other failures reach the catch, such as a null
			// path failing at toString().
			this.createState(oCurrentAmlPath);

			HtmlAmlCreateStateHandledHandlerEvent htmlAmlCreateStateHandledHandlerEvent =
			new HtmlAmlCreateStateHandledHandlerEvent(oCurrentAmlPath);

			// Posted only after the state has been stored, so a handler that reacts to it can
			// already send state events for this path.
			oHandlerManager.postEvent(htmlAmlCreateStateHandledHandlerEvent);

		}
		catch (Exception ex)
		{

			// Also reached if building or posting the handled event throws, in which case the
			// state has been stored but the failed event is posted. The failed event carries only
			// the wrapped cause, while the handled event carries the path.
			HtmlAmlHandlerError htmlAmlHandlerError = new HtmlAmlHandlerError(ex);

			// Create our error event
			HtmlAmlCreateStateFailedHandlerEvent htmlAmlCreateStateFailedEvent =
			new HtmlAmlCreateStateFailedHandlerEvent(htmlAmlHandlerError);

			// Post it
			oHandlerManager.postEvent(htmlAmlCreateStateFailedEvent);

		}

	} // handlePathEvent


} // class HtmlAmlStateKeeperHandler
