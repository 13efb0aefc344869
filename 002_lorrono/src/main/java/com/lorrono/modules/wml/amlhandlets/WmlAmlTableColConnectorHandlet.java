package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.axml.AxmlTableCol;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.wml.amlhandlets.events.WmlAmlTableColHandletEvent;
import com.lorrono.modules.wml.handlets.WmlAmlStylePathHandlet;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddElementHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.WmlA;
import com.lorrono.wml.WmlBr;
import com.lorrono.wml.WmlImg;
import com.lorrono.wml.WmlInput;
import com.lorrono.wml.WmlPCData;
import com.lorrono.wml.WmlSelect;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

/**
 * WmlAmlTableColConnectorHandlet.java<br>
 * <p>
 * Responding to AddElement events which have as their parent a TableCol
 * </p>
 */
public class WmlAmlTableColConnectorHandlet extends WmlAmlStylePathHandlet
{
	// Class data
	protected AxmlElement oCurrentAxmlElement;
	/**
	 * These fields are filled while scoring relevance and read back in handleStylePathEvent.
	 */
	protected WmlElement wmlElement;
	protected int iChildIndex = 0;
	AmlPathInterface parentAmlPath;
	AxmlElement axmlTableColElement;

	/**
	 * method to describe the events for which this handler is interested in
	 *
	 * @return Vector describing supported events
	 */
	public Vector getEvents()
	{
		// initialise the vector to be turned
		Vector events = new Vector();
		// Only add-element events are registered; relevance keeps those whose AML parent is a
		// table column.
		events.addElement( new WmlEventDescriptor( "WmlAmlAddElementHandletEvent" ) );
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
			if ( oCurrentEvent instanceof WmlAmlAddElementHandletEvent)
			{
				// ok ! cast
				WmlAmlAddElementHandletEvent wmlAmlAddElementHandletEvent = ( WmlAmlAddElementHandletEvent ) oCurrentEvent;
				// The current event is saved before the lookup and restored after it, so
				// oCurrentEvent still holds the add-element event.
				try
				{
					// backup
					LorronoEventInterface event = oCurrentEvent;
					wmlElement =
						WmlAmlElementUtils.getWmlElement( oHandlerManager,
															wmlAmlAddElementHandletEvent.getAmlPath(),
															wmlAmlAddElementHandletEvent.getXmlElement() );
					// now restore
					oCurrentEvent = event;

					// look at the parent of the element being added
					parentAmlPath =
						AmlPathUtils.getParentPath( oHandlerManager, wmlAmlAddElementHandletEvent.getAmlPath() );
					// An element at the root has no parent and scores 0. Otherwise the parent must
					// be an AxmlTableCol, and the WML element must be text, a link, a break, an
					// image, an input or a select.
					if ( parentAmlPath != null )
					{
						// now we pick up the axml in play
						axmlTableColElement =
							AmlPathUtils.getAmlElement( oHandlerManager, parentAmlPath );

						// is it what we want for a change ??
						if ( ( axmlTableColElement instanceof AxmlTableCol ) &&
								( ( wmlElement instanceof WmlPCData ) ||
								( wmlElement instanceof WmlA ) ||
								( wmlElement instanceof WmlBr ) ||
								( wmlElement instanceof WmlImg ) ||
								( wmlElement instanceof WmlInput ) ||
								( wmlElement instanceof WmlSelect ) ) )
						{
							// preferable to zero but not important ;)
							currentWmlAmlStylePathRelevance = 30;
						}
					}
				}
				catch ( Exception ex )
				{
					// Should not happen normally.
					oHandlerLogger.logError( ex );

				}
			}
		}

		// Scores 30, above the 20 used by the column handlet, and only when building a complete
		// document; otherwise 0.
		return currentWmlAmlStylePathRelevance;
	}


	/**
	 * handle the appropriate event signature
	 *
	 */
	public void handleStylePathEvent()
	{
		// check we self in the rigth sort of ...
		if ( oCurrentEvent instanceof WmlAmlAddElementHandletEvent)
		{
			// pass elements inside a TableCol on to the table column handling
			if ( ( axmlTableColElement instanceof AxmlTableCol ) &&
					( ( wmlElement instanceof WmlPCData ) || ( wmlElement instanceof WmlA ) ||
					( wmlElement instanceof WmlBr ) || ( wmlElement instanceof WmlImg ) ||
					( wmlElement instanceof WmlInput ) || ( wmlElement instanceof WmlSelect ) ) )
			{
				try
				{
					// The element is not added here. It is handed on with the column's path so
					// that WmlAmlTableColHandlet can put the column header in front of it.
					WmlAmlTableColHandletEvent wmlAmlTableColHandletEvent =
						new WmlAmlTableColHandletEvent( oCurrentAmlPath, oStyleXmlElement, wmlElement, parentAmlPath );
					oHandlerManager.postEvent( wmlAmlTableColHandletEvent );
				}
				catch ( Exception ex )
				{
					// Should not happen normally.
					oHandlerLogger.logError( ex );
				}
			}
		}
	}
}
