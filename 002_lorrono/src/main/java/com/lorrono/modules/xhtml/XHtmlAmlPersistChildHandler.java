package com.lorrono.modules.xhtml;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.exceptions.AmlPathIndexOutOfBoundsException;
import com.lorrono.modules.paths.interfaces.AmlPathComponentInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.xhtml.errors.XHtmlAmlHandlerError;
import com.lorrono.modules.xhtml.events.XHtmlAmlAddCreatedIndexHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlCompactElementHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlControlMenuOffsetHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetAddChildIndexHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetCreatedIndicesHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetNextChildIndexHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetPreviousChildIndexHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlIsAncestorPersistentHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlIsPersistentHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlRemoveCreatedIndexHandlerEvent;
import com.lorrono.modules.xhtml.exceptions.XHtmlAmlNextIndexNotFoundPersistException;
import com.lorrono.modules.xhtml.exceptions.XHtmlAmlPreviousIndexNotFoundPersistException;
import com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils;
import com.lorrono.modules.xhtml.util.XHtmlAmlMemoryUtils;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This class manages persisted elements in forms
 */
public class XHtmlAmlPersistChildHandler extends XHtmlAmlPathHandler
{
	/**
	 * The persistence attribute name
	 */
	public final static String PERSIST = "persist";
	/**
	 * The persistence attribute 'false' value
	 */
	public final static String PERSIST_FALSE = "false";
	/**
	 * The header attribute of a table header row
	 */
	public final static String HEADER_TRUE = "true";

	// --
	// private members
	// hashtable of path key with index hashtable value
	private Hashtable oPathIndices = new Hashtable();
	// table is persistent
	private Hashtable oIsPersistent = new Hashtable();
	// path compact count
	private Hashtable oCompactIndices = new Hashtable();
	// path created indices
	private Hashtable oCreatedIndices = new Hashtable();
	

	/*---------------------------------------------------------------------------
	 *
	 *	Private Interfaces
	 *
	 *---------------------------------------------------------------------------*/
	public Hashtable getPathIndices(AmlPathInterface amlPath)
	{
		String strAmlPath = amlPath.toString();
		Hashtable indices = (Hashtable) oPathIndices.get(strAmlPath);
		if (indices == null)
		{
			indices = new Hashtable();
			oPathIndices.put(strAmlPath, indices);
		}
		return indices;
	}

	/**
	 * 0 for a path that has never been compacted.
	 */
	private int getCompactIndex(AmlPathInterface amlPath)
	{
		String strAmlPath = amlPath.toString();
		int compactIndex = 0;

		Integer ICompactIndex = (Integer) oCompactIndices.get(strAmlPath);

		if (ICompactIndex != null)
		{
			compactIndex = ICompactIndex.intValue();
		}

		return compactIndex;
	}

	private void setCompactIndex(AmlPathInterface amlPath, int compactIndex)
	{
		String strAmlPath = amlPath.toString();

		oCompactIndices.put(strAmlPath, new Integer(compactIndex));
	}

	/**
	 * Duplicates are kept, and each needs its own remove.
	 */
	private void addCreatedIndex(AmlPathInterface amlPath, int index)
	{
		Vector indices = getCreatedIndices(amlPath);

		indices.addElement(new Integer(index));
	}

	/**
	 * Does not create a vector. When the path has none, the call fails and handlePathEventNow
	 * reports it as XHtmlAmlHandlerError.
	 */
	private void removeCreatedIndex(AmlPathInterface amlPath, int index)
	{
		Vector indices = getCreatedIndices(amlPath, false);

		// Passing an Integer selects Vector.remove(Object). This removes the first equal value,
		// not the element at that position.
		indices.remove(new Integer(index));
	}
	private Vector getCreatedIndices(AmlPathInterface parentPath)
	{
		return getCreatedIndices(parentPath, true);
	}
	/**
	 * With create false, the result is null for a path never seen.
	 */
	private Vector getCreatedIndices(AmlPathInterface amlPath, boolean create)
	{
		// key for hashtable
		String strAmlPath = amlPath.toString();
		// get the vector
		Vector indices = (Vector) oCreatedIndices.get(strAmlPath);

		if (create)
		{
			if (indices == null)
			{
				// if it is not there create it
				indices = new Vector();
				// and add it to the hashtable
				oCreatedIndices.put(strAmlPath, indices);
			}
		}

		// return
		return indices;
	}

