/*
 * Keeps one state record per AML path and answers events that read or change it. Records live in
 * oHandlerState, keyed by the path's string form. handlePathEvent builds a fresh keeper for the
 * current path and reports the outcome by posting an event. handlePathEventNow routes each state
 * event to the keeper stored under oCurrentAmlPath. getEvents lists 25 event names, and
 * ihtmlAmlPathRelevance gives those same types a score of 20 when they carry a path. A record must
 * therefore be created for a path before any other state event for that path can succeed, and a
 * second create for the same path string replaces the first record.
 */
package com.lorrono.modules.ihtml;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.errors.IHtmlAmlHandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlAddIHtmlAttributeStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlAddIHtmlElementStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlAddIHtmlTextStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlCreateStateFailedHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlCreateStateHandledHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlCreateStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetIHtmlAttributeElementsStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetIHtmlAttributesStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetIHtmlChildContainerStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetIHtmlElementsStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetIHtmlTextElementsStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetStyleIDStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetTopIHtmlElementStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetTopStyleElementStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlPathHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlRemoveAllIHtmlAttributesStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlRemoveAllIHtmlElementsStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlRemoveAllIHtmlTextElementsStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlRemoveIHtmlAttributeStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlRemoveIHtmlAttributesStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlRemoveIHtmlElementStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlRemoveIHtmlTextStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlResetIHtmlChildContainerStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlResetTopIHtmlElementStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlSetIHtmlChildContainerStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlSetStyleIDStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlSetTopIHtmlElementStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlSetTopStyleElementStateHandlerEvent;
import com.lorrono.modules.ihtml.state.IHtmlAmlStateKeeper;
import com.lorrono.modules.ihtml.state.interfaces.IHtmlAmlStateKeeperInterface;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Uses oCurrentEvent, oCurrentAmlPath, oHandlerManager and oHandlerLogger from the parent handler
 * class; the methods here only read those fields.
 */
