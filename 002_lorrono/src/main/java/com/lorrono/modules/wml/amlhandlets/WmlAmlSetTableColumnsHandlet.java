package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.wml.events.WmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.wml.exceptions.WmlAmlInsufficientMemoryException;
import com.lorrono.modules.wml.handlets.WmlAmlStylePathHandlet;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.WmlTable;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

/**
 * Responds to the columns attribute by setting the number of columns on a WmlTable.
 */
public class WmlAmlSetTableColumnsHandlet extends WmlAmlStylePathHandlet
{
	// Class data
	protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
	/**
	 * Set in the relevance pass and read in handleStylePathEvent, so both calls must concern the
	 * same event.
	 */
	XmlAttributeInterface xmlAttribute;

	WmlElement wmlElement;

	// Static data
	private static final String COLUMNS = "columns";

	/**
	 * method to describe the events for which this handler is interested in
	 *
	 * @return Vector describing supported events
	 */
	public Vector getEvents()
	{
		// initialise the vector to be turned
		Vector events = new Vector();
		events.addElement( new WmlEventDescriptor( "WmlAmlAddAttributeHandletEvent" ) );
		return events;
	}

	/**
	 * method to examine the current event and attach a relevance score based on some criteria
	 * in this case the attribute name and element are interesting
	 *
	 * @return long relevance score representing its relevance
	 */
	public long wmlAmlStylePathRelevance()
	{
		// default to an irrelevant event
		long currentWmlAmlStylePathRelevance = 0;

		// check we self in the rigth sort of ...
		if ( oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent)
		{
			// ok ! cast
			WmlAmlAddAttributeHandletEvent addAttributeEvent = ( WmlAmlAddAttributeHandletEvent ) oCurrentEvent;
			// now set somvtables carefully
			xmlAttribute = addAttributeEvent.getXmlAttribute();
			// check that we are dealing with a handler attribute
			if ( xmlAttribute instanceof XmlAmlHandlerAttributeInterface )
			{
				// ok ! cast
				oXmlAmlHandlerAttribute = ( XmlAmlHandlerAttributeInterface ) xmlAttribute;
				// Ok so we're dealing with an AML handler attribute. lets get the wmlElement associated with it
				if ( oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase().equals( COLUMNS ) )
				{
					// The current event is saved around the lookup and restored, so the lookup
					// cannot replace the add-attribute event for the code after it.
					try
					{
						// backup
						LorronoEventInterface event = oCurrentEvent;

						wmlElement =
							WmlAmlElementUtils.getWmlElement( oHandlerManager,
																addAttributeEvent.getAmlPath(),
																addAttributeEvent.getXmlElement() );

						// We now have the wml element so restore
						oCurrentEvent = event;


						// Scores 20 only for a "columns" attribute, matched in any case, on a
						// WmlTable. Anything else, including a failed lookup, scores 0.
						if (wmlElement instanceof WmlTable )
						{
							// preferable to zero but not important ;)
							currentWmlAmlStylePathRelevance = 20;
						}
					}
					catch ( Exception ex )
					{
						// Should not happen normally.
						oHandlerLogger.logError( ex );
					}
				}
			}
		}
		return currentWmlAmlStylePathRelevance;
	}


	/**
	 * handle the appropriate event signature
	 *
	 */
	public void handleStylePathEvent()
	{
		boolean memoryError = false;

		// check we self in the rigth sort of ...
		if ( oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent)
		{
			try
			{
				// check that we are dealing with a handler attribute on a table
				if ( ( xmlAttribute instanceof XmlAmlHandlerAttributeInterface ) &&
						( wmlElement instanceof WmlTable ) )
				{
					// The attribute name keeps its original case and is used as given to read the
					// AML value.
					oXmlAmlHandlerAttribute = ( XmlAmlHandlerAttributeInterface ) xmlAttribute;
					String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();
					String amlAttributeValue;
					WmlElement previousWmlElement = null;

					int cols = 0;
					AxmlElement axmlElement =
						AmlPathUtils.getAmlElement( oHandlerManager, oCurrentAmlPath );

					// dynamically establish the number of columns in the table
					amlAttributeValue = axmlElement.getAxmlAttributeValue( amlAttributeName );
					// A value that is not a number is treated as 0. Only a missing value, or one
					// that parses to zero, falls back to counting.
					if ( amlAttributeValue != null )
					{
						try
						{
							cols = Integer.parseInt( amlAttributeValue );
						}
						catch ( Exception ex )
						{
							cols = 0;
						}
					}

					// if we have no value then we have to calculate it :)
					if ( ( amlAttributeValue == null ) || ( cols == 0 ) )
					{
						// find out how many rows we have
						int noOfRows;
						// Rows are read by child index 0 to noOfRows-1. The column count is the
						// largest cell count in any row: rows with 2, 3 and 1 cells give 3.
						noOfRows = AmlPathUtils.getNumberAmlElements( oHandlerManager, oCurrentAmlPath, "com.lorrono.axml.AxmlTableRow" );

						/*
						 * get a count of the columns in each row and take the
						 * value with highest number, all else will be padded
						 */
						for ( int i=0; i < noOfRows; i++ )
						{
							AmlPathInterface rowPath =
								AmlPathUtils.getChildPath( oHandlerManager, oCurrentAmlPath, i );
							int noOfCols =
								AmlPathUtils.getNumberAmlElements( oHandlerManager,
																		rowPath,
																		"com.lorrono.axml.AxmlTableCol" );

							if ( noOfCols > cols )
							{
								cols = noOfCols;
							}
						}
					}
					// just check if we get no columns at all
					if ( cols == 0 )
					{
						// A table with no rows, or with only empty rows, still gets columns="1".
						cols = 1;
					}

					if ( amlAttributeName.toLowerCase().equals( COLUMNS ) ) 
					{
						// cols + "" writes the count as a decimal string, e.g. "3".
						WmlAmlElementUtils.addWmlAttribute( oHandlerManager,
																oCurrentAmlPath,
																wmlElement,
																COLUMNS,
																cols + "" );
					}

				}
			}
			catch ( HandlerError he )
			{
				Exception ex = he.getException();
				// Only an out-of-memory cause sets the flag. Any other HandlerError is dropped,
				// and the next-attribute event is still posted.
				if ( ex instanceof WmlAmlInsufficientMemoryException )
				{
					/*
					 *  We have run out of memory trying to do a styling duty. This may  
					 *  mean that a table e.g. won't be styled etc.
					 *  We switch the error flag on and deal with it at the end of the method
					 */
					memoryError = true;
				}
			}
			catch ( Exception ex )
			{
				// debug
				oHandlerLogger.logError( ex );
			}

			if ( memoryError )
			{
				// Unlike the select label handlet, this one leaves the table element in place when
				// memory runs out.
				WmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new WmlAmlInsufficientMemoryHandlerEvent( oCurrentAmlPath );
				oHandlerManager.postEvent( insufficientMemoryEvent );
			}
			else
			{
				// Right now it's time to allow any other styling to be performed relative to this element
				WmlAmlAddNextAttributeHandletEvent wmlAmlAddNextAttributeHandletEvent =
					new WmlAmlAddNextAttributeHandletEvent( oCurrentAmlPath, oStyleXmlElement, oXmlAmlHandlerAttribute );
				oHandlerManager.postEvent( wmlAmlAddNextAttributeHandletEvent );
			}
		}
	}

}
