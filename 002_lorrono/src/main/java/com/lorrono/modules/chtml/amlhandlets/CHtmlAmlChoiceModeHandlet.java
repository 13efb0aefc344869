/*
 * Maps an AML mode attribute onto a CHtml select element: a value containing multiple adds
 * multiple=true to the select. The relevance method synchronously asks the handlers for the CHtml
 * element tied to the event's path and XML element. It caches that element and the attribute in
 * fields, and scores 20 for any handler attribute on a CHtmlSelect without looking at the
 * attribute name. handleStylePathEvent reuses the cached fields and only acts when the name is
 * mode. A memory failure removes the select and posts a memory event unless the parent is an
 * AxmlForm; otherwise a handled event is posted. A separate helper walks up the CHtml tree to the
 * nearest CHtmlFont ancestor.
 */
package com.lorrono.modules.chtml.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.chtml.CHtmlFont;
import com.lorrono.chtml.CHtmlSelect;
import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.chtml.events.CHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.chtml.exceptions.CHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.chtml.handlets.CHtmlAmlStylePathHandlet;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlXmlCHtmlElementHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlAmlElementUtils;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

public class CHtmlAmlChoiceModeHandlet
        extends CHtmlAmlStylePathHandlet {

    /**
     * MULTIPLE and SINGLE are searched for as substrings of the lowercased value; MULTIPLE is also
     * used as the name of the attribute added to the select.
     */
    private static final String MULTIPLE = "multiple";
    private static final String SINGLE = "single";
    /**
     * Compared with the lowercased attribute name, so Mode or MODE match too.
     */
    private static final String MODE = "mode";
    
    /**
     * Set from xmlAttribute when the type checks pass; if they fail it keeps its previous value,
     * which is then carried by the handled event.
     */
    protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
    /**
     * Written by chtmlAmlStylePathRelevance and read by handleStylePathEvent, carrying state from
     * the scoring call to the handling call.
     */
    XmlAttributeInterface xmlAttribute;
    CHtmlElement chtmlElement;

    public Vector getEvents() {

        Vector oResult = new Vector();

        CHtmlEventDescriptor oEventDescriptor =
                new CHtmlEventDescriptor(
                    "CHtmlAmlAddAttributeHandletEvent");
        oResult.addElement(oEventDescriptor);

        return oResult;
    }


    /**
     * The score ignores the attribute name, so any handler attribute on a select gets 20,
     * including ones that handleStylePathEvent then leaves untouched.
     */
    public long chtmlAmlStylePathRelevance() {

        long lCurrentCHtmlAmlStylePathRelevance = 0;

        if (oCurrentEvent instanceof CHtmlAmlAddAttributeHandletEvent)
        {
            CHtmlAmlAddAttributeHandletEvent oCHtmlAmlAddAttributeHandletEvent = (CHtmlAmlAddAttributeHandletEvent) oCurrentEvent;
            
            this.xmlAttribute = oCHtmlAmlAddAttributeHandletEvent.getXmlAttribute();

            
            try
            {
                // The current event is saved and restored around the nested post so that
                // oCurrentEvent still refers to the add-attribute event afterwards.
                LorronoEventInterface oCurrentEvent_local = oCurrentEvent;
            
                CHtmlAmlXmlCHtmlElementHandletEvent getChtmlElementEvent 
                = new CHtmlAmlXmlCHtmlElementHandletEvent
                (
                 "Get", 
                 oCHtmlAmlAddAttributeHandletEvent.getAmlPath(),
                 oCHtmlAmlAddAttributeHandletEvent.getXmlElement()
                 );
                oHandlerManager.postEventNow(getChtmlElementEvent);
                oCurrentEvent = oCurrentEvent_local;
                
                // The query event holds the bound CHtml element once postEventNow has returned.
                chtmlElement = getChtmlElementEvent.getCHtmlElement();
                            
                if (xmlAttribute instanceof XmlAmlHandlerAttributeInterface &&  chtmlElement instanceof CHtmlSelect ) { //a aml mode attribute must have a chtml SELECT element associated to it.
                    lCurrentCHtmlAmlStylePathRelevance = 20;
                }
            }
            catch (Exception oExcp)
            {
                oHandlerLogger.logError(oExcp);
            }
        }

        return lCurrentCHtmlAmlStylePathRelevance;
    }


    /**
     * Works only from the fields cached by chtmlAmlStylePathRelevance, so that method must have
     * run for the same event first.
     */
    public void handleStylePathEvent() {

        if (oCurrentEvent instanceof CHtmlAmlAddAttributeHandletEvent)
        {
            boolean bMemoryError = false;

            try
            {

                if ( xmlAttribute instanceof XmlAmlHandlerAttributeInterface &&  chtmlElement instanceof CHtmlSelect ) { //a aml mode attribute must have a chtml SELECT element associated to it.
                    this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)this.xmlAttribute;
                    String attributeName = this.oXmlAmlHandlerAttribute.getAmlAttributeName();
                    CHtmlElement parent = this.chtmlElement.getCHtmlParentElement();

                    attributeName = attributeName.toLowerCase();
                    
                    int found=-1;
                    // This is the only place the name is checked; any other attribute name falls
                    // through to the handled notification.
                    if (attributeName.toLowerCase().equals( MODE ))
                    {
                        // The value comes from the AXML element at the current path, looked up
                        // with the attribute name in its original case.
                        AxmlElement oAxmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);
                        String value = oAxmlElement.getAxmlAttributeValue(oXmlAmlHandlerAttribute.getAmlAttributeName());
                        
                        // A null value throws here; the generic catch logs it, and the handled
                        // event is still posted.
                        value = value.toLowerCase();
                        // Example: Multiple lowercases to multiple, indexOf returns 0, and
                        // multiple=true is added. single adds nothing. A value holding both words
                        // adds the attribute, because multiple is tested first.
                        if ( (found = value.indexOf(MULTIPLE))!= -1)
                        {
                            CHtmlAmlElementUtils.addCHtmlAttribute(
                                        oHandlerManager,
                                        oCurrentAmlPath,
                                        chtmlElement,
                                        MULTIPLE, "true");

                        }
                        else if ( (found = value.indexOf(SINGLE))!= -1)
                        {
                            // nothing :)
                        }
                        
                        
                    }
                }

            } catch (HandlerError oHandlerError)
            {

                // Check to see if this is a memory error.
                Exception oExcp = oHandlerError.getException();

                if (oExcp instanceof
                    CHtmlAmlInsufficientMemoryException)
                {
                    bMemoryError = true;

                    // Check whether one of our parents is an AxmlForm
                    // in  which case, the parent deals with memory errors.
                    AmlPathInterface oParentAmlPath =
                        AmlPathUtils.getParentPath(
                            oHandlerManager,
                            oCurrentAmlPath);

                    // Only the direct parent is checked; a form there deals with the memory error,
                    // so cleanup is skipped.
                    if (oParentAmlPath != null) {

                        AxmlElement oAxmlElement =
                            AmlPathUtils.getAmlElement(
                                oHandlerManager,
                                oParentAmlPath);

                        if (oAxmlElement instanceof AxmlForm) {

                            bMemoryError = false;
                        }
                    }
                }

            } catch (Exception oExcp)
            {

                // Other exceptions are only logged; bMemoryError stays false, so the handled event
                // follows.
                oHandlerLogger.logError(oExcp);
            }

            if (bMemoryError) {

                try
                {
                    
                    // Detaches the select from its own CHtml parent; any HandlerError from the
                    // removal is ignored.
                    CHtmlAmlElementUtils.removeCHtmlElement(
                        oHandlerManager,
                        oCurrentAmlPath,
                        chtmlElement.getCHtmlParentElement(),
                        chtmlElement);
                    
                    
                } catch (HandlerError oHandlerError)
                {
                }

                CHtmlAmlInsufficientMemoryHandlerEvent
                    oCHtmlAmlInsufficientMemoryHandlerEvent =
                    new CHtmlAmlInsufficientMemoryHandlerEvent(
                        oCurrentAmlPath);

                // Post this back to our AxmlForm for appropriate handling.
                oHandlerManager.postEvent(oCHtmlAmlInsufficientMemoryHandlerEvent);

            } else {

                // Notify that this event has been handled.
                CHtmlAmlAddAttributeHandledHandletEvent
                    oCHtmlAmlAddAttributeHandledHandletEvent =
                        new CHtmlAmlAddAttributeHandledHandletEvent(
                            oCurrentAmlPath,
                            oStyleXmlElement,
                            oXmlAmlHandlerAttribute);

                // Posted for every outcome except an uncaught-by-form memory error, including
                // attributes other than mode.
                oHandlerManager.postEvent(
                    oCHtmlAmlAddAttributeHandledHandletEvent);
            }
        }
    }


    /**
     * Starts at base and, on each step, tests the parent of the current node, so base itself is
     * never returned. It yields the nearest CHtmlFont strictly above base, or null when there is
     * none or base is null. Example: text, then font, then body gives back the font; a font passed
     * as base with no font above it gives null.
     */
    public CHtmlElement getCHtmlFontFromParentList(CHtmlElement base)
    {
        CHtmlElement fontElem = base;
        for ( ; fontElem != null; fontElem = fontElem.getCHtmlParentElement())
        {
            // Holds the parent of fontElem, which is the node actually tested.
            CHtmlElement child =  fontElem.getCHtmlParentElement();
            if ( child instanceof CHtmlFont)
                return child;
            
        }
        // Reached once the walk passes the top of the tree without meeting a CHtmlFont.
        return null;
    }
}
