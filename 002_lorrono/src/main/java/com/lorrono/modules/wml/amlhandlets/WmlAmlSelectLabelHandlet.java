package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.AxmlSelectList;
import com.lorrono.axml.AxmlSelectListItem;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.wml.events.WmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.wml.exceptions.WmlAmlInsufficientMemoryException;
import com.lorrono.modules.wml.handlets.WmlAmlStylePathHandlet;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.WmlOption;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

/**
 * WmlAmlSelectLabelHandlet.java<br>
 * Response to the WmlAmlAddAttribute event by setting the title attribute on the Option elements of a select<br>
 */

public class WmlAmlSelectLabelHandlet extends WmlAmlStylePathHandlet
{
	// Class data
	protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
	/**
	 * xmlAttribute and wmlElement are set while scoring relevance and read again in
	 * handleStylePathEvent, so handling relies on the relevance pass having run for the same
	 * event.
	 */
	XmlAttributeInterface xmlAttribute;
	WmlElement wmlElement;

	// Static data
	public static final String SELECT = "select";

	/**
	 * method to describe the events for which this handler is interested in
	 *
	 * @return Vector describing supported events
	 */
	public Vector getEvents()
	{
		// initialise the vector to be turned
		Vector events = new Vector();
		// Only add-attribute events are registered; the relevance check narrows these to a "title"
		// attribute on an option.
		events.addElement( new WmlEventDescriptor( "WmlAmlAddAttributeHandletEvent" ) );
		return events;
	}

	/**
	 * method to examine the current event and attach a relevance score based on some criteria
	 * in this case the attribute name and element are interesting
	 *
	 * @return long relevance score representing its relevance
	 */
	public long wmlAmlStylePathRelevance()
	{
		// default to an irrelevant event
		long currentWmlAmlStylePathRelevance = 0;

		// check we self in the rigth sort of ...
		if ( oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent)
		{
			// ok ! cast
			WmlAmlAddAttributeHandletEvent addAttributeEvent = ( WmlAmlAddAttributeHandletEvent ) oCurrentEvent;
			// now set somvtables carefully
			xmlAttribute = addAttributeEvent.getXmlAttribute();
			// check that we are dealing with a handler attribute
			if ( xmlAttribute instanceof XmlAmlHandlerAttributeInterface )
			{
				// ok ! cast
				oXmlAmlHandlerAttribute = ( XmlAmlHandlerAttributeInterface ) xmlAttribute;
				// Ok so we're dealing with an AML handler attribute. lets get the wmlElement associated with it
				if ( oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase().equals( "title" ) )
				{
					// The current event is saved around the lookup and put back afterwards, so the
					// lookup cannot leave a different event in oCurrentEvent for the code that
					// follows.
					try
					{
						// backup
						LorronoEventInterface event = oCurrentEvent;
						wmlElement =
							WmlAmlElementUtils.getWmlElement( oHandlerManager,
																addAttributeEvent.getAmlPath(),
																addAttributeEvent.getXmlElement() );

						// We now have the wml element so restore
						oCurrentEvent = event;
						// Only a WmlOption scores 20. Any other element, or an exception during
						// the lookup, leaves the score at 0, so this handlet is not chosen.
						if ( wmlElement instanceof WmlOption )
						{
							// preferable to zero but not important ;)
							currentWmlAmlStylePathRelevance = 20;
							if ( oHandlerLogger.debugEnabled() )
							{
								oHandlerLogger.logDebug( "posting high relevance" );
							}
						}
					}
					catch ( Exception ex )
					{
						// Should not happen normally.
						ex.printStackTrace();
					}
				}
			}
		}
		return currentWmlAmlStylePathRelevance;
	}


