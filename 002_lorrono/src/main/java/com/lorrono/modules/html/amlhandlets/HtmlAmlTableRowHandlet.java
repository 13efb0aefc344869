/*
 * Places table rows so that header rows come first in the HTML table and reports header rows as
 * persistent. Per-table counts are kept in two maps keyed by the table path string: the total
 * number of header rows, counted once from the AML, and the number of header rows already placed.
 * For add-child-index requests, relevance records the row and table paths, which the handle method
 * then uses. Header rows take the next top slot. Other rows re-post the request to other handlers
 * and shift the result by the header rows that will sit before them.
 */
package com.lorrono.modules.html.amlhandlets;

import com.lorrono.axml.AxmlTable;
import com.lorrono.axml.AxmlTableRow;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.errors.HtmlAmlHandlerError;
import com.lorrono.modules.html.events.HtmlAmlGetAddChildIndexHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlIsPersistentHandlerEvent;
import com.lorrono.modules.html.handlets.HtmlAmlPathHandlet;
import com.lorrono.modules.html.util.HtmlAmlElementUtils;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Hashtable;
import java.util.Vector;

public class HtmlAmlTableRowHandlet
	extends HtmlAmlPathHandlet
{
	private static final String HEADER_TRUE = "true";
	/**
	 * Table path string to the total count of header rows in that table, filled on first lookup
	 * and reused afterwards.
	 */
	private Hashtable oNTableHeaders = new Hashtable();
	/**
	 * Table path string to the number of header rows already given an index, starting at 0.
	 */
	private Hashtable oNATableHeaders = new Hashtable();
	/**
	 * Set just before the chained index request, so that the next add-child-index relevance check
	 * returns 0 and clears the flag.
	 */
	private boolean bNoHandleGACIHandlerEvent = false;

	/**
	 * The row path and table path recorded by relevance for the handle method.
	 */
	private AmlPathInterface saCurrentAmlPath;
	private AmlPathInterface oParentAmlPath;

	/**
	 * Counts header rows from the AML on first use for a table path and caches the count; a
	 * counting error is thrown to the caller.
	 */
	private int getNHeaders(final AmlPathInterface currentAmlPath)
		throws com.lorrono.modules.errors.HandlerError
	{
		int number;
		String strAmlPath = currentAmlPath.toString();
		Integer inNumber = (Integer) this.oNTableHeaders.get(strAmlPath);
		if (inNumber == null)
		{
			number = this.getNumberHeaderRows(currentAmlPath);
			this.setNHeaders(currentAmlPath, number);
		}
		else
		{
			number = inNumber.intValue();
		}
		return number;

	}

	private void setNHeaders(final AmlPathInterface currentAmlPath, final int number)
	{
		this.oNTableHeaders.put(currentAmlPath.toString(), new Integer(number));

	}

	/**
	 * An unseen table path is stored as 0 and 0 is returned.
	 */
	private int getNAHeaders(final AmlPathInterface currentAmlPath)
	{
		int number;
		String strAmlPath = currentAmlPath.toString();
		Integer inNumber = (Integer) this.oNATableHeaders.get(strAmlPath);
		if (inNumber == null)
		{
			this.setNAHeaders(currentAmlPath, 0);
			number = 0;
		}
		else
		{
			number = inNumber.intValue();
		}
		return number;

	}

	private void setNAHeaders(final AmlPathInterface currentAmlPath, final int number)
	{
		this.oNATableHeaders.put(currentAmlPath.toString(), new Integer(number));

	}

	/**
	 * Called after a header row takes its slot, so headers get indexes 0, 1, 2 in arrival order.
	 */
	private void incNAHeaders(final AmlPathInterface currentAmlPath)
	{
		int number = this.getNAHeaders(currentAmlPath);
		number++;
		this.setNAHeaders(currentAmlPath, number);

	}

	/**
	 * True only for an AxmlTableRow whose "header" attribute is exactly "true", case-sensitive.
	 */
	private boolean isHeaderRow(final AxmlElement amlElement)
	{
		boolean headerRow = false;
		if (amlElement instanceof AxmlTableRow)
		{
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

	/**
	 * Any lookup failure counts as not a header row.
	 */
	private boolean isHeaderRow(final AmlPathInterface currentAmlPath)
	{
		boolean headerRow = false;
		try
		{
			AxmlElement amlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, currentAmlPath);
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

	private int getNumberHeaderRows(final AmlPathInterface currentAmlPath) throws HandlerError
	{
		return this.getNumberHeaderRows(currentAmlPath, -1);
	}

	/**
	 * Counts header rows among the table's children at indexes 0 through till inclusive, or among
	 * all children when till is -1 or beyond the last index. A non-table element gives 0, and
	 * errors are wrapped in HtmlAmlHandlerError.
	 */
	private int getNumberHeaderRows(final AmlPathInterface currentAmlPath, final int till) throws HandlerError
	{
		try
		{
			int numberRows = 0;
			AxmlElement amlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, currentAmlPath);
			if (amlElement instanceof AxmlTable)
			{
				int numberElements = amlElement.getNumberElements();
				int finalIndex = numberElements - 1;

				if (till != -1 && till < numberElements)
				{
					finalIndex = till;
				}

				for (int i = 0; i <= finalIndex; i++)
				{
					AxmlElement childAmlElement = amlElement.axmlElementAt(i);
					if (this.isHeaderRow(childAmlElement))
					{
						numberRows++;
					}

				}
			}

			return numberRows;
		}
		catch (Exception ex)
		{
			throw new HtmlAmlHandlerError(ex);
		}
	}

	/**
	 * Subscribes to both add-child-index and is-persistent events.
	 */
	public Vector getEvents()
	{
		Vector events = new Vector();
		HtmlEventDescriptor eventDescriptor = new HtmlEventDescriptor("HtmlAmlGetAddChildIndexHandlerEvent");
		events.addElement(eventDescriptor);
		eventDescriptor = new HtmlEventDescriptor("HtmlAmlIsPersistentHandlerEvent");
		events.addElement(eventDescriptor);
		return events;
	}

	/**
	 * Returns 40 for a row that is a header or not persistent in a table with headers, 30 for an
	 * is-persistent check on a header row, and 0 otherwise. Exceptions are swallowed and give 0.
	 */
	public long htmlAmlPathRelevance()
	{
		long currentHtmlAmlPathRelevance = (long) 0;
		try
		{
			if (this.oCurrentEvent instanceof HtmlAmlGetAddChildIndexHandlerEvent)
			{
				if(!this.bNoHandleGACIHandlerEvent){
					AmlPathInterface currentAmlPath = ((HtmlAmlGetAddChildIndexHandlerEvent) this.oCurrentEvent).getAmlPath();

					//Check if we are the row or not!
					AxmlElement amlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, currentAmlPath);
					if (amlElement instanceof AxmlTableRow)
					{
						//Only relevant when the parent table has header rows
						AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(this.oHandlerManager, currentAmlPath);
						if (this.getNHeaders(parentAmlPath) > 0)
						{
							// Persistent non-header rows are left to other handlers.
							if (this.isHeaderRow(currentAmlPath) || !HtmlAmlElementUtils.isPersistent(this.oHandlerManager, currentAmlPath))
							{
								//Make note of currentAmlPath and parentAmlPath
								this.saCurrentAmlPath = currentAmlPath;
								this.oParentAmlPath = parentAmlPath;
								//Is Header Row or is not persistent
								currentHtmlAmlPathRelevance = 40;
							}
						}
					}
				} else { //skip the chained event posted by handlePathEventNow
					// The flag is cleared here, so only the single chained event right after it is
					// set is skipped.
					this.bNoHandleGACIHandlerEvent = false;
				}
			} else if (this.oCurrentEvent instanceof HtmlAmlIsPersistentHandlerEvent) {

				AmlPathInterface currentAmlPath = ((HtmlAmlIsPersistentHandlerEvent) this.oCurrentEvent).getAmlPath();
				if (this.isHeaderRow(currentAmlPath))
				{
					//Header rows are always persistent
					currentHtmlAmlPathRelevance = 30;
				}
			}
		}
		catch (Exception ex)
		{
		}
		return currentHtmlAmlPathRelevance;

	}

	/**
	 * Uses the row and table paths stored by the last relevant relevance check, not paths taken
	 * from the event.
	 */
	public void handlePathEventNow() throws HandlerError
	{
		if (this.oCurrentEvent instanceof HtmlAmlGetAddChildIndexHandlerEvent)
		{
			HtmlAmlGetAddChildIndexHandlerEvent getAddChildIndexEvent = (HtmlAmlGetAddChildIndexHandlerEvent) this.oCurrentEvent;
			int childSubIndex = getAddChildIndexEvent.getChildIndex();
			int childIndex = childSubIndex;

			if (this.isHeaderRow(this.saCurrentAmlPath))
			{
				// The slot is the number of headers placed so far, so the third header added gets
				// index 2.
				childIndex = this.getNAHeaders(this.oParentAmlPath);
				//This is a HeaderRow
				this.incNAHeaders(this.oParentAmlPath);
			}
			else
			{

				try
				{

					int nHeaders = this.getNHeaders(this.oParentAmlPath);
					childIndex = AmlPathUtils.getChildIndex(this.oHandlerManager, this.saCurrentAmlPath);
					// Counts header rows at AML positions up to and including this row's index.
					int ntillHeaders = this.getNumberHeaderRows(this.oParentAmlPath, childIndex);

					// Let the other handlers compute the index; this handlet ignores the chained event
					this.bNoHandleGACIHandlerEvent = true;
					HtmlAmlGetAddChildIndexHandlerEvent chainGetAddChildIndexEvent =
						new HtmlAmlGetAddChildIndexHandlerEvent(this.saCurrentAmlPath, childSubIndex);
					this.oHandlerManager.postEventNow(chainGetAddChildIndexEvent);
					int chainChildIndex = chainGetAddChildIndexEvent.getAddChildIndex();

					// Example: chained index 5, 3 headers in the table and 1 of them at or before
					// this row gives 5 + 3 - 1 = 7. The headers that come after the row in the AML
					// still sit above it in the HTML. If an earlier step fails, childIndex keeps
					// its last value: the incoming sub-index, or the AML child index if that
					// lookup succeeded.
					childIndex = chainChildIndex + nHeaders - ntillHeaders;
				}
				catch (Exception ex)
				{
				} //Is ok, just take the already computed index
			}

			//Return the new index
			getAddChildIndexEvent.setAddChildIndex(childIndex);
		}
		else
			if (this.oCurrentEvent instanceof HtmlAmlIsPersistentHandlerEvent)
			{
				//Is a Persistent Table Row, which is a Header Row.
				((HtmlAmlIsPersistentHandlerEvent) this.oCurrentEvent).setPersistent(true);

			}
	}
}
