/*
 * Handles the "create next element: none" event for an AML form whose view attribute is "summary",
 * and merges that form's rendered content into the HDML display element of whatever comes before
 * it. hdmlAmlStylePathRelevance claims the event with relevance 30. handleStylePathEvent then
 * detaches the form's child container and points the form's child-container and top-element state
 * at the earlier display element through synchronous events. It may also add an HdmlBr after the
 * previous content. After the work, or after any caught exception, it queues either an
 * insufficient-memory event or a create-first-child event for the form path.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.AxmlBr;
import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.AxmlGroup;
import com.lorrono.axml.AxmlText;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlBr;
import com.lorrono.hdml.HdmlContainer;
import com.lorrono.hdml.HdmlDisplay;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlSetFormBrElementEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCreateFirstChildHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetPreviousChildIndexHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlSetHdmlChildContainerStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlSetTopHdmlElementStateHandlerEvent;
import com.lorrono.modules.hdml.exceptions.HdmlAmlInsufficientMemoryException;
import com.lorrono.modules.hdml.handlets.HdmlAmlStylePathHandlet;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlCreateNextElementNoneHandletEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

/**
 * <p>Tests an AML path to see if the element is an
 * AML Form Tag with the view attribute equal to summary.</p>
 *
 */
public class HdmlAmlAddSummaryFormHandlet extends HdmlAmlStylePathHandlet
{

	/**
	* <p>This handler listens to only a 
	* <code>HdmlAmlCreateNextElementNoneHandletEvent</code>.</p>
	* @returns Vector A Vector of <code>HdmlEventDescriptor</code>'s.
	*/
	public Vector getEvents()
	{
			// The Vector holds one descriptor, so this handlet is offered only the event type
			// named here.
			Vector vEvents = new Vector();

			HdmlEventDescriptor oHdmlEventDescriptor = new HdmlEventDescriptor( "HdmlAmlCreateNextElementNoneHandletEvent" );

			vEvents.addElement( oHdmlEventDescriptor );

		return( vEvents );
	}

	/**
	* <p>Returns a relevance if this element is an
	* AML Form Tag with the view attribute set to
	* "summary".</p>
	* @return long The relevance level for this event
	*/
	public long hdmlAmlStylePathRelevance()
	{
		// Zero means the handlet does not apply; 30 is returned only for an AxmlForm whose view is
		// "summary".
		long currentHdmlAmlStylePathRelevance = 0;

		if( oCurrentEvent instanceof HdmlAmlCreateNextElementNoneHandletEvent )
		{
			AmlPathInterface oCurrentAmlPath = ((HdmlAmlCreateNextElementNoneHandletEvent)oCurrentEvent).getAmlPath(); 

			AxmlElement oCurrentAxmlElement = AmlPathUtils.getAmlElement( oHandlerManager, oCurrentAmlPath );

			if( oCurrentAxmlElement != null )
			{
				if( oCurrentAxmlElement instanceof AxmlForm )
				{ 
					// Calling equals on the constant means a form with no view attribute yields
					// false rather than throwing.
					if( "summary".equals( oCurrentAxmlElement.getAxmlAttributeValue("view") ) )
					{ 
						currentHdmlAmlStylePathRelevance = 30;
					}
				}
			}

		}

		return( currentHdmlAmlStylePathRelevance );
	}

