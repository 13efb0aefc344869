/*
 * Recognises a plain-text CHtml element whose AML parent is a choice and re-dispatches it as a
 * choice-title event. On each add-element event, the relevance method synchronously fetches the
 * CHtml element for the event's path and XML element. It also looks up the parent AXML element,
 * caches both in fields, and scores 30 when the element is CHtmlPCData under an AxmlChoice.
 * handleStylePathEvent re-tests the cached fields and posts CHtmlAmlAddChoiceTitleHandletEvent
 * with postEventNow; CHtmlAmlAddChoiceTitleHandlet subscribes to that event by name.
 */
package com.lorrono.modules.chtml.amlhandlets;

import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.chtml.CHtmlPCData;
import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.chtml.amlhandlets.events.CHtmlAmlAddChoiceTitleHandletEvent;
import com.lorrono.modules.chtml.handlets.CHtmlAmlStylePathHandlet;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddElementHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlXmlCHtmlElementHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

public class CHtmlAmlChoiceTitleHandlet extends CHtmlAmlStylePathHandlet {
    
    /**
     * Written by chtmlAmlStylePathRelevance and read by handleStylePathEvent.
     */
    CHtmlElement chtmlElement;
    /**
     * Left unchanged when the event's path has no parent, so it then still holds the value from an
     * earlier event.
     */
    AxmlElement parentAxmlElement;
    
    public Vector getEvents() {
        
        Vector oResult = new Vector();

        CHtmlEventDescriptor oEventDescriptor =
                new CHtmlEventDescriptor(
                    "CHtmlAmlAddElementHandletEvent");
        oResult.addElement(oEventDescriptor);

        return oResult;
    }

    public long chtmlAmlStylePathRelevance() {

        long lCurrentCHtmlAmlStylePathRelevance = 0;

        if (oCurrentEvent instanceof CHtmlAmlAddElementHandletEvent)
        {
            CHtmlAmlAddElementHandletEvent oCHtmlAmlAddElementHandletEvent =
                (CHtmlAmlAddElementHandletEvent) oCurrentEvent;

            try
            {
                // The current event is saved and restored around the nested query so that
                // oCurrentEvent still holds the add-element event afterwards.
                LorronoEventInterface oCurrentEvent_local = oCurrentEvent;
            
                CHtmlAmlXmlCHtmlElementHandletEvent getChtmlElementEvent 
                = new CHtmlAmlXmlCHtmlElementHandletEvent
                (
                 "Get", 
                 oCHtmlAmlAddElementHandletEvent.getAmlPath(),
                 oCHtmlAmlAddElementHandletEvent.getXmlElement()
                 );
                oHandlerManager.postEventNow(getChtmlElementEvent);
                oCurrentEvent = oCurrentEvent_local;
                
                chtmlElement = getChtmlElementEvent.getCHtmlElement();

                
            // Get our parent path.
            AmlPathInterface oParentAmlPath =
                    AmlPathUtils.getParentPath(
                        oHandlerManager,
                        oCHtmlAmlAddElementHandletEvent.getAmlPath());

            // Without a parent path the score stays 0, since a title is only recognised under a
            // choice.
            if (oParentAmlPath != null) {

                parentAxmlElement =
                        AmlPathUtils.getAmlElement(
                            oHandlerManager,
                            oParentAmlPath);

                if (    chtmlElement instanceof CHtmlPCData
                    &&  parentAxmlElement instanceof AxmlChoice) {
                
                    // Scores 30, above the 20 returned by the other handlets in this package.
                    lCurrentCHtmlAmlStylePathRelevance = 30;
                }
            }
            } catch (Exception oExcp)
            {
                oHandlerLogger.logError(oExcp);
            }
        }

        return lCurrentCHtmlAmlStylePathRelevance;
    }


    /**
     * Posts no handled event itself; it only forwards the text element, and any exception is
     * logged.
     */
    public void handleStylePathEvent() {

        try
        {
            if (    (oCurrentEvent instanceof CHtmlAmlAddElementHandletEvent)
                &&  ((chtmlElement instanceof CHtmlPCData) && (parentAxmlElement instanceof AxmlChoice)) )
            {

                // Post a CHtmlAmlAddChoiceTitleHandletEvent to our handlers now.
                CHtmlAmlAddChoiceTitleHandletEvent oCHtmlAmlAddChoiceTitleHandletEvent
                    = new CHtmlAmlAddChoiceTitleHandletEvent(
                        oCurrentAmlPath,
                        oStyleXmlElement,
                        chtmlElement);
        
                // The forwarded event carries the current path, the style element and the cached
                // text element, which the choice-title handlet attaches under the choice.
                oHandlerManager.postEventNow(
                    oCHtmlAmlAddChoiceTitleHandletEvent);
            }

        } catch (Exception oExcp) {

            oHandlerLogger.logError(oExcp);
        }
    }
}
