/*
 * Creates the JHtmlElement for the current style element and links the two. It relies on three
 * events posted in a fixed order. The create event is posted with postEventNow and read back for
 * its element. That element is stored through a "Set" event, also with postEventNow. Only after
 * both does postEvent announce completion. Any exception along the way is logged, and the
 * completion event is then not posted.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlCreateElementHandledHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlCreateElementHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlCreateXmlJHtmlElementHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlXmlJHtmlElementHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

/**
* Handles <b>JHtmlAmlCreateElementHandletEvent</b> on the current style path.
* <p>
* It posts, in order:
* 1) {@link JHtmlAmlCreateXmlJHtmlElementHandletEvent JHtmlAmlCreateXmlJHtmlElementHandletEvent} to create the JHtmlElement named after the style element,
* 2) {@link JHtmlAmlXmlJHtmlElementHandletEvent JHtmlAmlXmlJHtmlElementHandletEvent} to attach it to the style element,
* 3) {@link JHtmlAmlCreateElementHandledHandletEvent JHtmlAmlCreateElementHandledHandletEvent}.
*/
public class JHtmlAmlCreateElementHandlet
    extends JHtmlAmlStylePathHandlet
{
    public Vector getEvents ()
    {
        Vector oEvents = new Vector ( );

        JHtmlEventDescriptor eventDescriptor = new JHtmlEventDescriptor ( "JHtmlAmlCreateElementHandletEvent" );
        oEvents.addElement ( eventDescriptor );

        return ( oEvents );
    }

    public long jhtmlAmlStylePathRelevance ()
    {
        long currentJHtmlAmlStylePathRelevance = 0;
        if ( oCurrentEvent instanceof JHtmlAmlCreateElementHandletEvent )
        {
            currentJHtmlAmlStylePathRelevance = 20;
        }

        return ( currentJHtmlAmlStylePathRelevance );
    }

    public void handleStylePathEvent ()
    {
        if ( oCurrentEvent instanceof JHtmlAmlCreateElementHandletEvent )
        {
            try
            {
                // The style element's name is the name of the JHtmlElement that gets created.
                String jhtmlName = oStyleXmlElement.getXmlElementName ( );

                JHtmlAmlCreateXmlJHtmlElementHandletEvent createJHtmlElementEvent = new JHtmlAmlCreateXmlJHtmlElementHandletEvent ( oCurrentAmlPath,
                             jhtmlName );
                oHandlerManager.postEventNow ( createJHtmlElementEvent );

                // Read straight after postEventNow, so this step depends on the create event
                // having been filled in before the call returns.
                JHtmlElement jhtmlElement = createJHtmlElementEvent.getJHtmlElement ( );

                // "Set" stores the new element for this style element on this path. The "Get"
                // lookup in the simple-attribute handling reads that entry back later.
                JHtmlAmlXmlJHtmlElementHandletEvent setXmlJHtmlEvent = new JHtmlAmlXmlJHtmlElementHandletEvent ( "Set",
                             oCurrentAmlPath,
                             oStyleXmlElement );
                setXmlJHtmlEvent.setJHtmlElement ( jhtmlElement );
                oHandlerManager.postEventNow ( setXmlJHtmlEvent );

                JHtmlAmlCreateElementHandledHandletEvent createElementHandledEvent = new JHtmlAmlCreateElementHandledHandletEvent ( oCurrentAmlPath,
                             oStyleXmlElement );
                // Posted last, so the completion step only starts once the element exists and is
                // linked to its style element.
                oHandlerManager.postEvent ( createElementHandledEvent );
            }
            catch ( Exception ex )
            {
                // A failure in any of the steps above skips the rest, including the completion
                // event, and is only logged.
                oHandlerLogger.logError ( ex );
            }
        }
    }


}
