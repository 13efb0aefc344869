/*
 * Handles three WML/AML events, chosen by the type of oCurrentEvent. The first inserts a child WML
 * element into the child container of the parent AML path. The second reports a control menu
 * offset back on its event. The third inserts a control menu element at index 0 of the current
 * path's child container. getEvents names the same three events that wmlAmlPathRelevance scores
 * and handlePathEventNow dispatches on. Two tables keyed by the AML path's string form record
 * whether a control menu exists and which paragraph holds it, and createControlMenuContainer fills
 * both.
 */
package com.lorrono.modules.wml;

import com.lorrono.axml.AxmlControlMenu;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.wml.events.WmlAmlAddChildContainerHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlAddControlMenuElementHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlAddCreatedIndexHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlControlMenuOffsetHandlerEvent;
import com.lorrono.modules.wml.exceptions.WmlAmlInsufficientMemoryException;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.modules.wml.util.exceptions.WmlAmlGetRootElementFailedException;
import com.lorrono.wml.WmlContainer;
import com.lorrono.wml.WmlP;
import com.lorrono.wml.exceptions.WmlTextCannotBeSetException;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Adds child WML elements to the child container of the parent AML element
 * and handles the control menu offset and control menu element events.
 */
public class WmlAmlAddChildContainerHandler 
	extends
		WmlAmlPathHandler
{

	/**
	 * Entity text for a non-breaking space, set as the text of the container built by
	 * composeSpace.
	 */
	private static final String SPACE = "&nbsp;";

	/**
	 * This handles whether a control menu is present
	 *
	 * <p>
	 *
	 * key = String  AML path
	 * value = Boolean
	 */
	private Hashtable oControlMenuPresentTable = new Hashtable();

	/**
	 * Control menu containers.
	 *
	 * <p>
	 *
	 * key = String  AML path
	 * value = WmlElement
	 */
	private Hashtable oControlMenuContainerTable = new Hashtable();

	private boolean isControlMenuPresent(AmlPathInterface currentAmlPath)
	{
		boolean present = false;
		
		String pathString = currentAmlPath.toString();

		// Keys are the path's toString form, so two path objects with equal strings share one
		// entry.
		Boolean bPresent = (Boolean)this.oControlMenuPresentTable.get(pathString);

		if (null != bPresent)
		{
			// A path with no entry reads as false.
			present = bPresent.booleanValue();
		}

		return present;

	}

	private void setControlMenuPresent(AmlPathInterface currentAmlPath, boolean present)
	{
		String pathString = currentAmlPath.toString();
		// Overwrites any earlier flag for the same path string.
		this.oControlMenuPresentTable.put(pathString, new Boolean(present));
	}

	private WmlElement getControlMenuContainer(AmlPathInterface currentAmlPath)
	{
		String pathString = currentAmlPath.toString();
		// Returns null when no container was stored for this path string.
		WmlElement wmlElement = (WmlElement)this.oControlMenuContainerTable.get(pathString);

		return wmlElement;

	}

	private void setControlMenuContainer(AmlPathInterface currentAmlPath, WmlElement wmlElement)
	{
		String pathString = currentAmlPath.toString();
		this.oControlMenuContainerTable.put(pathString, wmlElement);
	}

	public Vector getEvents()
	{
		// A new Vector is built on each call, so callers may change it freely.
		Vector events = new Vector();
		WmlEventDescriptor eventDescriptor = null;

		eventDescriptor = new WmlEventDescriptor("WmlAmlAddChildContainerHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new WmlEventDescriptor("WmlAmlControlMenuOffsetHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new WmlEventDescriptor("WmlAmlAddControlMenuElementHandlerEvent");
		events.addElement(eventDescriptor);

		return events;
	}

	public long wmlAmlPathRelevance()
	{
		// Each of the three handled events scores 20, and any other current event scores 0.
		long currentWmlAmlPathRelevance = 0;

		if (this.oCurrentEvent instanceof WmlAmlAddChildContainerHandlerEvent)
		{
			currentWmlAmlPathRelevance = 20;
		}
		else if (this.oCurrentEvent instanceof WmlAmlControlMenuOffsetHandlerEvent)
		{
			currentWmlAmlPathRelevance = 20;
		}
		else if (this.oCurrentEvent instanceof WmlAmlAddControlMenuElementHandlerEvent)
		{
			currentWmlAmlPathRelevance = 20;
		}

		return currentWmlAmlPathRelevance;

	}

	/**
	 * Counts the control menus among the siblings that precede the given path.
	 */
	private int getNumberControlMenus(AmlPathInterface currentAmlPath)
		throws
			WmlAmlGetRootElementFailedException,
			ArrayIndexOutOfBoundsException
	{

		int numberMenus = 0;

		AxmlElement childAmlElement;

		AmlPathInterface parentAmlPath;

		AxmlElement amlElement;
		int childIndex;
		int numberChildren;

		// The child index and parent element both come from the current path through the handler
		// manager.
		childIndex = AmlPathUtils.getChildIndex(this.oHandlerManager, currentAmlPath);

		parentAmlPath = AmlPathUtils.getParentPath(this.oHandlerManager, currentAmlPath);

		amlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, parentAmlPath);

		numberChildren = amlElement.getNumberElements();

		// The index is clamped to the last child. Example: with 3 children and index 5 it becomes
		// 2, so indices 0 and 1 are scanned. With 0 children it becomes -1 and the loop never
		// runs, giving 0.
		if (childIndex > numberChildren - 1)
		{
			childIndex = numberChildren - 1;
		}

		// Only siblings strictly before childIndex are counted, not the element at that index.
		for (int i = 0; i < childIndex; i++)
		{

			childAmlElement = amlElement.axmlElementAt(i);

			if (childAmlElement instanceof AxmlControlMenu)
			{
				numberMenus++;
			}

		}

		return numberMenus;

	}

	private void createControlMenuContainer(AmlPathInterface amlPath, WmlElement wmlElement)
		throws
			HandlerError

	{
		WmlP wmlP = new WmlP();

		try
		{

			// The new paragraph is inserted at index 0 of the given element.
			WmlAmlElementUtils.addWmlElement(this.oHandlerManager, amlPath, wmlElement, wmlP, 0);

		} catch (HandlerError he) {

			// An insufficient-memory failure is tolerated, so the tables below are still updated.
			// Any other error leaves both tables unchanged.
			checkThrow(he);
		}

		// The stored container is the new paragraph, not the element passed in.
		wmlElement = wmlP;

		setControlMenuPresent(amlPath, true);

		setControlMenuContainer(amlPath, wmlElement);

	}

	private WmlElement composeSpace()
	{
		WmlContainer space;

		// Builds a plain container whose only content is the SPACE text.
		space = new WmlContainer(); 

		try
		{
			space.setText(SPACE);
		} catch (WmlTextCannotBeSetException je) {
			
		}
		
		return space;
	}

	/**
	 * Rethrows the error unless it was caused by insufficient memory.
	 */
	private void checkThrow(HandlerError he)
		throws
			HandlerError
	{
		Exception ex;

		// Decides on the wrapped cause, not on the HandlerError itself.
		ex = he.getException();

		if (ex instanceof WmlAmlInsufficientMemoryException)
		{
			//	Insufficient memory is tolerated.
		}else
		{
			// Rethrows the same HandlerError object unchanged.
			throw he;
		}
		
	}

	public void handlePathEventNow()
		throws
			HandlerError

	{

		// Any event that is not one of the three listed types is left unhandled.
		if (this.oCurrentEvent instanceof WmlAmlAddChildContainerHandlerEvent)
		{

			WmlAmlAddChildContainerHandlerEvent wmlAmlAddChildContainerHandlerEvent = (WmlAmlAddChildContainerHandlerEvent)this.oCurrentEvent;

			WmlElement childWmlElement = wmlAmlAddChildContainerHandlerEvent.getWmlElement();

			// The parent path and the element's original index are read before the insertion
			// changes the tree.
			AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(this.oHandlerManager, this.oCurrentAmlPath);

			int originalIndex = AmlPathUtils.getChildIndex(this.oHandlerManager, this.oCurrentAmlPath);

			//	Child container of the parent AML element.
			WmlElement wmlElement = WmlAmlElementUtils.getChildContainerWmlElement(this.oHandlerManager, parentAmlPath);

			// The insertion index comes from the event and may differ from originalIndex.
			int childIndex = wmlAmlAddChildContainerHandlerEvent.getChildIndex();

			AmlPathInterface elementContainerPath = null;

			// When no parent path is returned, the current path serves as the container path for
			// the insertion.
			if (parentAmlPath == null)
			{
				elementContainerPath = this.oCurrentAmlPath;
			}
			else
			{
				elementContainerPath = parentAmlPath;
			}

			// Not routed through checkThrow, so every HandlerError here propagates, including
			// insufficient memory, and the created index event is then not posted.
			WmlAmlElementUtils.addWmlElement(this.oHandlerManager, elementContainerPath, wmlElement, childWmlElement, childIndex);

			WmlAmlAddCreatedIndexHandlerEvent addCreatedIndexEvent;
			// Carries the parent path and the original index, not the insertion index taken from
			// the event.
			addCreatedIndexEvent = new WmlAmlAddCreatedIndexHandlerEvent(parentAmlPath, originalIndex);

			this.oHandlerManager.postEventNow(addCreatedIndexEvent);

 		} else if (this.oCurrentEvent instanceof WmlAmlControlMenuOffsetHandlerEvent)
		{
			WmlAmlControlMenuOffsetHandlerEvent controlMenuOffsetEvent = (WmlAmlControlMenuOffsetHandlerEvent)this.oCurrentEvent;

			int childIndex = controlMenuOffsetEvent.getChildIndex();

			//	The offset is currently the unchanged child index.
			int offsetChildIndex = childIndex;

			// The result travels back on the event object itself, and no new event is posted.
			// Example: a child index of 3 gives an offset of 3. Neither control menu table is
			// consulted.
			controlMenuOffsetEvent.setOffsetChildIndex(offsetChildIndex);


		} else if (this.oCurrentEvent instanceof WmlAmlAddControlMenuElementHandlerEvent)
		{	
			WmlAmlAddControlMenuElementHandlerEvent addControlMenuElementEvent = (WmlAmlAddControlMenuElementHandlerEvent)this.oCurrentEvent;

			WmlElement childWmlElement = addControlMenuElementEvent.getWmlElement();

			//	Child container of the current AML element.
			WmlElement wmlElement = WmlAmlElementUtils.getChildContainerWmlElement(this.oHandlerManager, this.oCurrentAmlPath);

			try
			{
				// Inserts at the front of the current path's own child container, not the
				// parent's.
				WmlAmlElementUtils.addWmlElement(this.oHandlerManager, this.oCurrentAmlPath, wmlElement, childWmlElement, 0);

			} catch (HandlerError he) {

				// Insufficient memory is swallowed here, and any other HandlerError leaves this
				// method.
				checkThrow(he);
 			}
		}
	}

}
