/*
 * Applies a name-value attribute to a CHtml element when an add-CHtml-attribute event arrives,
 * working on the plain handlet base rather than the style-path one. The relevance check copies the
 * element, name and value out of the event into fields and scores it 20; handleEventNow then calls
 * addCHtmlAttribute with those fields, so it depends on relevance having run for the same event.
 */
package com.lorrono.modules.chtml.handlets;

import com.lorrono.chtml.exceptions.CHtmlAttributeCannotBeAddedException;
import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddCHtmlAttributeHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;

import java.util.Vector;

public class CHtmlAmlAddCHtmlAttributeHandlet
    extends CHtmlAmlHandlet
{

    /**
     * These three fields carry the event's data from chtmlAmlRelevance to handleEventNow and keep
     * the last values after handling.
     */
    protected CHtmlElement oCHtmlElement = null;
    protected String sCHtmlName = null;
    protected String sCHtmlValue = null;

    public CHtmlAmlAddCHtmlAttributeHandlet()
    {
    }

    public Vector getEvents()
    {
        Vector events = new Vector();

        CHtmlEventDescriptor eventDescriptor = null;

        eventDescriptor = new CHtmlEventDescriptor( "CHtmlAmlAddCHtmlAttributeHandletEvent" );
        events.addElement( eventDescriptor );

        return events;
    }

    //this method is overridden so each handlet manages its own interested events.
    public long chtmlAmlRelevance()
    {
        long currentCHtmlAmlRelevance = 0;

        if ( oCurrentEvent instanceof CHtmlAmlAddCHtmlAttributeHandletEvent )
        {
            CHtmlAmlAddCHtmlAttributeHandletEvent addAttributeEvent = (CHtmlAmlAddCHtmlAttributeHandletEvent)oCurrentEvent;

            this.oCHtmlElement = addAttributeEvent.getCHtmlElement();
            this.sCHtmlName = addAttributeEvent.getCHtmlName();
            this.sCHtmlValue = addAttributeEvent.getCHtmlValue();

            currentCHtmlAmlRelevance = 20;
        }

        return currentCHtmlAmlRelevance;
    }

    public void handleEventNow() throws HandlerError
    {
        if ( oCurrentEvent instanceof CHtmlAmlAddCHtmlAttributeHandletEvent )
        {
            try
            {
                // Only CHtmlAttributeCannotBeAddedException is wrapped in HandlerError; any
                // unchecked exception from this call propagates unchanged.
                oCHtmlElement.addCHtmlAttribute( this.sCHtmlName, this.sCHtmlValue );
            }
            catch ( CHtmlAttributeCannotBeAddedException we )
            {
                //rethrow as a HandlerError for the caller of the event.
                throw new HandlerError( we );
            }
        }
    }


}
