/*
 * Keeps one state keeper per path and stores them in a Hashtable keyed by the path's string form,
 * so that events for the same path can save and later read back elements, attributes, text, style
 * elements and style IDs. getEvents lists the event names the handler subscribes to.
 * jhtmlAmlPathRelevance scores an event 20 when it is one of those state events and carries a
 * non-null path, and 0 otherwise. handlePathEvent creates or replaces the keeper for the current
 * path and posts a handled or failed event. handlePathEventNow finds that keeper with getState and
 * forwards one get, set, add or remove call to it. A keeper must be created for a path before any
 * other state event for that path is handled, or the lookup returns null and the call fails inside
 * the branch's try block.
 */
package com.lorrono.modules.jhtml;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.errors.JHtmlAmlHandlerError;
import com.lorrono.modules.jhtml.events.JHtmlAmlAddJHtmlAttributeStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlAddJHtmlElementStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlAddJHtmlTextStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlCreateStateFailedHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlCreateStateHandledHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlCreateStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetJHtmlAttributeElementsStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetJHtmlAttributesStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetJHtmlChildContainerStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetJHtmlElementsStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetJHtmlTextElementsStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetStyleIDStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetTopJHtmlElementStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetTopStyleElementStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlPathHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlRemoveAllJHtmlAttributesStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlRemoveAllJHtmlElementsStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlRemoveAllJHtmlTextElementsStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlRemoveJHtmlAttributeStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlRemoveJHtmlAttributesStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlRemoveJHtmlElementStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlRemoveJHtmlTextStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlResetJHtmlChildContainerStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlResetTopJHtmlElementStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlSetJHtmlChildContainerStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlSetStyleIDStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlSetTopJHtmlElementStateHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlSetTopStyleElementStateHandlerEvent;
import com.lorrono.modules.jhtml.state.JHtmlAmlStateKeeper;
import com.lorrono.modules.jhtml.state.interfaces.JHtmlAmlStateKeeperInterface;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This is the Handler assigned to state saving and retrieval for Jhtml
 */
