package com.lorrono.modules.chtml.amlhandlets;

import com.lorrono.axml.AxmlTable;
import com.lorrono.axml.AxmlTableRow;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.chtml.amlhandlets.events.CHtmlAmlCreateTableHandledHandletEvent;
import com.lorrono.modules.chtml.amlhandlets.events.CHtmlAmlCreateTableHandletEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlCreateNextChildHandledHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlCreateNextChildHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlCreateNextChildNoneHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlPathHandlerEvent;
import com.lorrono.modules.chtml.handlets.CHtmlAmlPathHandlet;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Hashtable;
import java.util.Vector;

/**
 ****************************************************************************
 * This handlet responds to a CHtmlAmlCreateTableHandletEvent by recording
 * the permanent and regular rows of the table, and to a
 * CHtmlAmlCreateNextChildHandlerEvent by posting the next row, permanent
 * rows first, or a CHtmlAmlCreateNextChildNoneHandlerEvent when done.
 ****************************************************************************
 */
public class CHtmlAmlCreateTableHandlet
	extends CHtmlAmlPathHandlet
{
	
	
	/**
	 * Keys into each table's state Hashtable: the two row lists and their two cursors.
	 */
	private static final String REGULAR_ROWS = "regular";
	
	
	private static final String PERMANENT_ROWS = "permanent";

	
	private static final String REGULAR_ROW_INDEX = "rindex";
	
	
	private static final String PERMANENT_ROW_INDEX = "pindex";


	/**
	 * Maps a table AmlPath's toString() to that table's state Hashtable. Paths with equal strings
	 * share one entry.
	 */
	Hashtable tableState = new Hashtable();

	/**
	 * Get a Vector containing CHtmlEventDescriptors that describe all of the 
	 * events that are handled by implmentors of this class.
	 * @return A Vector of CHtmlEventDescriptor objects.
	 */
	public Vector getEvents()
	{
		Vector oEvents = new Vector();

		CHtmlEventDescriptor oEventDescriptor = new CHtmlEventDescriptor( "CHtmlAmlCreateTableHandletEvent" );
		
		oEvents.addElement( oEventDescriptor );

		oEventDescriptor = new CHtmlEventDescriptor( "CHtmlAmlCreateNextChildHandlerEvent" );

		oEvents.addElement( oEventDescriptor );

		return oEvents;
	}

	/**
	 * Determines the relevance of handling the current event.
	 * @return The relevance to handling of the current event.
	 */
	public long chtmlAmlPathRelevance()
	{
		long iCHtmlAmlPathRelevance = 0L;

		// Make sure that the current event is relevant before getting and using it.
		if ( oCurrentEvent instanceof CHtmlAmlCreateTableHandletEvent )
		{
			// Table creation bids 20, below the 30 used for next-child events.
			iCHtmlAmlPathRelevance = 20L;
		}
		else if ( oCurrentEvent instanceof CHtmlAmlCreateNextChildHandlerEvent )
		{
			try
			{
				CHtmlAmlPathHandlerEvent oCHtmlAmlPathHandlerEvent = (CHtmlAmlPathHandlerEvent) oCurrentEvent;

				// Stored so handlePathEvent can derive the parent table path from it.
				oCurrentAmlPath = oCHtmlAmlPathHandlerEvent.getAmlPath();
				
				// Get the parent AmlPath.
				AmlPathInterface oParentAmlPath = AmlPathUtils.getParentPath
				(
					oHandlerManager,
					oCurrentAmlPath
				);
				
				// Get the index of this AmlPath.
				int iChildPathIndex = AmlPathUtils.getChildIndex
				(
					oHandlerManager,
					oCurrentAmlPath
				);

				// Get the parent AxmlElement.
				AxmlElement oParentAxmlElement = AmlPathUtils.getAmlElement
				(
					oHandlerManager,
					oParentAmlPath
				);

				// Set up the conditions that need to be met to handle the event.
				boolean bHandleEvent = false;

				// Only a table parent qualifies. For any other parent, the relevance stays 0.
				if ( oParentAxmlElement instanceof AxmlTable )
				{
					// The parent is an AxmlTable.
					if ( iChildPathIndex == -1 )
					{
						// This is the AxmlTable.
						bHandleEvent = true;
					}
					else
					{
						// Make sure that the AxmlTableRow is being checked.
						AxmlElement oAxmlElement = AmlPathUtils.getAmlElement
						(
							oHandlerManager,
							oCurrentAmlPath
						);

						if ( oAxmlElement instanceof AxmlTableRow )
						{
							// The AmlPath is an AxmlTableRow.
							bHandleEvent = true;
						}
					}
				}
				
				if ( bHandleEvent )
				{
					iCHtmlAmlPathRelevance = 30L;
				}

			}
			catch ( Exception oException )
			{
				// Errors are logged and the relevance stays 0, because the bid is the last
				// statement in the try.
				oHandlerLogger.logError( oException );
			}
		}

		return iCHtmlAmlPathRelevance;
	}

	/**
	 * Handles an event if it was found to be relevant.
	 */
	public void handlePathEvent()
	{
		if ( oCurrentEvent instanceof CHtmlAmlCreateTableHandletEvent )
		{
			try
			{
				// Get the ChtmlAmlPath's AxmlElement.
				AxmlElement oAxmlElement = AmlPathUtils.getAmlElement
				(
					oHandlerManager,
					oCurrentAmlPath
				);

				// For a path that is not a table, nothing is recorded, but the handled event is
				// still posted.
				if ( oAxmlElement instanceof AxmlTable )
				{
					if ( oCurrentAmlPath == null )
					{
						oHandlerLogger.logDebug( "!!!CurrentAmlPath is null...." );
					}

					// Reference the new Table Path data.
					int iAxmlElements = oAxmlElement.getNumberElements();

					// Row lists hold child indexes of the table element. Both cursors start at 0.
					Hashtable oTablePathState = new Hashtable();
					Vector oPermanentRows = new Vector();
					Vector oRegularRows = new Vector();
					int iHeaderRows = 0;
					
					// Get the AxmlTableRow elements.
					for ( int iElement = 0; iElement < iAxmlElements; iElement++ )
					{
						AxmlElement oElement = oAxmlElement.axmlElementAt( iElement );
						
						if ( oElement instanceof AxmlTableRow )
						{
							// Check to see if the AxmlElement is a header row.
							
							String sHeader = oElement.getAxmlAttributeValue( "header" );
							
							// "header" takes precedence over "persist"; only the exact value
							// "true" counts for either.
							if ( ( sHeader != null ) && ( sHeader.equals("true") ) )
							{
								// Each header row is inserted after the earlier headers, so headers
								// end up ahead of persistent rows and in document order. For
								// example, children 0 header, 1 persist, 2 header, 3 plain give
								// permanent [0, 2, 1] and regular [3].
								oPermanentRows.add( iHeaderRows++, new Integer( iElement ) );
							}
							else
							{
								// Check to see if the AxmlElement is persistant.
								
								String sPersist = oElement.getAxmlAttributeValue( "persist" );
								
								if ( ( sPersist != null ) && ( sPersist.equals("true") ) )
								{
									oPermanentRows.add( new Integer( iElement ) );
								}
								else
								{
									oRegularRows.add( new Integer( iElement ) );
								}
							}
						}
					}
					
					oTablePathState.put( PERMANENT_ROWS, oPermanentRows );
					oTablePathState.put( REGULAR_ROWS, oRegularRows );
					oTablePathState.put( REGULAR_ROW_INDEX, new Integer( 0 ) );
					oTablePathState.put( PERMANENT_ROW_INDEX, new Integer( 0 ) );
					
					// Replaces any earlier state for the same path, which resets both cursors to
					// 0.
					tableState.put( oCurrentAmlPath.toString(), oTablePathState );
				}
			   
				// Send the CHtmlAmlCreateTableHandledHandletEvent.
				CHtmlAmlCreateTableHandledHandletEvent oCHtmlAmlCreateTableHandledHandletEvent = new CHtmlAmlCreateTableHandledHandletEvent( oCurrentAmlPath );

				oHandlerManager.postEvent( oCHtmlAmlCreateTableHandledHandletEvent );
			}
			catch ( Exception oException )
			{
				// An exception before the post skips it, so no handled event follows a failure.
				oHandlerLogger.logDebug( "Exception....." + oException.getMessage() );
			}
		}
		else if ( oCurrentEvent instanceof CHtmlAmlCreateNextChildHandlerEvent )
		{
			// Get the parent AmlPath.
			AmlPathInterface oParentAmlPath = AmlPathUtils.getParentPath
			(
				oHandlerManager,
				oCurrentAmlPath
			);

			// Get the Table's Path information.
			Hashtable oTablePathState = (Hashtable) tableState.get( oParentAmlPath.toString() );

			// Get the row lists and their indexes.
			Vector oPermanentRows = (Vector) oTablePathState.get( PERMANENT_ROWS );
			Vector oRegularRows = (Vector) oTablePathState.get( REGULAR_ROWS );
			int iPermanentRowsIndex = (Integer) oTablePathState.get( PERMANENT_ROW_INDEX );
			int iRegularRowsIndex = (Integer) oTablePathState.get( REGULAR_ROW_INDEX );
			
			// The regular cursor is still 0 while permanent rows are being issued, so every
			// permanent row comes out first. For example, permanent [2, 0, 1] and regular [3] give
			// children 2, 0, 1, 3 and then the none event.
			if ( ( iRegularRowsIndex == 0 ) && ( iPermanentRowsIndex < oPermanentRows.size() ) )
			{
				// Get the next AmlPath from the table's AxmlElement.
				AmlPathInterface oChildAmlPath = AmlPathUtils.getChildPath
				(
					oHandlerManager,
					oParentAmlPath,
					(Integer) oPermanentRows.elementAt( iPermanentRowsIndex )
				);

				// The advanced cursor is written back because the local int alone does not change
				// the stored Integer.
				oTablePathState.put( PERMANENT_ROW_INDEX, new Integer( ++iPermanentRowsIndex ) );

				// Send the CHtmlAmlCreateNextChildHandledHandlerEvent.
				CHtmlAmlCreateNextChildHandledHandlerEvent oCHtmlAmlCreateNextChildHandledHandlerEvent = new CHtmlAmlCreateNextChildHandledHandlerEvent( oChildAmlPath );

				oHandlerManager.postEvent( oCHtmlAmlCreateNextChildHandledHandlerEvent );
			}
			else if ( iRegularRowsIndex < oRegularRows.size() )
			{
				// Get the next AmlPath from the table's AxmlElement.
				AmlPathInterface oChildAmlPath = AmlPathUtils.getChildPath
				(
					oHandlerManager,
					oParentAmlPath,
					(Integer) oRegularRows.elementAt( iRegularRowsIndex )
				);

				oTablePathState.put( REGULAR_ROW_INDEX, new Integer( ++iRegularRowsIndex ) );

				// Send the CHtmlAmlCreateNextChildHandledHandlerEvent.
				CHtmlAmlCreateNextChildHandledHandlerEvent oCHtmlAmlCreateNextChildHandledHandlerEvent = new CHtmlAmlCreateNextChildHandledHandlerEvent( oChildAmlPath );

				oHandlerManager.postEvent( oCHtmlAmlCreateNextChildHandledHandlerEvent );
			}
			else
			{
				// Send the CHtmlAmlCreateNextChildNoneHandlerEvent.
				CHtmlAmlCreateNextChildNoneHandlerEvent oCHtmlAmlCreateNextChildNoneHandlerEvent = new CHtmlAmlCreateNextChildNoneHandlerEvent( oParentAmlPath );
				
				// The none event carries the table path, not a row path.
				oHandlerManager.postEvent( oCHtmlAmlCreateNextChildNoneHandlerEvent );
			}
		}
	}
}
