/*
 * Attaches the CHtml element of a style XML element to its parent's CHtml element when an
 * add-element event arrives. It looks up the CHtml element of the parent, if there is one, and of
 * the style element itself through synchronous Get events, then posts an event to join the child
 * to that parent. On success or any failure other than insufficient memory it posts an
 * element-handled event, which starts the attribute chain; on insufficient memory it posts an
 * insufficient-memory event instead.
 */
package com.lorrono.modules.chtml.handlets;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.chtml.events.CHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.chtml.exceptions.CHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddElementHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddXmlCHtmlElementHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlXmlCHtmlElementHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

public class CHtmlAmlAddElementHandlet
    extends CHtmlAmlStylePathHandlet
{

    public CHtmlAmlAddElementHandlet()
    {
    }

    public Vector getEvents()
    {
        Vector events = new Vector();

        CHtmlEventDescriptor eventDescriptor = null;

        eventDescriptor = new CHtmlEventDescriptor( "CHtmlAmlAddElementHandletEvent" );
        events.addElement( eventDescriptor );

        return events;
    }

    //this method is overridden so each handlet manages its own interested events.
    public long chtmlAmlStylePathRelevance()
    {
        long currentCHtmlAmlStylePathRelevance = 0;

        if ( oCurrentEvent instanceof CHtmlAmlAddElementHandletEvent )
        {
            currentCHtmlAmlStylePathRelevance = 20;
        }

        return currentCHtmlAmlStylePathRelevance;
    }

    public void handleStylePathEvent()
    {
        if ( oCurrentEvent instanceof CHtmlAmlAddElementHandletEvent )
        {

            // Both stay null unless their lookup succeeds; parent stays null for a style element
            // with no parent, and that null is passed on to the add event.
            CHtmlElement parentCHtmlElement = null;
            CHtmlElement childCHtmlElement = null;

            // Set only when the HandlerError wraps CHtmlAmlInsufficientMemoryException; it alone
            // decides which follow-up event is posted.
            boolean memoryError = false;

            try
            {
                //get the parentElement;
                XmlElementInterface parentXmlElement = oStyleXmlElement.getParentXmlElement();

                if ( parentXmlElement != null )
                {
                    CHtmlAmlXmlCHtmlElementHandletEvent getParentCHtmlElementEvent = new CHtmlAmlXmlCHtmlElementHandletEvent( "Get", oCurrentAmlPath, parentXmlElement );
                    oHandlerManager.postEventNow( getParentCHtmlElementEvent );
                    // The result is read from the event object just after postEventNow returns, so
                    // this relies on the Get handler filling it in during that call.
                    parentCHtmlElement = getParentCHtmlElementEvent.getCHtmlElement();
                }

                CHtmlAmlXmlCHtmlElementHandletEvent getChildCHtmlElementEvent = new CHtmlAmlXmlCHtmlElementHandletEvent( "Get", oCurrentAmlPath, oStyleXmlElement );
                oHandlerManager.postEventNow( getChildCHtmlElementEvent );
                childCHtmlElement = getChildCHtmlElementEvent.getCHtmlElement();

                CHtmlAmlAddXmlCHtmlElementHandletEvent addXmlCHtmlElementEvent = new CHtmlAmlAddXmlCHtmlElementHandletEvent( oCurrentAmlPath, parentCHtmlElement, childCHtmlElement );
                // A failure in either lookup skips this step, since all three calls share one try
                // block.
                oHandlerManager.postEventNow( addXmlCHtmlElementEvent );

            }
            catch( HandlerError he )
            {
                // Any HandlerError whose cause is not insufficient memory is neither logged nor
                // rethrown, and the handled event below is still posted.
                Exception ex = he.getException();

                //insufficient memory is reported below with its own event.
                if ( ex instanceof CHtmlAmlInsufficientMemoryException )
                {
                    memoryError = true;
                }
            }
            catch( Exception ex )
            {
                // Logged failures still fall through to the element-handled event, so attribute
                // processing starts even when the element may not have been attached.
                oHandlerLogger.logError( ex );
            }

            if ( memoryError == true )
            {
                CHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new CHtmlAmlInsufficientMemoryHandlerEvent( oCurrentAmlPath );
                oHandlerManager.postEvent( insufficientMemoryEvent );
            }
            else
            {
                CHtmlAmlAddElementHandledHandletEvent chtmlAddElementHandledEvent = new CHtmlAmlAddElementHandledHandletEvent( oCurrentAmlPath, oStyleXmlElement );


                oHandlerManager.postEvent( chtmlAddElementHandledEvent );
            }
        }
    }


}