	/**
	* <p>Moves the summary form's content into the display element
	* of the previous element and adds a line break if needed.</p>
	*/
	public void handleStylePathEvent()
	{
		// Chooses which follow-up event is queued once the try block has finished or failed.
		boolean insufficientMemory = false;
		AxmlElement oCurrentAxmlElement = null;
		HdmlElement childContainerHdmlElement = null;
		try
		{
			oCurrentAxmlElement = AmlPathUtils.getAmlElement( oHandlerManager, oCurrentAmlPath );

			if( oCurrentEvent instanceof HdmlAmlCreateNextElementNoneHandletEvent )
			{
				if( oCurrentAxmlElement != null )
				{ 
					if( oCurrentAxmlElement instanceof AxmlForm )
					{ 
						if( oCurrentAxmlElement.getAxmlAttributeValue("view").equals( "summary" ) )
						{ 
							// The form's own HDML container; it is moved, or used as the fallback
							// parent for the break.
							childContainerHdmlElement = HdmlAmlElementUtils.getChildContainerHdmlElement( oHandlerManager, oCurrentAmlPath);
			
							AmlPathInterface previousPath = getPreviousPath( oCurrentAmlPath );
	
							// The previous sibling shares the form's parent, so this is the form's
							// parent; when that parent is an AxmlGroup, the group's path replaces
							// the sibling path.
							AmlPathInterface parentPath = AmlPathUtils.getParentPath( oHandlerManager, previousPath );

							AxmlElement parentAxmlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentPath );

							if( parentAxmlElement instanceof AxmlGroup )
							{
								previousPath = parentPath;				
							}	

							HdmlElement previousTopContainer = HdmlAmlElementUtils.getTopHdmlElement( oHandlerManager, previousPath );
							
							// Descends through first children of containers, so the form content
							// joins the innermost leading display element.
							HdmlElement previousDisplayElement = getDisplayElement( previousTopContainer );
							
							// The form content is relocated only when such a display element
							// exists; otherwise it stays in its own container.
							if( previousDisplayElement != null )
							{
								HdmlElement childDisplayElementParent = childContainerHdmlElement.getHdmlParentElement();

								HdmlAmlElementUtils.removeHdmlElement( oHandlerManager, oCurrentAmlPath, childDisplayElementParent, childContainerHdmlElement );

								// postEventNow runs synchronously, so the form's later children
								// are added under the previous display element rather than the
								// removed container.
								HdmlAmlSetHdmlChildContainerStateHandlerEvent oSetHdmlChildContainer = new HdmlAmlSetHdmlChildContainerStateHandlerEvent( oCurrentAmlPath, previousDisplayElement );
								
								oHandlerManager.postEventNow( oSetHdmlChildContainer );
								
								HdmlElement previousTopElement = HdmlAmlElementUtils.getTopHdmlElement( oHandlerManager, previousPath );
							
								// When the top element is itself a display, its parent becomes the
								// form's recorded top element.
								if( previousTopElement instanceof HdmlDisplay )
								{
									previousTopElement = previousTopElement.getHdmlParentElement();									
								}

								HdmlAmlSetTopHdmlElementStateHandlerEvent oSetTopHdmlContainer = new HdmlAmlSetTopHdmlElementStateHandlerEvent( oCurrentAmlPath, previousTopElement );

								oHandlerManager.postEventNow( oSetTopHdmlContainer );
							}

							AxmlElement previousAxmlElement = AmlPathUtils.getAmlElement(oHandlerManager, previousPath );

							if( previousAxmlElement instanceof AxmlGroup )
							{
								// For a group, the break decision looks at its last child; for
								// three children, index 2 is read.
								int numbElements = previousAxmlElement.getNumberElements();
	
								previousAxmlElement = previousAxmlElement.axmlElementAt( numbElements - 1 );
							}

							boolean addBrElement = false;

							
							// A text without halign gets a break, while a text with halign does
							// not. An AxmlBr gets none, and anything else gets one, including a
							// null element, because instanceof is false on null.
							if( previousAxmlElement instanceof AxmlText )
							{
								if( previousAxmlElement.getAxmlAttributeValue("halign") == null )
								{
									addBrElement = true;
								}

							}
							else
							{
								if( ! (previousAxmlElement instanceof AxmlBr) )
								{
									addBrElement = true;
								}
							}
				
							if( addBrElement )
							{
								HdmlBr hdmlBr = new HdmlBr();

								// The break goes into the previous display element when one was
								// found, else into the form's own container.
								HdmlElement brParentElement = ( previousDisplayElement != null ) ? previousDisplayElement : childContainerHdmlElement;

								HdmlAmlElementUtils.addHdmlElement( oHandlerManager, oCurrentAmlPath, brParentElement, hdmlBr );

								HdmlAmlSetFormBrElementEvent oHdmlAmlSetFormBrElementEvent = new HdmlAmlSetFormBrElementEvent();

								oHdmlAmlSetFormBrElementEvent.setElement( hdmlBr );

								// The break is recorded against the form path in a synchronous
								// event.
								oHdmlAmlSetFormBrElementEvent.setFormPath( oCurrentAmlPath );

								oHandlerManager.postEventNow( oHdmlAmlSetFormBrElementEvent );	

							}
							
						}

					}

				}

			}

		}
		catch( HandlerError oHandlerError )
		{
			// HandlerError carries the underlying cause; only an insufficient-memory cause changes
			// the follow-up event.
			Exception oException = oHandlerError.getException();

			if( oException instanceof HdmlAmlInsufficientMemoryException )
			{
				insufficientMemory = true;
			}
		}
		catch( Exception ex )
		{

		}

