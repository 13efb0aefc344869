package com.lorrono.modules.jhtml.amlhandlets;

import com.lorrono.axml.AxmlControlMenu;
import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.jhtml.JHtmlP;
import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.events.JHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.jhtml.exceptions.JHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlStylePathHandlet;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddElementHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlXmlJHtmlElementHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlAmlElementUtils;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

/**
 * A Handlet that adds the JHtmlElements of a ControlMenu to a JHtmlP
 * <pre>
 * <b>Event List:</b>
 * <dl>
 *     <dt>JHtmlAmlAddElementHandletEvent (30)
 *     <dd>Add the JHtmlElement of the style element to the JHtmlP of the menu
 *     <br>Rel. 30 if the AmlPath of the event points at an AxmlControlMenu
 * </dl>
 * </pre>
 */
public class JHtmlAmlControlMenuHandlet
	extends JHtmlAmlStylePathHandlet
{
	/**
	 * Created for the first handled element and reused for every later one, so all menu entries
	 * land in one P.
	 */
	protected JHtmlP oJHtmlP;
	protected AxmlElement oCurrentAxmlElement;

	protected AmlPathInterface oCurrentAmlPath;

	/**
	 * Only ever goes from 0 to 1 here; while it is 0 the next handled element creates and inserts
	 * a new P.
	 */
	protected int iChildIndex = 0;


	/**
	 * @return A list of events that this Handlet can handle
	 */
	public java.util.Vector getEvents()
	{
		Vector oReturn = new Vector();
		JHtmlEventDescriptor oEventDescriptor;

		oEventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlAddElementHandletEvent" );
		oReturn.addElement( oEventDescriptor );

		return oReturn;
	}


	/**
	 * Calculate the Relevance for this Handler
	 */
	public long jhtmlAmlStylePathRelevance()
	{
		long lReturn;

		lReturn = 0;

		if( this.oCurrentEvent instanceof JHtmlAmlAddElementHandletEvent )
		{
			JHtmlAmlAddElementHandletEvent oAddElementHandletEvent;
			oAddElementHandletEvent = (JHtmlAmlAddElementHandletEvent)this.oCurrentEvent;

			// Get Event Details
			this.oCurrentAmlPath = oAddElementHandletEvent.getAmlPath();


			// Now check that the target of this path is a ControlMenu
			//
			try
			{
				this.oCurrentAxmlElement = AmlPathUtils.getAmlElement(
					this.oHandlerManager, this.oCurrentAmlPath );
			}
			catch( Exception oException )
			{
				// NOT Relevant
			}

			if( this.oCurrentAxmlElement instanceof AxmlControlMenu )
			{
				// Relevance is 30 only when the path's target is a control menu; otherwise it
				// stays 0.
				lReturn = 30;
			}
			else
			{
				// NOT Relevant
			}
		}
		else
		{
			// NOT Relevant
		}

		return lReturn;
	}



	/**
	 * Add the JHtmlElement of the current style element to the JHtmlP of the menu
	 */
	public void handleStylePathEvent()
	{
		// Re-checked because the element comes from the relevance step; nothing is added unless it
		// found a control menu.
		if(
			( this.oCurrentEvent instanceof JHtmlAmlAddElementHandletEvent )
			&& ( this.oCurrentAxmlElement instanceof AxmlControlMenu )
		)
		{
			JHtmlAmlAddElementHandledHandletEvent oJHtmlAddElementHandledEvent;
			boolean bMemoryError;

			bMemoryError = false;

			try
			{
				// Get parent JHtmlElement
				//

				XmlElementInterface oStyleParentElement;
				oStyleParentElement = this.oStyleXmlElement.getParentXmlElement();


				JHtmlElement oParentJHtmlElement;
				oParentJHtmlElement = (JHtmlElement) null;

				// With a style parent, the P goes into that parent's element; otherwise it goes
				// into the child container of the parent Aml path.
				if( oStyleParentElement != null )
				{
					JHtmlAmlXmlJHtmlElementHandletEvent oXmlJHtmlElementHandletEvent;
					oXmlJHtmlElementHandletEvent = new JHtmlAmlXmlJHtmlElementHandletEvent(
						"Get", this.oCurrentAmlPath, oStyleParentElement );
					this.oHandlerManager.postEventNow( oXmlJHtmlElementHandletEvent );
					oParentJHtmlElement = oXmlJHtmlElementHandletEvent.getJHtmlElement();
				}
				else
				{
					AmlPathInterface oAmlParentPath;
					oAmlParentPath = AmlPathUtils.getParentPath(
						this.oHandlerManager, this.oCurrentAmlPath );

					oParentJHtmlElement = JHtmlAmlElementUtils.getChildContainerJHtmlElement( this.oHandlerManager,
						oAmlParentPath );

				}




				// Now get the JHtmlElement for the style element
				JHtmlElement oJHtmlElement;

				JHtmlAmlXmlJHtmlElementHandletEvent oXmlJHtmlElementHandletEvent;
				oXmlJHtmlElementHandletEvent = new JHtmlAmlXmlJHtmlElementHandletEvent(
					"Get", this.oCurrentAmlPath, this.oStyleXmlElement );
				this.oHandlerManager.postEventNow( oXmlJHtmlElementHandletEvent );
				oJHtmlElement = oXmlJHtmlElementHandletEvent.getJHtmlElement();





				// Create a P if not already existing
				if( this.iChildIndex == 0 )
				{
					this.oJHtmlP = new JHtmlP();
					// Inserted at index 0, so the P comes before any other children already in the
					// parent.
					JHtmlAmlElementUtils.addJHtmlElement( this.oHandlerManager, this.oCurrentAmlPath,
						oParentJHtmlElement, this.oJHtmlP, 0 );

					this.iChildIndex++;
				}
				else
				{

				}

				// Now Add the JHtmlElement to the P
				JHtmlAmlElementUtils.addJHtmlElement( this.oHandlerManager, this.oCurrentAmlPath,
					this.oJHtmlP, oJHtmlElement );

			}
			catch( HandlerError oHandlerError )
			{
				// TRAP HANDLED ERRORS !!!
				//
				Exception oException;
				oException = oHandlerError.getException();

				// Only an insufficient-memory error changes the outcome; any other HandlerError
				// is logged and still ends in the handled event below.
				if( oException instanceof JHtmlAmlInsufficientMemoryException )
				{
					bMemoryError = true;

					AmlPathInterface oAmlParentPath;
					oAmlParentPath = AmlPathUtils.getParentPath(
						this.oHandlerManager, this.oCurrentAmlPath );

					// With no parent path the memory error is always reported.
					if( oAmlParentPath != (AmlPathInterface)null )
					{
						AxmlElement oAxmlElement;
						oAxmlElement = AmlPathUtils.getAmlElement(
							this.oHandlerManager, oAmlParentPath );

						// A menu inside a form does not report the memory error
						if( oAxmlElement instanceof AxmlForm )
						{
							bMemoryError = false;
						}
					}
				}
				else
				{
					this.oHandlerLogger.logError( oException );
				}
				//
				// !!! HANDLED ERRORS TRAPPED
			}
			catch( Exception oException )
			{
				this.oHandlerLogger.logError( oException );
			}


			// Exactly one event is posted per handled menu. A general exception is logged and
			// still leads to the handled event, not the memory event.
			if( bMemoryError == true )
			{
				// Post INSUFFICIENT EVENT

				JHtmlAmlInsufficientMemoryHandlerEvent oInsufficientMemoryEvent;
				oInsufficientMemoryEvent
					= new JHtmlAmlInsufficientMemoryHandlerEvent( this.oCurrentAmlPath );

				// Posted with postEvent, unlike the Get lookups above, which use postEventNow and
				// read their result right after.
				this.oHandlerManager.postEvent(
					oInsufficientMemoryEvent );


			}
			else
			{
				// Post JHtmlAmlAddElementHandledHandletEvent Done event

				oJHtmlAddElementHandledEvent = new JHtmlAmlAddElementHandledHandletEvent(
					this.oCurrentAmlPath, this.oStyleXmlElement );
				this.oHandlerManager.postEvent( oJHtmlAddElementHandledEvent );

			}

		}

	}

}
