package com.lorrono.modules.html.amlhandlets;

import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.amlhandlets.events.HtmlAmlAddChoiceTitleHandletEvent;
import com.lorrono.modules.html.events.HtmlAmlGetTopHtmlElementStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.html.exceptions.HtmlAmlInsufficientMemoryException;
import com.lorrono.modules.html.handlets.HtmlAmlStylePathHandlet;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.html.util.HtmlAmlElementUtils;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

/***************************************
 * AmlHandlet that adds the title of a Choice to the top HtmlElement
 * of the parent Choice.
 */
public class HtmlAmlAddChoiceTitleHandlet
extends HtmlAmlStylePathHandlet
{

	/***************************************
	 * Method needs to be overwritten so that the Handlet can return a vector of
	 * events it wishes to receive
	 */
	public Vector getEvents()
	{
		// Only the add-choice-title event is requested. HtmlAmlChoiceTitleHandlet posts that event
		// for text placed directly inside a Choice.
		Vector newEvents = new Vector();

		HtmlEventDescriptor eventDescriptor;

		eventDescriptor = new HtmlEventDescriptor
			( "HtmlAmlAddChoiceTitleHandletEvent" );
		newEvents.addElement( eventDescriptor );

		return newEvents;
	}

	/***************************************
	 * Returns the relevance if this Handlet is to handle proactive
	 * HtmlAmlStylePathHandlerEvents.
	 */
	public long htmlAmlStylePathRelevance()
	{
		long currentHtmlAmlStylePathRelevance;
		currentHtmlAmlStylePathRelevance = 0;

		// are we handling the Add event
		if ( this.oCurrentEvent instanceof
			HtmlAmlAddChoiceTitleHandletEvent )
		{
			// Relevance depends on the event type alone. Whether the parent is really a Choice is
			// checked later, when the event is handled.
			currentHtmlAmlStylePathRelevance = 20;
		}

		return currentHtmlAmlStylePathRelevance;
	}

	/***************************************
	 * Method (overwritten) to handle the proactive
	 * HtmlAmlStylePathHandlerEvent from the
	 * AmlHandlerManager.
	 */
	public void handleStylePathEventNow()
	{
		// is this an event to deal with
		if ( this.oCurrentEvent instanceof
			HtmlAmlAddChoiceTitleHandletEvent )
		{
			// cast
			HtmlAmlAddChoiceTitleHandletEvent
				htmlAmlAddChoiceTitleHandletEvent;
			htmlAmlAddChoiceTitleHandletEvent =
				( HtmlAmlAddChoiceTitleHandletEvent )
				this.oCurrentEvent;

			boolean memoryError;
			memoryError = false;

			HtmlAmlGetTopHtmlElementStateHandlerEvent
				getTopHtmlElementStateHandlerEvent;
			getTopHtmlElementStateHandlerEvent =
				null;

			// get the state's element
			try
			{
				// parent
				AmlPathInterface amlParentPath;
				// The title goes under the parent's top HtmlElement. With no parent path nothing
				// is added, but the handled event is still posted below.
				amlParentPath = AmlPathUtils.getParentPath
					( this.oHandlerManager, this.oCurrentAmlPath );

				// incase the parent is a <Choice>
				if ( amlParentPath != null )
				{
					AxmlElement parentAxmlElement;
					parentAxmlElement = AmlPathUtils.getAmlElement
						( this.oHandlerManager, amlParentPath );

					// get the top HtmlElement from the state
					getTopHtmlElementStateHandlerEvent =
						new HtmlAmlGetTopHtmlElementStateHandlerEvent
						( amlParentPath );
					// The top element is read straight after this call, so it relies on the state
					// event being answered before postEventNow returns.
					this.oHandlerManager.postEventNow
						( getTopHtmlElementStateHandlerEvent );

					//////////////////
					// add
					//
					// finally, can add the element
					if ( parentAxmlElement != null &&
						parentAxmlElement instanceof AxmlChoice )
					{
						// The add happens only for a Choice parent. Any other parent leaves the
						// tree unchanged and still counts as handled.
						HtmlAmlElementUtils.addHtmlElement
							( this.oHandlerManager, this.oCurrentAmlPath,
							getTopHtmlElementStateHandlerEvent.getHtmlElement(),
							htmlAmlAddChoiceTitleHandletEvent.getHtmlElement(),
							0 );
					}
				}
			}
			catch ( HandlerError he )
			{
				Exception exception;
				exception = he.getException();

				if ( exception instanceof HtmlAmlInsufficientMemoryException )
				{
					// A memory error is rolled back and reported only when the parent is not an
					// AxmlForm. Under a Form, the handled event is posted instead.
					memoryError = true;

					AmlPathInterface amlParentPath;
					amlParentPath = AmlPathUtils.getParentPath
						( this.oHandlerManager, this.oCurrentAmlPath );

					if ( amlParentPath != null )
					{
						AxmlElement axmlElement;
						axmlElement = AmlPathUtils.getAmlElement
							( this.oHandlerManager, amlParentPath );

						if ( axmlElement instanceof AxmlForm )
						{
							// a Form parent: the memory error is not
							// reported from here
							memoryError = false;
						}
					}

				}
			}
			catch ( Exception exception )
			{
				this.oHandlerLogger.logError( exception );
			}


			//////////////
			// remove element
			if ( memoryError == true )
			{
				// take the added element out again
				try
				{
					// Failures while removing are ignored, so the insufficient-memory event is
					// always posted after a rollback attempt.
					HtmlAmlElementUtils.removeHtmlElement
						( this.oHandlerManager, this.oCurrentAmlPath,
						getTopHtmlElementStateHandlerEvent.getHtmlElement(),
						htmlAmlAddChoiceTitleHandletEvent.getHtmlElement() );
				}
				catch ( HandlerError he )
				{
					// do nothing
				}

				////////////
				// insufficient memory event
				HtmlAmlInsufficientMemoryHandlerEvent
					htmlAmlInsufficientMemoryHandlerEvent;
				htmlAmlInsufficientMemoryHandlerEvent =
					new HtmlAmlInsufficientMemoryHandlerEvent
					( this.oCurrentAmlPath );
				this.oHandlerManager.postEvent( htmlAmlInsufficientMemoryHandlerEvent );
			}
			else
			{
				//////////////
				// handled event
				HtmlAmlAddElementHandledHandletEvent
					htmlAddElementHandledEvent;
				htmlAddElementHandledEvent =
					new HtmlAmlAddElementHandledHandletEvent
					( this.oCurrentAmlPath, this.oStyleXmlElement );
				// Also reached when an exception other than HandlerError was only logged.
				this.oHandlerManager.postEvent( htmlAddElementHandledEvent );
			}
		}
	}
}
