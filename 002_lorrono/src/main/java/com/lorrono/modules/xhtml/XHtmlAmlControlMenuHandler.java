/*
 * Groups the control-menu children of an AML element into a div-based container that sits inside
 * the parent's child container, and separates consecutive menus with non-breaking spaces except
 * for user agents matched by isEricssonT68. xhtmlAmlPathRelevance decides which of the six
 * registered events this handler claims, and handlePathEventNow does the synchronous work: it
 * creates the container for the first menu, adds menus, shifts child indices past preceding menus,
 * and reports control menus as persistent. When the parent's child container holds several
 * elements, one div is built for each, but menus are only added to the first. handlePathEvent
 * later clones the first div's children into the other divs and re-posts the create-next-element
 * event. All per-parent state lives in four Hashtables keyed by the path's string form, plus a
 * one-shot flag that stops the handler from claiming its own re-posted event.
 */
package com.lorrono.modules.xhtml;

import com.lorrono.axml.AxmlControlMenu;
import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.xhtml.errors.XHtmlAmlHandlerError;
import com.lorrono.modules.xhtml.events.XHtmlAmlAddChildContainerHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlAddControlMenuElementHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlControlMenuOffsetHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlCreateNextElementHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetControlMenuParentContainerHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlIsPersistentHandlerEvent;
import com.lorrono.modules.xhtml.exceptions.XHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.modules.xhtml.util.exceptions.XHtmlAmlGetRootElementFailedException;
import com.lorrono.xhtml.XHtmlContainer;
import com.lorrono.xhtml.XHtmlDiv;
import com.lorrono.xhtml.XHtmlElementCollection;
import com.lorrono.xhtml.exceptions.XHtmlAttributeCannotBeAddedException;
import com.lorrono.xhtml.exceptions.XHtmlElementCannotBeAddedException;
import com.lorrono.xhtml.exceptions.XHtmlElementIndexOutOfBoundsException;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Hashtable;
import java.util.Vector;

public class XHtmlAmlControlMenuHandler extends XHtmlAmlPathHandler
{
	/**
	 * Set as the text attribute of a spacer container, giving one non-breaking space between
	 * adjacent menus.
	 */
	private final static String SPACE    = "&nbsp;";
	/**
	 * isEricssonT68 requires both of these substrings in the recipient app agent.
	 */
	private final static String ERICSSON = "Ericsson";
	private final static String T68      = "T68";

	/**
	 * Parent path string to Boolean, set true once createControlMenuContainer has run for that
	 * parent; a missing entry reads as false.
	 */
	private Hashtable oControlMenuPresentTable   = new Hashtable();
	/**
	 * Parent path string to the container built by createControlMenuContainer: a single div, or an
	 * XHtmlElementCollection holding one div per parent container element.
	 */
	private Hashtable oControlMenuContainerTable = new Hashtable();
	/**
	 * Set true only when the parent container had more than one element, which makes
	 * handlePathEvent copy the first div's children into the other divs.
	 */
	private Hashtable oCMTBNeedCopyTable         = new Hashtable();

	/**
	 * One-shot flag set by handlePathEvent just before it re-posts a create-next-element event;
	 * the next relevance check of that event type clears it and returns 0.
	 */
	private boolean bNoHandleCNEHandlerEvent = false;

	/**
	 * Parent path string to the count of control menus added so far, compared with
	 * getTotalControlMenus to tell when the last menu is in.
	 */
	private Hashtable oNumberCMAddedTable = new Hashtable();

	//
	//
	// **************************************************
	// private
	//
	private boolean isControlMenuPresent( AmlPathInterface currentAmlPath )
	{
		// A null path or a path with no entry reads as false, so the first menu of any parent
		// always leads to container creation.
		boolean present = false;

		if (currentAmlPath != null)
		{
			String pathString = currentAmlPath.toString();

			Boolean bPresent = ( Boolean ) oControlMenuPresentTable.get(pathString);

			if (bPresent != null)
			{
				present = bPresent.booleanValue();
			}
		}

		return present;
	}