public class JHtmlAmlStateKeeperHandler
	extends JHtmlAmlPathHandler
{
    /**
     * State storage
     */
	protected Hashtable oHandlerState = new Hashtable();


	/**
	 * The keeper built by the latest createState call. handlePathEventNow does not read this
	 * field; it looks up each keeper again through getState using the current path.
	 */
	protected JHtmlAmlStateKeeperInterface oCurrentHandlerAmlState ;

	protected XmlElementInterface oCurrentStyleXmlElement ;

	protected JHtmlElement oCurrentParentJHtmlElement ;


	/**
	 * Builds a new Vector on each call, with one descriptor for each event name. There are 25
	 * names, and each matches a class tested in jhtmlAmlPathRelevance, so renaming an event class
	 * means changing it in both places.
	 */
	public Vector getEvents()
	{
		Vector events = new Vector() ;

		JHtmlEventDescriptor eventDescriptor = null ;


		// Child container events come first (set, get, reset); the later groups follow the same
		// set/get/reset or add/get/remove pattern for each kind of state.
		eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlSetJHtmlChildContainerStateHandlerEvent" ) ;		events.addElement ( eventDescriptor ) ;

		eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlGetJHtmlChildContainerStateHandlerEvent" ) ;		events.addElement ( eventDescriptor ) ;

		eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlResetJHtmlChildContainerStateHandlerEvent" ) ;		events.addElement ( eventDescriptor ) ;
		
		
		eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlSetTopJHtmlElementStateHandlerEvent" ) ;				events.addElement ( eventDescriptor ) ;
		
		eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlGetTopJHtmlElementStateHandlerEvent" ) ;				events.addElement ( eventDescriptor ) ;
		
		eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlResetTopJHtmlElementStateHandlerEvent" ) ;				events.addElement ( eventDescriptor ) ;

		
		// Element collection events: add one element, read them back, clear all of them, or remove
		// one.
		eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlAddJHtmlElementStateHandlerEvent" ) ;					events.addElement ( eventDescriptor ) ;
		
		eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlGetJHtmlElementsStateHandlerEvent" ) ;				events.addElement ( eventDescriptor ) ;
		
		eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlRemoveAllJHtmlElementsStateHandlerEvent" ) ;			events.addElement ( eventDescriptor ) ;
		
		eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlRemoveJHtmlElementStateHandlerEvent" ) ;				events.addElement ( eventDescriptor ) ;


		// Attribute events: add by element and name, read the attribute elements, read the
		// attributes of one element, clear all, remove all of one element's attributes, or remove
		// a single named one.
		eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlAddJHtmlAttributeStateHandlerEvent" ) ;				events.addElement ( eventDescriptor ) ;
		
		eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlGetJHtmlAttributeElementsStateHandlerEvent" ) ;		events.addElement ( eventDescriptor ) ;
		
		eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlGetJHtmlAttributesStateHandlerEvent" ) ;		events.addElement ( eventDescriptor ) ;
		
		eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlRemoveAllJHtmlAttributesStateHandlerEvent" ) ;			events.addElement ( eventDescriptor ) ;
		
		eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlRemoveJHtmlAttributesStateHandlerEvent" ) ;			events.addElement ( eventDescriptor ) ;

		eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlRemoveJHtmlAttributeStateHandlerEvent" ) ;				events.addElement ( eventDescriptor ) ;


		// Text element events, matching the element collection group.
		eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlAddJHtmlTextStateHandlerEvent" ) ;						events.addElement ( eventDescriptor ) ;
		
		eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlGetJHtmlTextElementsStateHandlerEvent" ) ;					events.addElement ( eventDescriptor ) ;
		
		eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlRemoveAllJHtmlTextElementsStateHandlerEvent" ) ;			events.addElement ( eventDescriptor ) ;
		
		eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlRemoveJHtmlTextStateHandlerEvent" ) ;		events.addElement ( eventDescriptor ) ;


		// Style state has only set and get, with no reset or remove event.
		eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlSetTopStyleElementStateHandlerEvent" ) ;		events.addElement ( eventDescriptor ) ;
		
		eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlGetTopStyleElementStateHandlerEvent" ) ;		events.addElement ( eventDescriptor ) ;


		eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlSetStyleIDStateHandlerEvent" ) ;		events.addElement ( eventDescriptor ) ;
		
		eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlGetStyleIDStateHandlerEvent" ) ;		events.addElement ( eventDescriptor ) ;


		// stateful creation of handler states
			eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlCreateStateHandlerEvent" ) ;			events.addElement ( eventDescriptor ) ;


		// The caller receives the Vector and owns it; it is rebuilt on every call, so adding to it
		// has no effect on later calls.
		return events ;
	}
	
	
	/**
	 * Returns 0 or 20. For example, a JHtmlAmlGetStyleIDStateHandlerEvent with a path gives 20,
	 * the same event with a null path gives 0, and any event that is not a
	 * JHtmlAmlPathHandlerEvent gives 0.
	 */
	public long jhtmlAmlPathRelevance()
	{
		long currentJHtmlAmlRelevance = 0 ;


		// An event type from the lists below that is not a JHtmlAmlPathHandlerEvent would never
		// reach those checks and would score 0.
		if ( oCurrentEvent instanceof JHtmlAmlPathHandlerEvent )
		{
			JHtmlAmlPathHandlerEvent pathEvent = ( JHtmlAmlPathHandlerEvent ) oCurrentEvent ;


			AmlPathInterface currentAmlPath = pathEvent.getAmlPath() ;


			// A null path scores 0 because all state is keyed by path.toString(), which could not
			// be computed for a null path.
			if ( currentAmlPath != null )
			{
				// The 24 state operation events listed here all get the same score. Any new
				// operation must be added here, in getEvents and in handlePathEventNow, or it will
				// score 0 and not be handled.
				if
				( 
					oCurrentEvent instanceof JHtmlAmlSetJHtmlChildContainerStateHandlerEvent ||
						oCurrentEvent instanceof JHtmlAmlGetJHtmlChildContainerStateHandlerEvent ||
						oCurrentEvent instanceof JHtmlAmlResetJHtmlChildContainerStateHandlerEvent ||

					oCurrentEvent instanceof JHtmlAmlSetTopJHtmlElementStateHandlerEvent ||
						oCurrentEvent instanceof JHtmlAmlGetTopJHtmlElementStateHandlerEvent ||
						oCurrentEvent instanceof JHtmlAmlResetTopJHtmlElementStateHandlerEvent ||

					oCurrentEvent instanceof JHtmlAmlAddJHtmlElementStateHandlerEvent ||
						oCurrentEvent instanceof JHtmlAmlGetJHtmlElementsStateHandlerEvent ||
						oCurrentEvent instanceof JHtmlAmlRemoveAllJHtmlElementsStateHandlerEvent ||
						oCurrentEvent instanceof JHtmlAmlRemoveJHtmlElementStateHandlerEvent ||

					oCurrentEvent instanceof JHtmlAmlAddJHtmlAttributeStateHandlerEvent ||
						oCurrentEvent instanceof JHtmlAmlGetJHtmlAttributeElementsStateHandlerEvent ||
						oCurrentEvent instanceof JHtmlAmlGetJHtmlAttributesStateHandlerEvent ||
						oCurrentEvent instanceof JHtmlAmlRemoveAllJHtmlAttributesStateHandlerEvent ||
						oCurrentEvent instanceof JHtmlAmlRemoveJHtmlAttributesStateHandlerEvent ||
						oCurrentEvent instanceof JHtmlAmlRemoveJHtmlAttributeStateHandlerEvent ||

					oCurrentEvent instanceof JHtmlAmlAddJHtmlTextStateHandlerEvent ||
						oCurrentEvent instanceof JHtmlAmlGetJHtmlTextElementsStateHandlerEvent ||
						oCurrentEvent instanceof JHtmlAmlRemoveAllJHtmlTextElementsStateHandlerEvent ||
						oCurrentEvent instanceof JHtmlAmlRemoveJHtmlTextStateHandlerEvent ||

					oCurrentEvent instanceof JHtmlAmlSetTopStyleElementStateHandlerEvent ||
						oCurrentEvent instanceof JHtmlAmlGetTopStyleElementStateHandlerEvent ||

					oCurrentEvent instanceof JHtmlAmlSetStyleIDStateHandlerEvent ||
						oCurrentEvent instanceof JHtmlAmlGetStyleIDStateHandlerEvent
				)
				{
					currentJHtmlAmlRelevance = 20 ;
				}

				else
				if ( oCurrentEvent instanceof JHtmlAmlCreateStateHandlerEvent )
				{
					JHtmlAmlCreateStateHandlerEvent jhtmlAmlCreateStateHandlerEvent = ( JHtmlAmlCreateStateHandlerEvent ) oCurrentEvent ;


					currentJHtmlAmlRelevance = 20 ;
				}
			}
		}


		return currentJHtmlAmlRelevance ;
	}


	/**
	 * Create a new state keeper for the given path.
	 * If one exists it will be replaced.
	 */
	private void createState ( AmlPathInterface amlPath )
	{
		// The new keeper is assigned before the AML element lookup, so it is stored even when that
		// lookup fails.
		oCurrentHandlerAmlState = new JHtmlAmlStateKeeper() ;
		
		// Any exception from the lookup is swallowed. The keeper is then stored without an AML
		// element, and callers still see a successful create.
		try
		{
			AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath) ;
			
			oCurrentHandlerAmlState.setAmlElement(axmlElement) ;
		}
		catch ( Exception ex )
		{
			
		}
		
		// put replaces any keeper already stored under the same string, which drops every element,
		// attribute, text element and style value it held. Two different path objects with equal
		// toString values share one keeper.
		oHandlerState.put ( amlPath.toString(), oCurrentHandlerAmlState ) ;
	}
	
	/**
	 * Returns null when no keeper was created for the path's string. Each caller in
	 * handlePathEventNow then fails with a NullPointerException inside its try block, and that
	 * exception is wrapped in a JHtmlAmlHandlerError.
	 */
	private JHtmlAmlStateKeeperInterface getState ( AmlPathInterface amlPath )
	{
		return ( JHtmlAmlStateKeeperInterface ) oHandlerState.get ( amlPath.toString() ) ;
	}
	

	/**
	 * Tests the current event against each state event type in turn and runs only the first match.
	 * Each branch looks up the keeper for oCurrentAmlPath, makes one keeper call, and for get
	 * events stores the result back on the event so the sender can read it. Events with no branch,
	 * including the create event, do nothing here. Every caught exception is rethrown as a
	 * JHtmlAmlHandlerError that wraps the cause.
	 */
	public void handlePathEventNow()
		throws HandlerError
	{
		if ( oCurrentEvent instanceof JHtmlAmlSetJHtmlChildContainerStateHandlerEvent )
		{
			JHtmlAmlSetJHtmlChildContainerStateHandlerEvent jhtmlAmlSetJHtmlChildContainerStateHandlerEvent = ( JHtmlAmlSetJHtmlChildContainerStateHandlerEvent ) oCurrentEvent ;
			
			
			try
			{
				// Unlike most branches below, the element is read from the event inside the try
				// block, so a failure there is also wrapped.
				JHtmlElement jhtmlElement = jhtmlAmlSetJHtmlChildContainerStateHandlerEvent.getJHtmlElement() ;
				
				
				JHtmlAmlStateKeeperInterface jhtmlAmlStateKeeper = getState ( oCurrentAmlPath ) ;

				// Replaces any child container stored before; the reset branch below clears it by
				// storing null.
				jhtmlAmlStateKeeper.setJHtmlChildContainerElement ( jhtmlElement ) ;
			}
			catch ( Exception ex )
			{
				throw new JHtmlAmlHandlerError ( ex ) ;
			}
		}
		else
		if ( oCurrentEvent instanceof JHtmlAmlGetJHtmlChildContainerStateHandlerEvent )
		{
			JHtmlAmlGetJHtmlChildContainerStateHandlerEvent jhtmlAmlGetJHtmlChildContainerStateHandlerEvent = ( JHtmlAmlGetJHtmlChildContainerStateHandlerEvent ) oCurrentEvent ;

			
			try
			{
				JHtmlAmlStateKeeperInterface jhtmlAmlStateKeeper = getState ( oCurrentAmlPath ) ;

				JHtmlElement childContainerElement = jhtmlAmlStateKeeper.getJHtmlChildContainerElement() ;

				jhtmlAmlGetJHtmlChildContainerStateHandlerEvent.setJHtmlElement ( childContainerElement ) ;
			}
			catch ( Exception ex )
			{
				// Only this branch logs the exception before rethrowing; in every other branch the
				// exception reaches the caller unlogged.
				oHandlerLogger.logError ( ex ) ;
				
				throw new JHtmlAmlHandlerError ( ex ) ;
			}
		}
		else
		if ( oCurrentEvent instanceof JHtmlAmlResetJHtmlChildContainerStateHandlerEvent )
		{
			JHtmlAmlResetJHtmlChildContainerStateHandlerEvent jhtmlAmlResetJHtmlChildContainerStateHandlerEvent = ( JHtmlAmlResetJHtmlChildContainerStateHandlerEvent ) oCurrentEvent ;
			
			
			try
			{
				JHtmlAmlStateKeeperInterface jhtmlAmlStateKeeper = getState ( oCurrentAmlPath ) ;

				// Reset stores null but keeps the keeper, so the other state held for this path is
				// left untouched.
				jhtmlAmlStateKeeper.setJHtmlChildContainerElement ( null ) ;
			}
			catch ( Exception ex )
			{
				throw new JHtmlAmlHandlerError ( ex ) ;
			}
		}

		else
		if ( oCurrentEvent instanceof JHtmlAmlSetTopJHtmlElementStateHandlerEvent )
		{
			JHtmlAmlSetTopJHtmlElementStateHandlerEvent setTopJHtmlElementStateHandlerEvent = ( JHtmlAmlSetTopJHtmlElementStateHandlerEvent ) oCurrentEvent ;


			// The element is read outside the try block, so an exception from this getter would
			// reach the caller without being wrapped in a JHtmlAmlHandlerError.
			JHtmlElement jhtmlElement = setTopJHtmlElementStateHandlerEvent.getJHtmlElement() ;

			
			try
			{
				JHtmlAmlStateKeeperInterface jhtmlAmlStateKeeper = getState ( oCurrentAmlPath ) ;

				// Stores the top element for this path; a later get event returns it until it is
				// reset or the keeper is replaced.
				jhtmlAmlStateKeeper.setTopJHtmlElement ( jhtmlElement ) ;
			}
			catch ( Exception ex )
			{
				throw new JHtmlAmlHandlerError ( ex ) ;
			}
		}
		else
		if ( oCurrentEvent instanceof JHtmlAmlGetTopJHtmlElementStateHandlerEvent )
		{
			JHtmlAmlGetTopJHtmlElementStateHandlerEvent getTopJHtmlElementStateHandlerEvent = ( JHtmlAmlGetTopJHtmlElementStateHandlerEvent ) oCurrentEvent ;


			try
			{
				JHtmlAmlStateKeeperInterface jhtmlAmlStateKeeper = getState ( oCurrentAmlPath ) ;

				JHtmlElement jhtmlElement = jhtmlAmlStateKeeper.getTopJHtmlElement() ;

				// The result is stored on the event itself; that is the only way this get
				// operation returns a value.
				getTopJHtmlElementStateHandlerEvent.setJHtmlElement ( jhtmlElement ) ;
			}
			catch ( Exception ex )
			{
				throw new JHtmlAmlHandlerError ( ex ) ;
			}
		}
		else
		if ( oCurrentEvent instanceof JHtmlAmlResetTopJHtmlElementStateHandlerEvent )
		{
			JHtmlAmlResetTopJHtmlElementStateHandlerEvent resetTopJHtmlElementStateHandlerEvent = ( JHtmlAmlResetTopJHtmlElementStateHandlerEvent ) oCurrentEvent ;


			try
			{
				JHtmlAmlStateKeeperInterface jhtmlAmlStateKeeper = getState ( oCurrentAmlPath ) ;

				// Clears the top element only; the element, attribute and text collections are not
				// changed.
				jhtmlAmlStateKeeper.setTopJHtmlElement ( null ) ;
			}
			catch ( Exception ex )
			{
				throw new JHtmlAmlHandlerError ( ex ) ;
			}
		}

		else
		if ( oCurrentEvent instanceof JHtmlAmlAddJHtmlElementStateHandlerEvent )
		{
			JHtmlAmlAddJHtmlElementStateHandlerEvent addJHtmlElementStateHandlerEvent = ( JHtmlAmlAddJHtmlElementStateHandlerEvent ) oCurrentEvent ;

			JHtmlElement jhtmlElement = addJHtmlElementStateHandlerEvent.getJHtmlElement() ;

			
			try
			{
				JHtmlAmlStateKeeperInterface jhtmlAmlStateKeeper = getState ( oCurrentAmlPath ) ;

				// Adds to the keeper's element collection, in contrast to the top and child
				// container slots, which hold one value each.
				jhtmlAmlStateKeeper.addJHtmlElement ( jhtmlElement ) ;
			}
			catch ( Exception ex )
			{
				throw new JHtmlAmlHandlerError ( ex ) ;
			}
		}
		else
		if ( oCurrentEvent instanceof JHtmlAmlGetJHtmlElementsStateHandlerEvent )
		{
			JHtmlAmlGetJHtmlElementsStateHandlerEvent getJHtmlElementsStateHandlerEvent = ( JHtmlAmlGetJHtmlElementsStateHandlerEvent ) oCurrentEvent ;


			try
			{
				JHtmlAmlStateKeeperInterface jhtmlAmlStateKeeper = getState ( oCurrentAmlPath ) ;

				// The keeper returns a single JHtmlElement, which is handed back unchanged through
				// setJHtmlElements.
				JHtmlElement jhtmlElements = jhtmlAmlStateKeeper.getJHtmlElements() ;

				getJHtmlElementsStateHandlerEvent.setJHtmlElements ( jhtmlElements ) ;
			}
			catch ( Exception ex )
			{
				throw new JHtmlAmlHandlerError ( ex ) ;
			}
		}
		else
		if ( oCurrentEvent instanceof JHtmlAmlRemoveAllJHtmlElementsStateHandlerEvent )
		{
			JHtmlAmlRemoveAllJHtmlElementsStateHandlerEvent removeAllJHtmlElementsStateHandlerEvent = ( JHtmlAmlRemoveAllJHtmlElementsStateHandlerEvent ) oCurrentEvent ;


			try
			{
				JHtmlAmlStateKeeperInterface jhtmlAmlStateKeeper = getState ( oCurrentAmlPath ) ;

				// Takes nothing from the event, so it clears the collection of the keeper for the
				// current path.
				jhtmlAmlStateKeeper.removeAllJHtmlElements() ;
			}
			catch ( Exception ex )
			{
				throw new JHtmlAmlHandlerError ( ex ) ;
			}
		}
		else
		if ( oCurrentEvent instanceof JHtmlAmlRemoveJHtmlElementStateHandlerEvent )
		{
			JHtmlAmlRemoveJHtmlElementStateHandlerEvent removeJHtmlElementStateHandlerEvent = ( JHtmlAmlRemoveJHtmlElementStateHandlerEvent ) oCurrentEvent ;

			JHtmlElement jhtmlElement = removeJHtmlElementStateHandlerEvent.getJHtmlElement() ;

			
			try
			{
				JHtmlAmlStateKeeperInterface jhtmlAmlStateKeeper = getState ( oCurrentAmlPath ) ;

				// Removes the one element taken from the event. What happens when that element was
				// never added depends on the keeper.
				jhtmlAmlStateKeeper.removeJHtmlElement ( jhtmlElement ) ;
			}
			catch ( Exception ex )
			{
				throw new JHtmlAmlHandlerError ( ex ) ;
			}
		}

		else
		if ( oCurrentEvent instanceof JHtmlAmlAddJHtmlAttributeStateHandlerEvent )
		{
			JHtmlAmlAddJHtmlAttributeStateHandlerEvent addJHtmlAttributeStateHandlerEvent = ( JHtmlAmlAddJHtmlAttributeStateHandlerEvent ) oCurrentEvent ;

			JHtmlElement jhtmlElement = addJHtmlAttributeStateHandlerEvent.getJHtmlElement() ;
			String jhtmlAttrName = addJHtmlAttributeStateHandlerEvent.getJHtmlAttrName() ;

			
			try
			{
				JHtmlAmlStateKeeperInterface jhtmlAmlStateKeeper = getState ( oCurrentAmlPath ) ;

				// An attribute entry takes both the element and the attribute name; the remove
				// branch further down needs the same pair.
				jhtmlAmlStateKeeper.addJHtmlAttribute ( jhtmlElement, jhtmlAttrName ) ;
			}
			catch ( Exception ex )
			{
				throw new JHtmlAmlHandlerError ( ex ) ;
			}
		}
		else
		if ( oCurrentEvent instanceof JHtmlAmlGetJHtmlAttributeElementsStateHandlerEvent )
		{
			JHtmlAmlGetJHtmlAttributeElementsStateHandlerEvent getJHtmlAttributeElementsStateHandlerEvent = ( JHtmlAmlGetJHtmlAttributeElementsStateHandlerEvent ) oCurrentEvent ;


			try
			{
				JHtmlAmlStateKeeperInterface jhtmlAmlStateKeeper = getState ( oCurrentAmlPath ) ;

				// Returns the keeper's attribute elements as one JHtmlElement, with no per-element
				// filter, unlike the branch that follows.
				JHtmlElement jhtmlElements = jhtmlAmlStateKeeper.getJHtmlAttributeElements() ;

				getJHtmlAttributeElementsStateHandlerEvent.setJHtmlElements ( jhtmlElements ) ;
			}
			catch ( Exception ex )
			{
				throw new JHtmlAmlHandlerError ( ex ) ;
			}
		}
		else
		if ( oCurrentEvent instanceof JHtmlAmlGetJHtmlAttributesStateHandlerEvent )
		{
			JHtmlAmlGetJHtmlAttributesStateHandlerEvent getJHtmlAttributesStateHandlerEvent = ( JHtmlAmlGetJHtmlAttributesStateHandlerEvent ) oCurrentEvent ;

			JHtmlElement jhtmlElement = getJHtmlAttributesStateHandlerEvent.getJHtmlElement() ;


			try
			{
				JHtmlAmlStateKeeperInterface jhtmlAmlStateKeeper = getState ( oCurrentAmlPath ) ;

				// Attributes for one element come back as an Enumeration that is stored on the
				// event, so the sender iterates it after the event has been handled.
				Enumeration jhtmlAttributes = jhtmlAmlStateKeeper.getJHtmlAttributes ( jhtmlElement ) ;

				getJHtmlAttributesStateHandlerEvent.setJHtmlAttributes ( jhtmlAttributes ) ;
			}
			catch ( Exception ex )
			{
				throw new JHtmlAmlHandlerError ( ex ) ;
			}
		}
		else
		if ( oCurrentEvent instanceof JHtmlAmlRemoveAllJHtmlAttributesStateHandlerEvent )
		{
			JHtmlAmlRemoveAllJHtmlAttributesStateHandlerEvent removeAllJHtmlAttributesStateHandlerEvent = ( JHtmlAmlRemoveAllJHtmlAttributesStateHandlerEvent ) oCurrentEvent ;


			try
			{
				JHtmlAmlStateKeeperInterface jhtmlAmlStateKeeper = getState ( oCurrentAmlPath ) ;

				// Takes nothing from the event, so the removal covers the keeper for the current
				// path as a whole rather than one element.
				jhtmlAmlStateKeeper.removeAllJHtmlAttributes() ;
			}
			catch ( Exception ex )
			{
				throw new JHtmlAmlHandlerError ( ex ) ;
			}
		}
		else
		if ( oCurrentEvent instanceof JHtmlAmlRemoveJHtmlAttributesStateHandlerEvent )
		{
			JHtmlAmlRemoveJHtmlAttributesStateHandlerEvent removeJHtmlAttributesStateHandlerEvent = ( JHtmlAmlRemoveJHtmlAttributesStateHandlerEvent ) oCurrentEvent ;
			
			JHtmlElement jhtmlElement = removeJHtmlAttributesStateHandlerEvent.getJHtmlElement() ;
			
			
			try
			{
				JHtmlAmlStateKeeperInterface jhtmlAmlStateKeeper = getState ( oCurrentAmlPath ) ;

				// Removes every attribute of one element, while the next branch removes a single
				// attribute by name.
				jhtmlAmlStateKeeper.removeJHtmlAttributes ( jhtmlElement ) ;
			}
			catch ( Exception ex )
			{
				throw new JHtmlAmlHandlerError ( ex ) ;
			}
		}
		else
		if ( oCurrentEvent instanceof JHtmlAmlRemoveJHtmlAttributeStateHandlerEvent )
		{
			JHtmlAmlRemoveJHtmlAttributeStateHandlerEvent removeJHtmlAttributeStateHandlerEvent = ( JHtmlAmlRemoveJHtmlAttributeStateHandlerEvent ) oCurrentEvent ;

			JHtmlElement jhtmlElement = removeJHtmlAttributeStateHandlerEvent.getJHtmlElement() ;
			
			String jhtmlAttrName = removeJHtmlAttributeStateHandlerEvent.getJHtmlAttrName() ;

			
			try
			{
				JHtmlAmlStateKeeperInterface jhtmlAmlStateKeeper = getState ( oCurrentAmlPath ) ;

				// The element and name are passed in the same order as in addJHtmlAttribute.
				jhtmlAmlStateKeeper.removeJHtmlAttribute ( jhtmlElement, jhtmlAttrName ) ;
			}
			catch ( Exception ex )
			{
				throw new JHtmlAmlHandlerError ( ex ) ;
			}
		}

		else
		if ( oCurrentEvent instanceof JHtmlAmlAddJHtmlTextStateHandlerEvent )
		{
			JHtmlAmlAddJHtmlTextStateHandlerEvent addJHtmlTextStateHandlerEvent = ( JHtmlAmlAddJHtmlTextStateHandlerEvent ) oCurrentEvent ;

			JHtmlElement jhtmlElement = addJHtmlTextStateHandlerEvent.getJHtmlElement() ;
			
			
			try
			{
				JHtmlAmlStateKeeperInterface jhtmlAmlStateKeeper = getState ( oCurrentAmlPath ) ;

				// Text entries are kept apart from the element collection and have their own get
				// and remove events.
				jhtmlAmlStateKeeper.addJHtmlText ( jhtmlElement ) ;
			}
			catch ( Exception ex )
			{
				throw new JHtmlAmlHandlerError ( ex ) ;
			}
		}
		else
		if ( oCurrentEvent instanceof JHtmlAmlGetJHtmlTextElementsStateHandlerEvent )
		{
			JHtmlAmlGetJHtmlTextElementsStateHandlerEvent getJHtmlTextElementsStateHandlerEvent = ( JHtmlAmlGetJHtmlTextElementsStateHandlerEvent ) oCurrentEvent ;


			try
			{
				JHtmlAmlStateKeeperInterface jhtmlAmlStateKeeper = getState ( oCurrentAmlPath ) ;

				JHtmlElement jhtmlElements = jhtmlAmlStateKeeper.getJHtmlTextElements() ;

				getJHtmlTextElementsStateHandlerEvent.setJHtmlElements ( jhtmlElements ) ;
			}
			catch ( Exception ex )
			{
				throw new JHtmlAmlHandlerError ( ex ) ;
			}
		}
		else
		if ( oCurrentEvent instanceof JHtmlAmlRemoveAllJHtmlTextElementsStateHandlerEvent )
		{
			JHtmlAmlRemoveAllJHtmlTextElementsStateHandlerEvent removeAllJHtmlTextElementsStateHandlerEvent = ( JHtmlAmlRemoveAllJHtmlTextElementsStateHandlerEvent ) oCurrentEvent ;


			try
			{
				JHtmlAmlStateKeeperInterface jhtmlAmlStateKeeper = getState ( oCurrentAmlPath ) ;

				// Clears only the text collection, leaving elements and attributes in place.
				jhtmlAmlStateKeeper.removeAllJHtmlTextElements() ;
			}
			catch ( Exception ex )
			{
				throw new JHtmlAmlHandlerError ( ex ) ;
			}
		}
		else
		if ( oCurrentEvent instanceof JHtmlAmlRemoveJHtmlTextStateHandlerEvent )
		{
			JHtmlAmlRemoveJHtmlTextStateHandlerEvent removeJHtmlTextStateHandlerEvent = ( JHtmlAmlRemoveJHtmlTextStateHandlerEvent ) oCurrentEvent ;

			JHtmlElement jhtmlElement = removeJHtmlTextStateHandlerEvent.getJHtmlElement() ;
			
			
			try
			{
				JHtmlAmlStateKeeperInterface jhtmlAmlStateKeeper = getState ( oCurrentAmlPath ) ;

				jhtmlAmlStateKeeper.removeJHtmlText ( jhtmlElement ) ;
			}
			catch ( Exception ex )
			{
				throw new JHtmlAmlHandlerError ( ex ) ;
			}
		}

		else
		if ( oCurrentEvent instanceof JHtmlAmlSetTopStyleElementStateHandlerEvent )
		{
			JHtmlAmlSetTopStyleElementStateHandlerEvent setTopStyleElementStateEvent = ( JHtmlAmlSetTopStyleElementStateHandlerEvent ) oCurrentEvent ;

			// Read outside the try block, as in the other set branches here, so an exception from
			// this getter is not wrapped.
			XmlElementInterface topStyleElement = setTopStyleElementStateEvent.getXmlElement() ;

			
			try
			{
				JHtmlAmlStateKeeperInterface jhtmlAmlStateKeeper = getState ( oCurrentAmlPath ) ;

				// Only set and get exist for the top style element; clearing it means sending a
				// set event whose element is null.
				jhtmlAmlStateKeeper.setTopStyleElement ( topStyleElement ) ;
			}
			catch ( Exception ex )
			{
				throw new JHtmlAmlHandlerError ( ex ) ;
			}
		}
		else
		if ( oCurrentEvent instanceof JHtmlAmlGetTopStyleElementStateHandlerEvent )
		{
			JHtmlAmlGetTopStyleElementStateHandlerEvent getTopStyleElementStateEvent = ( JHtmlAmlGetTopStyleElementStateHandlerEvent ) oCurrentEvent ;


			try
			{
				JHtmlAmlStateKeeperInterface jhtmlAmlStateKeeper = getState ( oCurrentAmlPath ) ;

				XmlElementInterface topStyleElement = jhtmlAmlStateKeeper.getTopStyleElement() ;

				getTopStyleElementStateEvent.setXmlElement ( topStyleElement ) ;
			}
			catch ( Exception ex )
			{
				throw new JHtmlAmlHandlerError ( ex ) ;
			}
		}

		else
		if ( oCurrentEvent instanceof JHtmlAmlSetStyleIDStateHandlerEvent )
		{
			JHtmlAmlSetStyleIDStateHandlerEvent setStyleIDStateEvent = ( JHtmlAmlSetStyleIDStateHandlerEvent ) oCurrentEvent ;

			// The style ID is read from the event before the keeper lookup; a missing keeper still
			// fails inside the try block.
			StyleIDInterface styleID = setStyleIDStateEvent.getStyleID() ;

			
			try
			{
				JHtmlAmlStateKeeperInterface jhtmlAmlStateKeeper = getState ( oCurrentAmlPath ) ;

				jhtmlAmlStateKeeper.setStyleID ( styleID ) ;
			}
			catch ( Exception ex )
			{
				throw new JHtmlAmlHandlerError ( ex ) ;
			}
		}
		else
		if ( oCurrentEvent instanceof JHtmlAmlGetStyleIDStateHandlerEvent )
		{
			JHtmlAmlGetStyleIDStateHandlerEvent getStyleIDStateEvent = ( JHtmlAmlGetStyleIDStateHandlerEvent ) oCurrentEvent ;


			try
			{
				JHtmlAmlStateKeeperInterface jhtmlAmlStateKeeper = getState ( oCurrentAmlPath ) ;

				StyleIDInterface styleID = jhtmlAmlStateKeeper.getStyleID() ;
				
				// The stored style ID, which is null if none was set, is returned to the sender on
				// the event.
				getStyleIDStateEvent.setStyleID ( styleID ) ;
			}
			catch ( Exception ex )
			{
				throw new JHtmlAmlHandlerError ( ex ) ;
			}
		}
	}


	/**
	 * Does not check the event type. It creates or replaces the keeper for the current path and
	 * reports the outcome by posting an event instead of throwing, so a caller learns of a failure
	 * only through the failed event.
	 */
	public void handlePathEvent()
	{
		// During this stage we handle stateful stuff e.g. create a state object

		try
		{
			// If a keeper already exists for this path, it is replaced, and everything it held is
			// lost.
			createState ( oCurrentAmlPath ) ;


			// The handled event carries the path, so listeners can tell which keeper is now ready
			// for the operation events.
			JHtmlAmlCreateStateHandledHandlerEvent jhtmlAmlCreateStateHandledHandlerEvent = new JHtmlAmlCreateStateHandledHandlerEvent ( oCurrentAmlPath ) ;

			oHandlerManager.postEvent ( jhtmlAmlCreateStateHandledHandlerEvent ) ;
		}
		catch ( Exception ex )
		{
			// A failure reaches here from the path's toString on a null path or from posting the
			// handled event; AML lookup failures are swallowed inside createState. If posting the
			// handled event fails, the keeper is already stored when the failed event is posted.
			JHtmlAmlHandlerError jhtmlAmlHandlerError = new JHtmlAmlHandlerError ( ex ) ;
			JHtmlAmlCreateStateFailedHandlerEvent jhtmlAmlCreateStateFailedEvent = new JHtmlAmlCreateStateFailedHandlerEvent ( jhtmlAmlHandlerError ) ;

			oHandlerManager.postEvent ( jhtmlAmlCreateStateFailedEvent ) ;
		}
	}
}
