/*
 * Handles a list-item event by writing a break, indent tabs, a symbol container and the item's
 * Hdml element into the text being built for the event's text path. handleStylePathEvent first
 * reads the top Hdml state of the text path and of the list-item path with postEventNow queries.
 * When the text state is not an HdmlContainer, everything goes into the summary list-item
 * container carried by the event. Otherwise the target display is found by getDisplayElement, with
 * getDisplay as fallback; a previous list-item container that is still in context is replaced, and
 * the display is stored as the new state. An insufficient-memory error ends the work and is
 * reported by its own event; every other outcome posts an element-handled event.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlA;
import com.lorrono.hdml.HdmlBr;
import com.lorrono.hdml.HdmlContainer;
import com.lorrono.hdml.HdmlDisplay;
import com.lorrono.hdml.HdmlTab;
import com.lorrono.hdml.exceptions.HdmlElementNotFoundException;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlGotListItemHandletEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCompactElementHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetTopHdmlElementStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlSetTopHdmlElementStateHandlerEvent;
import com.lorrono.modules.hdml.exceptions.HdmlAmlInsufficientMemoryException;
import com.lorrono.modules.hdml.handlets.HdmlAmlStylePathHandlet;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlXmlHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

/**
* Adds the Hdml element of a list item to the display of its text container.
* 
* @see com.lorrono.modules.hdml.events.HdmlAmlInsufficientMemoryHandlerEvent
*/
public class HdmlAmlGotListItemHandlet extends HdmlAmlStylePathHandlet
{

	/**
	 * Path of the event being handled; it is set first in handleStylePathEvent and read again for
	 * the state update and for the result event posted after the try block.
	 */
	private AmlPathInterface saCurrentAmlPath;

	protected AxmlElement oCurrentAxmlElement;
	protected HdmlElement hdmlElement;
	protected int iChildIndex = 0;
        
	public HdmlAmlGotListItemHandlet()
	{
	}
	
	/**
	 * Subscribes this handlet to one event name only, so the returned Vector always holds a single
	 * descriptor.
	 */
	public Vector getEvents()
	{
		Vector oEvents = new Vector();

		HdmlEventDescriptor oEvent = null;

		oEvent = new HdmlEventDescriptor("HdmlAmlGotListItemHandletEvent");
		oEvents.addElement(oEvent);

		return oEvents;

	}

	/**
	 * Scores 20 for a list-item event and 0 for any other, so this handlet competes only for that
	 * event type.
	 */
	public long hdmlAmlStylePathRelevance()
	{
		long lCurrentRelevance = 0L;

		if ( oCurrentEvent instanceof HdmlAmlGotListItemHandletEvent )
		{
			lCurrentRelevance = 20L;
		}

		return lCurrentRelevance;
	}