	private void setControlMenuPresent( AmlPathInterface currentAmlPath, boolean present )
	{
		// Keys are toString values, so two path objects with the same string form share every
		// table entry.
		String pathString = currentAmlPath.toString();
		oControlMenuPresentTable.put(pathString, new Boolean(present));
	}

	private XHtmlElement getControlMenuContainer( AmlPathInterface currentAmlPath )
	{
		String pathString = currentAmlPath.toString();

		// Yields null when no container has been stored for this path string.
		XHtmlElement xhtmlElement = ( XHtmlElement ) oControlMenuContainerTable.get(pathString);

		return xhtmlElement;
	}

	private void setControlMenuContainer( AmlPathInterface currentAmlPath, XHtmlElement xhtmlElement )
	{
		String pathString = currentAmlPath.toString();
		oControlMenuContainerTable.put(pathString, xhtmlElement);
	}

	private boolean doesCMTBNeedCopy( AmlPathInterface currentAmlPath )
	{
		// Defaults to false for a null path or an unrecorded path.
		boolean needCopy = false;

		if (currentAmlPath != null)
		{
			String pathString = currentAmlPath.toString();

			Boolean bNeedCopy = ( Boolean ) oCMTBNeedCopyTable.get(pathString);

			if (bNeedCopy != null)
			{
				needCopy = bNeedCopy.booleanValue();
			}
		}

		return needCopy;
	}

	private void setCMTBNeedCopy( AmlPathInterface currentAmlPath, boolean needCopy )
	{
		String pathString = currentAmlPath.toString();
		oCMTBNeedCopyTable.put(pathString, new Boolean(needCopy));
	}


	private int getNumberCMAdded( AmlPathInterface currentAmlPath )
	{
		String pathString         = currentAmlPath.toString();

		// An unrecorded path counts as zero.
		int numAdded = 0;

		Integer inNumAdded = ( Integer ) oNumberCMAddedTable.get(pathString);

		if (inNumAdded != null)
		{
			numAdded  = inNumAdded.intValue();
		}

		return numAdded;
	}

	private void incNumberCMAdded( AmlPathInterface currentAmlPath )
	{
		//
		// get current value
		int numAdded = getNumberCMAdded(currentAmlPath);

		//
		// inc
		numAdded++;

		//
		// store new value
		String pathString         = currentAmlPath.toString();

		// Read then write of the count, e.g. a stored 2 becomes 3; a path seen for the first time
		// goes from 0 to 1.
		oNumberCMAddedTable.put(pathString, new Integer(numAdded));
	}


	public Vector getEvents()
	{
		// Each name here has a matching branch in xhtmlAmlPathRelevance and in one of the two
		// handle methods.
		Vector events  = new Vector();

		XHtmlEventDescriptor eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlAddChildContainerHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlControlMenuOffsetHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlAddControlMenuElementHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlGetControlMenuParentContainerHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlCreateNextElementHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlIsPersistentHandlerEvent");
		events.addElement(eventDescriptor);


		return events;
	}

