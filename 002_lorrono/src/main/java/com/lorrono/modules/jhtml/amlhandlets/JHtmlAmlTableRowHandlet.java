package com.lorrono.modules.jhtml.amlhandlets;

import com.lorrono.axml.AxmlTable;
import com.lorrono.axml.AxmlTableRow;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.errors.JHtmlAmlHandlerError;
import com.lorrono.modules.jhtml.events.JHtmlAmlGetAddChildIndexHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlIsPersistentHandlerEvent;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlPathHandlet;
import com.lorrono.modules.jhtml.util.JHtmlAmlElementUtils;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Hashtable;
import java.util.Vector;

/**
 *	Handles insertion of JHtml elements into the table row. There is one
 *	special rule here. All, "header", rows should be added at the end of the
 *	set of JHtml "header" rows. The keeper rows have precedence in the AML
 *	and these are added in order.
 *
 *	Checks for header="true" on an AxmlTableRow.
 *
 */

public class JHtmlAmlTableRowHandlet
extends JHtmlAmlPathHandlet
{
	private static final String HEADER_TRUE = "true";

	// the number of regular "header" rows
	private Hashtable oNTableHeaders;
	// the number of "accumulated header" rows
	//	- these are rows which have been "accumulated" or
	//		joined to the header
	private Hashtable oNATableHeaders;


    /**
     * True only between reposting an index request in handlePathEventNow and the next
     * index-request relevance check.
     */
    private boolean bNoHandleGACIHandlerEvent = false;

    // calculate these during jhtmlAmlPathRelevance, save for use with handlePathEvent()
    private AmlPathInterface saCurrentAmlPath;
    private AmlPathInterface oParentAmlPath;


	public JHtmlAmlTableRowHandlet()
	{
		oNTableHeaders = new Hashtable();
		oNATableHeaders = new Hashtable();
	}

	/**
	 * The header count is computed once per path string and cached; rows added to the table later
	 * do not change the cached value.
	 */
	private int getNHeaders( AmlPathInterface currentAmlPath )
	throws HandlerError
	{
		int number;
		String strAmlPath = currentAmlPath.toString();
		Integer inNumber = ( Integer )oNTableHeaders.get( strAmlPath );
		if ( inNumber == null )
		{
			number = getNumberHeaderRows( currentAmlPath );
			setNHeaders( currentAmlPath, number );
		}
		else
		{
			number = inNumber.intValue();
		}

		return number;
	}

	private void setNHeaders( AmlPathInterface currentAmlPath, int number )
	{
		String strAmlPath = currentAmlPath.toString();
		oNTableHeaders.put( strAmlPath, new Integer( number ) );
	}

	/**
	 * A path not seen before is stored with 0, so every later lookup finds an entry.
	 */
	private int getNAHeaders( AmlPathInterface currentAmlPath )
	{
		int number;
		String strAmlPath = currentAmlPath.toString();
		Integer inNumber = ( Integer )oNATableHeaders.get( strAmlPath );
		if ( inNumber == null )
		{
			setNAHeaders( currentAmlPath, 0 );
			number = 0;
		}
		else
		{
			number = inNumber.intValue();
		}

		return number;
	}

	private void setNAHeaders( AmlPathInterface currentAmlPath, int number )
	{
		String strAmlPath = currentAmlPath.toString();
		oNATableHeaders.put( strAmlPath, new Integer( number ) );
	}

	private void incNAHeaders( AmlPathInterface currentAmlPath )
	{
		int number = getNAHeaders( currentAmlPath );
		number++;
		setNAHeaders( currentAmlPath, number );
	}

	/**
	 * Only an AxmlTableRow whose header attribute is exactly "true", case-sensitive, counts as a
	 * header row.
	 */
	private boolean isHeaderRow( AxmlElement amlElement )
	{
		boolean headerRow = false;

		if ( amlElement instanceof AxmlTableRow )
		{
			String value = amlElement.getAxmlAttributeValue( "header" );
			if ( value != null )
			{
				if ( value.equals( HEADER_TRUE ) )
				{
					headerRow = true;
				}
			}
		}

		return headerRow;
	}

	/**
	 * Any failure looking up the element is treated as "not a header row".
	 */
	private boolean isHeaderRow( AmlPathInterface currentAmlPath )
	{
		boolean headerRow = false;

		try
		{
			AxmlElement amlElement = AmlPathUtils.getAmlElement( oHandlerManager, currentAmlPath );
			if ( isHeaderRow( amlElement ) == true )
			{
				headerRow = true;
			}
		}
		catch ( Exception ex )
		{
			// do nothing
		}

		return headerRow;
	}

	private int getNumberHeaderRows( AmlPathInterface currentAmlPath )
	throws HandlerError
	{
		return getNumberHeaderRows( currentAmlPath, -1 );
	}

	/**
	 * till is an inclusive index; -1, or a till at or beyond the child count, counts every child.
	 * A non-table element gives 0, and any failure is rethrown as a JHtmlAmlHandlerError.
	 */
	private int getNumberHeaderRows( AmlPathInterface currentAmlPath, int till )
	throws HandlerError
	{
		try
		{
			int numberRows = 0;

			AxmlElement amlElement = AmlPathUtils.getAmlElement( oHandlerManager, currentAmlPath );
			if ( amlElement instanceof AxmlTable )
			{
				int numberElements = amlElement.getNumberElements();

				int finalIndex = numberElements - 1;
				if ( till != -1 )
				{
					if ( till < numberElements )
					{
						finalIndex = till;
					}
				}

				for ( int i=0; i<=finalIndex; i++ )
				{
					AxmlElement childAmlElement = amlElement.axmlElementAt( i );
					if ( isHeaderRow( childAmlElement ) == true )
					{
						numberRows++;
					}
				}
			}

			return numberRows;
		}
		catch ( Exception ex )
		{
			throw new JHtmlAmlHandlerError( ex );
		}
	}


	public Vector getEvents()
	{
		Vector events = new Vector();

		JHtmlEventDescriptor eventDescriptor;

		eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlGetAddChildIndexHandlerEvent" );
		events.addElement( eventDescriptor );

		 eventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlIsPersistentHandlerEvent" );
		 events.addElement( eventDescriptor );

		return events;
	}

	public long jhtmlAmlPathRelevance()
	{
		long currentJHtmlAmlPathRelevance = 0;

		try
		{
			if ( oCurrentEvent instanceof JHtmlAmlGetAddChildIndexHandlerEvent )
			{
                // is this a **new** request to handle this event
                if ( bNoHandleGACIHandlerEvent == false )
				{
					JHtmlAmlGetAddChildIndexHandlerEvent getAddChildIndexEvent;
					getAddChildIndexEvent = ( JHtmlAmlGetAddChildIndexHandlerEvent )oCurrentEvent;
					AmlPathInterface currentAmlPath = getAddChildIndexEvent.getAmlPath();

					// are we adding to a table row?
					AxmlElement amlElement = AmlPathUtils.getAmlElement( oHandlerManager, currentAmlPath );
					if ( amlElement instanceof AxmlTableRow )
					{
						// is there a regular or accumulated header?
						AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( oHandlerManager, currentAmlPath );
						if ( getNHeaders( parentAmlPath ) > 0 )
						{
							// The handlet claims the request only when the parent table has at
							// least one header row, and the row is either a header row or not
							// persistent.
							if ( ( isHeaderRow( currentAmlPath ) == true )
							|| ( JHtmlAmlElementUtils.isPersistent( oHandlerManager, currentAmlPath ) == false ) )
							{
								saCurrentAmlPath = currentAmlPath;
								oParentAmlPath = parentAmlPath;

								currentJHtmlAmlPathRelevance = 40;
							}
						}
					}
				}
                else
				{
                    // The flag is cleared on the first skipped request, so exactly one index
                    // request bypasses this handlet per repost.
                    bNoHandleGACIHandlerEvent = false;
                }
			}
			else
			if ( oCurrentEvent instanceof JHtmlAmlIsPersistentHandlerEvent )
			{
				JHtmlAmlIsPersistentHandlerEvent isPersistentEvent;
				isPersistentEvent = ( JHtmlAmlIsPersistentHandlerEvent )oCurrentEvent;
				AmlPathInterface currentAmlPath = isPersistentEvent.getAmlPath();

				// Header rows are always reported persistent, at relevance 30.
				if ( isHeaderRow( currentAmlPath ) == true )
				{
					// we must be persistent!
					currentJHtmlAmlPathRelevance = 30;
				}
			}
		}
		catch ( Exception ex )
		{
			// do nothing
		}

		return currentJHtmlAmlPathRelevance;
	}

	public void handlePathEventNow()
	throws HandlerError
	{
		if ( oCurrentEvent instanceof JHtmlAmlGetAddChildIndexHandlerEvent )
		{
			JHtmlAmlGetAddChildIndexHandlerEvent getAddChildIndexEvent;
			getAddChildIndexEvent = ( JHtmlAmlGetAddChildIndexHandlerEvent )oCurrentEvent;
			int childSubIndex = getAddChildIndexEvent.getChildIndex();

			// just in case we are unable to determine the adjusted child index
			int childIndex = childSubIndex;

			if ( isHeaderRow( saCurrentAmlPath ) == true )
			{
				// if it is a header row, we need to tell it where to go...
				//	-- always go after the other "normal" header rows
				childIndex = getNAHeaders( oParentAmlPath );
				// since we will be added one we must inc the NAHeaders
				incNAHeaders( oParentAmlPath );
			}
			else
			{
				// we need to make sure it goes AFTER the header rows that
				//	are about to be added.
				try
				{
					// If a later step throws, childIndex keeps its last value: the original
					// sub-index, or the row's own index if that lookup already succeeded.
					int nHeaders = getNHeaders( oParentAmlPath );
					// get the index of the current AxmlElement
					//	this corrected for the header
					childIndex = AmlPathUtils.getChildIndex( oHandlerManager, saCurrentAmlPath );
					// find out how many accumulated headers are before us:
					int ntillHeaders = getNumberHeaderRows( oParentAmlPath, childIndex );

					// make a recursive hop around this handlet
					bNoHandleGACIHandlerEvent = true;
					JHtmlAmlGetAddChildIndexHandlerEvent chainGetAddChildIndexEvent;
					chainGetAddChildIndexEvent = new JHtmlAmlGetAddChildIndexHandlerEvent( saCurrentAmlPath, childSubIndex );
					// The flag set above makes the next index-request relevance check skip this
					// handlet, so the reposted event gets the index other handlets compute instead
					// of recursing into this one.
					oHandlerManager.postEventNow( chainGetAddChildIndexEvent );
					// Worked example: chained index 2, 3 header rows in the table and 1 header row
					// at or before this row's index give 2 + 3 - 1 = 4.
					int chainChildIndex = chainGetAddChildIndexEvent.getAddChildIndex();

					// adjust for headers before us
					chainChildIndex += nHeaders;
					// adjust for accumulated headers before us
					chainChildIndex -= ntillHeaders;

					// ok, we are how much!
					childIndex = chainChildIndex;
				}
				catch ( Exception ex )
				{
					// do nothing
				}
			}

			// set the add child index
			getAddChildIndexEvent.setAddChildIndex( childIndex );
		}
		else
		if ( oCurrentEvent instanceof JHtmlAmlIsPersistentHandlerEvent )
		{
			JHtmlAmlIsPersistentHandlerEvent isPersistentEvent;
			isPersistentEvent = ( JHtmlAmlIsPersistentHandlerEvent )oCurrentEvent;
			isPersistentEvent.setPersistent( true );
		}
	}



}
