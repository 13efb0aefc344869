package com.lorrono.modules.html.amlhandlets;

import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.html.HtmlPCData;
import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.html.amlhandlets.events.HtmlAmlAddChoiceTitleHandletEvent;
import com.lorrono.modules.html.handlets.HtmlAmlStylePathHandlet;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddElementHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlXmlHtmlElementHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

/***************************************
 * AmlHandlet for the text element directly inside a Choice.
 */
public class HtmlAmlChoiceTitleHandlet
extends HtmlAmlStylePathHandlet
{

	/***************************************
	 * Method needs to be overwritten so that the Handlet can return a vector of
	 * events it wishes to receive
	 */
	public Vector getEvents()
	{
		// Every add-element event is received. Only text directly inside a Choice is claimed.
		Vector newEvents = new Vector();

		HtmlEventDescriptor eventDescriptor;

		eventDescriptor = new HtmlEventDescriptor
			( "HtmlAmlAddElementHandletEvent" );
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
			HtmlAmlAddElementHandletEvent )
		{
			// this is an AddElement event
			HtmlAmlAddElementHandletEvent addElementEvent;
			addElementEvent = ( HtmlAmlAddElementHandletEvent )
				this.oCurrentEvent;

			try
			{

				// get the HtmlElement and remember the current event for later
				LorronoEventInterface tempEvent;
				tempEvent = this.oCurrentEvent;

				HtmlAmlXmlHtmlElementHandletEvent getHtmlElementEvent;
				getHtmlElementEvent =
					new HtmlAmlXmlHtmlElementHandletEvent(
					"Get",
					addElementEvent.getAmlPath(), addElementEvent.getXmlElement() );

				this.oHandlerManager.postEventNow( getHtmlElementEvent );

				// reset the oCurrentEvent
				this.oCurrentEvent = tempEvent;

				// get the HtmlElement
				this.htmlElement = getHtmlElementEvent.getHtmlElement();

				// check the parent's type for extra scrutiny
				AmlPathInterface parentAmlPath;
				// The parent is taken from the event's aml path. A root element has no parent and
				// scores 0.
				parentAmlPath = AmlPathUtils.getParentPath
					( this.oHandlerManager, addElementEvent.getAmlPath() );

				if ( parentAmlPath != null )
				{
					// get the parent
					this.parentAxmlElement = AmlPathUtils.getAmlElement
						( this.oHandlerManager, parentAmlPath );

					// check we are only targetting Choices
					if ( ( this.htmlElement instanceof HtmlPCData ) &&
						( this.parentAxmlElement instanceof AxmlChoice ) )
					{
						// Relevance is 30, above the 20 used by the other handlets here, for
						// HtmlPCData whose parent is an AxmlChoice.
						currentHtmlAmlStylePathRelevance = 30;
					}
				}
			}
			catch ( Exception e )
			{
				this.oHandlerLogger.logError ( e );
			}
		}

		return currentHtmlAmlStylePathRelevance;
	}

	/***************************************
	 * Method (overwritten) to handle the proactive
	 * HtmlAmlStylePathHandlerEvent from the
	 * AmlHandlerManager.
	 */
	public void handleStylePathEvent()
	{
		try
		{
			// htmlElement and parentAxmlElement come from the relevance pass. The check is
			// repeated so stale fields from an earlier event cannot trigger the post.
			if ( ( this.oCurrentEvent instanceof HtmlAmlAddElementHandletEvent ) &&
				( this.htmlElement instanceof HtmlPCData ) &&
				( this.parentAxmlElement instanceof AxmlChoice ) )
			{
				// this must be an AddElement event

				/////////////////
				// post ChoiceTitleEvent
				HtmlAmlAddChoiceTitleHandletEvent htmlAmlAddChoiceTitleHandletEvent;
				htmlAmlAddChoiceTitleHandletEvent = new HtmlAmlAddChoiceTitleHandletEvent
					( this.oCurrentAmlPath, this.oStyleXmlElement, this.htmlElement );
				// Posted synchronously, so the title is attached before this returns. The handled
				// event for it comes from HtmlAmlAddChoiceTitleHandlet, not from here.
				this.oHandlerManager.postEventNow( htmlAmlAddChoiceTitleHandletEvent );
			}
		}
		catch ( Exception e )
		{
			this.oHandlerLogger.logError ( e );
		}
	}


	HtmlElement htmlElement;
	AxmlElement parentAxmlElement;
}
