/*
 * Decides whether the walk ends or climbs further by counting the components of the path in a
 * HtmlAmlCreateNextElementHandlerEvent. A path with no components posts the next-element-none
 * event, whose handler ends rendering. Any other path is passed on unchanged in a
 * next-element-handled event, after which the next-child step looks for that path's following
 * sibling.
 */
package com.lorrono.modules.html;

import com.lorrono.modules.html.events.HtmlAmlCreateNextElementHandledHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlCreateNextElementHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlCreateNextElementNoneHandlerEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

public class
HtmlAmlCreateNextElementHandler
extends
        HtmlAmlPathHandler
{



    public Vector
    getEvents ()
    {
        Vector oEvents = new Vector();
        HtmlEventDescriptor oEventDescriptor;


        oEventDescriptor = new HtmlEventDescriptor( "HtmlAmlCreateNextElementHandlerEvent" );
        oEvents.addElement( oEventDescriptor );


        return oEvents;
    }   // end getEvents




    public long
    htmlAmlPathRelevance ()
    {
        long lCurrentHtmlAmlPathRelevance = 0;

        if ( oCurrentEvent instanceof HtmlAmlCreateNextElementHandlerEvent )
        {
            lCurrentHtmlAmlPathRelevance = 20;
        }   // end if HtmlAmlCreateNextElementHandlerEvent


        return lCurrentHtmlAmlPathRelevance;
    }




    public void
    handlePathEvent ()
    {
        if ( oCurrentEvent instanceof HtmlAmlCreateNextElementHandlerEvent )
        {
            //
            // The incoming path is the parent of the finished children
            //

            AmlPathInterface oParentAmlPath;
            // Only an alias: the path is not shortened here. The move to the parent happens in the
            // next-child step that later runs for this path.
            oParentAmlPath = oCurrentAmlPath;


            //
            // Determine length of the path
            //

            int lNumberPathComponents = oCurrentAmlPath.getNumberAmlPathComponents();

            // Zero components marks the top of the tree, where no sibling is left to visit. A path
            // with one component still takes the else branch, so its siblings under the root are
            // tried.
            if ( lNumberPathComponents == 0 )
            {
                HtmlAmlCreateNextElementNoneHandlerEvent oCreateNextElementNoneEvent = new HtmlAmlCreateNextElementNoneHandlerEvent( oCurrentAmlPath );
                oHandlerManager.postEvent( oCreateNextElementNoneEvent );
            }   // end if lNumberPathComponents == 0

            else
            {
                //
                // Post create next element handled event, passing parent path
                //

                HtmlAmlCreateNextElementHandledHandlerEvent oCreateNextElementHandledEvent = new HtmlAmlCreateNextElementHandledHandlerEvent( oParentAmlPath );
                // The handled event goes back to the next-child loop through the
                // next-element-handled handler.
                oHandlerManager.postEvent( oCreateNextElementHandledEvent );
            }   // end else lNumberPathComponents not 0
        }   // end if HtmlAmlCreateNextElementHandlerEvent
    }


}   // end class HtmlAmlCreateNextElementHandler
