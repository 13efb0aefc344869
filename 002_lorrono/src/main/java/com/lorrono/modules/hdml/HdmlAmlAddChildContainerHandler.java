package com.lorrono.modules.hdml;

import com.lorrono.axml.AxmlControlMenu;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.events.HdmlAmlAddChildContainerHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlControlMenuOffsetHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetActiveIndexMemoryHandlerEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.hdml.util.exceptions.HdmlAmlGetRootElementFailedException;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

/**
 * HDML Specific "AddChildContainerHandler"<br>
 */
public class HdmlAmlAddChildContainerHandler 
    extends HdmlAmlPathHandler
{
	public HdmlAmlAddChildContainerHandler()
	{
        super();
		return;
	} /** HdmlAmlAddChildContainerHandler() **/

	/**
	 * getEvents
	 */
	public Vector getEvents()
	{
		// Registers for both events, which handlePathEventNow then tells apart by type.
		Vector oVector = new Vector();

		HdmlEventDescriptor oHdmlEventDescriptor = null;

		oHdmlEventDescriptor = new HdmlEventDescriptor( "HdmlAmlAddChildContainerHandlerEvent" );
		oVector.addElement( oHdmlEventDescriptor );

		oHdmlEventDescriptor = new HdmlEventDescriptor( "HdmlAmlControlMenuOffsetHandlerEvent" );
		oVector.addElement( oHdmlEventDescriptor );

		return oVector;
	}

	/**
	 * hdmlAmlPathRelevance
	 *
	 */
	public long hdmlAmlPathRelevance()
	{
		// Any other event gets 0. Both registered events get the same relevance of 20.
		long lReturnHdmlAmlPathRelevance = 0;

	    if( oCurrentEvent instanceof HdmlAmlAddChildContainerHandlerEvent )
		{
			lReturnHdmlAmlPathRelevance = 20;
		}
	    else if( oCurrentEvent instanceof HdmlAmlControlMenuOffsetHandlerEvent )
		{
			lReturnHdmlAmlPathRelevance = 20;
		}

		return lReturnHdmlAmlPathRelevance;
	}

	/**
	 * getNumberControlMenus
	 * @param oAmlPath - path to get count of ControlMenus for
	 * @return the number of ControlMenus among the siblings before the given path
	 */
	private int getNumberControlMenus( AmlPathInterface oAmlPath )
		throws 	HdmlAmlGetRootElementFailedException,
				ArrayIndexOutOfBoundsException
	{
		// Counts only the siblings before the path's own index. A path without a parent, such as
		// the root, counts 0.
		int iNumberMenus = 0;
		int iNumberChildren = 0;
		int iChildIndex = 0;

		AxmlElement oParentAxmlElement = null;

		AmlPathInterface oParentAmlPath = null;
		oParentAmlPath = AmlPathUtils.getParentPath( oHandlerManager, oAmlPath );

		if( oParentAmlPath != null )
		{
			oParentAxmlElement = AmlPathUtils.getAmlElement( oHandlerManager, oParentAmlPath );
			
			iNumberChildren = oParentAxmlElement.getNumberElements();
			iChildIndex = AmlPathUtils.getChildIndex( oHandlerManager, oAmlPath );
			// The index is clamped to the number of children, so a past-the-end index counts menus
			// among all existing children. Example: with 3 children, index 5 becomes 3, and
			// children 0, 1 and 2 are checked.
			if( iChildIndex > iNumberChildren )
			{
				iChildIndex = iNumberChildren;
			} // end if
			for( int i = 0; i < iChildIndex; i++ )
			{
				AxmlElement oChildAxmlElement = oParentAxmlElement.axmlElementAt( i );
				if( oChildAxmlElement instanceof AxmlControlMenu )
				{
					iNumberMenus = iNumberMenus + 1;
				} // end if
			} // end for
		} // end if

		return iNumberMenus;
	}

	/**
	 * handlePathEventNow
	 *
	 */
	public void handlePathEventNow()
		throws 	HandlerError
	{
		if( oCurrentEvent instanceof HdmlAmlAddChildContainerHandlerEvent )
		{
			HdmlAmlAddChildContainerHandlerEvent oHdmlAmlAddChildContainerHandlerEvent = (HdmlAmlAddChildContainerHandlerEvent) oCurrentEvent;

			// Get parent HdmlElement of Child Container (Document)
			AmlPathInterface oParentAmlPath = AmlPathUtils.getParentPath( oHandlerManager, oCurrentAmlPath );
			HdmlElement oParentHdmlElement = HdmlAmlElementUtils.getChildContainerHdmlElement( oHandlerManager, oParentAmlPath );

			// get HdmlElement of container to add
			HdmlElement oChildHdmlElement = oHdmlAmlAddChildContainerHandlerEvent.getHdmlElement();

			int iChildIndex = oHdmlAmlAddChildContainerHandlerEvent.getChildIndex();

			// Add new Child Container to Parent Child Container
			AmlPathInterface oChildContainerPath = null;
			// With no parent path, the container is added at the current path itself. The event's
			// index is then replaced by the remembered active index.
			if ( oParentAmlPath == null )
			{
				// For case if parent is the root
				oChildContainerPath = oCurrentAmlPath;

				// use the remembered active index as child index
				try
				{
					// If posting the lookup fails, the HandlerError is swallowed and the index
					// from the event is kept.
					HdmlAmlGetActiveIndexMemoryHandlerEvent oHdmlAmlGetActiveIndexMemoryHandlerEvent
						= new HdmlAmlGetActiveIndexMemoryHandlerEvent();
					oHandlerManager.postEventNow( oHdmlAmlGetActiveIndexMemoryHandlerEvent );
					iChildIndex =
						oHdmlAmlGetActiveIndexMemoryHandlerEvent.getActiveIndex();
				} catch ( HandlerError oHandlerError )
				{} // end try-catch
			}
			else
			{
				oChildContainerPath = oParentAmlPath;
			}

			// The parent's child container element is used even when the path passed is the
			// current path.
			HdmlAmlElementUtils.addHdmlElement
				( oHandlerManager, oChildContainerPath, oParentHdmlElement, oChildHdmlElement, iChildIndex );

		}
	    else if( oCurrentEvent instanceof HdmlAmlControlMenuOffsetHandlerEvent )
		{
			HdmlAmlControlMenuOffsetHandlerEvent oHdmlAmlControlMenuOffsetHandlerEvent = (HdmlAmlControlMenuOffsetHandlerEvent) oCurrentEvent;

			int iChildIndex = oHdmlAmlControlMenuOffsetHandlerEvent.getChildIndex();
			// The result stays -1 when there is no current path or when no ControlMenu precedes
			// it.
			int iOffsetChildIndex = -1;
			
			try
			{
				if( oCurrentAmlPath != null )
				{
					int iNumberControlMenus = getNumberControlMenus( oCurrentAmlPath );
		
					if( iNumberControlMenus > 0 )
					{
						// ControlMenus before the path are subtracted from the index. Example:
						// index 5 with 2 preceding ControlMenus gives an offset of 3.
						iOffsetChildIndex = iChildIndex - iNumberControlMenus;
					} // end if
				} // end if
			} // end try
			catch( Exception oException )
			{
				// Any failure while counting gives 0, which differs from the -1 of the no-menu
				// case.
				iOffsetChildIndex = 0;
			}

			// The result is handed back by writing it into the event.
			oHdmlAmlControlMenuOffsetHandlerEvent.setOffsetChildIndex( iOffsetChildIndex );
		}

		return;
	}

} /** class HdmlAmlAddChildContainerHandler **/
