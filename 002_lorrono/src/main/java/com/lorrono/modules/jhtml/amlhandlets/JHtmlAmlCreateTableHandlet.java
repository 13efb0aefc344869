/*
 * Decides the order in which a table's rows are created. When a table is created, its child rows
 * are split into permanent rows (headers, then persistent rows) and regular rows, and these two
 * index lists go into tableState under the table path's string form. Each later next-child request
 * whose parent is that table takes the next permanent row, then the next regular row, and posts a
 * handled event with that row's path. Once both lists are used up, it posts a none event for the
 * table.
 */
package com.lorrono.modules.jhtml.amlhandlets;

import com.lorrono.axml.AxmlTable;
import com.lorrono.axml.AxmlTableRow;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.jhtml.amlhandlets.events.JHtmlAmlCreateTableHandledHandletEvent;
import com.lorrono.modules.jhtml.amlhandlets.events.JHtmlAmlCreateTableHandletEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlCreateNextChildHandledHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlCreateNextChildHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlCreateNextChildNoneHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlPathHandlerEvent;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlPathHandlet;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Orders the rows of a table: header and persistent rows first, then the regular rows
 */
public class JHtmlAmlCreateTableHandlet
	extends JHtmlAmlPathHandlet
{
	/**
	 * Keys into each table's per-table state Hashtable: the two Vectors of row positions and the
	 * two counters for how far each has been handed out.
	 */
	private static final String REGULAR_ROWS = "regular";
	private static final String PERMANENT_ROWS = "permanent";
	private static final String REGULAR_ROW_INDEX = "rindex";
	private static final String PERMANENT_ROW_INDEX = "pindex";

	/**
	 * One state Hashtable per table, keyed by the table path's toString(); creating the same table
	 * again replaces its entry.
	 */
	Hashtable tableState = new Hashtable();

	/**
	 * @return A list of events that this Handlet can handle
	 */
	public Vector getEvents()
	{
		Vector oReturn;
		oReturn = new Vector();

		JHtmlEventDescriptor oEventDescriptor;
		oEventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlCreateTableHandletEvent" );
		oReturn.addElement( oEventDescriptor );

		oEventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlCreateNextChildHandlerEvent" );
		oReturn.addElement( oEventDescriptor );

		return oReturn;
	}

	/* (non-Javadoc)
	 * @see com.lorrono.modules.jhtml.handlets.JHtmlAmlPathHandlet#jhtmlAmlPathRelevance()
	 */
	public long jhtmlAmlPathRelevance() {
		long lReturn;
		lReturn = 0;

		if( this.oCurrentEvent instanceof JHtmlAmlCreateTableHandletEvent )
		{
			// A table-create event is taken at relevance 20 with no checks on the path.
			lReturn = 20;
		} else if( this.oCurrentEvent instanceof JHtmlAmlCreateNextChildHandlerEvent )
		{
			try
			{
				JHtmlAmlPathHandlerEvent oJHtmlAmlPathHandlerEvent;
				oJHtmlAmlPathHandlerEvent
					= (JHtmlAmlPathHandlerEvent)this.oCurrentEvent;

				// Stored in the field because the next-child branch of handlePathEvent builds its
				// parent path from it.
				this.oCurrentAmlPath = oJHtmlAmlPathHandlerEvent.getAmlPath();
				AmlPathInterface oParentAmlPath;
				oParentAmlPath = AmlPathUtils.getParentPath( this.oHandlerManager, this.oCurrentAmlPath );

				int iChildPathIndex;
				iChildPathIndex = AmlPathUtils.getChildIndex( this.oHandlerManager, this.oCurrentAmlPath );

				AxmlElement oParentAxmlElement;
				oParentAxmlElement = AmlPathUtils.getAmlElement(
					this.oHandlerManager, oParentAmlPath );

				boolean bPost;
				bPost = false;
				if( oParentAxmlElement instanceof AxmlTable )
				{
					// A child index of -1 is accepted without resolving the child element;
					// otherwise the child must be an AxmlTableRow.
					if( iChildPathIndex == -1 )
					{
						bPost = true;
					} else
					{
						AxmlElement oChildAxmlElement;
						oChildAxmlElement = AmlPathUtils.getAmlElement(
							this.oHandlerManager, this.oCurrentAmlPath );

						if( oChildAxmlElement instanceof AxmlTableRow )
						{
							bPost = true;
						}
					}
				} else
				{
					// Nothing to do here
				}

				if( bPost == true )
				{
					lReturn = 30;
				}
				else
				{
					// Not relevant
				}
			}
			catch( Exception oException )
			{
				// Failures are logged, and relevance stays 0.
				this.oHandlerLogger.logError( oException );
			}
		}
		else
		{
			// Can not handle
		}

		return lReturn;
	}

	/* (non-Javadoc)
	 * @see com.lorrono.modules.jhtml.handlets.JHtmlAmlPathHandlet#handlePathEvent()
	 */
	public void handlePathEvent() {
		if( this.oCurrentEvent instanceof JHtmlAmlCreateTableHandletEvent )
		{
			// Let's parse the table

			try
			{
				AxmlElement oTableAxmlElement = AmlPathUtils.getAmlElement(
					this.oHandlerManager, this.oCurrentAmlPath );

				// If the path is not a table, no state is stored, but the handled event below is
				// still posted.
				if( oTableAxmlElement instanceof AxmlTable )
				{
					if( this.oCurrentAmlPath == null )
					{
						this.oHandlerLogger.logDebug(
							"!!!CurrentAmlPath is null...." );
					}

					// Sort the rows into permanent (header and persistent) and regular rows
					int iSize = oTableAxmlElement.getNumberElements();
					Hashtable oCurrent = new Hashtable();
					Vector vecPermanentRows = new Vector();
					Vector vecRegularRows = new Vector();
					int iHeaderCount = 0;
					// Positions count every child of the table, so children that are not rows are
					// skipped but still take up an index.
					for( int i = 0; i < iSize; i++ )
					{
						// Check to see if this is an AxmlTableRow
						AxmlElement oRow = oTableAxmlElement.axmlElementAt( i );
						if( oRow instanceof AxmlTableRow )
						{
							String sHeader = oRow.getAxmlAttributeValue( "header" );
							if( ( sHeader != null ) && ( sHeader.equals( "true" ) ) )
							{
								// Headers are inserted after the earlier headers, so they precede
								// persistent rows and keep document order among themselves. Example:
								// 0 header, 1 persist, 2 header, 3 plain gives permanent [0, 2, 1]
								// and regular [3].
								vecPermanentRows.add( iHeaderCount++, new Integer( i ) );
							} else
							{
								// "persist" is checked only for rows that are not headers, so a
								// header that also persists counts as a header.
								String sPersist = oRow.getAxmlAttributeValue( "persist" );
								if( ( sPersist != null ) && ( sPersist.equals( "true" ) ) )
								{
									vecPermanentRows.add( new Integer( i ) );
								} else
								{
									vecRegularRows.add( new Integer( i ) );
								}
							}
						}
					}
					oCurrent.put( PERMANENT_ROWS, vecPermanentRows );
					oCurrent.put( REGULAR_ROWS, vecRegularRows );
					oCurrent.put( REGULAR_ROW_INDEX, new Integer( 0 ) );
					oCurrent.put( PERMANENT_ROW_INDEX, new Integer( 0 ) );
					// The key must match the parent-path string that the next-child branch looks
					// up, so a table's create event has to be handled before any next-child event
					// for its rows.
					tableState.put( this.oCurrentAmlPath.toString(), oCurrent );
				}

				// Create a new event
				JHtmlAmlCreateTableHandledHandletEvent oCreateTableHandledEvent;
				oCreateTableHandledEvent
					=  new JHtmlAmlCreateTableHandledHandletEvent( this.oCurrentAmlPath );
				this.oHandlerManager.postEvent( oCreateTableHandledEvent );
			}
			catch( Exception oException )
			{
				// On an exception, only a debug line is logged and no handled event is posted.
				this.oHandlerLogger.logDebug( "Exception....." + oException.getMessage() );
			}
		} else if( this.oCurrentEvent instanceof JHtmlAmlCreateNextChildHandlerEvent )
		{
			AmlPathInterface oParentPath = AmlPathUtils.getParentPath( this.oHandlerManager, this.oCurrentAmlPath );
			// Looked up by the parent table's path, which is the key stored when the table was
			// created.
			Hashtable oCurrent = (Hashtable)tableState.get( oParentPath.toString() );
			Vector vecPermanentRows = (Vector)oCurrent.get( PERMANENT_ROWS );
			Vector vecRegularRows = (Vector)oCurrent.get( REGULAR_ROWS );
			int iPermIndex = ( (Integer)oCurrent.get( PERMANENT_ROW_INDEX ) ).intValue();
			int iRegIndex = ( (Integer)oCurrent.get( REGULAR_ROW_INDEX ) ).intValue();

			// First do the permanent rows
			if( ( iRegIndex == 0 ) && ( iPermIndex < vecPermanentRows.size() ) )
			{
				Integer oIndex = (Integer)vecPermanentRows.elementAt( iPermIndex );
				AmlPathInterface oChildPath = AmlPathUtils.getChildPath( this.oHandlerManager, oParentPath, oIndex );
				// The counter is advanced in the stored state before posting, so the next request
				// moves on to the following row.
				oCurrent.put( PERMANENT_ROW_INDEX, new Integer( ++iPermIndex ) );
				JHtmlAmlCreateNextChildHandledHandlerEvent oCreateNextChildHandledEvent = new JHtmlAmlCreateNextChildHandledHandlerEvent( oChildPath );
				this.oHandlerManager.postEvent( oCreateNextChildHandledEvent );
			} else if( iRegIndex < vecRegularRows.size() )
			{
				Integer oIndex = (Integer)vecRegularRows.elementAt( iRegIndex );
				AmlPathInterface oChildPath = AmlPathUtils.getChildPath( this.oHandlerManager, oParentPath, oIndex );
				oCurrent.put( REGULAR_ROW_INDEX, new Integer( ++iRegIndex ) );
				JHtmlAmlCreateNextChildHandledHandlerEvent oCreateNextChildHandledEvent = new JHtmlAmlCreateNextChildHandledHandlerEvent( oChildPath );
				this.oHandlerManager.postEvent( oCreateNextChildHandledEvent );
			} else
			{
				// All finished with rows
				JHtmlAmlCreateNextChildNoneHandlerEvent oCreateNextChildNoneEvent = new JHtmlAmlCreateNextChildNoneHandlerEvent( oParentPath );
				// The none event carries the table's path rather than a row's path, and the state
				// entry stays in tableState.
				this.oHandlerManager.postEvent( oCreateNextChildNoneEvent );
			}
		}
		else
		{
			// We can not handle it
		}
	}

}