	public void handleStylePathEvent()
	{

		boolean bMemoryExceeded = false;

		if (oCurrentEvent instanceof HdmlAmlGotListItemHandletEvent)
		{

			try
			{

				HdmlAmlGotListItemHandletEvent oHdmlAmlGotListItemHandletEvent = (HdmlAmlGotListItemHandletEvent)oCurrentEvent;

				this.saCurrentAmlPath = oHdmlAmlGotListItemHandletEvent.getAmlPath();

				AmlPathInterface oAxmlTextPath = oHdmlAmlGotListItemHandletEvent.getAxmlTextPath();

				AmlPathInterface oAxmlListItemPath = oHdmlAmlGotListItemHandletEvent.getAxmlListItemPath();

				HdmlAmlGetTopHdmlElementStateHandlerEvent oHdmlAmlGetTopHdmlElementStateHandlerEvent = null;
				HdmlElement oStateHtmlElement = null;

				oHdmlAmlGetTopHdmlElementStateHandlerEvent = new HdmlAmlGetTopHdmlElementStateHandlerEvent(oAxmlTextPath);
				// The answer is read from the event object right after posting; it may be null
				// when no state exists for the text path.
				oHandlerManager.postEventNow(oHdmlAmlGetTopHdmlElementStateHandlerEvent);
				HdmlElement oTopTextHdmlElement = oHdmlAmlGetTopHdmlElementStateHandlerEvent.getHdmlElement();

				// A new query event is built for the list-item path, since the first one already
				// carries the text path's answer.
				oHdmlAmlGetTopHdmlElementStateHandlerEvent = new HdmlAmlGetTopHdmlElementStateHandlerEvent(oAxmlListItemPath);
				oHandlerManager.postEventNow(oHdmlAmlGetTopHdmlElementStateHandlerEvent);
				HdmlElement oTopListItemHdmlElement = oHdmlAmlGetTopHdmlElementStateHandlerEvent.getHdmlElement();

				// A text state that is not a container, including null, sends the item to the
				// summary list-item container supplied by the event rather than to a display.
				if ( !(oTopTextHdmlElement instanceof HdmlContainer) )
				{

				  HdmlBr oHdmlBr = new HdmlBr();

				  HdmlTab oHdmlTab = new HdmlTab();

				  HdmlContainer oSymbolHdmlContainer = new HdmlContainer();
				  // The symbol is stored as the text attribute of its own container, so it is
				  // added as one element after the tabs.
				  oSymbolHdmlContainer.addHdmlAttribute("text",oHdmlAmlGotListItemHandletEvent.getSymbol());

					// insert break
					HdmlAmlElementUtils.addHdmlElement(oHandlerManager,oAxmlTextPath,oHdmlAmlGotListItemHandletEvent.getSummaryListItemContainer(),oHdmlBr);

					//insert tabs
					int iIndent = 1;
					// A link element gets one tab less than the event's indent. For example,
					// indent 3 gives 2 tabs for an HdmlA and 3 otherwise, and an indent of 0 or
					// less adds no tabs.
					if ( oHdmlAmlGotListItemHandletEvent.getHdmlElement() instanceof HdmlA )
					{
						iIndent = oHdmlAmlGotListItemHandletEvent.getIndent()-1;
					}
					else 
					{
						iIndent = oHdmlAmlGotListItemHandletEvent.getIndent();
					}

					for ( int i = 0; i < iIndent; i++)
					{
						HdmlAmlElementUtils.addHdmlElement(oHandlerManager,oAxmlTextPath,oHdmlAmlGotListItemHandletEvent.getSummaryListItemContainer(),oHdmlTab);
					}

					// insert symbol
					HdmlAmlElementUtils.addHdmlElement(oHandlerManager,oAxmlTextPath,oHdmlAmlGotListItemHandletEvent.getSummaryListItemContainer(),oSymbolHdmlContainer);

					// add element
					HdmlAmlElementUtils.addHdmlElement(oHandlerManager,oAxmlTextPath,oHdmlAmlGotListItemHandletEvent.getSummaryListItemContainer(),oHdmlAmlGotListItemHandletEvent.getHdmlElement());
				}
				else
				{
					// get display object
					oStateHtmlElement = this.getDisplayElement(oTopTextHdmlElement);

					// getDisplayElement follows only first children. When that walk ends without a
					// display, getDisplay retries by following the second child wherever a
					// container has more than one.
					if ( oStateHtmlElement == null )
					{
						oStateHtmlElement = this.getDisplay(oTopTextHdmlElement);
					}
	  
					// reset current listItem container for multiple list items
					AmlPathInterface oActualListItemPath = null;
					HdmlElement oActualListItemContainer = null;
					// A null list-item state means there is no earlier list-item container for
					// this list. In that case no prefix is written here, and the parent's Hdml
					// element is removed further down.
					if ( (oTopListItemHdmlElement != null) )
					{

						oActualListItemPath = AmlPathUtils.getParentPath(this.oHandlerManager,oAxmlListItemPath);
						// The previous list-item container counts as in context only if it is
						// still a child of the container belonging to the list item's parent path.
						oActualListItemContainer = HdmlAmlElementUtils.getChildContainerHdmlElement(this.oHandlerManager,oActualListItemPath);

						// check to see if the current container is in context
						int iActualListItemContainerIndex = -1;
						try
						{
							// A missing element surfaces as HdmlElementNotFoundException. The
							// catch keeps the index at -1, so the reset below is skipped.
							iActualListItemContainerIndex = oActualListItemContainer.hdmlElementIndex(oTopListItemHdmlElement);
						}
						catch (HdmlElementNotFoundException hdmlElementNotFoundException)
						{
							// not in context, the index stays -1
						}

						// While in context, the old container is removed and its parent path is
						// compacted. Then the break, tabs and symbol are written into the display.
						// The item element itself is added after this block in both cases.
						if ( iActualListItemContainerIndex != -1 )
						{

							try
							{
								// Removal passes a null parent. A HandlerError not caused by
								// memory is ignored so the item is still written, while a memory
								// error is rethrown to the outer catch.
								HdmlAmlElementUtils.removeHdmlElement(this.oHandlerManager,oAxmlListItemPath,null,oTopListItemHdmlElement);
							}
							catch (HandlerError he)
							{
								Exception oReturnException = he.getException();

								if ( oReturnException instanceof HdmlAmlInsufficientMemoryException ) 
								{
								  // rethrow it so it is caught by the outer processing...
								  throw he;
								}
							}
							

							AmlPathInterface oOldListItemPath = AmlPathUtils.getParentPath(oHandlerManager,oAxmlListItemPath);
							HdmlAmlCompactElementHandlerEvent oHdmlAmlCompactElementHandlerEvent = null;

							// compact the parent path of the removed container
							oHdmlAmlCompactElementHandlerEvent = new HdmlAmlCompactElementHandlerEvent(oOldListItemPath);
							// Compaction is posted only after the removal has either succeeded or
							// failed with an error other than memory.
							oHandlerManager.postEventNow(oHdmlAmlCompactElementHandlerEvent);

						  HdmlBr oHdmlBr = new HdmlBr();
						  HdmlTab oHdmlTab = new HdmlTab();

						  HdmlContainer oSymbolHdmlContainer = new HdmlContainer();
						  oSymbolHdmlContainer.addHdmlAttribute("text",oHdmlAmlGotListItemHandletEvent.getSymbol());
 
							// insert break
							HdmlAmlElementUtils.addHdmlElement(oHandlerManager,oAxmlTextPath,oStateHtmlElement,oHdmlBr);

							//insert tabs
							int iIndent = 1;
							if ( oHdmlAmlGotListItemHandletEvent.getHdmlElement() instanceof HdmlA )
							{
								iIndent = oHdmlAmlGotListItemHandletEvent.getIndent()-1;
							}
							else 
							{
								iIndent = oHdmlAmlGotListItemHandletEvent.getIndent();
							}

							for ( int i = 0; i < iIndent; i++)
							{
								HdmlAmlElementUtils.addHdmlElement(oHandlerManager,oAxmlTextPath,oStateHtmlElement,oHdmlTab);
							}

							// insert symbol
							HdmlAmlElementUtils.addHdmlElement(oHandlerManager,oAxmlTextPath,oStateHtmlElement,oSymbolHdmlContainer);
						}
					}

					// add to hdml text element
					HdmlAmlElementUtils.addHdmlElement(oHandlerManager,oAxmlTextPath,oStateHtmlElement,oHdmlAmlGotListItemHandletEvent.getHdmlElement());

					// update the state element
					HdmlAmlSetTopHdmlElementStateHandlerEvent oSetTopHdmlElementStateEvent = new HdmlAmlSetTopHdmlElementStateHandlerEvent(saCurrentAmlPath,oStateHtmlElement);
					// Stores the display element as the top Hdml state of the event's own path, so
					// later state queries for that path return it.
					oHandlerManager.postEventNow(oSetTopHdmlElementStateEvent);

					// There is no listItem container: remove the Hdml element of the parent xml element
					if ( oTopListItemHdmlElement == null )
					{
						// With no list-item container, the Hdml element mapped to the styled
						// element's parent is looked up and detached from its own Hdml parent.
						// This is skipped when the styled element has no parent.
						XmlElementInterface oNewAxmlContainer = oStyleXmlElement.getParentXmlElement();
						HdmlElement oParentHdmlElement = null;
						if (oNewAxmlContainer != null)
						{
							HdmlAmlXmlHdmlElementHandletEvent oHdmlAmlXmlHdmlElementHandletEvent = null;

							// The "Get" action asks for the Hdml element of oNewAxmlContainer; the
							// answer is read back from the event after posting.
							oHdmlAmlXmlHdmlElementHandletEvent = new HdmlAmlXmlHdmlElementHandletEvent("Get",saCurrentAmlPath,oNewAxmlContainer);
							oHandlerManager.postEventNow(oHdmlAmlXmlHdmlElementHandletEvent);
							oParentHdmlElement = oHdmlAmlXmlHdmlElementHandletEvent.getHdmlElement();

							try
							{
								HdmlAmlElementUtils.removeHdmlElement(this.oHandlerManager,saCurrentAmlPath,oParentHdmlElement.getHdmlParentElement(),oParentHdmlElement);
							}
							catch (HandlerError he)
							{
								Exception oReturnException = he.getException();

								if ( oReturnException instanceof HdmlAmlInsufficientMemoryException ) 
								{
								  // rethrow it so it is caught by the outer processing...
								  throw he;
								}
							}
						}
					}


				}

			}
			catch (HandlerError he)
			{
				Exception oReturnException = he.getException();

				if ( oReturnException instanceof HdmlAmlInsufficientMemoryException ) 
				{
					bMemoryExceeded = true;
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}


			// Exactly one result event follows each list-item event. Failures other than memory
			// are caught above, so they still end with the element-handled event.
			if ( bMemoryExceeded == true)
			{
				// memory is exceeded so create an event and send it
				HdmlAmlInsufficientMemoryHandlerEvent oHdmlAmlInsufficientMemoryHandlerEvent = new HdmlAmlInsufficientMemoryHandlerEvent(this.saCurrentAmlPath);
				// Unlike the queries above, this event is posted with postEvent and nothing is
				// read back from it.
				oHandlerManager.postEvent(oHdmlAmlInsufficientMemoryHandlerEvent);
			}
			else
			{
				// send an Element handled event
				HdmlAmlAddElementHandledHandletEvent oHdmlAmlAddElementHandledHandletEvent = new HdmlAmlAddElementHandledHandletEvent(this.saCurrentAmlPath,oStyleXmlElement);
				oHandlerManager.postEvent(oHdmlAmlAddElementHandledHandletEvent);

			}

		}

	}

	/**
	 * Walks down from the given element through first children and returns the first HdmlDisplay
	 * reached. Null, an empty container or a non-container ends the walk with null. For example,
	 * Container[Container[Display]] yields the Display, while Container[Br, Display] yields null
	 * because Br is not a container. Any exception is printed and also yields null.
	 */
	private HdmlElement getDisplayElement(HdmlElement oHdmlElement)
	{
		HdmlElement oTopHdmlElement = null;
		try
		{			
			boolean bIsElement = true;

			oTopHdmlElement = oHdmlElement;
			while (bIsElement)
			{
				if (oTopHdmlElement == null)
				{
				bIsElement = false;
				}
				else if (oTopHdmlElement instanceof HdmlDisplay)
				{
				bIsElement = false;
				}
				else if ((oTopHdmlElement.getNumberElements() <= 0) 
						|| (!(oTopHdmlElement instanceof HdmlContainer)))
				{
				bIsElement = false;
				oTopHdmlElement = null;
				}
				else
				{
				oTopHdmlElement = oTopHdmlElement.hdmlElementAt(0);
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			oTopHdmlElement = null;
		}
		return oTopHdmlElement;
	}

	/**
	 * Same walk as getDisplayElement, but it steps into the second child whenever a container has
	 * more than one child, and into the first otherwise. For Container[Br, Container[Display]] it
	 * moves to the inner container, then to that container's only child, and returns the Display.
	 */
	private HdmlElement getDisplay(HdmlElement oHdmlElement)
	{
		HdmlElement oTopHdmlElement = null;
		try
		{
			boolean bIsElement = true;

			oTopHdmlElement = oHdmlElement;
			while (bIsElement)
			{
				if (oTopHdmlElement == null)
				{
				bIsElement = false;
				}
				else if (oTopHdmlElement instanceof HdmlDisplay)
				{
				bIsElement = false;
				}
				else if ((oTopHdmlElement.getNumberElements() <= 0)
						|| (!(oTopHdmlElement instanceof HdmlContainer)))
				{
				bIsElement = false;
				oTopHdmlElement = null;
				}
				else if (oTopHdmlElement.getNumberElements() > 1)
				{
				oTopHdmlElement = oTopHdmlElement.hdmlElementAt(1);
				}
				else
				{
				oTopHdmlElement = oTopHdmlElement.hdmlElementAt(0);
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			oTopHdmlElement = null;
		}
		return oTopHdmlElement;
	}
}
