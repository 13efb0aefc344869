/*
 * Starts the walk over an element's children. For the path in a
 * HtmlAmlCreateFirstChildHandlerEvent it builds a child path with index -1 and posts it in a
 * first-child-handled event, which then leads on to the next-child step.
 */
package com.lorrono.modules.html;

import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.html.events.HtmlAmlCreateFirstChildHandledHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlCreateFirstChildHandlerEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

public class
HtmlAmlCreateFirstChildHandler
extends
        HtmlAmlPathHandler
{



    public Vector
    getEvents ()
    {
        Vector oEvents = new Vector();
        HtmlEventDescriptor oEventDescriptor;


        oEventDescriptor = new HtmlEventDescriptor( "HtmlAmlCreateFirstChildHandlerEvent" );
        oEvents.addElement( oEventDescriptor );


        return oEvents;
    }   // end getEvents




    public long
    htmlAmlPathRelevance ()
    {
        long lCurrentHtmlAmlPathRelevance = 0;

        if ( oCurrentEvent instanceof HtmlAmlCreateFirstChildHandlerEvent )
        {
            lCurrentHtmlAmlPathRelevance = 20;
        }   // end if HtmlAmlCreateFirstChildHandlerEvent


        return lCurrentHtmlAmlPathRelevance;
    }




    public void
    handlePathEvent ()
    {
        if ( oCurrentEvent instanceof HtmlAmlCreateFirstChildHandlerEvent )
        {
            // A null current path is only logged at debug level; processing still goes on, and any
            // exception it leads to is caught below.
            if ( oCurrentAmlPath == null )
                oHandlerLogger.logDebug(
                        "++++ CurrentAmlPath is null "
                );
            
            AmlPathInterface oAmlPath;
            try {
                // The -1 index is passed as is; the next-child step that follows asks for the next
                // index after the one this child path holds, and it does not use -1 as the element
                // to create.
                oAmlPath = AmlPathUtils.getChildPath( oHandlerManager, oCurrentAmlPath, -1 );


                HtmlAmlCreateFirstChildHandledHandlerEvent oCreateFirstChildHandledEvent = new HtmlAmlCreateFirstChildHandledHandlerEvent( oAmlPath );
                oHandlerManager.postEvent( oCreateFirstChildHandledEvent );
            }   // end try block
            catch( Exception oException )
            {
                // On failure the error is logged and no handled event is posted, so the walk does
                // not continue from this path.
                oHandlerLogger.logError(
                        oException
                );
            }   // end catch block
        }   // end if HtmlAmlCreateFirstChildHandlerEvent
    }


}   // end class HtmlAmlCreateFirstChildHandler
