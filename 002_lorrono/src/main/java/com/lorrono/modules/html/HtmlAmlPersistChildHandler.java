/*
 * Orders the children of an axml element so that children marked persistent come before the rest,
 * and answers five handler events about child indices and persistence. For next and previous index
 * events, prepareIndices builds a linked chain of child indices for the parent when iteration
 * starts at -1. The navigation methods then walk that chain, skipping non-persistent children that
 * lie before the child recorded in the last working path from memory. Add-index events turn a
 * child's position into an insertion index by counting persistent siblings and asking the control
 * menu for an offset. Two tables keyed by path string carry state between events: the chains, and
 * a flag that htmlAmlPathRelevance reads.
 */
package com.lorrono.modules.html;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.errors.HtmlAmlHandlerError;
import com.lorrono.modules.html.events.HtmlAmlControlMenuOffsetHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetAddChildIndexHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetNextChildIndexHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetPreviousChildIndexHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlIsAncestorPersistentHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlIsPersistentHandlerEvent;
import com.lorrono.modules.html.exceptions.HtmlAmlNextIndexNotFoundPersistException;
import com.lorrono.modules.html.exceptions.HtmlAmlPreviousIndexNotFoundPersistException;
import com.lorrono.modules.html.util.HtmlAmlElementUtils;
import com.lorrono.modules.html.util.HtmlAmlMemoryUtils;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.paths.exceptions.AmlPathIndexOutOfBoundsException;
import com.lorrono.modules.paths.interfaces.AmlPathComponentInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 *
 *Description: This class recognises persistent children of an axml element and manages their child indices.
 *
