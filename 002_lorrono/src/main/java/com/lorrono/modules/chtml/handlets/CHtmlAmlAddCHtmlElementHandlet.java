/*
 * Inserts a child CHtml element into a parent when an add-CHtml-element event arrives. The
 * relevance check copies parent, child and index from the event into fields and scores 20;
 * handleEventNow then either appends the child or inserts it at the index, wrapping
 * CHtmlElementCannotBeAddedException in a HandlerError.
 */
package com.lorrono.modules.chtml.handlets;

import com.lorrono.chtml.exceptions.CHtmlElementCannotBeAddedException;
import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddCHtmlElementHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;

import java.util.Vector;

public class CHtmlAmlAddCHtmlElementHandlet
    extends CHtmlAmlHandlet
{

    //child index that means "append as the last element"
    private static final int LAST_ELEMENT_ID = -1;

    protected CHtmlElement oCHtmlElement = null;
    protected CHtmlElement oChildCHtmlElement = null;
    protected int iChildIndex = 0;

    public CHtmlAmlAddCHtmlElementHandlet()
    {
    }

    public Vector getEvents()
    {
        Vector events = new Vector();

        CHtmlEventDescriptor eventDescriptor = null;

        eventDescriptor = new CHtmlEventDescriptor( "CHtmlAmlAddCHtmlElementHandletEvent" );
        events.addElement( eventDescriptor );

        return events;
    }

    //this method is overridden so each handlet manages its own interested events.
    public long chtmlAmlRelevance()
    {
        long currentCHtmlAmlRelevance = 0;

        if ( oCurrentEvent instanceof CHtmlAmlAddCHtmlElementHandletEvent )
        {
            CHtmlAmlAddCHtmlElementHandletEvent addChildEvent = (CHtmlAmlAddCHtmlElementHandletEvent)oCurrentEvent;

            // Stored here because handleEventNow takes no arguments and reads these fields instead
            // of the event.
            this.oCHtmlElement = addChildEvent.getCHtmlElement();
            this.oChildCHtmlElement = addChildEvent.getChildCHtmlElement();
            this.iChildIndex = addChildEvent.getChildIndex();

            currentCHtmlAmlRelevance = 20;
        }

        return currentCHtmlAmlRelevance;
    }

    public void handleEventNow() throws HandlerError
    {
        if ( oCurrentEvent instanceof CHtmlAmlAddCHtmlElementHandletEvent )
        {
            // A failure from either add call reaches the caller of the event as a HandlerError
            // wrapping the original exception.
            try
            {
                // Only -1 means append: with index -1 the child goes through addCHtmlElement to
                // the end, while index 2 calls addCHtmlElementAt(child, 2); any other value, other
                // negatives included, takes the positional branch.
                if ( this.iChildIndex == this.LAST_ELEMENT_ID  )
                {
                    oCHtmlElement.addCHtmlElement( oChildCHtmlElement );
                }
                else
                {
                    oCHtmlElement.addCHtmlElementAt( oChildCHtmlElement, this.iChildIndex );
                }
            }
            catch ( CHtmlElementCannotBeAddedException we )
            {
                //rethrow as a HandlerError for the caller of the event.
                throw new HandlerError( we );
            }
        }
    }


}