	/*---------------------------------------------------------------------------
	 *
	 *	Core Interfaces
	 *
	 *---------------------------------------------------------------------------*/

	/**
		get the events we need
		@return the event descriptors
	*/
	public Vector getEvents()
	{
		// Each name here must match one of the instanceof branches in xhtmlAmlPathRelevance and
		// handlePathEventNow.
		Vector events = new Vector();

		XHtmlEventDescriptor eventDescriptor;

		eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlGetNextChildIndexHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlGetPreviousChildIndexHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlGetAddChildIndexHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlIsAncestorPersistentHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlCompactElementHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlAddCreatedIndexHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlRemoveCreatedIndexHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlGetCreatedIndicesHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlIsPersistentHandlerEvent");
		events.addElement(eventDescriptor);

		return events;
	}

	/**
		get the path relevance
		@return the relevance
	*/
	public long xhtmlAmlPathRelevance()
	{
		long currentXHtmlAmlPathRelevance = 0;

		if (oCurrentEvent instanceof XHtmlAmlGetNextChildIndexHandlerEvent)
		{
			XHtmlAmlGetNextChildIndexHandlerEvent getNextChildIndexEvent = (XHtmlAmlGetNextChildIndexHandlerEvent) oCurrentEvent;
			// the current path
			AmlPathInterface currentAmlPath = getNextChildIndexEvent.getAmlPath();
			// parent of current path
			AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);
			// if it has a parent
			if (parentAmlPath != null)
			{
				// what is the current index
				int currentIndex = getNextChildIndexEvent.getCurrentIndex();
				// is relevant
				boolean relevant = false;
				// unintialized = relevant
				if (currentIndex == -1)
				{
					relevant = true;
				}
				else
				{
					// is this path relevant, is it a root to a persistent table
					relevant = isRelevant(parentAmlPath);
				}
				// if it is relevant
				if (relevant)
				{
					// 30 outranks the 20 used for the bookkeeping events below.
					currentXHtmlAmlPathRelevance = 30;
				}
			}
		}
		else if (oCurrentEvent instanceof XHtmlAmlGetPreviousChildIndexHandlerEvent)
		{
			XHtmlAmlGetPreviousChildIndexHandlerEvent getPreviousChildIndexEvent = (XHtmlAmlGetPreviousChildIndexHandlerEvent) oCurrentEvent;
			// the current path
			AmlPathInterface currentAmlPath = getPreviousChildIndexEvent.getAmlPath();
			// parent of current path
			AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);
			// if it has a parent
			if (parentAmlPath != null)
			{
				// is this path relevant, is it a root to a persistent table
				boolean relevant = isRelevant(parentAmlPath);
				// if it is relevant
				if (relevant)
				{
					currentXHtmlAmlPathRelevance = 30;
				}
			}
		}
		else if (oCurrentEvent instanceof XHtmlAmlGetAddChildIndexHandlerEvent)
		{
			XHtmlAmlGetAddChildIndexHandlerEvent getAddChildIndexEvent = (XHtmlAmlGetAddChildIndexHandlerEvent) oCurrentEvent;
			// the current path
			AmlPathInterface currentAmlPath = getAddChildIndexEvent.getAmlPath();
			// parent of current path
			AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);

			AmlPathUtils.getChildIndex(oHandlerManager, currentAmlPath);
			// if it has a parent
			if (parentAmlPath != null)
			{
				// is this path relevant, is it a root to a persistent table
				if (isRelevant(parentAmlPath))
				{
					// If the persistence check throws, the relevance stays 0.
					try
					{
						// if it is not persist=true
						if (!XHtmlAmlElementUtils.isPersistent(oHandlerManager, currentAmlPath))
						{
							currentXHtmlAmlPathRelevance = 30;
						}
					}
					catch (Exception ex) {}
				}
			}
		}
		else if (oCurrentEvent instanceof XHtmlAmlIsAncestorPersistentHandlerEvent)
		{
			currentXHtmlAmlPathRelevance = 20;
		}
		else if (oCurrentEvent instanceof XHtmlAmlCompactElementHandlerEvent)
		{
			currentXHtmlAmlPathRelevance = 20;
		}
		else if (oCurrentEvent instanceof XHtmlAmlAddCreatedIndexHandlerEvent)
		{
			currentXHtmlAmlPathRelevance = 20;
		}
		else if (oCurrentEvent instanceof XHtmlAmlRemoveCreatedIndexHandlerEvent)
		{
			currentXHtmlAmlPathRelevance = 20;
		}
		else if (oCurrentEvent instanceof XHtmlAmlGetCreatedIndicesHandlerEvent)
		{
			currentXHtmlAmlPathRelevance = 20;
		}
		else if (oCurrentEvent instanceof XHtmlAmlIsPersistentHandlerEvent)
		{
			currentXHtmlAmlPathRelevance = 20;
		}

		return currentXHtmlAmlPathRelevance;
	}

	/**
		handle the selected path event
	*/
	public void handlePathEventNow()
		throws HandlerError
	{
		if (oCurrentEvent instanceof XHtmlAmlGetNextChildIndexHandlerEvent)
		{
			XHtmlAmlGetNextChildIndexHandlerEvent getNextChildIndexEvent = (XHtmlAmlGetNextChildIndexHandlerEvent) oCurrentEvent;

			// get the current index
			int currentIndex = getNextChildIndexEvent.getCurrentIndex();

			// the parent path
			AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);

			// initialize next index
			int nextIndex = 0;

			// does it exist
			if (currentIndex == -1)
			{
				// ok, prepare the table
				prepareIndices(parentAmlPath);
			}

			// get the next index
			nextIndex = getNextChildIndex(parentAmlPath, currentIndex);

			// set the next index
			getNextChildIndexEvent.setNextIndex(nextIndex);
		}
		else if (oCurrentEvent instanceof XHtmlAmlGetPreviousChildIndexHandlerEvent)
		{
			XHtmlAmlGetPreviousChildIndexHandlerEvent getPreviousChildIndexEvent = (XHtmlAmlGetPreviousChildIndexHandlerEvent) oCurrentEvent;

			// get the current index
			int currentIndex = getPreviousChildIndexEvent.getCurrentIndex();

			// the parent path
			AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);

			// get the previous index
			int previousIndex = getPreviousChildIndex(parentAmlPath, currentIndex);

			// set the previous index
			getPreviousChildIndexEvent.setPreviousIndex(previousIndex);
		}
		else if (oCurrentEvent instanceof XHtmlAmlGetAddChildIndexHandlerEvent)
		{
			XHtmlAmlGetAddChildIndexHandlerEvent getAddChildIndexEvent = (XHtmlAmlGetAddChildIndexHandlerEvent) oCurrentEvent;

			// the current path
			AmlPathInterface currentAmlPath = oCurrentAmlPath;
			// the parent path
			AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);
			// the index add
			int childIndex = getAddChildIndex(currentAmlPath);
			// sub add
			int childSubIndex = getAddChildIndexEvent.getChildIndex();

			// -1 means no sub index was given and adds nothing.
			if (childSubIndex == -1)
			{
				childSubIndex = 0;
			}

			// control menu offset
			XHtmlAmlControlMenuOffsetHandlerEvent controlMenuOffsetEvent = new XHtmlAmlControlMenuOffsetHandlerEvent(
				currentAmlPath, childIndex);
			// send it off
			oHandlerManager.postEventNow(controlMenuOffsetEvent);
			// get the offset
			int cmOffsetChildIndex = controlMenuOffsetEvent.getOffsetChildIndex();
			// if there is one
			if (cmOffsetChildIndex != -1)
			{
				// set it
				childIndex = cmOffsetChildIndex + childSubIndex;
			}
			else if (childIndex != -1)
			{
				// add the sub index
				childIndex += childSubIndex;
			}
			// the add index
			getAddChildIndexEvent.setAddChildIndex(childIndex);
		}
		else if (oCurrentEvent instanceof XHtmlAmlIsAncestorPersistentHandlerEvent)
		{
			XHtmlAmlIsAncestorPersistentHandlerEvent isAncestorPersistentEvent = (XHtmlAmlIsAncestorPersistentHandlerEvent) oCurrentEvent;

			// the path
			AmlPathInterface amlPath = isAncestorPersistentEvent.getAmlPath();
			// are its ancestors persistent
			boolean persistent = isAncestorPersistent(amlPath);
			// set it
			isAncestorPersistentEvent.setPersistent(persistent);
		}
		else if (oCurrentEvent instanceof XHtmlAmlCompactElementHandlerEvent)
		{
			// Each compact event adds one to this path's count.
			int compactIndex = getCompactIndex(oCurrentAmlPath);

			compactIndex++;

			setCompactIndex(oCurrentAmlPath, compactIndex);
		}
		else if (oCurrentEvent instanceof XHtmlAmlAddCreatedIndexHandlerEvent)
		{
			// get the event
			XHtmlAmlAddCreatedIndexHandlerEvent addCreatedIndexEvent = (XHtmlAmlAddCreatedIndexHandlerEvent) oCurrentEvent;

			// the index
			int index = addCreatedIndexEvent.getIndex();

			// add it
			if (oCurrentAmlPath != null)
			{
				addCreatedIndex(oCurrentAmlPath, index);
			}
		}
		else if (oCurrentEvent instanceof XHtmlAmlRemoveCreatedIndexHandlerEvent)
		{
			// get the event
			XHtmlAmlRemoveCreatedIndexHandlerEvent removeCreatedIndexEvent = (XHtmlAmlRemoveCreatedIndexHandlerEvent) oCurrentEvent;

			// the index
			int index = removeCreatedIndexEvent.getIndex();

			// remove it
			try
			{
				removeCreatedIndex(oCurrentAmlPath, index);
			}
			catch (Exception ex)
			{
				throw new XHtmlAmlHandlerError(ex);
			}
		}
		else if (oCurrentEvent instanceof XHtmlAmlGetCreatedIndicesHandlerEvent)
		{
			// get the event
			XHtmlAmlGetCreatedIndicesHandlerEvent getCreatedIndicesEvent = (XHtmlAmlGetCreatedIndicesHandlerEvent) oCurrentEvent;

			// get the indices
			Vector indices = getCreatedIndices(oCurrentAmlPath);
			// put them in the event
			getCreatedIndicesEvent.setIndices(indices);
		}
		else if (oCurrentEvent instanceof XHtmlAmlIsPersistentHandlerEvent)
		{
			// the event
			XHtmlAmlIsPersistentHandlerEvent isPersistentEvent = (XHtmlAmlIsPersistentHandlerEvent) oCurrentEvent;
			// get the current aml path
			AmlPathInterface currentAmlPath = isPersistentEvent.getAmlPath();
			// get is persistent
			boolean persistent = isPersistent(currentAmlPath);
			// set it
			isPersistentEvent.setPersistent(persistent);
		}
	}

	/*---------------------------------------------------------------------------
	 *
	 *	Methods
	 *
	 *---------------------------------------------------------------------------*/
	private int getAddChildIndex(AmlPathInterface currentAmlPath)
		throws HandlerError
	{
		// the index
		int addChildIndex = -1;

		// the child index
		int childIndex = AmlPathUtils.getChildIndex(oHandlerManager, currentAmlPath);

		// get the last working path
		AmlPathInterface lastWorkingPath = XHtmlAmlMemoryUtils.getLastWorkingPath(oHandlerManager);

		// does it have a previous
		if (lastWorkingPath == null)
		{
			addChildIndex = childIndex;
		}
		else
		{
			// the current size
			int currentNumberElements = currentAmlPath.getNumberAmlPathComponents();
			// its previous size
			int numberElements = lastWorkingPath.getNumberAmlPathComponents();

			try
			{
				// are the paths concurrent
				boolean memoryCache = false;

				// parent taxomomy
				AmlPathInterface amlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);
				AmlPathInterface parentLastWorkingPath = AmlPathUtils.getParentPath(oHandlerManager, lastWorkingPath);

				// are the paths concurrent
				if (arePathsConcurrent(amlPath, parentLastWorkingPath))
				{
					// is the memory cache
					memoryCache = true;
				}

				// if it is not the memory cache
				if (!memoryCache)
				{
					// it this index
					addChildIndex = childIndex;
				}
				else
				{
					// if it is less than last possible
					if (numberElements < currentNumberElements)
					{
						// its this index
						addChildIndex = childIndex;
					}
					else
					{
						// to use the compact method
						// get the last child index for the previous path
						AmlPathComponentInterface pathComponent = lastWorkingPath.getAmlPathComponentAt(currentNumberElements - 1);
						// get its index
						int lastChildIndex = pathComponent.getPathIndex();

						// if it is greater that or equal to but not the last index
						if (childIndex >= lastChildIndex)
						{
							// get the number of persist elements before here
							addChildIndex = getNumberPersistElements(amlPath, lastChildIndex);
							// add the difference in child indices
							addChildIndex += (childIndex - lastChildIndex);
						}
					}
				}
			}
			catch (AmlPathIndexOutOfBoundsException ae) {}
		}

		return addChildIndex;
	}
	/**
	 * Count persistent children with an index below lastChildIndex. The limit is clamped to the
	 * child count. Any failure ends counting and returns the number reached so far, or 0.
	 */
	private int getNumberPersistElements(AmlPathInterface parentPath, int lastChildIndex)
	{
		int numberPersistElements = 0;

		if (parentPath != null)
		{
			try
			{
				AxmlElement parentAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentPath);

				int numberChildren = parentAmlElement.getNumberElements();

				if (lastChildIndex > numberChildren)
				{
					lastChildIndex = numberChildren;
				}

				try
				{
					for (int i = 0; i < lastChildIndex; i++)
					{
						AmlPathInterface childAmlPath = AmlPathUtils.getChildPath(oHandlerManager, parentPath, i);

						if (XHtmlAmlElementUtils.isPersistent(oHandlerManager, childAmlPath))
						{
							numberPersistElements++;
						}
					}
				}
				catch (ArrayIndexOutOfBoundsException ae) {}
			}
			catch (Exception ex) {}
		}

		return numberPersistElements;
	}

	/**
	 * Any last working path makes every parent relevant. Without one, only parents that
	 * prepareIndices marked are relevant. An error while reading the working path counts as no
	 * working path.
	 */
	private boolean isRelevant(AmlPathInterface amlPath)
	{
		boolean relevant = false;

		AmlPathInterface lastWorkingPath = null;

		try
		{
			lastWorkingPath = XHtmlAmlMemoryUtils.getLastWorkingPath(oHandlerManager);
		}
		catch (HandlerError he) {}

		if (lastWorkingPath != null)
		{
			relevant = true;
		}

		if (!relevant)
		{
			// the key
			String strAmlPath = amlPath.toString();
			// get the persistent
			Boolean boPersistent = (Boolean) oIsPersistent.get(strAmlPath);

			if (boPersistent != null)
			{
				relevant = boPersistent.booleanValue();
			}
		}

		return relevant;
	}

	/**
	 * True when path1 is a prefix of path2 by component indices. [0,2] against [0,2,1] is true,
	 * and against [0,3] is false. A longer path1 or exactly one null path gives false, and two
	 * nulls give true.
	 */
	private boolean arePathsConcurrent(AmlPathInterface path1, AmlPathInterface path2)
	{
		boolean concurrent = false;

		if ((path1 != null) && (path2 != null))
		{
			int path1Elements = path1.getNumberAmlPathComponents();
			int path2Elements = path2.getNumberAmlPathComponents();

			if (path1Elements <= path2Elements)
			{
				try
				{
					boolean equal = true;

					for (int i = 0; i < path1Elements && equal; i++)
					{
						AmlPathComponentInterface component = path1.getAmlPathComponentAt(i);
						int pathIndex = component.getPathIndex();

						AmlPathComponentInterface memoryComponent = path2.getAmlPathComponentAt(i);
						int memoryPathIndex = memoryComponent.getPathIndex();

						if (pathIndex != memoryPathIndex)
						{
							equal = false;
						}
					}

					if (equal)
					{
						concurrent = true;
					}
				}
				catch (AmlPathIndexOutOfBoundsException ae) {}
			}
		}
		else if ((path1 == null) && (path2 == null))
		{
			concurrent = true;
		}

		return concurrent;
	}

	/**
	 * Follow one link of the chain built by prepareIndices. A key with no entry, such as an index
	 * never chained, throws XHtmlAmlNextIndexNotFoundPersistException.
	 */
	private int getNextTableIndex(AmlPathInterface amlPath, int currentIndex)
		throws Exception
	{
		int nextIndex = currentIndex;

		// the ancestor indices hashtable
		Hashtable indices = getPathIndices(amlPath);

		boolean error = false;

		if (indices != null)
		{
			Integer nextIIndex = (Integer) indices.get(new Integer(currentIndex));

			if (nextIIndex != null)
			{
				nextIndex = nextIIndex.intValue();
			}
			else
			{
				error = true;
			}
		}
		else
		{
			error = true;
		}

		if (error)
		{
			throw new XHtmlAmlNextIndexNotFoundPersistException(amlPath, currentIndex);
		}

		return nextIndex;
	}

	/**
	 * Reverse lookup: scan for the key whose value is currentIndex. Each child appears only once
	 * as a value, so the first match is the only one. The first child in the chain gives back -1,
	 * the head key.
	 */
	private int getPreviousTableIndex(AmlPathInterface amlPath, int currentIndex)
		throws Exception
	{
		int previousIndex = currentIndex;

		// the ancestor indices hashtable
		Hashtable indices = getPathIndices(amlPath);

		boolean error = false;
		boolean found = false;

		if (indices != null)
		{
			// enumerate the table
			Enumeration keys = indices.keys();

			// initialize the current index Integer
			Integer IcurrentIndex = new Integer(currentIndex);

			// while more elements and not found
			while (keys.hasMoreElements() && !found)
			{
				// get the next previous index
				Integer key = (Integer) keys.nextElement();
				// get the index
				Integer value = (Integer) indices.get(key);
				// if they match
				if ((value != null) && (IcurrentIndex.equals(value)))
				{
					// set the previous index
					previousIndex = key.intValue();
					// found it
					found = true;
				}
			}

			// not found
			if (!found)
			{
				// error
				error = true;
			}
		}
		else
		{
			// error
			error = true;
		}

		// error
		if (error)
		{
			// error
			throw new XHtmlAmlPreviousIndexNotFoundPersistException(amlPath, currentIndex);
		}
		// return the previous index
		return previousIndex;
	}

	private int getNextChildIndex(AmlPathInterface amlPath, int currentIndex)
		throws HandlerError
	{
		AmlPathInterface lastWorkingPath = XHtmlAmlMemoryUtils.getLastWorkingPath(oHandlerManager);

		return getNextChildIndex(amlPath, currentIndex, lastWorkingPath);
	}

	private int getPreviousChildIndex(AmlPathInterface amlPath, int currentIndex)
		throws HandlerError
	{
		AmlPathInterface lastWorkingPath = XHtmlAmlMemoryUtils.getLastWorkingPath(oHandlerManager);

		return getPreviousChildIndex(amlPath, currentIndex, lastWorkingPath);
	}

	/**
	 * When the next child has no persistent ancestor and this parent lies on the last working
	 * path, skip chain entries below the last working child index. This is done by recursing along
	 * the chain. The recursion ends because the chain is finite and ends at numberChildren.
	 */
	private int getNextChildIndex(AmlPathInterface amlPath, int currentIndex, AmlPathInterface lastWorkingPath)
		throws HandlerError
	{
		try
		{
			// next index
			int nextIndex = getNextTableIndex(amlPath, currentIndex);

			// the element
			AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);

			// number children
			int numberChildren = amlElement.getNumberElements();

			try
			{
				// if it is in range
				if (nextIndex < numberChildren)
				{
					// the child
					AmlPathInterface childAmlPath = AmlPathUtils.getChildPath(oHandlerManager, amlPath, nextIndex);

					// is ancestor persistent
					boolean persistent = isAncestorPersistent(childAmlPath);

					// are the paths concurrent
					boolean memoryCache = false;

					if (lastWorkingPath != null)
					{
						// parent taxonomy
						AmlPathInterface parentLastWorkingPath = AmlPathUtils.getParentPath(oHandlerManager, lastWorkingPath);

						// are the paths concurrent
						if (arePathsConcurrent(amlPath, parentLastWorkingPath))
						{
							// is the memory cache
							memoryCache = true;
						}
					}

					// if it is not persist and the memory cache
					if (!persistent && memoryCache)
					{
						// the current number of elements
						int currentNumberElements = amlPath.getNumberAmlPathComponents() + 1;
						// the number
						int numberElements = lastWorkingPath.getNumberAmlPathComponents();

						// the last working path reaches this depth
						if ((currentNumberElements != 0) && (numberElements >= currentNumberElements))
						{
							// get the last child's path component
							AmlPathComponentInterface pathComponent = lastWorkingPath.getAmlPathComponentAt(currentNumberElements - 1);
							// get the child index
							int lastChildIndex = pathComponent.getPathIndex();

							// if our index is less than last child index
							if (nextIndex < lastChildIndex)
							{
								// get next table index for here and skip
								nextIndex = getNextChildIndex(amlPath, nextIndex, lastWorkingPath);
							}
						}
					}
				}

				// return next index
				return nextIndex;
			}
			catch (Exception ex)
			{
				// log error
				oHandlerLogger.logError(ex);
				// throw handler error
				throw new XHtmlAmlHandlerError(ex);
			}
		}
		catch (Exception ex)
		{
			// throw handler error
			throw new XHtmlAmlHandlerError(ex);
		}
	}
	/**
	 * Mirror of getNextChildIndex, walking the chain backwards. A result of -1 means the head was
	 * reached, and it skips the range check below.
	 */
	private int getPreviousChildIndex(AmlPathInterface amlPath, int currentIndex, AmlPathInterface lastWorkingPath)
		throws HandlerError
	{
		try
		{
			// previous index
			int previousIndex = getPreviousTableIndex(amlPath, currentIndex);

			// the element
			AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);

			// number children
			amlElement.getNumberElements();

			try
			{
				// if it is in range
				if (previousIndex >= 0)
				{
					// the child
					AmlPathInterface childAmlPath = AmlPathUtils.getChildPath(oHandlerManager, amlPath, previousIndex);

					// is persistent
					boolean persistent = isAncestorPersistent(childAmlPath);

					// are the paths concurrent
					boolean memoryCache = false;

					if (lastWorkingPath != null)
					{
						// parent taxonomy
						AmlPathInterface parentLastWorkingPath = AmlPathUtils.getParentPath(oHandlerManager, lastWorkingPath);

						// are the paths concurrent
						if (arePathsConcurrent(amlPath, parentLastWorkingPath))
						{
							// is the memory cache
							memoryCache = true;
						}
					}

					// if it is not persist and the memory cache
					if (!persistent && memoryCache)
					{
						// the current number of elements
						int currentNumberElements = amlPath.getNumberAmlPathComponents() + 1;
						// the number
						int numberElements = lastWorkingPath.getNumberAmlPathComponents();

						// the last working path reaches this depth
						if ((currentNumberElements != 0) && (numberElements >= currentNumberElements))
						{
							// get the last child's path component
							AmlPathComponentInterface pathComponent = lastWorkingPath.getAmlPathComponentAt(currentNumberElements - 1);
							// get the child index
							int lastChildIndex = pathComponent.getPathIndex();

							// if our index is less than last child index
							if (previousIndex < lastChildIndex)
							{
								// get previous table index for here and skip
								previousIndex = getPreviousChildIndex(amlPath, previousIndex, lastWorkingPath);
							}
						}
					}
				}

				return previousIndex;
			}
			catch (Exception ex)
			{
				throw new XHtmlAmlHandlerError(ex);
			}
		}
		catch (Exception ex)
		{
			throw new XHtmlAmlHandlerError(ex);
		}
	}
	/**
	 * Walk from amlPath itself up through its parents, stopping at the first persistent one. An
	 * exception ends the walk with the result found so far.
	 */
	private boolean isAncestorPersistent(AmlPathInterface amlPath)
	{
		// is persistent
		boolean persistent = false;
		// the current path
		AmlPathInterface rPath = amlPath;

		// did we find it
		boolean done = false;

		try
		{
			// while there is a path and not found
			while (rPath != null && !done)
			{
				// is this persistent
				if (XHtmlAmlElementUtils.isPersistent(oHandlerManager, rPath))
				{
					// persistent
					persistent = true;
					// found it
					done = true;
				}

				// next ancestor
				rPath = AmlPathUtils.getParentPath(oHandlerManager, rPath);
			}
		}
		catch (Exception ex) {}

		// return the persistence
		return persistent;
	}

	/**
	 * Only the element's own attribute counts. An attribute that is absent or exactly "false"
	 * means not persistent. The comparison is case-sensitive, so any other value is persistent.
	 */
	private boolean isPersistent(AmlPathInterface amlPath)
		throws HandlerError
	{
		// is persistent
		boolean persistent = false;

		AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);

		String value = amlElement.getAxmlAttributeValue(PERSIST);

		if ((value != null) && (!value.equals(PERSIST_FALSE)))
		{
			persistent = true;
		}

		return persistent;
	}

	private void prepareIndices(AmlPathInterface amlPath)
	{
		try
		{
			boolean isPersistent = false;

			// the hashtable
			Hashtable indices = getPathIndices(amlPath);
			indices.clear();

			String strAmlPath = amlPath.toString();

			// the element
			AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, amlPath);

			// number children
			int numberChildren = amlElement.getNumberElements();

			// persist elements and normal elements
			Vector persistIndices = new Vector();
			Vector normalIndices = new Vector();

			// add each child
			for (int i = 0; i < numberChildren; i++)
			{
				// A child whose path cannot be built goes into neither list, so the chain skips
				// it.
				try
				{
					// get the child path
					AmlPathInterface childAmlPath = AmlPathUtils.getChildPath(oHandlerManager, amlPath, i);

					// if it is a persistent table
					if (XHtmlAmlElementUtils.isPersistent(oHandlerManager, childAmlPath))
					{
						// is persistent
						if (!isPersistent)
						{
							// preserve it as a relevant path
							oIsPersistent.put(strAmlPath, new Boolean(true));
							// set
							isPersistent = true;
						}
						// add to persist
						persistIndices.addElement(new Integer(i));
					}
					else
					{
						// add to normal
						normalIndices.addElement(new Integer(i));
					}
				}
				catch (ArrayIndexOutOfBoundsException ae) {}
			}

			// put the index in the hashtable
			Integer lpin = new Integer(-1);
			// number of persist indices
			int psize = persistIndices.size();
			// for each persist index
			for (int i = 0; i < psize; i++)
			{
				// get the persist index
				Integer pin = (Integer) persistIndices.elementAt(i);
				// put it in the hashtable
				indices.put(lpin, pin);
				// now set this the last one
				lpin = pin;
			}

			// put the index in the hashtable
			// for each normal index
			int nsize = normalIndices.size();
			for (int i = 0; i < nsize; i++)
			{
				// get the normal index
				Integer nin = (Integer) normalIndices.elementAt(i);
				// put it in the hashtable
				indices.put(lpin, nin);
				// now set this the last one
				lpin = nin;
			}

			// Close the chain with numberChildren so the child after the last one fails the range
			// check in getNextChildIndex. With no children at all, this puts -1→0.
			indices.put(lpin, new Integer(numberChildren));
		}
		catch (Exception ex)
		{
			oHandlerLogger.logError(ex);
		}
	}
}
