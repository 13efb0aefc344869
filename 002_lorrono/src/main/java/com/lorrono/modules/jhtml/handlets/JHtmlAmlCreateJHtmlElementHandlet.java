package com.lorrono.modules.jhtml.handlets;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlCreateJHtmlElementHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.util.ClassUtils;

import java.util.Vector;

/**
* Handles <b>JHtmlAmlCreateJHtmlElementHandletEvent</b> by creating a
* {@link com.lorrono.jhtml.interfaces.JHtmlElement JHtmlElement} from the name carried by the event
* and storing it back in the event. Any failure is rethrown as a {@link HandlerError}.
*/
public class JHtmlAmlCreateJHtmlElementHandlet extends JHtmlAmlHandlet
{
    /**
    * Name of the JHtmlElement to create, taken from the current event.
    **/
    private String sJHtmlName;

    public Vector getEvents()
    {
        Vector oEvents = new Vector ( );

        JHtmlEventDescriptor eventDescriptor = new JHtmlEventDescriptor ( "JHtmlAmlCreateJHtmlElementHandletEvent" );
        oEvents.addElement ( eventDescriptor );

        return ( oEvents );
    }

    public long jhtmlAmlRelevance()
    {
        long currentJHtmlAmlRelevance = 0;
        if ( oCurrentEvent instanceof JHtmlAmlCreateJHtmlElementHandletEvent )
        {
            JHtmlAmlCreateJHtmlElementHandletEvent createJHtmlElementEvent = (JHtmlAmlCreateJHtmlElementHandletEvent) oCurrentEvent;
            sJHtmlName = createJHtmlElementEvent.getJHtmlName ( );
            currentJHtmlAmlRelevance = 20;
        }

        return ((currentJHtmlAmlRelevance));
    }

    public void handleEventNow()
    throws HandlerError
    {
        if ( oCurrentEvent instanceof JHtmlAmlCreateJHtmlElementHandletEvent )
        {
            try
            {
                JHtmlAmlCreateJHtmlElementHandletEvent createJHtmlElementEvent = (JHtmlAmlCreateJHtmlElementHandletEvent) oCurrentEvent;

                // The result is cast to JHtmlElement; another type gives ClassCastException,
                // caught below like any other failure, leaving the event's element unset.
                JHtmlElement jhtmlElement = (JHtmlElement)
                    ClassUtils.createElementWithThrow ( sJHtmlName );

                createJHtmlElementEvent.setJHtmlElement ( jhtmlElement );
            }
            catch ( Exception ex )
            {
                // Every failure reaches callers only as HandlerError, with the cause kept inside.
                throw new HandlerError ( ex );
            }
        }

    }

}