*/
public class
	HtmlAmlPersistChildHandler
	extends
		HtmlAmlPathHandler
{

	// Constants

	public static final String PERSIST = "persist";
	/**
	 * Only this exact value, compared case-sensitively with equals, turns persistence off for an
	 * element.
	 */
	public static final String PERSIST_FALSE = "false";

	public static final String HEADER_TRUE = "true";

	// Attributes

	// string(path) -> Hashtable(index -> next index)
	private Hashtable oPathIndices = new Hashtable();
	// string(path) -> boolean(isPersistent)
	private Hashtable oIsPersistent = new Hashtable();

	/**
	 * Returns the chain table for the path, keyed by the path's string form. An empty table is
	 * created and stored on first request, so the result is never null and two path objects with
	 * the same string share one table.
	 */
	public Hashtable
		getPathIndices
		(
			AmlPathInterface	amlPath
		)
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

	//--- HtmlAmlPathHandler abstracts/delegates -----

	//--- delegates -----

	public Vector
		getEvents
		(
		)
	{
		// Names the five event types this handler answers. Each name matches an instanceof branch
		// in htmlAmlPathRelevance and in handlePathEventNow, so adding an event means changing all
		// three places.
		Vector events = new Vector();

		HtmlEventDescriptor eventDescriptor;

		eventDescriptor = new HtmlEventDescriptor("HtmlAmlGetNextChildIndexHandlerEvent");
		events.addElement(eventDescriptor);
		eventDescriptor = new HtmlEventDescriptor("HtmlAmlGetPreviousChildIndexHandlerEvent");
		events.addElement(eventDescriptor);
		eventDescriptor = new HtmlEventDescriptor("HtmlAmlGetAddChildIndexHandlerEvent");
		events.addElement(eventDescriptor);
		eventDescriptor = new HtmlEventDescriptor("HtmlAmlIsAncestorPersistentHandlerEvent");
		events.addElement(eventDescriptor);
		eventDescriptor = new HtmlEventDescriptor("HtmlAmlIsPersistentHandlerEvent");
		events.addElement(eventDescriptor);

		return events;
	}

	//--- HtmlAmlHandler abstracts -----

	public long
		htmlAmlPathRelevance
		(
		)
	{
		// Stays 0 for any other event or when the checks below fail. Next, previous and add events
		// score 30 when relevant, and the two persistence queries always score 20.
		long currentHtmlAmlPathRelevance = 0;

		if (this.oCurrentEvent instanceof HtmlAmlGetNextChildIndexHandlerEvent)
		{
			HtmlAmlGetNextChildIndexHandlerEvent getNextChildIndexEvent =
			(
				HtmlAmlGetNextChildIndexHandlerEvent) this.oCurrentEvent
			;

			// check isRelevant
			AmlPathInterface currentAmlPath = getNextChildIndexEvent.getAmlPath();
			// Relevance is judged on the parent because the chain and the persistence flag are
			// stored for the element whose children are ordered. A path with no parent scores 0.
			AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(this.oHandlerManager, currentAmlPath);
			if (parentAmlPath != null)
			{
				int currentIndex = getNextChildIndexEvent.getCurrentIndex();
				boolean relevant = false;
				// The start of an iteration (-1) is always accepted. The flag that isRelevant
				// reads is set only by prepareIndices, which runs on this start, so a parent seen
				// for the first time could otherwise never qualify.
				if (currentIndex == -1)
				{
					relevant = true;
				}
				else
				{
					relevant = isRelevant(parentAmlPath);
				}

				if (relevant)
				{
					currentHtmlAmlPathRelevance = 30;
				}
			}
		}
		else if (this.oCurrentEvent instanceof HtmlAmlGetPreviousChildIndexHandlerEvent)
		{
			HtmlAmlGetPreviousChildIndexHandlerEvent getPreviousChildIndexEvent =
			(
				HtmlAmlGetPreviousChildIndexHandlerEvent) this.oCurrentEvent
			;

			// check isRelevant
			AmlPathInterface currentAmlPath = getPreviousChildIndexEvent.getAmlPath();
			AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(this.oHandlerManager, currentAmlPath);
			if (parentAmlPath != null)
			{
				// There is no -1 exception here, so backward steps are taken over only when a last
				// working path exists or the parent was already prepared with a persistent child.
				boolean relevant = isRelevant(parentAmlPath);

				if (relevant)
				{
					currentHtmlAmlPathRelevance = 30;
				}
			}
		}
		else if (this.oCurrentEvent instanceof HtmlAmlGetAddChildIndexHandlerEvent)
		{
			HtmlAmlGetAddChildIndexHandlerEvent getAddChildIndexEvent =
			(
				HtmlAmlGetAddChildIndexHandlerEvent) this.oCurrentEvent
			;

			// check isRelevant
			AmlPathInterface currentAmlPath = getAddChildIndexEvent.getAmlPath();
			AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(this.oHandlerManager, currentAmlPath);
			AmlPathUtils.getChildIndex(this.oHandlerManager, currentAmlPath);
			if (parentAmlPath != null)
			{
				if (isRelevant(parentAmlPath))
				{
					try
					{
						// The add index is computed here only for a path that is not itself
						// persistent. If the persistence check throws, the relevance stays 0.
						if (!HtmlAmlElementUtils.isPersistent(this.oHandlerManager, currentAmlPath))
						{
							currentHtmlAmlPathRelevance = 30;
						}
					}
					catch (Exception ex)
					{
					}
				}
			}

		}
		else if (this.oCurrentEvent instanceof HtmlAmlIsAncestorPersistentHandlerEvent)
		{
			// Persistence queries are answered for any path, with no relevance check.
			currentHtmlAmlPathRelevance = 20;
		}
		else if (this.oCurrentEvent instanceof HtmlAmlIsPersistentHandlerEvent)
		{
			currentHtmlAmlPathRelevance = 20;
		}

		return currentHtmlAmlPathRelevance;
	}

	public void
		handlePathEventNow
		(
		)
	throws
		HandlerError
	{
		if (this.oCurrentEvent instanceof HtmlAmlGetNextChildIndexHandlerEvent)
		{
			// check/convert index
			HtmlAmlGetNextChildIndexHandlerEvent getNextChildIndexEvent =
			(
				HtmlAmlGetNextChildIndexHandlerEvent) this.oCurrentEvent
			;

			int currentIndex = getNextChildIndexEvent.getCurrentIndex();

			// The chain is built and read for the parent, and the current index is a position
			// among that parent's children.
			AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(this.oHandlerManager, this.oCurrentAmlPath);

			// the indices are only prepared when iteration starts (index -1)
			int nextIndex = 0;
			if (currentIndex == -1)
			{
				prepareIndices(parentAmlPath);
			}
			// set index
			nextIndex = getNextChildIndex(parentAmlPath, currentIndex);
			// From -1 the result is the first chain entry, which is the first persistent child if
			// there is one. Once the chain is exhausted the result is the number of children, and
			// asking for the next index after that throws.
			getNextChildIndexEvent.setNextIndex(nextIndex);
		}
		else if (this.oCurrentEvent instanceof HtmlAmlGetPreviousChildIndexHandlerEvent)
		{
			HtmlAmlGetPreviousChildIndexHandlerEvent getPreviousChildIndexEvent =
			(
				HtmlAmlGetPreviousChildIndexHandlerEvent) this.oCurrentEvent
			;

			int currentIndex = getPreviousChildIndexEvent.getCurrentIndex();

			int previousIndex = 0;

			AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(this.oHandlerManager, this.oCurrentAmlPath);

			// set index
			previousIndex = getPreviousChildIndex(parentAmlPath, currentIndex);
			// Stepping back from the first chain entry yields -1, the start marker.
			getPreviousChildIndexEvent.setPreviousIndex(previousIndex);
		}
		else if (this.oCurrentEvent instanceof HtmlAmlGetAddChildIndexHandlerEvent)
		{
			HtmlAmlGetAddChildIndexHandlerEvent getAddChildIndexEvent =
			(
				HtmlAmlGetAddChildIndexHandlerEvent) this.oCurrentEvent
			;

			AmlPathInterface currentAmlPath = this.oCurrentAmlPath;
			AmlPathUtils.getParentPath(this.oHandlerManager, currentAmlPath);

			// get the add index
			int childIndex = getAddChildIndex(currentAmlPath);
			// The event's sub index is added to the computed position, and -1 means none, so it is
			// treated as 0.
			int childSubIndex = getAddChildIndexEvent.getChildIndex();
			if (childSubIndex == -1)
			{
				childSubIndex = 0;
			}

			// find the offset from the control menu to get the index on the page
			// where content has to be added
			HtmlAmlControlMenuOffsetHandlerEvent controlMenuOffsetEvent =
				new HtmlAmlControlMenuOffsetHandlerEvent(currentAmlPath, childIndex)
				;
			// The offset is read back from this same event object immediately after posting.
			this.oHandlerManager.postEventNow(controlMenuOffsetEvent);
			int cmOffsetChildIndex = controlMenuOffsetEvent.getOffsetChildIndex();
			// An offset of -1 means the control menu gave none; otherwise the offset replaces the
			// computed index. For example, a computed index of 4 with sub index 1 gives 7 when the
			// offset is 6, and 5 when there is none. A computed index of -1 stays -1.
			if (cmOffsetChildIndex != -1)
			{
				childIndex = cmOffsetChildIndex + childSubIndex;
			}
			else if (childIndex != -1)
			{
				childIndex += childSubIndex;
			}

			// set index
			getAddChildIndexEvent.setAddChildIndex(childIndex);
		}
		else if (this.oCurrentEvent instanceof HtmlAmlIsAncestorPersistentHandlerEvent)
		{
			HtmlAmlIsAncestorPersistentHandlerEvent isAncestorPersistentEvent =
			(
				HtmlAmlIsAncestorPersistentHandlerEvent) this.oCurrentEvent
			;

			AmlPathInterface amlPath = isAncestorPersistentEvent.getAmlPath();

			// Checks this path and then every parent up the tree.
			boolean persistent = isAncestorPersistent(amlPath);

			isAncestorPersistentEvent.setPersistent(persistent);
		}
		else if (this.oCurrentEvent instanceof HtmlAmlIsPersistentHandlerEvent)
		{
			HtmlAmlIsPersistentHandlerEvent isPersistentEvent =
			(
				HtmlAmlIsPersistentHandlerEvent) this.oCurrentEvent
			;

			AmlPathInterface currentAmlPath = isPersistentEvent.getAmlPath();

			// Reads only this element's own persist attribute, not its ancestors'. A failed
			// element lookup propagates as HandlerError.
			boolean persistent = isPersistent(currentAmlPath);

			isPersistentEvent.setPersistent(persistent);
		}
	}

	//--- internal util methods -----

	private int
		getAddChildIndex
		(
			AmlPathInterface	currentAmlPath
		)
	throws
		HandlerError
	{
		// Stays -1 when the remembered child lies after this child or a path index is out of
		// bounds. handlePathEventNow keeps -1 unless the control menu supplies an offset.
		int addChildIndex = -1;

		// we have to take into account concurrent persist nodes
		int childIndex = AmlPathUtils.getChildIndex(this.oHandlerManager, currentAmlPath);
		// Without a last working path in memory, the plain position under the parent is returned.
		AmlPathInterface lastWorkingPath = HtmlAmlMemoryUtils.getLastWorkingPath(this.oHandlerManager);
		if (lastWorkingPath == null)
		{
			// no last working path
			addChildIndex = childIndex;
		}
		else
		{
			int currentNumberElements = currentAmlPath.getNumberAmlPathComponents();
			int numberElements = lastWorkingPath.getNumberAmlPathComponents();
			try
			{
				boolean memoryCache = false;
				AmlPathInterface amlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);
				AmlPathInterface parentLastWorkingPath = AmlPathUtils.getParentPath(oHandlerManager, lastWorkingPath);
				// The remembered position is used only when the parent of this path matches, by
				// indices, a prefix of the last working path's parent.
				if (arePathsConcurrent(amlPath, parentLastWorkingPath))
				{
					memoryCache = true;
				}

				if (!memoryCache)
				{
					// not in memoryCache
					addChildIndex = childIndex;
				}
				else if (numberElements < currentNumberElements)
				{
					// A last working path shallower than this path has no component at this depth
					// to compare with, so the plain index is kept.
					addChildIndex = childIndex;
				}
				else
				{
					// count the persist elements before the last child index
					// and add the difference to the child index
					AmlPathComponentInterface pathComponent = lastWorkingPath.getAmlPathComponentAt(currentNumberElements - 1);
					// lastChildIndex is the remembered path's index at this path's own depth.
					// Example: with persistent siblings 1 and 3, lastChildIndex 2 and childIndex
					// 4, there is 1 persistent sibling below 2, plus 4 - 2, giving 3. A childIndex
					// of 1 is below 2 and leaves -1.
					int lastChildIndex = pathComponent.getPathIndex();

					if (childIndex >= lastChildIndex)
					{
						addChildIndex = getNumberPersistElements(amlPath, lastChildIndex);
						addChildIndex += (childIndex - lastChildIndex);
					}

				}
			}
			catch (AmlPathIndexOutOfBoundsException ae)
			{
			}
		}

		return addChildIndex;
	}

	private int
		getNumberPersistElements
		(
			AmlPathInterface	parentPath
		,
			int					lastChildIndex
		)
	{
		// Counts persistent children at indices below lastChildIndex, clamped to the number of
		// children. A null parent gives 0, and any failure returns the count reached so far.
		int numberPersistElements = 0;
		if (parentPath != null)
		{
			try
			{
				AxmlElement parentAmlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, parentPath);
				int numberChildren = parentAmlElement.getNumberElements();
				if (lastChildIndex > numberChildren)
				{
					lastChildIndex = numberChildren;
				}

				try
				{
					for (int i = 0; i < lastChildIndex; i++)
					{
						AmlPathInterface childAmlPath = AmlPathUtils.getChildPath(this.oHandlerManager, parentPath, i);

						if (HtmlAmlElementUtils.isPersistent(this.oHandlerManager, childAmlPath))
						{
							++numberPersistElements;
						}
					}
				}
				catch (ArrayIndexOutOfBoundsException ae)
				{
				}
			}
			catch (Exception ex)
			{
			}
		}

		return numberPersistElements;
	}

	private boolean
		isRelevant
		(
			AmlPathInterface	amlPath
		)
	{
		// True whenever any last working path is in memory, whatever the path. Otherwise it is
		// true only if prepareIndices once found a persistent child under this path, and a failure
		// reading memory counts as no path.
		boolean relevant = false;

		AmlPathInterface lastWorkingPath = null;
		try
		{
			lastWorkingPath = HtmlAmlMemoryUtils.getLastWorkingPath(this.oHandlerManager);
		}
		catch (HandlerError he)
		{
		}
		if (lastWorkingPath != null)
		{
			relevant = true;
		}

		// check persistence last
		if (!relevant)
		{
			String strAmlPath = amlPath.toString();
			// Entries are only ever stored as true and are never removed, so a flagged path stays
			// relevant even if its children change later.
			Boolean boPersistent = (Boolean) oIsPersistent.get(strAmlPath);
			if (boPersistent != null)
			{
				relevant = boPersistent.booleanValue();
			}
		}

		return relevant;
	}

	/**
	 * @param path1 The first AmlPath to be compared.
	 * @param path2 The second AmlPath to be compared.
	 * @return Returns true if path1 is a prefix of path2, or if both are null.
	 */
	private boolean
		arePathsConcurrent
		(
			AmlPathInterface	path1
		,
			AmlPathInterface	path2
		)
	{
		// Compares only the numeric path index of each component, and a single null path gives
		// false. Example: indices 0,2 against 0,2,5 give true, 0,3 against 0,2,5 give false, and a
		// path1 longer than path2 gives false.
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
					for (int i = 0 ; (i < path1Elements) && (equal) ; i++)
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
				catch (AmlPathIndexOutOfBoundsException ae)
				{
				}
			}
		}
		else if ((path1 == null) && (path2 == null))
		{
			// equal
			concurrent = true;
		}

		return concurrent;
	}

	private int
		getNextTableIndex
		(
			AmlPathInterface	amlPath
		,
			int					currentIndex
		)
	throws
		Exception
	{
		// Follows one link of the chain built by prepareIndices. An index with no link, such as
		// the end value or any index before preparation, throws
		// HtmlAmlNextIndexNotFoundPersistException.
		int nextIndex = currentIndex;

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
			throw new HtmlAmlNextIndexNotFoundPersistException(amlPath, currentIndex);
		}

		return nextIndex;
	}

	private int
		getPreviousTableIndex
		(
			AmlPathInterface	amlPath
		,
			int					currentIndex
		)
	throws
		Exception
	{
		// Scans the table for the key whose link equals currentIndex. With the chain -1, 1, 3, 0,
		// 2, 4, 5, current 0 gives 3 and current 1 gives -1. prepareIndices links to each index
		// once, so the first match is the only one, and no match throws.
		int previousIndex = currentIndex;

		Hashtable indices = getPathIndices(amlPath);
		boolean error = false;
		boolean found = false;
		if (indices != null)
		{
			Enumeration keys = indices.keys();
			Integer IcurrentIndex = new Integer(currentIndex);
			while (keys.hasMoreElements() && !found)
			{
				Integer key = (Integer) keys.nextElement();

				Integer value = (Integer) indices.get(key);
				if (value != null)
				{
					if (IcurrentIndex.equals(value))
					{
						previousIndex = key.intValue();
						found = true;
					}
				}
			}

			if (!found)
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
			throw new HtmlAmlPreviousIndexNotFoundPersistException(amlPath, currentIndex);
		}

		return previousIndex;
	}

	private int
		getNextChildIndex
		(
			AmlPathInterface	amlPath
		,
			int					currentIndex
		)
	throws
		HandlerError
	{
		// add memoryPath to reposition indexes
		AmlPathInterface lastWorkingPath = HtmlAmlMemoryUtils.getLastWorkingPath(this.oHandlerManager);

		// A HandlerError from the memory lookup is not caught and reaches the caller.
		return getNextChildIndex(amlPath, currentIndex, lastWorkingPath);
	}

	private int
		getPreviousChildIndex
		(
			AmlPathInterface	amlPath
		,
			int					currentIndex
		)
	throws
		HandlerError
	{
		// add memoryPath to reposition indexes
		AmlPathInterface lastWorkingPath = HtmlAmlMemoryUtils.getLastWorkingPath(this.oHandlerManager);

		return getPreviousChildIndex(amlPath, currentIndex, lastWorkingPath);
	}

	private int
		getNextChildIndex
		(
			AmlPathInterface	amlPath
		,
			int					currentIndex
		,
			AmlPathInterface	lastWorkingPath
		)
	throws
		HandlerError
	{
		try
		{
			// Takes the next chain link and then, if it is a real child, decides whether to skip
			// it.
			int nextIndex = getNextTableIndex(amlPath, currentIndex);

			boolean persistent = false;

			AxmlElement amlElement =
				AmlPathUtils.getAmlElement(this.oHandlerManager, amlPath)
				;
			int numberChildren = amlElement.getNumberElements() ;

			try
			{
				if (nextIndex < numberChildren)
				{
					AmlPathInterface childAmlPath =
						AmlPathUtils.getChildPath(this.oHandlerManager, amlPath, nextIndex)
						;

					// This check includes the parent and every ancestor, so under a persistent
					// ancestor no child is ever skipped.
					persistent = isAncestorPersistent(childAmlPath);

					boolean memoryCache = false;

					if (lastWorkingPath != null)
					{
						AmlPathInterface parentLastWorkingPath = AmlPathUtils.getParentPath(oHandlerManager, lastWorkingPath);
						if (arePathsConcurrent(amlPath, parentLastWorkingPath))
						{
							memoryCache = true;
						}
					}

					// A non-persistent child before the remembered child is skipped by recursing
					// from it, provided the last working path lies under this parent by indices.
					// Example: with the chain -1, 1, 3, 0, 2, 4 and remembered index 2, the link
					// from 3 gives 0, which is below 2, so recursion moves on to 2 and returns it.
					if (!persistent && memoryCache)
					{
						// find currentIndex inside list of memoryPathElements
						int currentNumberElements = amlPath.getNumberAmlPathComponents();
						// The remembered child's component sits one level below amlPath, so it is
						// read at amlPath's component count.
						currentNumberElements++;

						// check for out of bounds
						int numberElements = lastWorkingPath.getNumberAmlPathComponents();
						if ((currentNumberElements != 0)
							&& (numberElements >= currentNumberElements)
						)
						{
							// index of the memorized child at this level
							AmlPathComponentInterface pathComponent =
								lastWorkingPath.getAmlPathComponentAt
								(
									 currentNumberElements - 1
								)
								;

							int lastChildIndex = pathComponent.getPathIndex();

							// Recursion stops at a persistent child, at an index at or past the
							// remembered one, or at the end value.
							if (nextIndex < lastChildIndex)
							{
								// find position in lastWorkingPath
								nextIndex = getNextChildIndex(amlPath, nextIndex, lastWorkingPath);
							}
						}
					}

				}
			}
			catch (Exception ex)
			{
				// Errors in the skip check are logged and wrapped, and the outer catch wraps
				// again. A missing chain link therefore also leaves as HtmlAmlHandlerError.
				oHandlerLogger.logError(ex);
				throw new HtmlAmlHandlerError(ex);
			}

			return nextIndex;
		}
		catch (Exception ex)
		{
			throw new HtmlAmlHandlerError(ex);
		}
	}

	private int
		getPreviousChildIndex
		(
			AmlPathInterface	amlPath
		,
			int					currentIndex
		,
			AmlPathInterface	lastWorkingPath
		)
	throws
		HandlerError
		{
			try
			{
				// Mirrors getNextChildIndex while walking the chain backwards. A result of -1 is
				// the start marker and is returned without further checks.
				int previousIndex = getPreviousTableIndex(amlPath, currentIndex);

				boolean persistent = false;

				AxmlElement amlElement =
					AmlPathUtils.getAmlElement(this.oHandlerManager, amlPath)
					;
				amlElement.getNumberElements() ;

				try
				{
					if (previousIndex >= 0)
					{
						AmlPathInterface childAmlPath =
							AmlPathUtils.getChildPath(this.oHandlerManager, amlPath, previousIndex);

						persistent = isAncestorPersistent(childAmlPath);

						boolean memoryCache = false;

						if (lastWorkingPath != null)
						{
							AmlPathInterface parentLastWorkingPath = AmlPathUtils.getParentPath(oHandlerManager, lastWorkingPath);
							if (arePathsConcurrent(amlPath, parentLastWorkingPath))
							{
								memoryCache = true;
							}
						}

						if (!persistent && memoryCache)
						{
							// find currentIndex inside list of memoryPathElements
							int currentNumberElements = amlPath.getNumberAmlPathComponents();
							currentNumberElements++;

							// check for out of bounds
							int numberElements = lastWorkingPath.getNumberAmlPathComponents();
							if ((currentNumberElements != 0)
								&& (numberElements >= currentNumberElements)
							)
							{
								// index of the memorized child at this level
								AmlPathComponentInterface pathComponent =
									lastWorkingPath.getAmlPathComponentAt
									(
										 currentNumberElements - 1
									)
									;

								int lastChildIndex = pathComponent.getPathIndex();

								// Only non-persistent children below the remembered index are
								// skipped. Recursion steps back until it reaches a persistent
								// child, an index at or past the remembered one, or -1.
								if (previousIndex < lastChildIndex)
								{
									// find position in lastWorkingPath
									previousIndex = getPreviousChildIndex(amlPath, previousIndex, lastWorkingPath);
								}
							}
						}

					}
				}
				catch (Exception ex)
				{
					throw new HtmlAmlHandlerError(ex);
				}

				return previousIndex;
			}
			catch (Exception ex)
			{
				throw new HtmlAmlHandlerError(ex);
			}
		}

	private boolean
		isAncestorPersistent
		(
			AmlPathInterface	amlPath
		)
	{
		// Walks from the path itself up through each parent until a persistent one is found or the
		// parent is null. Any exception ends the walk with the answer reached so far.
		boolean persistent = false;

		AmlPathInterface rPath = amlPath;
		boolean done = false;
		try
		{
			while (!done && (rPath != null))
			{
				if (HtmlAmlElementUtils.isPersistent(this.oHandlerManager, rPath))
				{
					persistent = true;
					done = true;
				}
				rPath = AmlPathUtils.getParentPath(this.oHandlerManager, rPath);
			}
		}
		catch (Exception ex)
		{
			// nop, not an ancestor
		}

		return persistent;
	}

	private boolean
		isPersistent
		(
			AmlPathInterface	amlPath
		)
	throws
		HandlerError
	{
		// Reads the attribute directly rather than through HtmlAmlElementUtils, and a missing
		// attribute means not persistent.
		boolean persistent = false;

		AxmlElement amlElement =
			AmlPathUtils.getAmlElement(this.oHandlerManager, amlPath)
			;

		String value = amlElement.getAxmlAttributeValue(PERSIST);
		if (value != null)
		{
			// any value other than "false" counts as persistent
			if (!value.equals(PERSIST_FALSE))
			{
				persistent = true;
			}
		}

		return persistent;
	}

	private void
		prepareIndices
		(
			AmlPathInterface	amlPath
		)
	{
		try
		{
			// Builds, for one parent, a chain from -1 through the persistent children in ascending
			// order, then the others in ascending order, ending at the child count. Example: five
			// children with 1 and 3 persistent give -1 to 1, 1 to 3, 3 to 0, 0 to 2, 2 to 4 and 4
			// to 5.
			boolean persistent = false;

			// Links are written into the existing table for this path string, which is emptied
			// first so no key from an earlier preparation stays in it.
			Hashtable indices = getPathIndices(amlPath);
			indices.clear();

			String strAmlPath = amlPath.toString();

			AxmlElement amlElement =
				AmlPathUtils.getAmlElement(this.oHandlerManager, amlPath)
				;
			int numberChildren = amlElement.getNumberElements();

			Vector persistIndices = new Vector();
			Vector normalIndices = new Vector();

			for (int i = 0; i < numberChildren; i++)
			{
				// A child whose path lookup throws ArrayIndexOutOfBoundsException is left out of
				// the chain, so stepping never reaches it.
				try
				{
					AmlPathInterface childAmlPath =
						AmlPathUtils.getChildPath(this.oHandlerManager, amlPath, i)
						;

					if (HtmlAmlElementUtils.isPersistent(this.oHandlerManager, childAmlPath))
					{
						// Marks the parent for isRelevant at the first persistent child found.
						if (!persistent)
						{
							this.oIsPersistent.put
							(
								strAmlPath
							,
								new Boolean(true)
							)
							;
							persistent = true;
						}
						persistIndices.addElement(new Integer(i));
					}
					else
					{
						normalIndices.addElement(new Integer(i));
					}
				}
				catch (ArrayIndexOutOfBoundsException ae)
				{
				}
			}

			// chain the indices starting from the virtual index -1:
			// persist children first, then the others, ending with numberChildren
			Integer lpin = new Integer(-1);

			int psize = persistIndices.size();
			for (int i = 0; i < psize; i++)
			{
				Integer pin = (Integer) persistIndices.elementAt(i);
				indices.put(lpin, pin);
				lpin = pin;
			}

			int nsize = normalIndices.size();
			for (int i = 0; i < nsize; i++)
			{
				Integer nin = (Integer) normalIndices.elementAt(i);
				indices.put(lpin, nin);
				lpin = nin;
			}

			// The last link points to the child count, which getNextChildIndex returns as the end
			// value. With no children the chain is just -1 to 0.
			indices.put(lpin, new Integer(numberChildren));
		}
		catch (Exception ex)
		{
			// A failure is only logged, which can leave the table empty or partial, and the
			// next-index lookup that follows may then throw.
			oHandlerLogger.logError(ex);
		}
	}
}