		if( insufficientMemory )
		{
			HdmlAmlInsufficientMemoryHandlerEvent oHdmlAmlInsufficientMemoryHandlerEvent = new HdmlAmlInsufficientMemoryHandlerEvent( oCurrentAmlPath );

			oHandlerManager.postEvent( oHdmlAmlInsufficientMemoryHandlerEvent );
		}
		else
		{
			// Queued with postEvent, so child creation for the form runs after this handler
			// returns.
			HdmlAmlCreateFirstChildHandlerEvent oHdmlAmlCreateFirstChildHandlerEvent = new HdmlAmlCreateFirstChildHandlerEvent( oCurrentAmlPath );

			oHandlerManager.postEvent( oHdmlAmlCreateFirstChildHandlerEvent );
		}
	}

	/**
	* <p>Returns the previous AML path with respect to the
	* path passed in through the event queue.</p>
	* @param currentAmlPath
	* @return AmlPathInterface previousPath. Returns null if no path precedes parameter currentAmlPath.
	*/
	private AmlPathInterface getPreviousPath( AmlPathInterface currentAmlPath ) throws HandlerError
	{
		// Asks another handler, synchronously, which sibling index precedes the current one. For
		// example, index 3 with reply 2 yields the parent's child path at index 2, and a negative
		// reply yields null.
		AmlPathInterface previousPath = null;

		int currentChildIndex = AmlPathUtils.getChildIndex(oHandlerManager, currentAmlPath );

		HdmlAmlGetPreviousChildIndexHandlerEvent oHdmlAmlGetPreviousChildIndexHandlerEvent = new HdmlAmlGetPreviousChildIndexHandlerEvent( currentAmlPath, currentChildIndex );

		oHandlerManager.postEventNow( oHdmlAmlGetPreviousChildIndexHandlerEvent );

		int previousChildIndex = oHdmlAmlGetPreviousChildIndexHandlerEvent.getPreviousIndex();

		AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath );

		if( previousChildIndex < 0 )
		{
			previousPath = null;
		}
		else
		{
			previousPath = AmlPathUtils.getChildPath(oHandlerManager, parentAmlPath, previousChildIndex );
		}

		return( previousPath );
	}

	/**
	 * Follows child index 0 while the element is an HdmlContainer; container > container > display
	 * returns the display. A non-container, including null, is returned unchanged. Any exception,
	 * such as reading index 0 of an empty container, yields null.
	 */
	private HdmlElement getDisplayElement( HdmlElement displayElement )
	{
		try
		{
			if( displayElement instanceof HdmlContainer )
			{
				displayElement = displayElement.hdmlElementAt(0);
			
				return( getDisplayElement( displayElement ) );
			}
	
			return( displayElement );
		}
		catch( Exception ex )
		{
			return( null );
		}
	}
}
