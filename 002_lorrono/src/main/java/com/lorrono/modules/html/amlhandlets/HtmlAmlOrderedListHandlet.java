/*
 * Turns an AML "type" handler attribute on an ordered list into the HTML type attribute of the
 * matching HtmlOl element. The handler manager calls getEvents to learn which event to send,
 * htmlAmlStylePathRelevance to get this handlet's bid on an event, then handleStylePathEvent to
 * act on it. The relevance step looks up the HTML element and caches it in instance fields
 * together with the attribute, so handleStylePathEvent must run after that call for the same
 * event. Handling ends by posting either an insufficient-memory event, after the list is removed,
 * or an attribute-handled event.
 */
package com.lorrono.modules.html.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.html.HtmlOl;
import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.events.HtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.html.exceptions.HtmlAmlInsufficientMemoryException;
import com.lorrono.modules.html.handlets.HtmlAmlStylePathHandlet;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlXmlHtmlElementHandletEvent;
import com.lorrono.modules.html.util.HtmlAmlElementUtils;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

public class HtmlAmlOrderedListHandlet extends HtmlAmlStylePathHandlet
{

    /**
     * Handler attribute cast from xmlAttribute; it is passed back in the attribute-handled event
     * posted at the end of handleStylePathEvent.
     */
    protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;

    /**
     * Attribute of the last add-attribute event seen by htmlAmlStylePathRelevance;
     * handleStylePathEvent reads this field instead of the event.
     */
    XmlAttributeInterface xmlAttribute;

    /**
     * HTML element returned by the Get request in htmlAmlStylePathRelevance; if it is null or not
     * an HtmlOl, both methods skip the attribute.
     */
    HtmlElement htmlElement;

    /**
     * AML attribute name this handlet claims. It is compared after lower-casing, so "Type" and
     * "TYPE" also match.
     */
    private static final String TYPE = "type";

    /**
     * AML keywords searched for as substrings of the lower-cased attribute value; each maps to the
     * HTML value constant below that has the same prefix.
     */
    private static final String NUMERIC = "numeric";

    private static final String UPPERCASE_ROMAN = "uppercase_roman";

    private static final String LOWERCASE_ROMAN = "lowercase_roman";

    private static final String UPPERCASE_ALPHA = "uppercase_alpha";

    private static final String LOWERCASE_ALPHA = "lowercase_alpha";

    private static final String NUMERIC_VALUE = "1";

    private static final String UPPERCASE_ROMAN_VALUE = "I";

    private static final String LOWERCASE_ROMAN_VALUE = "i";

    private static final String UPPERCASE_ALPHA_VALUE = "A";

    private static final String LOWERCASE_ALPHA_VALUE = "a";



    public HtmlAmlOrderedListHandlet()
    {
    }


    /**
     * Returns one descriptor, which names HtmlAmlAddAttributeHandletEvent as the only event this
     * handlet asks for.
     */
    public Vector getEvents() {
        Vector events = new Vector();
        HtmlEventDescriptor eventDescriptor = null;

        // We only need one event
        eventDescriptor = new HtmlEventDescriptor("HtmlAmlAddAttributeHandletEvent");
        events.addElement(eventDescriptor);

        return events;
    }


    /**
     * Returns 20 when the event adds a handler attribute named type (in any case) to an AML
     * element whose HTML counterpart is an HtmlOl. It returns 0 otherwise, and also when any step
     * throws. As a side effect it caches xmlAttribute, htmlElement and oXmlAmlHandlerAttribute for
     * handleStylePathEvent.
     */
    public long htmlAmlStylePathRelevance()
    {

        long currentHtmlAmlStylePathRelevance = 0;

        // Make sure we are the right type of event
        if (oCurrentEvent instanceof HtmlAmlAddAttributeHandletEvent)
        {
            // This hold's the current add attribute event
            HtmlAmlAddAttributeHandletEvent addAttributeEvent = (HtmlAmlAddAttributeHandletEvent) oCurrentEvent;

            // Cached for handleStylePathEvent, which does not read the event itself.
            xmlAttribute = addAttributeEvent.getXmlAttribute();

            try
            {
                // Get the HTML Element for the list, keeping the current event.
                LorronoEventInterface currentEvent = oCurrentEvent;
                // Asks for the HTML element that is mapped to this AML path and XML element; the
                // answer is read back from this same request object.
                HtmlAmlXmlHtmlElementHandletEvent requestHtmlElementEvent = new HtmlAmlXmlHtmlElementHandletEvent("Get", addAttributeEvent.getAmlPath(), addAttributeEvent.getXmlElement());

                // postEventNow is used so that getHtmlElement below can be read straight after
                // this call returns.
                oHandlerManager.postEventNow(requestHtmlElementEvent);
                // Puts back the add-attribute event saved above, so that the instanceof check in
                // handleStylePathEvent still matches after the nested dispatch.
                oCurrentEvent = currentEvent;
                htmlElement = requestHtmlElementEvent.getHtmlElement();

                // We're only handling handler attributes
                if ((xmlAttribute instanceof XmlAmlHandlerAttributeInterface) && (htmlElement instanceof HtmlOl))
                {

                    // We are looking for handler attributes
                    oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;

                     if (oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase().equals(TYPE))
                     {

                        // Example: the attribute name "Type" lowers to "type" and matches, which
                        // gives 20; a name such as "start" leaves the bid at 0.
                        currentHtmlAmlStylePathRelevance = 20;
                    }
                }
            } catch (Exception ex) {
                // Any failure, including a null attribute name reaching toLowerCase, is logged and
                // leaves the relevance at 0.
                oHandlerLogger.logError(ex);
            }
        }

        return currentHtmlAmlStylePathRelevance;
    }