	/**
	 * handle the appropriate event signature
	 *
	 */
	public void handleStylePathEvent()
	{
		// check we self in the rigth sort of ...
		if ( oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent)
		{
			// This flag decides which event is posted at the end. The handled event gets either an
			// insufficient-memory event or a next-attribute event, never both.
			boolean memoryError = false;
			try
			{
				// check that we are dealing with a handler attribute
				if ( ( xmlAttribute instanceof XmlAmlHandlerAttributeInterface ) &&
						( wmlElement instanceof WmlOption ) )
				{
					// The owning select is either the option's direct parent or, when an
					// AxmlSelectListItem sits in between, the grandparent.
					AmlPathInterface parentAmlPath;

					// So we are dealing with the attribute we want and a WmlOption element.
					// Now we would like to get the parent select element of this element,
					// which may be the parent of the parent
					parentAmlPath = AmlPathUtils.getParentPath( oHandlerManager, oCurrentAmlPath );

					// A path with no parent adds no title, but the next-attribute event is still
					// posted below.
					if ( parentAmlPath != null )
					{
						// lets just check whether we have an AxmlSelectListItem
						// between the option and its select element
						AxmlElement amlElement =
							AmlPathUtils.getAmlElement( oHandlerManager, parentAmlPath );

						// check 
						if ( amlElement instanceof AxmlSelectListItem )
						{
							// ok peel and poke
							parentAmlPath = 
								AmlPathUtils.getParentPath( oHandlerManager, parentAmlPath );

							// check that we have had success for a change
							if ( parentAmlPath != null )
							{
								// If the list item has no parent, amlElement stays the list item
								// and fails the select check below.
								amlElement =
									AmlPathUtils.getAmlElement( oHandlerManager, parentAmlPath );
							}
						}

						// Debug
						if ( oHandlerLogger.debugEnabled() )
						{
							// An explicit wml_select_label on the select becomes the option's
							// title. Without one, only an AxmlChoice gets the default "select"
							// label, and an AxmlSelectList gets no title.
							oHandlerLogger.logDebug( "AmlElement : " + amlElement );
						}

						// check that this is actually a select element
						if ( ( amlElement instanceof AxmlChoice ) || 
							( amlElement instanceof AxmlSelectList ) )
						{
							// Ok so we are dealing with a select element
							// and are attempting to shift its label down to the option element
							String title = amlElement.getAxmlAttributeValue( "wml_select_label" );

							// look for explicit attribute first
							if ( title != null )
							{
								// add the title value
								WmlAmlElementUtils.addWmlAttribute( oHandlerManager,
																			oCurrentAmlPath,
																			wmlElement,
																			"title", 
																			title );
							}
							// otherwise we can set the default from the Axml
							else if ( amlElement instanceof AxmlChoice )
							{
								// use the default label
								WmlAmlElementUtils.addWmlAttribute( oHandlerManager,
																			oCurrentAmlPath,
																			wmlElement,
																			"title", 
																			SELECT );
							}

						}
					}
				}

			}
			catch ( HandlerError he )
			{
				Exception ex = he.getException();
				if ( ex instanceof WmlAmlInsufficientMemoryException )
				{
					/*
					 *  We have run out of memory trying to do a styling duty. This may  
					 *  mean that a table e.g. won't be styled etc.
					 *  We switch the error flag on and deal with it at the end of the method
					 */
					memoryError = true;
					// Running out of memory is tolerated when the AML parent is an AxmlForm. The
					// flag is cleared and the next-attribute event is posted as if styling had
					// worked.
					AmlPathInterface parentAmlPath =
						AmlPathUtils.getParentPath( oHandlerManager, oCurrentAmlPath );
					if ( parentAmlPath != null )
					{
						AxmlElement amlElement =
							AmlPathUtils.getAmlElement( oHandlerManager, parentAmlPath );
						if ( amlElement instanceof AxmlForm )
						{
							// this is what we want to hang on to
							memoryError = false;
						}
					}
				}
			}
			catch ( Exception ex )
			{
				// debug
				ex.printStackTrace();
			}

			if ( memoryError )
			{
				// remove the element from the Wml structure first
				try
				{
					// The option is detached from its WML parent before the memory event is
					// posted. A HandlerError from the removal is ignored so that the event still
					// goes out.
					WmlAmlElementUtils.removeWmlElement( oHandlerManager, oCurrentAmlPath, wmlElement.getWmlParentElement(), wmlElement );
				}
				catch ( HandlerError he )
				{
				}
				WmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent =
					new WmlAmlInsufficientMemoryHandlerEvent( oCurrentAmlPath );
				oHandlerManager.postEvent( insufficientMemoryEvent );
			}
			else
			{
				// Right now it's time to allow any other styling to be performed relative to this element
				WmlAmlAddNextAttributeHandletEvent wmlAmlAddNextAttributeHandletEvent =
					new WmlAmlAddNextAttributeHandletEvent( oCurrentAmlPath, oStyleXmlElement, oXmlAmlHandlerAttribute );
				// The same attribute is passed on so that later handlets can style this element
				// further. This also happens when no select was found or another exception was
				// printed.
				oHandlerManager.postEvent( wmlAmlAddNextAttributeHandletEvent );
			}
		}
	}
}
