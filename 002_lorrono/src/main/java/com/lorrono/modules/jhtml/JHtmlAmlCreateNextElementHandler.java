/*
 * Decides whether the upward walk has reached the top. For a create-next-element event it counts
 * the components of the current path. Zero components posts a next-element-none event, which leads
 * to the end of rendering. Any other count posts a next-element-handled event for the same path,
 * which resumes the sibling search from it.
 */
package com.lorrono.modules.jhtml;

import com.lorrono.modules.jhtml.events.JHtmlAmlCreateNextElementHandledHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlCreateNextElementHandlerEvent;
import com.lorrono.modules.jhtml.events.JHtmlAmlCreateNextElementNoneHandlerEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

/**
 *  JHtmlAmlCreateNextElementHandler.java
 *
 *  Events handled:
 *
 *  JHtmlAmlCreateNextElementHandlerEvent
 *
 *  Events posted:
 *
 *  JHtmlAmlCreateNextElementHandledHandlerEvent
 *  JHtmlAmlCreateNextElementNoneHandlerEvent
 *
 **/

public class JHtmlAmlCreateNextElementHandler extends JHtmlAmlPathHandler
{

////////////////////////////////////////////////////////////////////////////////
//
//  PUBLIC HANDLER INITIALISATION METHODS
//
////////////////////////////////////////////////////////////////////////////////

    public Vector getEvents() {

        Vector oEvents = new Vector();

        JHtmlEventDescriptor oEventDescriptor = null;

        oEventDescriptor = new JHtmlEventDescriptor( "JHtmlAmlCreateNextElementHandlerEvent" );
        oEvents.addElement( oEventDescriptor );

        return oEvents;
    }

////////////////////////////////////////////////////////////////////////////////
//
//  HANDLER SUPPORT METHODS
//
////////////////////////////////////////////////////////////////////////////////

    public long jhtmlAmlPathRelevance() {
        long oCurrentJHtmlAmlPathRelevance = 0;

        if ( oCurrentEvent instanceof JHtmlAmlCreateNextElementHandlerEvent ) {
            oCurrentJHtmlAmlPathRelevance = 20;
        }

        return oCurrentJHtmlAmlPathRelevance;
    }

    public void handlePathEvent() {

        if ( oCurrentEvent instanceof JHtmlAmlCreateNextElementHandlerEvent ) {
            // oCurrentParentAmlPath is simply the current path; the parent is derived later by the
            // next-child handler.
            AmlPathInterface oCurrentParentAmlPath = this.oCurrentAmlPath;

            // getNumberAmlPathComponents is called on the path without a null check, so this
            // handler expects a non-null path.
            int numberPathComponents = this.oCurrentAmlPath.getNumberAmlPathComponents();

            // an empty path is the root, so there is nothing left to render
            if ( numberPathComponents == 0 ) {
                JHtmlAmlCreateNextElementNoneHandlerEvent oEvent =
                    new JHtmlAmlCreateNextElementNoneHandlerEvent( this.oCurrentAmlPath );
                this.oHandlerManager.postEvent( oEvent );
            }
            else {
                // Example: a path with two components posts the handled event with that same
                // two-component path, and the walk continues among that element's siblings.
                JHtmlAmlCreateNextElementHandledHandlerEvent oEvent =
                    new JHtmlAmlCreateNextElementHandledHandlerEvent( oCurrentParentAmlPath );
                this.oHandlerManager.postEvent( oEvent );
            }
        }

    }

}
