package com.lorrono.modules.ihtml.handlets;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.ihtml.exceptions.IHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlSetTextHandledHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlSetTextHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlSetXmlIHtmlTextHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlXmlIHtmlElementHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlAmlMemoryUtils;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.styles.interfaces.XmlTextInterface;

import java.util.Vector;

/**
 * The concrete class <code>IHtmlAmlSetStringTextHandlet</code> extends the abstract
 * class <code>IHtmlAmlStylePathHandlet</code> to provide configuration specific event
 * handling for event <code>IHtmlAmlSetTextHandletEvent</code>.
 * <p>
 * The concrete class <code>IHtmlAmlSetStringTextHandlet</code> is responsible for dealing
 * with text values.
 * <p>
 * The concrete class <code>IHtmlAmlSetStringTextHandlet</code> listens for a
 * <code>IHtmlAmlSetTextHandletEvent</code> and posts a
 * <code>IHtmlAmlSetTextHandledHandletEvent</code>, or a
 * <code>IHtmlAmlInsufficientMemoryHandlerEvent</code> when memory runs out.
 * @see IHtmlAmlSetTextHandledHandlet
 */
public class IHtmlAmlSetStringTextHandlet		extends IHtmlAmlStylePathHandlet
{
    /**
    * The <code>getEvents</code> method returns a <code>Vector</code> of <code>IHtmlEventDescriptor</code>
    * objects that represent the events that this Handlet can handle.
    * <br><br>
    * @return <code>Vector</code> of <code>IHtmlEventDescriptor</code> events that this handler can handle.
    */
    public Vector getEvents ()
    {
        Vector events;
        events = new Vector ();

        // define IHtmlAmlSetTextHandletEvent
        IHtmlEventDescriptor eventDescriptor;
        eventDescriptor = new IHtmlEventDescriptor ("IHtmlAmlSetTextHandletEvent");
        events.addElement (eventDescriptor);

        return events;
    }

    /**
    * The relavance level is <code>20</code> when the event's xml element has text,
    * otherwise <code>0</code>.
    * <br><br>
    * 
    * @return the relevance of the current event
    */
    public long ihtmlAmlStylePathRelevance ()
    {
        IHtmlAmlSetTextHandletEvent setTextEvent;

        long currentIHtmlAmlStylePathRelevance;
        currentIHtmlAmlStylePathRelevance = 0;
        if (oCurrentEvent instanceof IHtmlAmlSetTextHandletEvent)
        {
            setTextEvent = (IHtmlAmlSetTextHandletEvent)oCurrentEvent;

            XmlElementInterface styleXmlElement;

            // get the oCurrentStyleXmlElement
            styleXmlElement = setTextEvent.getXmlElement ();

            // get the text
            XmlTextInterface xmlText;
            xmlText = styleXmlElement.getXmlText ();

            // Relevance stays 0 when the element has no text object. IHtmlAmlSetTextHandlet
            // answers the same event with 10 whether or not text exists.
            if( xmlText != null )
            {
                currentIHtmlAmlStylePathRelevance = 20;

            }
        }

        return currentIHtmlAmlStylePathRelevance;
    }

    /**
    * The <code>handleStylePathEvent</code> sets the xml text on the IHtml element and
    * posts either a handled event or an insufficient memory event.
    */
    public void handleStylePathEvent ()
    {
        if (oCurrentEvent instanceof IHtmlAmlSetTextHandletEvent)
        {
            boolean memoryError;
            memoryError = false;

            IHtmlElement ihtmlElement;
            ihtmlElement = null;

            try
            {
                // get the XmlText end therefore the text
                XmlTextInterface xmlText;
                // The text comes from oStyleXmlElement, not from the event's element that the
                // relevance method checked.
                xmlText = oStyleXmlElement.getXmlText ();

                // get the IHtml box
                IHtmlAmlXmlIHtmlElementHandletEvent getIHtmlElementEvent;
                getIHtmlElementEvent = new IHtmlAmlXmlIHtmlElementHandletEvent ("Get", oCurrentAmlPath, oStyleXmlElement);
                // The element is read back from this same event on the next line, so postEventNow
                // must have run the "Get" handling before it returns.
                oHandlerManager.postEventNow (getIHtmlElementEvent);

                // store the element
                ihtmlElement = getIHtmlElementEvent.getIHtmlElement ();

                // set the text
                // this action will create textstate if it does not already exist
                String text;
                text = xmlText.getText ();

                IHtmlAmlSetXmlIHtmlTextHandletEvent setXmlIHtmlTextEvent;
                setXmlIHtmlTextEvent = new IHtmlAmlSetXmlIHtmlTextHandletEvent (oCurrentAmlPath, ihtmlElement, text);
                // This is posted immediately, so an insufficient memory error raised while setting
                // the text arrives below as a HandlerError.
                oHandlerManager.postEventNow (setXmlIHtmlTextEvent);

            } catch (HandlerError he)
            {
                // get the exception
                Exception ex;
                ex = he.getException ();

                // get the type
                if (ex instanceof IHtmlAmlInsufficientMemoryException)
                {
                    try
                    {
                       // check for cache
                        memoryError = IHtmlAmlMemoryUtils.isCacheable (oHandlerManager, oCurrentAmlPath);

                    } catch (HandlerError hhe)
                    {
                        // not sure what to do here
                        // we don't have access to the ihtml box
                        // but we must have a place to store memory
                        // so we already know there was a memory error.
                        memoryError = true;
                    }
                }
            } catch (Exception ex)
            {
                // log it
                oHandlerLogger.logError (ex);

            }

            // test the flag
            if (memoryError)
            {
                // set an insufficient memory event
                IHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent;
                // Exactly one follow-up event is posted per SetText event, and it goes through
                // postEvent rather than postEventNow.
                insufficientMemoryEvent = new IHtmlAmlInsufficientMemoryHandlerEvent (oCurrentAmlPath);
                oHandlerManager.postEvent (insufficientMemoryEvent);
            } else
            {
                // continue
                // set textchild handled event
                IHtmlAmlSetTextHandledHandletEvent setTextHandledEvent;
                setTextHandledEvent = new IHtmlAmlSetTextHandledHandletEvent (oCurrentAmlPath, oStyleXmlElement);
                oHandlerManager.postEvent (setTextHandledEvent);

            }
        }

    }

};
