/*
 * Adds a child element into a container for an AML path, and lets event handlers change the
 * position it goes to. On an add event, handlePathEventNow finds the parent path and that path's
 * child-container element. It then posts a synchronous index event seeded with the requested
 * index, reads the possibly changed index back, and inserts the child. The index event's own
 * branch copies the requested index into its result. Both event types get the same relevance, and
 * every branch dispatches on the runtime type of oCurrentEvent.
 */
package com.lorrono.modules.chtml;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.chtml.events.CHtmlAmlAddChildContainerHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetAddChildIndexHandlerEvent;
import com.lorrono.modules.chtml.util.CHtmlAmlElementUtils;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

public class CHtmlAmlAddChildContainerHandler extends CHtmlAmlPathHandler
{
    /*
     * Constructor
     */

    public CHtmlAmlAddChildContainerHandler()
    {
        super();
    }

    /*
     * Resource Registration
     */

    public Vector getEvents()
    {
        // One descriptor is built for each event class that handlePathEventNow branches on, and
        // each string is that class's simple name.
        Vector returnValue = new Vector();

        CHtmlEventDescriptor descriptor1 = new CHtmlEventDescriptor( "CHtmlAmlAddChildContainerHandlerEvent" );
        returnValue.addElement( descriptor1 );

        CHtmlEventDescriptor descriptor2 = new CHtmlEventDescriptor( "CHtmlAmlGetAddChildIndexHandlerEvent" );
        returnValue.addElement( descriptor2 );

        return returnValue;
    }

    /*
     * CHTML / ACML Path relevance
     */

    public long chtmlAmlPathRelevance()
    {
        // Both handled events score 20, and any other event type scores 0.
        long currentCHtmlAmlPathRelevance = 0;

        if ( this.oCurrentEvent instanceof CHtmlAmlAddChildContainerHandlerEvent )
        {
            currentCHtmlAmlPathRelevance = 20;
        }
        else if ( this.oCurrentEvent instanceof CHtmlAmlGetAddChildIndexHandlerEvent )
        {
            currentCHtmlAmlPathRelevance = 20;
        }

        return currentCHtmlAmlPathRelevance;
    }

    /*
     * Event Processing
     */

    public void handlePathEventNow()
        throws HandlerError
    {
        if ( this.oCurrentEvent instanceof CHtmlAmlAddChildContainerHandlerEvent )
        {
            CHtmlAmlAddChildContainerHandlerEvent chtmlAmlAddChildContainerHandlerEvent =
                ( CHtmlAmlAddChildContainerHandlerEvent )this.oCurrentEvent;

            CHtmlElement childCHtmlElement = chtmlAmlAddChildContainerHandlerEvent.getCHtmlElement();

            // parentAmlPath may come back null. It still goes to the container lookup below, and
            // the fallback further down picks the path the add uses.
            AmlPathInterface parentAmlPath = 
                AmlPathUtils.getParentPath( this.oHandlerManager, this.oCurrentAmlPath );

            CHtmlElement chtmlElement = 
                CHtmlAmlElementUtils.getChildContainerCHtmlElement( this.oHandlerManager, parentAmlPath );

            int childIndex = chtmlAmlAddChildContainerHandlerEvent.getChildIndex();

            // Post an event so that other handlers can adjust the child index
            // before the add is completed

            CHtmlAmlGetAddChildIndexHandlerEvent getAddChildIndexEvent =
                new CHtmlAmlGetAddChildIndexHandlerEvent( this.oCurrentAmlPath, childIndex );

            // postEventNow is used so the index is settled before the next line reads it back.
            this.oHandlerManager.postEventNow( getAddChildIndexEvent );

            // For example, a requested index of 3 stays 3 unless a handler set a different add
            // index on the event.
            childIndex = getAddChildIndexEvent.getAddChildIndex();

            // Fall back to the current path when there is no parent path

            AmlPathInterface elementContainerPath = null;

            // With no parent path, the child is added under the current path itself.
            if ( parentAmlPath == null )
            {
                elementContainerPath = this.oCurrentAmlPath;
            }
            else
            {
                elementContainerPath = parentAmlPath;
            }

            // chtmlElement was looked up from parentAmlPath, even when elementContainerPath has
            // fallen back to the current path.
            CHtmlAmlElementUtils.addCHtmlElement(
                this.oHandlerManager, 
                elementContainerPath, 
                chtmlElement, 
                childCHtmlElement, 
                childIndex );
        }
        else if ( this.oCurrentEvent instanceof CHtmlAmlGetAddChildIndexHandlerEvent )
        {
            CHtmlAmlGetAddChildIndexHandlerEvent getAddChildIndexEvent =
                ( CHtmlAmlGetAddChildIndexHandlerEvent )this.oCurrentEvent;

            /*
             * Lower handlers can modify the child index
             */

            int childIndex = getAddChildIndexEvent.getChildIndex();

            // The default result is the caller's own index, so the add keeps its position unless a
            // handler sets another value.
            getAddChildIndexEvent.setAddChildIndex( childIndex );
        }
    }
}
