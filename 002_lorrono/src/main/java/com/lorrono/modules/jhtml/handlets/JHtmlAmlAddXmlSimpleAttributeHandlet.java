/*
 * Turns a simple attribute on the current style element into an attribute of that element's
 * JHtmlElement. The relevance check picks out simple attributes before handling starts.
 * handleStylePathEvent then first posts a "Get" lookup event and reads the element back from it.
 * It next posts the add-attribute event and maps a memory failure in that step to a flag. Last, it
 * posts exactly one follow-up event through postEvent, chosen by that flag.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.events.JHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.jhtml.exceptions.JHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddXmlJHtmlAttributeHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlXmlJHtmlElementHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlAmlMemoryUtils;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlSimpleAttributeInterface;

import java.util.Vector;

/**
* Handles <b>JHtmlAmlAddAttributeHandletEvent</b> for simple attributes on the current style path.
* <p>
* It looks up the JHtmlElement of the style element and adds the attribute's name and value to it.
* When the memory is insufficient it posts
* {@link com.lorrono.modules.jhtml.events.JHtmlAmlInsufficientMemoryHandlerEvent JHtmlAmlInsufficientMemoryHandlerEvent},
* otherwise
* {@link com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddAttributeHandledHandletEvent JHtmlAmlAddAttributeHandledHandletEvent}.
*/
public class JHtmlAmlAddXmlSimpleAttributeHandlet
    extends JHtmlAmlStylePathHandlet
{
    /**
     * Set from the current event inside handleStylePathEvent. It is read again at the end so the
     * handled event carries the same attribute object that was added.
     */
    protected XmlSimpleAttributeInterface oXmlSimpleAttribute;

    /**
     * Subscribes to the general add-attribute event. It is not limited to simple attributes; the
     * relevance method below narrows it by attribute type.
     */
    public Vector getEvents()
    {
        Vector oEvents = new Vector ( );

        JHtmlEventDescriptor eventDescriptor = new JHtmlEventDescriptor ( "JHtmlAmlAddAttributeHandletEvent" );
        oEvents.addElement ( eventDescriptor );

        return ( oEvents );
    }

    public long jhtmlAmlStylePathRelevance ()
    {
        long currentJHtmlAmlStylePathRelevance = 0;
        if ( oCurrentEvent instanceof JHtmlAmlAddAttributeHandletEvent )
        {
            JHtmlAmlAddAttributeHandletEvent addAttributeEvent = (JHtmlAmlAddAttributeHandletEvent) oCurrentEvent;
            XmlAttributeInterface xmlAttribute = addAttributeEvent.getXmlAttribute ( );
            // Only simple attributes score 20. Any other attribute type, or any other event,
            // leaves the relevance at 0.
            if ( xmlAttribute instanceof XmlSimpleAttributeInterface )
            {
                currentJHtmlAmlStylePathRelevance = 20;
            }
        }

        return ( currentJHtmlAmlStylePathRelevance );
    }

    public void handleStylePathEvent ()
    {
        if ( oCurrentEvent instanceof JHtmlAmlAddAttributeHandletEvent )
        {
            JHtmlAmlAddAttributeHandletEvent addAttributeEvent = (JHtmlAmlAddAttributeHandletEvent) oCurrentEvent;
            XmlAttributeInterface xmlAttribute = addAttributeEvent.getXmlAttribute ( );
            // Stays false unless adding the attribute fails with an insufficient-memory cause. It
            // alone decides which of the two closing events is posted.
            boolean insufficientMemory = false;

            // Check for simple child jhtml attribute.
            if ( xmlAttribute instanceof XmlSimpleAttributeInterface )
            {
                try
                {
                    oXmlSimpleAttribute = (XmlSimpleAttributeInterface) xmlAttribute;

                    // Get the JHtmlElement of the style element.
                    JHtmlAmlXmlJHtmlElementHandletEvent getJHtmlElementEvent = new JHtmlAmlXmlJHtmlElementHandletEvent ( "Get",
                                 oCurrentAmlPath,
                                 oStyleXmlElement );
                    // The "Get" event is read back on the next line, so this step relies on the
                    // element having been stored in the event by the time postEventNow returns.
                    oHandlerManager.postEventNow ( getJHtmlElementEvent );
                    JHtmlElement jhtmlElement = getJHtmlElementEvent.getJHtmlElement ( );

                    String jhtmlName = oXmlSimpleAttribute.getXmlAttributeName ( );
                    String jhtmlValue = oXmlSimpleAttribute.getXmlAttributeValue ( );

                    JHtmlAmlAddXmlJHtmlAttributeHandletEvent addXmlJHtmlAttributeEvent = new JHtmlAmlAddXmlJHtmlAttributeHandletEvent ( oCurrentAmlPath,
                                 jhtmlElement,
                                 jhtmlName,
                                 jhtmlValue );
                    // A memory shortage raised while this attribute is added comes back as a
                    // HandlerError that wraps JHtmlAmlInsufficientMemoryException. The catch below
                    // handles that case.
                    oHandlerManager.postEventNow ( addXmlJHtmlAttributeEvent );
                }
                catch ( HandlerError he )
                {
                    Exception ex = he.getException ( );
                    // Only an insufficient-memory cause is looked at. A HandlerError with any
                    // other cause leaves the flag false, so the handled event is still posted.
                    if ( ex instanceof JHtmlAmlInsufficientMemoryException )
                    {
                        try
                        {
                            // Whether the path counts as out of memory is taken from the cacheable
                            // check. For example, if isCacheable returns false, the flag stays
                            // false and the handled event is posted instead.
                            insufficientMemory = JHtmlAmlMemoryUtils.isCacheable ( oHandlerManager, oCurrentAmlPath );
                        }
                        catch ( HandlerError hhe )
                        {
                            // If the cacheable check itself fails, the path is treated as out of
                            // memory.
                            insufficientMemory = true;
                        }
                    }
                }
                catch ( Exception ex )
                {
                    // Any other failure, including a failed lookup or add, is only logged. Control
                    // still reaches the posting step below with the flag false.
                    oHandlerLogger.logError ( ex );
                }

                // Both events go through postEvent rather than postEventNow, unlike the lookup and
                // add steps above.
                if ( insufficientMemory == true )
                {
                    JHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new JHtmlAmlInsufficientMemoryHandlerEvent ( oCurrentAmlPath );
                    oHandlerManager.postEvent ( insufficientMemoryEvent );
                }
                else
                {
                    JHtmlAmlAddAttributeHandledHandletEvent addAttributeHandledHandletEvent = new JHtmlAmlAddAttributeHandledHandletEvent ( oCurrentAmlPath,
                                 oStyleXmlElement,
                                 oXmlSimpleAttribute );
                    oHandlerManager.postEvent ( addAttributeHandledHandletEvent );
                }

            }

        }
    }


}
