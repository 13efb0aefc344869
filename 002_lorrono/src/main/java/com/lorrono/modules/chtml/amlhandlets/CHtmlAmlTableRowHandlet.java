/*
 * Places table rows when the renderer asks for a child insert index, moving rows marked
 * header="true" to the top of their table. Header rows also answer the persistence query as
 * persistent. Two caches, keyed by the parent table's path string, hold each table's total header
 * count and how many header rows have been placed so far. For a non-header row, the handler
 * re-posts the index event to the other handlers and then shifts their answer by the headers that
 * come later. A one-shot flag makes this handlet skip its own re-posted event.
 */
package com.lorrono.modules.chtml.amlhandlets;

import com.lorrono.axml.AxmlTable;
import com.lorrono.axml.AxmlTableRow;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.chtml.errors.CHtmlAmlHandlerError;
import com.lorrono.modules.chtml.events.CHtmlAmlGetAddChildIndexHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlIsPersistentHandlerEvent;
import com.lorrono.modules.chtml.handlets.CHtmlAmlPathHandlet;
import com.lorrono.modules.chtml.util.CHtmlAmlElementUtils;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Hashtable;
import java.util.Vector;

public class CHtmlAmlTableRowHandlet
		extends CHtmlAmlPathHandlet
{
/*
   We build a hash table of the table and the number of header rows
 */

	private static final String HEADER_TRUE = "true";

	/**
	 * Maps a table path string to its total header-row count; it is filled lazily by getNHeaders
	 * from a full scan of the table.
	 */
	private Hashtable oNTableHeaders = new Hashtable();
	/**
	 * Maps a table path string to the number of header rows that have already been given an index.
	 */
	private Hashtable oNATableHeaders = new Hashtable();
	/**
	 * Set just before the chained index event is posted; the next relevance call for an index
	 * event clears it and returns 0, so another handler answers.
	 */
	private boolean bNoHandleGACIHandlerEvent = false;
	/**
	 * The row and table paths are captured in relevance and used by handlePathEventNow for the
	 * same event.
	 */
	private AmlPathInterface saCurrentAmlPath;
	private AmlPathInterface oParentAmlPath;

	/**
	 * Returns the cached count, or scans the table once and caches the result.
	 */
	private int getNHeaders(AmlPathInterface currentAmlPath) throws HandlerError
	{
		String strAmlPath = currentAmlPath.toString();
		Integer inNumber = (Integer) oNTableHeaders.get(strAmlPath);

		int number;
		if (inNumber == null)
		{
			number = getNumberHeaderRows(currentAmlPath);

			setNHeaders(currentAmlPath, number);
		}
		else
		{
			number = inNumber.intValue();
		}

		return number;
	}

	private void setNHeaders(AmlPathInterface currentAmlPath, int number)
	{
		oNTableHeaders.put(currentAmlPath.toString(), new Integer(number));
	}

	/**
	 * A table seen for the first time is stored with 0 placed headers.
	 */
	private int getNAHeaders(AmlPathInterface currentAmlPath)
	{
		String strAmlPath = currentAmlPath.toString();
		Integer inNumber = (Integer) oNATableHeaders.get(strAmlPath);

		int number;
		if (inNumber == null)
		{
			setNAHeaders(currentAmlPath, 0);
			number = 0;
		}
		else
		{
			number = inNumber.intValue();
		}

		return number;
	}

	private void setNAHeaders(AmlPathInterface currentAmlPath, int number)
	{
		oNATableHeaders.put(currentAmlPath.toString(), new Integer(number));
	}

	private void incNAHeaders(AmlPathInterface currentAmlPath)
	{
		int number = getNAHeaders(currentAmlPath);

		number++;

		setNAHeaders(currentAmlPath, number);
	}

	private boolean isHeaderRow(AxmlElement amlElement)
	{
		boolean headerRow = false;

		if (amlElement instanceof AxmlTableRow)
		{
			// Only a table row whose header attribute equals "true" exactly counts as a header.
			String value = amlElement.getAxmlAttributeValue("header");
			if (value != null)
			{
				if (value.equals(HEADER_TRUE))
				{
					headerRow = true;
				}
			}
		}

		return headerRow;
	}

	private boolean isHeaderRow(AmlPathInterface currentAmlPath)
	{
		boolean headerRow = false;

		try
		{
			// If the element lookup fails, the row is treated as a non-header row.
			AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, currentAmlPath);
			if (isHeaderRow(amlElement))
			{
				headerRow = true;
			}
		}
		catch (Exception ex)
		{
		}

		return headerRow;
	}

	private int getNumberHeaderRows(AmlPathInterface currentAmlPath) throws HandlerError
	{
		return getNumberHeaderRows(currentAmlPath, -1);
	}

	private int getNumberHeaderRows(AmlPathInterface currentAmlPath, int till) throws HandlerError
	{
		try
		{
			int numberRows = 0;

			AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, currentAmlPath);

			if (amlElement instanceof AxmlTable)
			{
				int numberElements = amlElement.getNumberElements();
				int finalIndex = numberElements - 1;
				// till is inclusive, and -1 or an index past the end means the whole table; with 5
				// children and till 2, indexes 0 to 2 are scanned.
				if (till != -1)
				{
					if (till < numberElements)
					{
						finalIndex = till;
					}
				}
				for (int i = 0; i <= finalIndex; i++)
				{
					AxmlElement childAmlElement = amlElement.axmlElementAt(i);

					if (isHeaderRow(childAmlElement))
					{
						numberRows++;
					}
				}
			}
			return numberRows;
		}
		catch (Exception ex)
		{
			// Lookup failures are rethrown wrapped as a CHtmlAmlHandlerError.
			throw new CHtmlAmlHandlerError(ex);
		}
	}

	/*
	   Returns the list of events that this handlet will be able to handle.
	 */
	public Vector getEvents()
	{
		Vector events = new Vector();
		CHtmlEventDescriptor eventDescriptor;

		eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlGetAddChildIndexHandlerEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlIsPersistentHandlerEvent");
		events.addElement(eventDescriptor);

		return events;
	}

	/*
	   Returns the relevance of this handler either 0 or the priority level.
	 */
	public long chtmlAmlPathRelevance()
	{
		long currentCHtmlAmlPathRelevance = 0;

		try
		{
			if (oCurrentEvent instanceof CHtmlAmlGetAddChildIndexHandlerEvent)
			{
				if (!bNoHandleGACIHandlerEvent)
				{
					AmlPathInterface currentAmlPath = ((CHtmlAmlGetAddChildIndexHandlerEvent) oCurrentEvent).getAmlPath();

					AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, currentAmlPath);

					if (amlElement instanceof AxmlTableRow)
					{
						AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);

						// Tables without header rows are left to the other handlers.
						if (getNHeaders(parentAmlPath) > 0)
						{
							// A persistent non-header row keeps the index the other handlers give
							// it, so this handlet returns 0 for it.
							if ((!isHeaderRow(currentAmlPath)) && (CHtmlAmlElementUtils.isPersistent(oHandlerManager, currentAmlPath)))
							{
								// persistent non-header rows keep their index
							}
							else
							{
								saCurrentAmlPath = currentAmlPath;

								oParentAmlPath = parentAmlPath;

								currentCHtmlAmlPathRelevance = 40;
							}
						}
					}
				}
				else
				{
					// This is the chained event posted by handlePathEventNow; clearing the flag
					// lets the next index event be handled normally again.
					bNoHandleGACIHandlerEvent = false;
				}
			}
			else if (oCurrentEvent instanceof CHtmlAmlIsPersistentHandlerEvent)
			{
				AmlPathInterface currentAmlPath = ((CHtmlAmlIsPersistentHandlerEvent) oCurrentEvent).getAmlPath();

				if (isHeaderRow(currentAmlPath))
				{
					// Header rows claim the persistence query, and handlePathEventNow then marks
					// them persistent.
					currentCHtmlAmlPathRelevance = 30;
				}
			}
		}
		catch (Exception ex)
		{
		}

		return currentCHtmlAmlPathRelevance;
	}

	/*
	   Handles the current event assumed to be of the correct type.
	 */
	public void handlePathEventNow()
			throws HandlerError
	{
		if (oCurrentEvent instanceof CHtmlAmlGetAddChildIndexHandlerEvent)
		{
			CHtmlAmlGetAddChildIndexHandlerEvent getAddChildIndexEvent = (CHtmlAmlGetAddChildIndexHandlerEvent) oCurrentEvent;

			//original child index
			int childSubIndex = getAddChildIndexEvent.getChildIndex();

			int childIndex = childSubIndex;

			if (isHeaderRow(saCurrentAmlPath))
			{
				//the header row index is location in the table row.
				childIndex = getNAHeaders(oParentAmlPath);

				//increment for the next header row added.
				incNAHeaders(oParentAmlPath);
			}
			else
			{
				try
				{
					int nHeaders = getNHeaders(oParentAmlPath);

					childIndex = AmlPathUtils.getChildIndex(oHandlerManager, saCurrentAmlPath);

					// This counts the header rows at or before the row's own AML index.
					int ntillHeaders = getNumberHeaderRows(oParentAmlPath, childIndex);
					bNoHandleGACIHandlerEvent = true;
					CHtmlAmlGetAddChildIndexHandlerEvent chainGetAddChildIndexEvent = new CHtmlAmlGetAddChildIndexHandlerEvent(saCurrentAmlPath, childSubIndex);

					oHandlerManager.postEventNow(chainGetAddChildIndexEvent);

					int chainChildIndex = chainGetAddChildIndexEvent.getAddChildIndex();

					// Example: 2 headers in all, 1 of them at or before the row, and a chained
					// answer of 1 give 1 + 2 - 1 = 2.
					childIndex = chainChildIndex + nHeaders - ntillHeaders;
				}
				catch (Exception ex)
				{
				}
			}

			// The result is written back into the event that was originally asked.
			getAddChildIndexEvent.setAddChildIndex(childIndex);
		}
		else if (oCurrentEvent instanceof CHtmlAmlIsPersistentHandlerEvent)
		{
			((CHtmlAmlIsPersistentHandlerEvent) oCurrentEvent).setPersistent(true);
		}
	}
}
