package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.wml.amlhandlets.events.WmlAmlGetColumnHeaderWmlElementEvent;
import com.lorrono.modules.wml.amlhandlets.events.WmlAmlTableColHandletEvent;
import com.lorrono.modules.wml.events.WmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.wml.exceptions.WmlAmlInsufficientMemoryException;
import com.lorrono.modules.wml.handlets.WmlAmlStylePathHandlet;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.WmlPCData;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

/**
 * Adds an element from a table column to the WML element of the parent style element. If the
 * column has header elements, they come first, followed by ": ".
 */
public class WmlAmlTableColHandlet extends WmlAmlStylePathHandlet
{
	// Class data

	protected AxmlElement oCurrentAxmlElement;
	protected WmlElement wmlElement;
	protected int iChildIndex = 0;


	private static AmlPathInterface lastDisplayPath = null;


	/**
	 * method to describe the events for which this handler is interested in
	 *
	 * @return Vector describing supported events
	 */
	public Vector getEvents()
	{
		// initialise the vector to be turned
		Vector events = new Vector();
		// Listens only for the events posted by WmlAmlTableColConnectorHandlet.
		events.addElement( new WmlEventDescriptor( "WmlAmlTableColHandletEvent" ) );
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

		// only relevant when building a complete document
		if ( WmlAmlElementUtils.isCompleteDocument( oHandlerManager ) )
		{
			// check we self in the rigth sort of ...
			if ( oCurrentEvent instanceof WmlAmlTableColHandletEvent)
			{
				// We can always bless such events !
				currentWmlAmlStylePathRelevance = 20;
			}
		}

		// the returned relevance will be zero unless we have one of the above
		return currentWmlAmlStylePathRelevance;
	}


	/**
	 * handle the appropriate event signature
	 *
	 */
	public void handleStylePathEvent()
	{
		boolean memoryError = false;
		boolean flag = true;

		// check we self in the rigth sort of ...
		if ( oCurrentEvent instanceof WmlAmlTableColHandletEvent )
		{
		try
		{

				// ok ! cast
				WmlAmlTableColHandletEvent wmlAmlTableColHandletEvent = ( WmlAmlTableColHandletEvent ) oCurrentEvent;
				// the element to add to the column
				WmlElement wmlElement = wmlAmlTableColHandletEvent.getWmlElement();
				// we must have a path for what we are doing !!
				AmlPathInterface tableColPath = wmlAmlTableColHandletEvent.getParentAmlPath();
				AmlPathUtils.getAmlElement( oHandlerManager, tableColPath );
				AmlPathInterface tableRowPath = AmlPathUtils.getParentPath( oHandlerManager, tableColPath );
				AmlPathUtils.getAmlElement( oHandlerManager, tableRowPath );
				AmlPathInterface previousTableColPath = null;

				WmlAmlGetColumnHeaderWmlElementEvent getColumnHeaderWmlElementEvent = new WmlAmlGetColumnHeaderWmlElementEvent( tableColPath );
				// Posted with postEventNow because the header elements are read back from this
				// same event object just below.
				oHandlerManager.postEventNow( getColumnHeaderWmlElementEvent );

				XmlElementInterface parentXmlElement = oStyleXmlElement.getParentXmlElement();
				WmlElement displayElement = null;
				// Without a parent style element, displayElement stays null and is passed on as it
				// is.
				if ( parentXmlElement != null )
				{
					displayElement = WmlAmlElementUtils.getWmlElement( oHandlerManager, oCurrentAmlPath, parentXmlElement );
				}

				Vector headerObjs = getColumnHeaderWmlElementEvent.getHeaderWmlElements();

				if ( (headerObjs != null) && (headerObjs.size() > 0) )
				{
					WmlPCData colon = new WmlPCData();
					colon.addWmlAttribute( "text", ": " );
					// Everything is inserted at index 0. The colon goes in first, then the headers
					// from last to first. Headers H1, H2 therefore end up as H1 H2 ": " ahead of
					// anything already there.
					WmlAmlElementUtils.addWmlElement( oHandlerManager, oCurrentAmlPath, displayElement, colon, 0 );

					// put the header objects in front, last one first so they keep their order
					int numElements = headerObjs.size();
					for ( int i = numElements-1; i >= 0; i-- )
					{
						WmlElement headerObj = ( WmlElement ) headerObjs.elementAt( i );
						WmlAmlElementUtils.addWmlElement( oHandlerManager, oCurrentAmlPath, displayElement, headerObj, 0 );
					}
				}

				// now the element
				WmlAmlElementUtils.addWmlElement( oHandlerManager, oCurrentAmlPath, displayElement, wmlElement );

			}
			catch ( HandlerError he )
			{
				Exception ex = he.getException();
				if ( ex instanceof WmlAmlInsufficientMemoryException )
				{
					// Only an out-of-memory cause sets the flag. Other HandlerErrors are dropped,
					// and the handled event is still posted.
					memoryError = true;
				}
			}
			catch ( Exception ex )
			{
				// Should not happen normally.
				oHandlerLogger.logError( ex );
			}

			if ( memoryError )
			{
				WmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new WmlAmlInsufficientMemoryHandlerEvent( oCurrentAmlPath );
				oHandlerManager.postEvent( insufficientMemoryEvent );
			}
			else if ( flag )
			{
				// signal that the element has been handled
				WmlAmlAddElementHandledHandletEvent wmlAddElementHandledEvent =
					new WmlAmlAddElementHandledHandletEvent( oCurrentAmlPath, oStyleXmlElement );
				// Marks the add-element event as handled once the element has been placed in the
				// column.
				oHandlerManager.postEvent( wmlAddElementHandledEvent );
			}
		}
	}
}
