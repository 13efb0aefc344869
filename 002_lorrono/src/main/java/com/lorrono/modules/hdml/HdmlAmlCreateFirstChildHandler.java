/*
 * Starts the child pass for the element at the current Aml path: it asks AmlPathUtils for a child
 * path using index -1 and posts a first-child-handled event carrying that path, which
 * HdmlAmlCreateFirstChildHandledHandler picks up. getEvents lists the one event name handled and
 * hdmlAmlPathRelevance scores it 20, others 0.
 */
package com.lorrono.modules.hdml;

import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.hdml.events.HdmlAmlCreateFirstChildHandledHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCreateFirstChildHandlerEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

/**
 * HDML Specific "HdmlAmlCreateFirstChildHandler"<br>
 */
public class HdmlAmlCreateFirstChildHandler 
    extends HdmlAmlPathHandler
{
	public HdmlAmlCreateFirstChildHandler()
	{
        super();
		return;
	} /** HdmlAmlCreateFirstChildHandler() **/

	/**
	 * getEvents
	 */
	public Vector getEvents()
	{
		Vector oVector = new Vector();

		HdmlEventDescriptor oHdmlEventDescriptor = null;

		oHdmlEventDescriptor = new HdmlEventDescriptor( "HdmlAmlCreateFirstChildHandlerEvent" );
		oVector.addElement( oHdmlEventDescriptor );

		return oVector;
	}

	/**
	 * hdmlAmlPathRelevance
	 *
	 */
	public long hdmlAmlPathRelevance()
	{
		long lReturnHdmlAmlPathRelevance = 0;

		if( oCurrentEvent instanceof HdmlAmlCreateFirstChildHandlerEvent )
		{
			lReturnHdmlAmlPathRelevance = 20;
		}

		return lReturnHdmlAmlPathRelevance;
	}

	/**
	 * handlePathEvent
	 *
	 */
	public void handlePathEvent()
	{
		if( oCurrentEvent instanceof HdmlAmlCreateFirstChildHandlerEvent )
		{
			// A null path is only logged; processing continues and the call to getChildPath below
			// receives null.
			if( oCurrentAmlPath == null )
			{
				oHandlerLogger.logDebug( "++++ CurrentAmlPath is null " );
			} // end if
			
			// Any exception, from building the path or from posting, is logged and ends the step,
			// so when path building fails no handled event is posted and the chain stops here.
			try
			{
				// build the path for the first child
				AmlPathInterface oFirstChildPath = AmlPathUtils.getChildPath( oHandlerManager, oCurrentAmlPath, -1 );
	
				// signal first child handled
				HdmlAmlCreateFirstChildHandledHandlerEvent oHdmlAmlCreateFirstChildHandledHandlerEvent
					= new HdmlAmlCreateFirstChildHandledHandlerEvent( oFirstChildPath );
	
				oHandlerManager.postEvent( oHdmlAmlCreateFirstChildHandledHandlerEvent );
			} // end try
			catch( Exception oException )
			{
				oHandlerLogger.logError( oException );
			} // end catch
		}

		return;
	}

} /** class HdmlAmlCreateFirstChildHandler **/
