/*
 * Adds selected="true" to an OPTION element when its AML element's selected attribute contains
 * "true". The relevance check dispatches a "Get" element event at once to obtain the JHtml
 * element, and keeps it and the XML attribute in fields. handleStylePathEvent uses those fields,
 * so it depends on the relevance check running first for the same event. If adding the attribute
 * fails with an insufficient-memory error and the parent AML element is not an AxmlForm, the
 * option is removed and an insufficient-memory event is posted. In every other case, errors
 * included, an attribute-handled event is posted.
 */
package com.lorrono.modules.jhtml.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.jhtml.JHtmlOption;
import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.jhtml.events.JHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.jhtml.exceptions.JHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlStylePathHandlet;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlXmlJHtmlElementHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlAmlElementUtils;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

//~--- classes ----------------------------------------------------------------

/**
 * JHtml to AML <OPTION>
 *
 * Description: To add the "selected" attribute to <OPTION>
 *
 * Supports Selected
 *
 */
public class JHtmlAmlOptionSelectedHandlet
    extends JHtmlAmlStylePathHandlet {

    // static
    // member
    protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
    /**
     * Shared between the relevance check and the handler; both fields are overwritten on each
     * add-attribute event checked.
     */
    XmlAttributeInterface                     xmlAttribute;
    JHtmlElement                              jhtmlElement;

    private final static String TRUE      = "true";
    private final static String FALSE     = "false";
    private final static String SELECTED  = "selected";

    /**
     * I will return a default list of event hooks that I am interested in handling.
     */
    @Override
    public Vector getEvents() {

        Vector                  oEvents          = new Vector();
        JHtmlEventDescriptor    oEventDescriptor = null;

        oEventDescriptor = new JHtmlEventDescriptor("JHtmlAmlAddAttributeHandletEvent");
        oEvents.addElement(oEventDescriptor);

        return oEvents;
    }    // getEvents

    /**
     * I specify my relevance to a style path.
     * @return a  current relevance level, higher is more relevant.
     */
    @Override
    public long jhtmlAmlStylePathRelevance() {

        long    currentJHtmlAmlStylePathRelevance = 0;

        if (oCurrentEvent instanceof JHtmlAmlAddAttributeHandletEvent) {
            JHtmlAmlAddAttributeHandletEvent    oJHtmlAmlAddAttributeHandletEvent = (JHtmlAmlAddAttributeHandletEvent) oCurrentEvent;

            // Captured before the nested dispatch below, since that dispatch runs other handlets
            // in between.
            xmlAttribute = oJHtmlAmlAddAttributeHandletEvent.getXmlAttribute();

            try {
                LorronoEventInterface oOrigEvent = oCurrentEvent;

                // Get the element that we are resolving the style path for
                // Give us a neutral opportunity to process the element before or after us.
                JHtmlAmlXmlJHtmlElementHandletEvent oJHtmlAmlXmlJHtmlElementHandletEvent =
                    new JHtmlAmlXmlJHtmlElementHandletEvent("Get",
                        oJHtmlAmlAddAttributeHandletEvent.getAmlPath(),
                            oJHtmlAmlAddAttributeHandletEvent.getXmlElement());

                // Process it now
                oHandlerManager.postEventNow(oJHtmlAmlXmlJHtmlElementHandletEvent);
                // Restored because handleStylePathEvent chooses what to do by testing
                // oCurrentEvent against the add-attribute event type.
                oCurrentEvent = oOrigEvent;     // put us back

                // it has the XML <OPTION value="SomeValue">Something</OPTION>
                jhtmlElement = oJHtmlAmlXmlJHtmlElementHandletEvent.getJHtmlElement();

                // Both tests are needed: a plain XML attribute has no AML name, and the element
                // must be an OPTION.
                if ((xmlAttribute instanceof XmlAmlHandlerAttributeInterface)
                    && (jhtmlElement instanceof JHtmlOption)) {
                    oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;

                    String    amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();

                    // Lowercased first, so "Selected" or "SELECTED" both score 20.
                    if (amlAttributeName.toLowerCase().equals(SELECTED)) {
                        currentJHtmlAmlStylePathRelevance = 20L;
                    }
                }
            } catch (Exception ex) {
                oHandlerLogger.logError(ex);
            }
        }

        return currentJHtmlAmlStylePathRelevance;
    }    // jhtmlAmlStylePathRelevance

    /**
     * I the handler for a style path event.
     *
     */
    @Override
    public void handleStylePathEvent() {

        //handle interested events
        if (oCurrentEvent instanceof JHtmlAmlAddAttributeHandletEvent) {
            // Decides which follow-up event is posted at the end: insufficient memory or attribute
            // handled.
            boolean    memoryError = false;

            try {

                // xmlAttribute and jhtmlElement were resolved earlier in jhtmlAmlStylePathRelevance
                if ((xmlAttribute instanceof XmlAmlHandlerAttributeInterface)
                    && (jhtmlElement instanceof JHtmlOption)) {
                    oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;

                    String            amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();
                    JHtmlElement      oJHtmlParentElement;
                    oJHtmlParentElement = jhtmlElement.getJHtmlParentElement();

                    int    position = -1;    // unknown position

                    if (amlAttributeName.toLowerCase().equals(SELECTED)) {
                        AxmlElement    oAxmlElement = AmlPathUtils.getAmlElement(oHandlerManager,
                                                          oCurrentAmlPath);
                        String         amlAttributeValue;
                        amlAttributeValue = oAxmlElement.getAxmlAttributeValue(amlAttributeName);

                        // A substring test after lowercasing: "True" and "isTrue" both add
                        // selected="true"; a value containing "false", or neither word, adds
                        // nothing.
                        if (amlAttributeValue.toLowerCase().indexOf(TRUE) != -1) {
                            JHtmlAmlElementUtils.addJHtmlAttribute(oHandlerManager,
                                oCurrentAmlPath, jhtmlElement, SELECTED, TRUE);
                        } else if (amlAttributeValue.toLowerCase().indexOf(FALSE)
                                   != -1) {}
                    }
                }
            } catch (HandlerError he) {
                // The HandlerError wraps the cause; only an insufficient-memory cause is treated
                // specially, others just fall through to the handled event.
                Exception    ex = he.getException();

                if (ex instanceof JHtmlAmlInsufficientMemoryException) {
                    memoryError = true;

                    AmlPathInterface    parentAmlPath =
                        AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);

                    if (parentAmlPath != null) {

                        // check to see if there is a parent before accepting
                        AxmlElement    amlElement = AmlPathUtils.getAmlElement(oHandlerManager,
                                                        parentAmlPath);

                        // An option whose parent is a form is kept despite the memory error:
                        // memoryError goes back to false and the handled event is posted.
                        if (amlElement instanceof AxmlForm) {
                            memoryError = false;
                        }
                    }
                }
            } catch (Exception ex) {
                // Other failures, such as a null attribute value throwing on toLowerCase, are only
                // logged; the handled event is still posted.
                oHandlerLogger.logError(ex);
            }

            if (memoryError == true) {

                // A failed removal is ignored; the insufficient-memory event is posted either way.
                try {

                    // Remove the element that has the exception.
                    JHtmlAmlElementUtils.removeJHtmlElement(oHandlerManager,
                                                            oCurrentAmlPath,
                                                            jhtmlElement.getJHtmlParentElement(), jhtmlElement);
                } catch (HandlerError he) {
                }

                // post the event so that others know
                JHtmlAmlInsufficientMemoryHandlerEvent oJHtmlAmlInsufficientMemoryHandlerEvent = null;
                // Carries only the path, so listeners learn which element was dropped.
                oJHtmlAmlInsufficientMemoryHandlerEvent = new JHtmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);

                // postEvent will defer processing after the current events
                oHandlerManager.postEvent(oJHtmlAmlInsufficientMemoryHandlerEvent);
            } else {

                // post the event so that others know
                JHtmlAmlAddAttributeHandledHandletEvent jhtmlAmlAddAttributeHandledHandletEvent = null;
                // Reports the stored handler attribute even when no selected attribute was added.
                jhtmlAmlAddAttributeHandledHandletEvent =
                    new JHtmlAmlAddAttributeHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement,
                        oXmlAmlHandlerAttribute);

                // postEvent will defer processing after the current events
                oHandlerManager.postEvent(jhtmlAmlAddAttributeHandledHandletEvent);
            }
        }
    }    // handleStylePathEvent
}

;