	public long xhtmlAmlPathRelevance()
	{
		// Stays 0 for any event not matched below and for any lookup that throws; claimed events
		// score 30 or 20.
		long currentXHtmlAmlPathRelevance = 0;

		if (oCurrentEvent instanceof XHtmlAmlAddChildContainerHandlerEvent)
		{
			try
			{
				AmlPathInterface currentAmlPath = ((XHtmlAmlAddChildContainerHandlerEvent)oCurrentEvent).getAmlPath();

				AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager,currentAmlPath);

				// Add-child is claimed only when the element at the event's path is a control menu
				// whose parent is a page.
				if (amlElement instanceof AxmlControlMenu)
				{
					AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager,currentAmlPath);
					AxmlElement parentAmlElement = AmlPathUtils.getAmlElement(oHandlerManager,parentAmlPath);

					if (parentAmlElement instanceof AxmlPage)
					{
						currentXHtmlAmlPathRelevance = 30;
					}

				}
			}
			catch (Exception ex)
			{
			}
		}
		else if (oCurrentEvent instanceof XHtmlAmlControlMenuOffsetHandlerEvent)
		{
			// This event and the next two are claimed with 20 whatever their path.
			currentXHtmlAmlPathRelevance = 20;
		}
		else if (oCurrentEvent instanceof XHtmlAmlAddControlMenuElementHandlerEvent)
		{
			currentXHtmlAmlPathRelevance = 20;
		}
		else if (oCurrentEvent instanceof XHtmlAmlGetControlMenuParentContainerHandlerEvent)
		{
			currentXHtmlAmlPathRelevance = 20;
		}
		else if (oCurrentEvent instanceof XHtmlAmlCreateNextElementHandlerEvent)
		{
			try
			{
				// The re-posted event skips this block once, and the flag is cleared so that later
				// create-next-element events are checked again.
				if (!bNoHandleCNEHandlerEvent)
				{
					XHtmlAmlCreateNextElementHandlerEvent createNextElementEvent = ( XHtmlAmlCreateNextElementHandlerEvent  ) oCurrentEvent;

					AmlPathInterface currentAmlPath = createNextElementEvent.getAmlPath();

					AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager,currentAmlPath);

					if (amlElement instanceof AxmlControlMenu)
					{
						AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager,currentAmlPath);

						int numCMAdded = getNumberCMAdded(parentAmlPath);
						int numberCM   = getTotalControlMenus(parentAmlPath);

						// Claimed only once every menu under the parent has been added (e.g. 3 of
						// 3) and the parent's container was split into several divs.
						if ( ( numCMAdded == numberCM ) && doesCMTBNeedCopy(parentAmlPath) )
						{
							currentXHtmlAmlPathRelevance = 30;
						}
					}
				}
				else
				{
					bNoHandleCNEHandlerEvent = false;
				}
			}
			catch (Exception ex)
			{
			}
		}
		else if (oCurrentEvent instanceof XHtmlAmlIsPersistentHandlerEvent)
		{
			try
			{
				XHtmlAmlIsPersistentHandlerEvent isPersistentElementEvent = ( XHtmlAmlIsPersistentHandlerEvent  ) oCurrentEvent;

				AmlPathInterface currentAmlPath = isPersistentElementEvent.getAmlPath();

				AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager,currentAmlPath);

				// Only control menu elements are claimed; handlePathEventNow then marks them
				// persistent.
				if (amlElement instanceof AxmlControlMenu)
				{
					currentXHtmlAmlPathRelevance = 30;
				}
			}
			catch (Exception ex)
			{
			}
		}

		return currentXHtmlAmlPathRelevance;
	}

	private int getTotalControlMenus(AmlPathInterface parentAmlPath)
		throws XHtmlAmlGetRootElementFailedException
			, ArrayIndexOutOfBoundsException
	{
		// Counts every child of the parent that is a control menu, wherever it sits among the
		// siblings.
		int numberMenus = 0;

		AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager,parentAmlPath);

		int numberChildren = amlElement.getNumberElements();

		for (int i = 0; i < numberChildren; i++)
		{
			AxmlElement childAmlElement = amlElement.axmlElementAt(i);

			if (childAmlElement instanceof AxmlControlMenu)
			{
				numberMenus++;
			}
		}

		return numberMenus;
	}


	private int getNumberControlMenus( AmlPathInterface currentAmlPath )
		throws XHtmlAmlGetRootElementFailedException
			, ArrayIndexOutOfBoundsException
	{
		// Counts control menus among the siblings before the current element, e.g. children [menu,
		// text, menu, current] with index 3 gives 2.
		int numberMenus = 0;

		int childIndex = AmlPathUtils.getChildIndex(oHandlerManager,currentAmlPath);

		AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager,currentAmlPath);

		AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager,parentAmlPath);

		int numberChildren = amlElement.getNumberElements();

		// An index past the end is clamped to the last child's index, so with 4 children and index
		// 7 only indices 0 to 2 are scanned and the last child is not counted.
		if (childIndex > (numberChildren - 1) )
		{
			childIndex = numberChildren - 1;
		}

		for (int i = 0; i < childIndex; i++)
		{
			AxmlElement childAmlElement = amlElement.axmlElementAt(i);

			if (childAmlElement instanceof AxmlControlMenu)
			{
				numberMenus++;
			}
		}

		return numberMenus;
	}

	private void createControlMenuContainer( AmlPathInterface amlPath, XHtmlElement xhtmlElement )
		throws HandlerError
	{
		XHtmlElement controlMenuContainer = null;

		boolean oneElement = false;

		// A lone element, or a collection with at most one entry, yields one div; a larger
		// collection yields one div per entry.
		if (xhtmlElement instanceof XHtmlElementCollection)
		{
			int numberElements = xhtmlElement.getNumberElements();

			if (numberElements > 1)
			{
				controlMenuContainer = new XHtmlElementCollection();

				for (int i = 0; i < numberElements; i++)
				{
					try
					{
						XHtmlElement cmParentContainer = xhtmlElement.xhtmlElementAt(i);

						XHtmlElement tCMContainer = createCMContainerElement(amlPath, cmParentContainer);

						controlMenuContainer.addXHtmlElement(tCMContainer);
					}
					catch (XHtmlElementIndexOutOfBoundsException je)
					{
						//Should never fail here!
					}
					catch (XHtmlElementCannotBeAddedException je)
					{
						//Should never fail here!
					}
				}

				// Set only in the multi-container case, and read by both the relevance check and
				// handlePathEvent.
				setCMTBNeedCopy(amlPath, true);
			}
			else
			{
				try
				{
					// An empty collection throws here; oneElement then stays false and a null
					// container is stored below.
					xhtmlElement = xhtmlElement.xhtmlElementAt(0);

					oneElement = true;
				}
				catch (XHtmlElementIndexOutOfBoundsException je)
				{
					//Should never fail here!
				}
			}
		}
		else
		{
			oneElement = true;
		}

		if (oneElement)
		{
			controlMenuContainer = createCMContainerElement(amlPath, xhtmlElement);
		}

		// The parent is marked present even if the container came out null, so this method runs at
		// most once per parent path.
		setControlMenuPresent(amlPath, true);

		setControlMenuContainer(amlPath, controlMenuContainer);
	}


	private XHtmlElement createCMContainerElement( AmlPathInterface amlPath, XHtmlElement xhtmlElement )
		throws HandlerError
	{
		// The new div is inserted at index 0 of the given parent container element.
		XHtmlDiv xhtmlDiv = new XHtmlDiv();

		try
		{
			XHtmlAmlElementUtils.addXHtmlElement( oHandlerManager, amlPath, xhtmlElement, xhtmlDiv, 0);
		}
		catch (HandlerError he)
		{
			// An insufficient-memory error is swallowed and the div is still returned; any other
			// handler error propagates.
			checkThrow(he);
		}

		return xhtmlDiv;
	}

	private XHtmlElement composeSpace()
	{
		XHtmlContainer xhtmlContainer = new XHtmlContainer();

		try
		{
			// The attribute value is the entity string, not a literal space character.
			xhtmlContainer.addXHtmlAttribute("text", SPACE);
		}
		catch (XHtmlAttributeCannotBeAddedException je)
		{
			//can't fail
		}

		return xhtmlContainer;
	}


	private void checkThrow( HandlerError he )
		throws HandlerError
	{
		// Every HandlerError is rethrown except those wrapping
		// XHtmlAmlInsufficientMemoryException, which are dropped.
		Exception ex = he.getException();

		if ( !(ex instanceof XHtmlAmlInsufficientMemoryException) )
		{
			throw he;
		}
	}

	public void handlePathEvent()
	{
		if (oCurrentEvent instanceof XHtmlAmlCreateNextElementHandlerEvent)
		{
			XHtmlAmlCreateNextElementHandlerEvent createNextElementEvent = ( XHtmlAmlCreateNextElementHandlerEvent  ) oCurrentEvent;

			AmlPathInterface currentAmlPath = createNextElementEvent.getAmlPath();

			boolean memoryError = false;

			try
			{
				AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager,currentAmlPath);

				// Copying happens only for a parent whose container was split into several divs.
				if ( doesCMTBNeedCopy(parentAmlPath) )
				{
					XHtmlElement cmContainer = getControlMenuContainer(parentAmlPath);

					if (cmContainer instanceof XHtmlElementCollection)
					{
						int numberElements = cmContainer.getNumberElements();

						if (numberElements > 1)
						{
							// Only the first div received menus in the add-child path; its
							// children are cloned into each later div, e.g. with 3 divs into divs
							// 1 and 2.
							XHtmlElement filledECMContainer = cmContainer.xhtmlElementAt(0);

							for (int i = 1; i < numberElements; i++)
							{
								XHtmlElement eCMContainer = cmContainer.xhtmlElementAt(i);

								int numberChildren = filledECMContainer.getNumberElements();

								for (int j = 0; j < numberChildren; j++)
								{
									XHtmlElement childXHtmlElement = filledECMContainer.xhtmlElementAt(j);

									// Cloning gives each div its own element instances instead of
									// sharing children between parents.
									XHtmlElement clChildXHtmlElement = childXHtmlElement.cloneXHtmlElement();

									XHtmlAmlElementUtils.addXHtmlElement( oHandlerManager, parentAmlPath,eCMContainer,clChildXHtmlElement);
								}
							}
						}
					}
				}
			}
			catch ( HandlerError he )
			{
				// Only an insufficient-memory cause is remembered; other failures, including index
				// errors, are dropped and the event is still re-posted.
				Exception ex = he.getException();

				if ( ex instanceof XHtmlAmlInsufficientMemoryException )
				{
					memoryError = true;
				}
			}
			catch ( Exception ex )
			{
			}

			//
			// The re-posted CNE event is skipped once in xhtmlAmlPathRelevance
			bNoHandleCNEHandlerEvent = true;

			// Both posts use oCurrentAmlPath rather than the path carried by the handled event.
			if (memoryError)
			{
				XHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new XHtmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);
				oHandlerManager.postEvent(insufficientMemoryEvent);
			}
			else
			{
				XHtmlAmlCreateNextElementHandlerEvent postAgainCNEEvent = new XHtmlAmlCreateNextElementHandlerEvent(oCurrentAmlPath);
				oHandlerManager.postEvent(postAgainCNEEvent);
			}
		}
	}

	public void handlePathEventNow()
		throws HandlerError
	{
		// Errors in this branch escape only when they wrap an insufficient-memory exception; all
		// others are swallowed and the menu is skipped.
		if (oCurrentEvent instanceof XHtmlAmlAddChildContainerHandlerEvent)
		{
			try
			{
				XHtmlAmlAddChildContainerHandlerEvent xhtmlAmlAddChildContainerHandlerEvent = ( XHtmlAmlAddChildContainerHandlerEvent ) oCurrentEvent;

				XHtmlElement childXHtmlElement = xhtmlAmlAddChildContainerHandlerEvent.getXHtmlElement();

				AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager,oCurrentAmlPath);

				AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager,oCurrentAmlPath);

				if (amlElement instanceof AxmlControlMenu)
				{
					boolean firstControlMenu = false;

					// For the first menu under a parent, the parent's container is fetched
					// synchronously through an event that this class answers in its own branch
					// below, and then the div container is built.
					if ( !isControlMenuPresent(parentAmlPath) )
					{
						XHtmlAmlGetControlMenuParentContainerHandlerEvent getControlMenuParentContainerEvent = new XHtmlAmlGetControlMenuParentContainerHandlerEvent(oCurrentAmlPath);
						oHandlerManager.postEventNow(getControlMenuParentContainerEvent);

						XHtmlElement cmParentContainerElement = getControlMenuParentContainerEvent.getXHtmlElement();

						createControlMenuContainer(parentAmlPath, cmParentContainerElement);

						firstControlMenu     = true;
					}

					XHtmlElement xhtmlElement = getControlMenuContainer(parentAmlPath);

					int childIndex = xhtmlAmlAddChildContainerHandlerEvent.getChildIndex();

					// With several divs only the first receives the menu here; handlePathEvent
					// copies its contents to the others once all menus are in.
					if (xhtmlElement instanceof XHtmlElementCollection)
					{
						int numberElements = xhtmlElement.getNumberElements();

						if (numberElements >= 1)
						{
							xhtmlElement = xhtmlElement.xhtmlElementAt(0);
						}
					}

					// The count rises before the add, so it also counts a menu whose add later
					// fails.
					incNumberCMAdded(parentAmlPath);

					addCMElement(parentAmlPath, firstControlMenu, xhtmlElement, childXHtmlElement, childIndex);
				}
			}
			catch (HandlerError he)
			{
				Exception ex = he.getException();

				if (ex instanceof XHtmlAmlInsufficientMemoryException)
				{
					throw he;
				}
			}
			catch (Exception ex)
			{
			}
		}
		else if (oCurrentEvent instanceof XHtmlAmlControlMenuOffsetHandlerEvent)
		{
			XHtmlAmlControlMenuOffsetHandlerEvent controlMenuOffsetEvent = ( XHtmlAmlControlMenuOffsetHandlerEvent ) oCurrentEvent;

			// The result is -1 when there is no current path or no menu container yet, childIndex
			// minus the preceding menus when there is one (index 5 with 2 earlier menus gives 3),
			// and 0 when a lookup throws.
			int childIndex = controlMenuOffsetEvent.getChildIndex();

			int offsetChildIndex = -1;

			try
			{
				if (oCurrentAmlPath != null)
				{
					AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager,oCurrentAmlPath);

					if ( isControlMenuPresent(parentAmlPath) )
					{
						int numberControlMenus = getNumberControlMenus(oCurrentAmlPath);

						offsetChildIndex = childIndex - numberControlMenus;
					}
				}
			}
			catch (Exception ex)
			{
				offsetChildIndex = 0;
			}

			controlMenuOffsetEvent.setOffsetChildIndex(offsetChildIndex);
		}
		else if (oCurrentEvent instanceof XHtmlAmlAddControlMenuElementHandlerEvent)
		{
			XHtmlAmlAddControlMenuElementHandlerEvent addControlMenuElementEvent = ( XHtmlAmlAddControlMenuElementHandlerEvent ) oCurrentEvent;

			XHtmlElement childXHtmlElement  = addControlMenuElementEvent.getXHtmlElement();

			// Unlike the add-child branch, the event's own path is treated as the parent of the
			// menu container.
			AmlPathInterface parentAmlPath = oCurrentAmlPath;

			boolean firstControlMenu = false;

			if ( !isControlMenuPresent(parentAmlPath) )
			{
				XHtmlAmlGetControlMenuParentContainerHandlerEvent getControlMenuParentContainerEvent = new XHtmlAmlGetControlMenuParentContainerHandlerEvent(parentAmlPath);
				oHandlerManager.postEventNow(getControlMenuParentContainerEvent);

				XHtmlElement cmParentContainerElement = getControlMenuParentContainerEvent.getXHtmlElement();

				createControlMenuContainer(parentAmlPath, cmParentContainerElement);

				firstControlMenu     = true;
			}

			XHtmlElement xhtmlElement = getControlMenuContainer(parentAmlPath);

			// Here every div receives the element directly, so no later copy is needed for it.
			if (xhtmlElement instanceof XHtmlElementCollection)
			{
				int numberElements = xhtmlElement.getNumberElements();

				for (int i = 0; i < numberElements; i++)
				{
					try
					{
						XHtmlElement containerElement = xhtmlElement.xhtmlElementAt(i);

						addCMNMCElement(parentAmlPath, firstControlMenu, containerElement, childXHtmlElement);
					}
					catch (XHtmlElementIndexOutOfBoundsException je)
					{
						//Can't fail
					}
				}
			}
			else
			{
				addCMNMCElement(parentAmlPath, firstControlMenu, xhtmlElement, childXHtmlElement);
			}
		}
		else if (oCurrentEvent instanceof XHtmlAmlGetControlMenuParentContainerHandlerEvent)
		{
			XHtmlAmlGetControlMenuParentContainerHandlerEvent controlMenuParentContainerEvent = ( XHtmlAmlGetControlMenuParentContainerHandlerEvent  ) oCurrentEvent;

			XHtmlElement xhtmlElement = null;

			try
			{
				AmlPathInterface currentAmlPath = (( XHtmlAmlGetControlMenuParentContainerHandlerEvent ) oCurrentEvent).getAmlPath();

				AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager,currentAmlPath);

				// The container comes from the parent of the event's path, which for a menu is its
				// page or other parent element.
				xhtmlElement = XHtmlAmlElementUtils.getChildContainerXHtmlElement(oHandlerManager,parentAmlPath);
			}
			catch (HandlerError he)
			{
				throw he;
			}
			catch (Exception ex)
			{
				// Non-handler exceptions are wrapped so the caller only ever sees a HandlerError.
				throw new XHtmlAmlHandlerError(ex);
			}

			controlMenuParentContainerEvent.setXHtmlElement(xhtmlElement);
		}
		else if (oCurrentEvent instanceof XHtmlAmlIsPersistentHandlerEvent)
		{
			(( XHtmlAmlIsPersistentHandlerEvent ) oCurrentEvent).setPersistent(true);
		}
	}

	/**
	 * Unless this is the first menu or the agent matches isEricssonT68, a spacer goes in at
	 * childIndex and the menu one place after it, e.g. index 2 puts the space at 2 and the menu at
	 * 3; an index of -1 is passed through unchanged. Handler errors propagate uncaught.
	 */
	private void addCMElement( AmlPathInterface parentAmlPath, boolean firstControlMenu, XHtmlElement xhtmlElement, XHtmlElement childXHtmlElement, int childIndex )
		throws HandlerError
	{
		//
		// No separating space before the first menu or on the Ericsson T68
		if (!firstControlMenu && !isEricssonT68())
		{
			XHtmlElement spaceElement = composeSpace();

			XHtmlAmlElementUtils.addXHtmlElement( oHandlerManager, parentAmlPath, xhtmlElement, spaceElement, childIndex);

			if (childIndex != -1)
			{
				childIndex++;
			}
		}

		XHtmlAmlElementUtils.addXHtmlElement( oHandlerManager, parentAmlPath, xhtmlElement, childXHtmlElement, childIndex);
	}

	/**
	 * Appends without an index; a memory error on the spacer is swallowed so the menu is still
	 * tried, while any other handler error ends the method.
	 */
	private void addCMNMCElement( AmlPathInterface parentAmlPath, boolean firstControlMenu, XHtmlElement xhtmlElement, XHtmlElement childXHtmlElement )
		throws HandlerError
	{
		try
		{
			//
			// No separating space before the first menu or on the Ericsson T68
			if (!firstControlMenu && !isEricssonT68())
			{
				XHtmlElement spaceElement = composeSpace();

				XHtmlAmlElementUtils.addXHtmlElement( oHandlerManager, parentAmlPath, xhtmlElement, spaceElement);
			}
		}
		catch (HandlerError he)
		{
			checkThrow(he);
		}

		try
		{
			XHtmlAmlElementUtils.addXHtmlElement( oHandlerManager, parentAmlPath, xhtmlElement, childXHtmlElement);
		}
		catch (HandlerError he)
		{
			checkThrow(he);
		}
	}


	/**
	 * True only when the recipient app agent is non-null and contains both constants anywhere, in
	 * any order.
	 */
	public boolean isEricssonT68()
	{
		boolean ericsson = false ;

		String recipientAppAgent = oUAProfile.getRecipientAppAgent();

		if ((recipientAppAgent != null) && (recipientAppAgent.indexOf( ERICSSON ) != -1) && (recipientAppAgent.indexOf( T68 ) != -1))
		{
			ericsson = true;
		}

		return ericsson;
	}
}