public class IHtmlAmlStateKeeperHandler
	extends IHtmlAmlPathHandler
{
	/**
	 * Set by createState to the keeper it has just built; the event branches below fetch keepers
	 * through getState instead of from this field.
	 */
	protected IHtmlAmlStateKeeperInterface oCurrentHandlerAmlState;

	protected XmlElementInterface oCurrentStyleXmlElement;
	
	protected IHtmlElement oCurrentParentIHtmlElement;

	/**
	 * Maps amlPath.toString() to that path's IHtmlAmlStateKeeperInterface, so two path objects
	 * with the same text share one record. The table is raw, so getState must cast what it reads
	 * back.
	 */
	protected Hashtable oHandlerState = new Hashtable();

	/**
	 * Builds a new Vector on each call, with one descriptor per event name this handler takes.
	 * These names match the classes tested in ihtmlAmlPathRelevance and dispatched in
	 * handlePathEventNow, so a new event type has to be added in all three places.
	 */
	public Vector getEvents()
	{
		Vector events = new Vector();

		// One variable is reused: each addElement stores the current descriptor before the
		// variable is pointed at the next new one.
		IHtmlEventDescriptor eventDescriptor = null;

		// Child container events: set, get and reset all work on the same keeper slot through
		// setIHtmlChildContainerElement and getIHtmlChildContainerElement.
		eventDescriptor = new IHtmlEventDescriptor
			(
				"IHtmlAmlSetIHtmlChildContainerStateHandlerEvent"
			);

		events.addElement( eventDescriptor );


		eventDescriptor = new IHtmlEventDescriptor
			(
				"IHtmlAmlGetIHtmlChildContainerStateHandlerEvent"
			);

		events.addElement( eventDescriptor );


		eventDescriptor = new IHtmlEventDescriptor
			(
				"IHtmlAmlResetIHtmlChildContainerStateHandlerEvent"
			);

		events.addElement( eventDescriptor );


		// Top element events follow the same set, get and reset pattern, using setTopIHtmlElement
		// and getTopIHtmlElement.
		eventDescriptor = new IHtmlEventDescriptor
			(
				"IHtmlAmlSetTopIHtmlElementStateHandlerEvent"
			);

		events.addElement( eventDescriptor );


		eventDescriptor = new IHtmlEventDescriptor
			(
				"IHtmlAmlGetTopIHtmlElementStateHandlerEvent"
			);

		events.addElement( eventDescriptor );


		eventDescriptor = new IHtmlEventDescriptor
			(
				"IHtmlAmlResetTopIHtmlElementStateHandlerEvent"
			);

		events.addElement( eventDescriptor );


		// Element list events, each mapped to one keeper call: addIHtmlElement, getIHtmlElements,
		// removeAllIHtmlElements and removeIHtmlElement.
		eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlAddIHtmlElementStateHandlerEvent" );

		events.addElement( eventDescriptor );

		eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlGetIHtmlElementsStateHandlerEvent" );

		events.addElement( eventDescriptor );

		eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlRemoveAllIHtmlElementsStateHandlerEvent" );

		events.addElement( eventDescriptor );

		eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlRemoveIHtmlElementStateHandlerEvent" );

		events.addElement( eventDescriptor );


		// Six attribute events. Add and the single remove carry an element and an attribute name,
		// the plural remove carries only an element, and remove-all carries neither.
		eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlAddIHtmlAttributeStateHandlerEvent" );

		events.addElement( eventDescriptor );

		eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlGetIHtmlAttributeElementsStateHandlerEvent" );

		events.addElement( eventDescriptor );

		eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlGetIHtmlAttributesStateHandlerEvent" );

		events.addElement( eventDescriptor );

		eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlRemoveAllIHtmlAttributesStateHandlerEvent" );

		events.addElement( eventDescriptor );

		eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlRemoveIHtmlAttributesStateHandlerEvent" );

		events.addElement( eventDescriptor );

		eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlRemoveIHtmlAttributeStateHandlerEvent" );

		events.addElement( eventDescriptor );


		// Text events mirror the element list events but go through the keeper's text methods, so
		// text entries are kept apart from plain elements.
		eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlAddIHtmlTextStateHandlerEvent" );

		events.addElement( eventDescriptor );

		eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlGetIHtmlTextElementsStateHandlerEvent" );

		events.addElement( eventDescriptor );

		eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlRemoveAllIHtmlTextElementsStateHandlerEvent" );

		events.addElement( eventDescriptor );

		eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlRemoveIHtmlTextStateHandlerEvent" );

		events.addElement( eventDescriptor );


		// Top style element events offer only set and get, with no reset; the value can only be
		// replaced by another set event.
		eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlSetTopStyleElementStateHandlerEvent" );

		events.addElement( eventDescriptor );

		eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlGetTopStyleElementStateHandlerEvent" );

		events.addElement( eventDescriptor );


		// Style ID events are a plain set and get on one StyleIDInterface value held by the
		// keeper.
		eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlSetStyleIDStateHandlerEvent" );

		events.addElement( eventDescriptor );

		eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlGetStyleIDStateHandlerEvent" );

		events.addElement( eventDescriptor );


		// The create event is listed last. handlePathEventNow has no branch for it, so it has no
		// effect there; the record it stands for is built by createState, called from
		// handlePathEvent.
		eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlCreateStateHandlerEvent" );

		events.addElement( eventDescriptor );

		return events;
	}

	/**
	 * Scores the current event for this handler: 20 when it is an IHtmlAmlPathHandlerEvent with a
	 * non-null path and one of the 25 listed types, otherwise 0. For example, a get-style-ID event
	 * with a path scores 20, the same event with a null path scores 0, and a path event of any
	 * other type also scores 0.
	 */
	public long ihtmlAmlPathRelevance()
	{
		long currentIHtmlAmlRelevance = 0;

		// An event that is not a path event scores 0 straight away, since without a path there is
		// no record to address.
		if ( oCurrentEvent instanceof IHtmlAmlPathHandlerEvent )
		{
			IHtmlAmlPathHandlerEvent pathEvent = (IHtmlAmlPathHandlerEvent)oCurrentEvent;

			AmlPathInterface currentAmlPath = pathEvent.getAmlPath();

			// A null path also scores 0, because records are found by the path's text.
			if ( currentAmlPath != null )
			{
				// These are the 24 state read and write types; their order here does not matter,
				// since every match gives the same score.
				if
				(
					( oCurrentEvent instanceof IHtmlAmlSetIHtmlChildContainerStateHandlerEvent ) ||
					( oCurrentEvent instanceof IHtmlAmlGetIHtmlChildContainerStateHandlerEvent ) ||
					( oCurrentEvent instanceof IHtmlAmlResetIHtmlChildContainerStateHandlerEvent ) ||
					( oCurrentEvent instanceof IHtmlAmlSetTopIHtmlElementStateHandlerEvent ) ||
					( oCurrentEvent instanceof IHtmlAmlGetTopIHtmlElementStateHandlerEvent ) ||
					( oCurrentEvent instanceof IHtmlAmlResetTopIHtmlElementStateHandlerEvent ) ||
					( oCurrentEvent instanceof IHtmlAmlAddIHtmlElementStateHandlerEvent ) ||
					( oCurrentEvent instanceof IHtmlAmlGetIHtmlElementsStateHandlerEvent ) ||
					( oCurrentEvent instanceof IHtmlAmlRemoveAllIHtmlElementsStateHandlerEvent ) ||
					( oCurrentEvent instanceof IHtmlAmlRemoveIHtmlElementStateHandlerEvent ) ||
					( oCurrentEvent instanceof IHtmlAmlAddIHtmlAttributeStateHandlerEvent ) ||
					( oCurrentEvent instanceof IHtmlAmlGetIHtmlAttributeElementsStateHandlerEvent ) ||
					( oCurrentEvent instanceof IHtmlAmlGetIHtmlAttributesStateHandlerEvent ) ||
					( oCurrentEvent instanceof IHtmlAmlRemoveAllIHtmlAttributesStateHandlerEvent ) ||
					( oCurrentEvent instanceof IHtmlAmlRemoveIHtmlAttributesStateHandlerEvent ) ||
					( oCurrentEvent instanceof IHtmlAmlRemoveIHtmlAttributeStateHandlerEvent ) ||
					( oCurrentEvent instanceof IHtmlAmlAddIHtmlTextStateHandlerEvent ) ||
					( oCurrentEvent instanceof IHtmlAmlGetIHtmlTextElementsStateHandlerEvent ) ||
					( oCurrentEvent instanceof IHtmlAmlRemoveAllIHtmlTextElementsStateHandlerEvent ) ||
					( oCurrentEvent instanceof IHtmlAmlRemoveIHtmlTextStateHandlerEvent ) ||

					( oCurrentEvent instanceof IHtmlAmlSetTopStyleElementStateHandlerEvent) ||
					( oCurrentEvent instanceof IHtmlAmlGetTopStyleElementStateHandlerEvent) ||

					( oCurrentEvent instanceof IHtmlAmlSetStyleIDStateHandlerEvent) ||
					( oCurrentEvent instanceof IHtmlAmlGetStyleIDStateHandlerEvent)


				)
				{
					currentIHtmlAmlRelevance = 20;
				}
				else
				if ( oCurrentEvent instanceof IHtmlAmlCreateStateHandlerEvent )
				{
					IHtmlAmlCreateStateHandlerEvent ihtmlAmlCreateStateHandlerEvent = (IHtmlAmlCreateStateHandlerEvent)oCurrentEvent;

					currentIHtmlAmlRelevance = 20;
				}
			}
		}

		return currentIHtmlAmlRelevance;
	}

	/**
	 * Builds an empty keeper for amlPath and attaches the AML element found at that path when the
	 * lookup succeeds. It then files the keeper in oHandlerState under amlPath.toString(),
	 * replacing any earlier record with the same string. Calling it twice for one path therefore
	 * drops everything the first keeper held.
	 */
	private void createState( AmlPathInterface amlPath )
	{
		// Within this class this field is assigned only here, so it always refers to the keeper
		// built last.
		oCurrentHandlerAmlState = new IHtmlAmlStateKeeper();

		// A failed lookup is swallowed: the keeper is still stored, just without an AML element,
		// and the caller sees no error.
		try
		{
			AxmlElement axmlElement = AmlPathUtils.getAmlElement( oHandlerManager, amlPath );

			oCurrentHandlerAmlState.setAmlElement( axmlElement );
		}
		catch (Exception ex)
		{
		}

		// Storing comes after the try, so a record exists even when the lookup threw. A null
		// amlPath fails here, outside the try, and the exception reaches the caller.
		oHandlerState.put( amlPath.toString(), oCurrentHandlerAmlState );
	}

	/**
	 * Finds the keeper by the path's string form and returns null when no record was created for
	 * that string. Every branch of handlePathEventNow then calls a method on that null, and the
	 * resulting NullPointerException is wrapped as IHtmlAmlHandlerError.
	 */
	private IHtmlAmlStateKeeperInterface getState( AmlPathInterface amlPath )
	{
		return (IHtmlAmlStateKeeperInterface)oHandlerState.get( amlPath.toString() );
	}



	/**
	 * Routes the current event by type to the keeper stored for oCurrentAmlPath. Set, add and
	 * remove events copy data from the event into the keeper. Get events read the keeper and write
	 * the value back onto the same event object, which is how the result is handed back. Events of
	 * other types, the create event included, match no branch and have no effect. Failures inside
	 * each try are rethrown as IHtmlAmlHandlerError.
	 */
	public void handlePathEventNow()
		throws HandlerError
	{
		// A set event with a null element makes the same keeper call as the reset branch below,
		// setIHtmlChildContainerElement(null).
		if ( oCurrentEvent instanceof IHtmlAmlSetIHtmlChildContainerStateHandlerEvent )
		{
			IHtmlAmlSetIHtmlChildContainerStateHandlerEvent ihtmlAmlSetIHtmlChildContainerStateHandlerEvent = (IHtmlAmlSetIHtmlChildContainerStateHandlerEvent)oCurrentEvent;

			try
			{
				IHtmlElement ihtmlElement = ihtmlAmlSetIHtmlChildContainerStateHandlerEvent.getIHtmlElement();

				IHtmlAmlStateKeeperInterface ihtmlAmlStateKeeper = getState( oCurrentAmlPath );

				ihtmlAmlStateKeeper.setIHtmlChildContainerElement( ihtmlElement );
			}
			catch ( Exception ex )
			{
				throw new IHtmlAmlHandlerError( ex );
			}
		}
		else
		if ( oCurrentEvent instanceof IHtmlAmlGetIHtmlChildContainerStateHandlerEvent )
		{
			IHtmlAmlGetIHtmlChildContainerStateHandlerEvent ihtmlAmlGetIHtmlChildContainerStateHandlerEvent = (IHtmlAmlGetIHtmlChildContainerStateHandlerEvent)oCurrentEvent;

			try
			{
				IHtmlAmlStateKeeperInterface ihtmlAmlStateKeeper = getState( oCurrentAmlPath );

				IHtmlElement childContainerElement = ihtmlAmlStateKeeper.getIHtmlChildContainerElement();

				// The result is handed back by storing it on the event object itself.
				ihtmlAmlGetIHtmlChildContainerStateHandlerEvent.setIHtmlElement( childContainerElement );
			}
			catch ( Exception ex )
			{
				// This is the only branch that logs the failure through oHandlerLogger before
				// rethrowing; every other branch only rethrows.
				oHandlerLogger.logError( ex );
			
				throw new IHtmlAmlHandlerError( ex );
			}
		}
		else
		if ( oCurrentEvent instanceof IHtmlAmlResetIHtmlChildContainerStateHandlerEvent )
		{
			IHtmlAmlResetIHtmlChildContainerStateHandlerEvent ihtmlAmlResetIHtmlChildContainerStateHandlerEvent = (IHtmlAmlResetIHtmlChildContainerStateHandlerEvent)oCurrentEvent;

			try
			{
				IHtmlAmlStateKeeperInterface ihtmlAmlStateKeeper = getState( oCurrentAmlPath );

				// Reset clears the slot by setting null rather than removing the record, so the
				// rest of this path's keeper stays as it was.
				ihtmlAmlStateKeeper.setIHtmlChildContainerElement( null );
			}
			catch ( Exception ex )
			{
				throw new IHtmlAmlHandlerError( ex );
			}
		}
		else
		if ( oCurrentEvent instanceof IHtmlAmlSetTopIHtmlElementStateHandlerEvent )
		{
			IHtmlAmlSetTopIHtmlElementStateHandlerEvent setTopIHtmlElementStateHandlerEvent = (IHtmlAmlSetTopIHtmlElementStateHandlerEvent)oCurrentEvent;

			// The element is read from the event before the try, so an exception from this read is
			// not wrapped as IHtmlAmlHandlerError; several branches below share this layout.
			IHtmlElement ihtmlElement = setTopIHtmlElementStateHandlerEvent.getIHtmlElement();

			try
			{
				IHtmlAmlStateKeeperInterface ihtmlAmlStateKeeper = getState( oCurrentAmlPath );

				ihtmlAmlStateKeeper.setTopIHtmlElement( ihtmlElement );
			}
			catch ( Exception ex )
			{
				throw new IHtmlAmlHandlerError( ex );
			}
		}
		else
		if ( oCurrentEvent instanceof IHtmlAmlGetTopIHtmlElementStateHandlerEvent )
		{
			IHtmlAmlGetTopIHtmlElementStateHandlerEvent getTopIHtmlElementStateHandlerEvent = (IHtmlAmlGetTopIHtmlElementStateHandlerEvent)oCurrentEvent;

			try
			{
				IHtmlAmlStateKeeperInterface ihtmlAmlStateKeeper = getState( oCurrentAmlPath );

				IHtmlElement ihtmlElement = ihtmlAmlStateKeeper.getTopIHtmlElement();

				getTopIHtmlElementStateHandlerEvent.setIHtmlElement( ihtmlElement );
			}
			catch ( Exception ex )
			{
				throw new IHtmlAmlHandlerError( ex );
			}
		}
		else
		if ( oCurrentEvent instanceof IHtmlAmlResetTopIHtmlElementStateHandlerEvent )
		{
			IHtmlAmlResetTopIHtmlElementStateHandlerEvent resetTopIHtmlElementStateHandlerEvent = (IHtmlAmlResetTopIHtmlElementStateHandlerEvent)oCurrentEvent;

			try
			{
				IHtmlAmlStateKeeperInterface ihtmlAmlStateKeeper = getState( oCurrentAmlPath );

				// This is the same null-clearing as the child container reset, applied to the top
				// element slot.
				ihtmlAmlStateKeeper.setTopIHtmlElement( null );
			}
			catch ( Exception ex )
			{
				throw new IHtmlAmlHandlerError( ex );
			}
		}
		else
		if ( oCurrentEvent instanceof IHtmlAmlAddIHtmlElementStateHandlerEvent )
		{
			IHtmlAmlAddIHtmlElementStateHandlerEvent addIHtmlElementStateHandlerEvent = (IHtmlAmlAddIHtmlElementStateHandlerEvent)oCurrentEvent;

			IHtmlElement ihtmlElement = addIHtmlElementStateHandlerEvent.getIHtmlElement();

			try
			{
				IHtmlAmlStateKeeperInterface ihtmlAmlStateKeeper = getState( oCurrentAmlPath );

				// The element from the event is passed to the keeper unchanged, null included; the
				// keeper decides what adding it means.
				ihtmlAmlStateKeeper.addIHtmlElement( ihtmlElement );
			}
			catch ( Exception ex )
			{
				throw new IHtmlAmlHandlerError( ex );
			}
		}
		else
		if ( oCurrentEvent instanceof IHtmlAmlGetIHtmlElementsStateHandlerEvent )
		{
			IHtmlAmlGetIHtmlElementsStateHandlerEvent getIHtmlElementsStateHandlerEvent = (IHtmlAmlGetIHtmlElementsStateHandlerEvent)oCurrentEvent;

			try
			{
				IHtmlAmlStateKeeperInterface ihtmlAmlStateKeeper = getState( oCurrentAmlPath );

				// The keeper answers with a single IHtmlElement, which is the type
				// setIHtmlElements takes on the event.
				IHtmlElement ihtmlElements = ihtmlAmlStateKeeper.getIHtmlElements();

				getIHtmlElementsStateHandlerEvent.setIHtmlElements( ihtmlElements );
			}
			catch ( Exception ex )
			{
				throw new IHtmlAmlHandlerError( ex );
			}
		}
		else
		if ( oCurrentEvent instanceof IHtmlAmlRemoveAllIHtmlElementsStateHandlerEvent )
		{
			IHtmlAmlRemoveAllIHtmlElementsStateHandlerEvent removeAllIHtmlElementsStateHandlerEvent = (IHtmlAmlRemoveAllIHtmlElementsStateHandlerEvent)oCurrentEvent;

			try
			{
				IHtmlAmlStateKeeperInterface ihtmlAmlStateKeeper = getState( oCurrentAmlPath );

				// Empties the element list of this path's record only; records for other paths are
				// untouched.
				ihtmlAmlStateKeeper.removeAllIHtmlElements();
			}
			catch ( Exception ex )
			{
				throw new IHtmlAmlHandlerError( ex );
			}
		}
		else
		if ( oCurrentEvent instanceof IHtmlAmlRemoveIHtmlElementStateHandlerEvent )
		{
			IHtmlAmlRemoveIHtmlElementStateHandlerEvent removeIHtmlElementStateHandlerEvent = (IHtmlAmlRemoveIHtmlElementStateHandlerEvent)oCurrentEvent;

			IHtmlElement ihtmlElement = removeIHtmlElementStateHandlerEvent.getIHtmlElement();

			try
			{
				IHtmlAmlStateKeeperInterface ihtmlAmlStateKeeper = getState( oCurrentAmlPath );

				ihtmlAmlStateKeeper.removeIHtmlElement( ihtmlElement );
			}
			catch ( Exception ex )
			{
				throw new IHtmlAmlHandlerError( ex );
			}
		}
		else
		if ( oCurrentEvent instanceof IHtmlAmlAddIHtmlAttributeStateHandlerEvent )
		{
			IHtmlAmlAddIHtmlAttributeStateHandlerEvent addIHtmlAttributeStateHandlerEvent = (IHtmlAmlAddIHtmlAttributeStateHandlerEvent)oCurrentEvent;

			// Both the element and the attribute name come from the event and are passed to the
			// keeper as they are.
			IHtmlElement ihtmlElement = addIHtmlAttributeStateHandlerEvent.getIHtmlElement();

			String ihtmlAttrName = addIHtmlAttributeStateHandlerEvent.getIHtmlAttrName();

			try
			{
				IHtmlAmlStateKeeperInterface ihtmlAmlStateKeeper = getState( oCurrentAmlPath );

				ihtmlAmlStateKeeper.addIHtmlAttribute( ihtmlElement, ihtmlAttrName );
			}
			catch ( Exception ex )
			{
				throw new IHtmlAmlHandlerError( ex );
			}
		}
		else
		if ( oCurrentEvent instanceof IHtmlAmlGetIHtmlAttributeElementsStateHandlerEvent )
		{
			IHtmlAmlGetIHtmlAttributeElementsStateHandlerEvent getIHtmlAttributeElementsStateHandlerEvent = (IHtmlAmlGetIHtmlAttributeElementsStateHandlerEvent)oCurrentEvent;

			try
			{
				IHtmlAmlStateKeeperInterface ihtmlAmlStateKeeper = getState( oCurrentAmlPath );

				// getIHtmlAttributeElements takes no argument and answers for the whole record,
				// unlike getIHtmlAttributes in the next branch, which answers for one element.
				IHtmlElement ihtmlElements = ihtmlAmlStateKeeper.getIHtmlAttributeElements();

				getIHtmlAttributeElementsStateHandlerEvent.setIHtmlElements( ihtmlElements );
			}
			catch ( Exception ex )
			{
				throw new IHtmlAmlHandlerError( ex );
			}
		}
		else
		if ( oCurrentEvent instanceof IHtmlAmlGetIHtmlAttributesStateHandlerEvent )
		{
			IHtmlAmlGetIHtmlAttributesStateHandlerEvent getIHtmlAttributesStateHandlerEvent = (IHtmlAmlGetIHtmlAttributesStateHandlerEvent)oCurrentEvent;

			IHtmlElement ihtmlElement = getIHtmlAttributesStateHandlerEvent.getIHtmlElement();

			try
			{
				IHtmlAmlStateKeeperInterface ihtmlAmlStateKeeper = getState( oCurrentAmlPath );

				// An Enumeration is single-pass, and the event stores this one as given, so
				// whoever reads it from the event can walk it only once.
				Enumeration ihtmlAttributes = ihtmlAmlStateKeeper.getIHtmlAttributes( ihtmlElement );

				getIHtmlAttributesStateHandlerEvent.setIHtmlAttributes( ihtmlAttributes );
			}
			catch ( Exception ex )
			{
				throw new IHtmlAmlHandlerError( ex );
			}
		}
		else
		if ( oCurrentEvent instanceof IHtmlAmlRemoveAllIHtmlAttributesStateHandlerEvent )
		{
			IHtmlAmlRemoveAllIHtmlAttributesStateHandlerEvent removeAllIHtmlAttributesStateHandlerEvent = (IHtmlAmlRemoveAllIHtmlAttributesStateHandlerEvent)oCurrentEvent;

			try
			{
				IHtmlAmlStateKeeperInterface ihtmlAmlStateKeeper = getState( oCurrentAmlPath );

				// Clears the attributes recorded for every element in this path's record.
				ihtmlAmlStateKeeper.removeAllIHtmlAttributes();
			}
			catch ( Exception ex )
			{
				throw new IHtmlAmlHandlerError( ex );
			}
		}
		else
		if ( oCurrentEvent instanceof IHtmlAmlRemoveIHtmlAttributesStateHandlerEvent )
		{
			IHtmlAmlRemoveIHtmlAttributesStateHandlerEvent removeIHtmlAttributesStateHandlerEvent = (IHtmlAmlRemoveIHtmlAttributesStateHandlerEvent)oCurrentEvent;

			IHtmlElement ihtmlElement = removeIHtmlAttributesStateHandlerEvent.getIHtmlElement();

			try
			{
				IHtmlAmlStateKeeperInterface ihtmlAmlStateKeeper = getState( oCurrentAmlPath );

				// Removes every attribute recorded for one element, while the next branch removes
				// just one named attribute.
				ihtmlAmlStateKeeper.removeIHtmlAttributes( ihtmlElement );
			}
			catch ( Exception ex )
			{
				throw new IHtmlAmlHandlerError( ex );
			}
		}
		else
		if ( oCurrentEvent instanceof IHtmlAmlRemoveIHtmlAttributeStateHandlerEvent )
		{
			IHtmlAmlRemoveIHtmlAttributeStateHandlerEvent removeIHtmlAttributeStateHandlerEvent = (IHtmlAmlRemoveIHtmlAttributeStateHandlerEvent)oCurrentEvent;

			IHtmlElement ihtmlElement = removeIHtmlAttributeStateHandlerEvent.getIHtmlElement();

			String ihtmlAttrName = removeIHtmlAttributeStateHandlerEvent.getIHtmlAttrName();

			try
			{
				IHtmlAmlStateKeeperInterface ihtmlAmlStateKeeper = getState( oCurrentAmlPath );

				ihtmlAmlStateKeeper.removeIHtmlAttribute( ihtmlElement, ihtmlAttrName );
			}
			catch ( Exception ex )
			{
				throw new IHtmlAmlHandlerError( ex );
			}
		}
		else
		if ( oCurrentEvent instanceof IHtmlAmlAddIHtmlTextStateHandlerEvent )
		{
			IHtmlAmlAddIHtmlTextStateHandlerEvent addIHtmlTextStateHandlerEvent = (IHtmlAmlAddIHtmlTextStateHandlerEvent)oCurrentEvent;

			IHtmlElement ihtmlElement = addIHtmlTextStateHandlerEvent.getIHtmlElement();

			try
			{
				IHtmlAmlStateKeeperInterface ihtmlAmlStateKeeper = getState( oCurrentAmlPath );

				// Only the element is passed, with no name, unlike the attribute add.
				ihtmlAmlStateKeeper.addIHtmlText( ihtmlElement );
			}
			catch ( Exception ex )
			{
				throw new IHtmlAmlHandlerError( ex );
			}
		}
		else
		if ( oCurrentEvent instanceof IHtmlAmlGetIHtmlTextElementsStateHandlerEvent )
		{
			IHtmlAmlGetIHtmlTextElementsStateHandlerEvent getIHtmlTextElementsStateHandlerEvent = (IHtmlAmlGetIHtmlTextElementsStateHandlerEvent)oCurrentEvent;

			try
			{
				IHtmlAmlStateKeeperInterface ihtmlAmlStateKeeper = getState( oCurrentAmlPath );

				// As with the element list, the text entries come back as one IHtmlElement stored
				// on the event.
				IHtmlElement ihtmlElements = ihtmlAmlStateKeeper.getIHtmlTextElements();

				getIHtmlTextElementsStateHandlerEvent.setIHtmlElements( ihtmlElements );
			}
			catch ( Exception ex )
			{
				throw new IHtmlAmlHandlerError( ex );
			}
		}
		else
		if ( oCurrentEvent instanceof IHtmlAmlRemoveAllIHtmlTextElementsStateHandlerEvent )
		{
			IHtmlAmlRemoveAllIHtmlTextElementsStateHandlerEvent removeAllIHtmlTextElementsStateHandlerEvent = (IHtmlAmlRemoveAllIHtmlTextElementsStateHandlerEvent)oCurrentEvent;

			try
			{
				IHtmlAmlStateKeeperInterface ihtmlAmlStateKeeper = getState( oCurrentAmlPath );

				// Empties the text entries of this path's record, leaving its elements and
				// attributes in place.
				ihtmlAmlStateKeeper.removeAllIHtmlTextElements();
			}
			catch ( Exception ex )
			{
				throw new IHtmlAmlHandlerError( ex );
			}
		}
		else
		if ( oCurrentEvent instanceof IHtmlAmlRemoveIHtmlTextStateHandlerEvent )
		{
			IHtmlAmlRemoveIHtmlTextStateHandlerEvent removeIHtmlTextStateHandlerEvent = (IHtmlAmlRemoveIHtmlTextStateHandlerEvent)oCurrentEvent;

			IHtmlElement ihtmlElement = removeIHtmlTextStateHandlerEvent.getIHtmlElement();

			try
			{
				IHtmlAmlStateKeeperInterface ihtmlAmlStateKeeper = getState( oCurrentAmlPath );

				ihtmlAmlStateKeeper.removeIHtmlText( ihtmlElement );
			}
			catch ( Exception ex )
			{
				throw new IHtmlAmlHandlerError( ex );
			}
		}
		else

		if ( oCurrentEvent instanceof IHtmlAmlSetTopStyleElementStateHandlerEvent )
		{
			IHtmlAmlSetTopStyleElementStateHandlerEvent setTopStyleElementStateEvent = (IHtmlAmlSetTopStyleElementStateHandlerEvent)oCurrentEvent;

			// The top style value is an XmlElementInterface, not an IHtmlElement; it is read
			// before the try, like the other set branches.
			XmlElementInterface topStyleElement = setTopStyleElementStateEvent.getXmlElement();

			try
			{
				IHtmlAmlStateKeeperInterface ihtmlAmlStateKeeper = getState( oCurrentAmlPath );

				ihtmlAmlStateKeeper.setTopStyleElement( topStyleElement );
			}
			catch ( Exception ex )
			{
				throw new IHtmlAmlHandlerError( ex );
			}
		}
		else

		if ( oCurrentEvent instanceof IHtmlAmlGetTopStyleElementStateHandlerEvent )
		{
			IHtmlAmlGetTopStyleElementStateHandlerEvent getTopStyleElementStateEvent = (IHtmlAmlGetTopStyleElementStateHandlerEvent)oCurrentEvent;

			try
			{
				IHtmlAmlStateKeeperInterface ihtmlAmlStateKeeper = getState( oCurrentAmlPath );

				XmlElementInterface topStyleElement = ihtmlAmlStateKeeper.getTopStyleElement();

				// The keeper's current top style element, possibly null if none was ever set, is
				// written back onto the event.
				getTopStyleElementStateEvent.setXmlElement( topStyleElement );
			}
			catch ( Exception ex )
			{
				throw new IHtmlAmlHandlerError( ex );
			}
		}
		else




		if ( oCurrentEvent instanceof IHtmlAmlSetStyleIDStateHandlerEvent )
		{
			IHtmlAmlSetStyleIDStateHandlerEvent setStyleIDStateEvent = (IHtmlAmlSetStyleIDStateHandlerEvent)oCurrentEvent;

			// The style ID is read from the event before the try, so only the keeper call is
			// wrapped on failure.
			StyleIDInterface styleID = setStyleIDStateEvent.getStyleID();

			try
			{
				IHtmlAmlStateKeeperInterface ihtmlAmlStateKeeper = getState( oCurrentAmlPath );

				ihtmlAmlStateKeeper.setStyleID( styleID );
			}
			catch ( Exception ex )
			{
				throw new IHtmlAmlHandlerError( ex );
			}
		}
		else

		if ( oCurrentEvent instanceof IHtmlAmlGetStyleIDStateHandlerEvent )
		{
			IHtmlAmlGetStyleIDStateHandlerEvent getStyleIDStateEvent = (IHtmlAmlGetStyleIDStateHandlerEvent)oCurrentEvent;

			try
			{
				IHtmlAmlStateKeeperInterface ihtmlAmlStateKeeper = getState( oCurrentAmlPath );

				StyleIDInterface styleID = ihtmlAmlStateKeeper.getStyleID();

				// The stored style ID is returned on the event the same way the other get branches
				// return values.
				getStyleIDStateEvent.setStyleID( styleID );
			}
			catch ( Exception ex )
			{
				throw new IHtmlAmlHandlerError( ex );
			}
		}
	}

	/**
	 * Builds a fresh state record for oCurrentAmlPath and reports the outcome by posting an event:
	 * a handled event carrying the path on success, or a failed event carrying the wrapped error
	 * otherwise. It never throws. Because createState swallows lookup failures, the failed event
	 * comes only from other errors, such as a null path or a failure while building or posting the
	 * handled event.
	 */
	public void handlePathEvent()
	{
		try
		{
			createState( oCurrentAmlPath );

			IHtmlAmlCreateStateHandledHandlerEvent ihtmlAmlCreateStateHandledHandlerEvent = new IHtmlAmlCreateStateHandledHandlerEvent( oCurrentAmlPath );

			// Posted only after the record is in oHandlerState, so anything reacting to this event
			// can already send state events for this path.
			oHandlerManager.postEvent( ihtmlAmlCreateStateHandledHandlerEvent );
		}
		catch ( Exception ex )
		{
			// If posting the handled event throws, a failed event is posted even though the record
			// was already stored.
			IHtmlAmlHandlerError ihtmlAmlHandlerError = new IHtmlAmlHandlerError( ex );

			IHtmlAmlCreateStateFailedHandlerEvent ihtmlAmlCreateStateFailedEvent = new IHtmlAmlCreateStateFailedHandlerEvent( ihtmlAmlHandlerError );

			oHandlerManager.postEvent( ihtmlAmlCreateStateFailedEvent );
		}
	}
}