    /**
     * Works from the fields cached by htmlAmlStylePathRelevance rather than from the event.
     * oCurrentAmlPath is read here but is not set by this class.
     */
    public void handleStylePathEvent(){

        // Make sure we are the right type of event
        if (oCurrentEvent instanceof HtmlAmlAddAttributeHandletEvent)
        {
            // Set only for a HandlerError caused by insufficient memory when the parent is not a
            // form; it decides which reply event is posted at the end.
            boolean memoryError = false;

            try
            {
                // Re-checks the cached fields. If the check fails, nothing is added and the
                // attribute-handled reply is still posted.
                if ((xmlAttribute instanceof XmlAmlHandlerAttributeInterface) && (htmlElement instanceof HtmlOl))
                {

                    // We are looking for handler attributes
                    oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;
                    String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();

                    //  get the parent element
                    HtmlElement parentHtmlElement = htmlElement.getHtmlParentElement();

                    // index for a specific attribute
                    int position = -1;

                    if (amlAttributeName.toLowerCase().equals(TYPE))
                    {

                        // The value is read from the AML element at the current path. A null value
                        // makes toLowerCase throw; the generic catch logs it and the reply is
                        // still posted.
                        AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);
                        // Get the attribute value

                        String amlAttributeValue = axmlElement.getAxmlAttributeValue(amlAttributeName);



                        // Each keyword is tested on its own by substring, so a value that holds
                        // two keywords leads to two addHtmlAttribute calls, in this order.
                        // Example: "Uppercase_Roman" lowers to "uppercase_roman", matches only the
                        // second test and adds type="I"; "roman" on its own matches none.
                        if ( amlAttributeValue.toLowerCase().indexOf(NUMERIC) != -1 )
                        {
                            // The HTML attribute name is amlAttributeName exactly as written, so a
                            // name spelled "Type" is added as "Type".
                            HtmlAmlElementUtils.addHtmlAttribute(oHandlerManager, oCurrentAmlPath, htmlElement, amlAttributeName, NUMERIC_VALUE);
                        }
                        if ( amlAttributeValue.toLowerCase().indexOf(UPPERCASE_ROMAN) != -1 )
                        {
                            HtmlAmlElementUtils.addHtmlAttribute(oHandlerManager, oCurrentAmlPath, htmlElement, amlAttributeName, UPPERCASE_ROMAN_VALUE);
                        }
                        if ( amlAttributeValue.toLowerCase().indexOf(LOWERCASE_ROMAN) != -1 )
                        {
                            HtmlAmlElementUtils.addHtmlAttribute(oHandlerManager, oCurrentAmlPath, htmlElement, amlAttributeName, LOWERCASE_ROMAN_VALUE);
                        }
                        if ( amlAttributeValue.toLowerCase().indexOf(UPPERCASE_ALPHA) != -1 )
                        {
                            HtmlAmlElementUtils.addHtmlAttribute(oHandlerManager, oCurrentAmlPath, htmlElement, amlAttributeName, UPPERCASE_ALPHA_VALUE);
                        }
                        if ( amlAttributeValue.toLowerCase().indexOf(LOWERCASE_ALPHA) != -1 )
                        {
                            HtmlAmlElementUtils.addHtmlAttribute(oHandlerManager, oCurrentAmlPath, htmlElement, amlAttributeName, LOWERCASE_ALPHA_VALUE);
                        }
                    }
                }
            }
            catch (HandlerError he) {
                // HandlerError wraps the underlying cause. Only an insufficient-memory cause is
                // acted on; any other HandlerError is dropped without logging and the normal reply
                // follows.
                Exception ex = he.getException();
                if (ex instanceof HtmlAmlInsufficientMemoryException) {
                    // Flag the element for removal unless the parent is a form
                    memoryError = true;

                    // Checks the parent AML element. If it is a form, memoryError is cleared and
                    // the list stays; if the parent path is null, the flag stays set.
                    AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);
                    if (parentAmlPath != null)
                    {
                        AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);
                        //If we are operating under a Form then the memory error wont get passed up to the form its self
                        if (amlElement instanceof AxmlForm) {
                            memoryError = false;
                        }
                    }
                }
            }
            catch (Exception ex) {
                // Other exceptions are logged, and the attribute-handled reply is still posted.
                oHandlerLogger.logError(ex);
            }

            // Check to see if we need to flag the AML element for removal
            if (memoryError) {

                // Remove the HTML element
                try
                {
                    // Detaches the list from its own HTML parent. A HandlerError here is ignored,
                    // so the memory event below is still posted.
                    HtmlAmlElementUtils.removeHtmlElement(oHandlerManager, oCurrentAmlPath, htmlElement.getHtmlParentElement(), htmlElement);
                }
                catch (HandlerError he)
                {
                    // Missed on the remove
                }

                // Now dispatch memory error event
                HtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new HtmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);
                // Reports the memory shortage for this AML path in place of the attribute-handled
                // reply.
                oHandlerManager.postEvent(insufficientMemoryEvent);

            } else  {

                // Send a response event back to the interpreter
                HtmlAmlAddAttributeHandledHandletEvent htmlAmlAddAttributeHandledHandletEvent = new HtmlAmlAddAttributeHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement, oXmlAmlHandlerAttribute);
                // The reply carries the current path, the style XML element and the cached handler
                // attribute.
                oHandlerManager.postEvent(htmlAmlAddAttributeHandledHandletEvent);
            }
        }
    }
}
