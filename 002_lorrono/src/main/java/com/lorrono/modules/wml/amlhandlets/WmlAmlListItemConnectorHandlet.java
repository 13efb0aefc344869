/*
 * Decides whether an element added under an AXML list item, or under a list, gets list handling,
 * and forwards it as a more specific event. wmlAmlStylePathRelevance inspects each add-element
 * event and fills the shared fields: wmlElement, parentAmlPath, axmlListElement and
 * axmlListItemElement. handleStylePathEvent then reads those fields, so it depends on the
 * relevance call for the same event having run first. An image, link or text element whose parent
 * is a list item, other than a checkbox or choice, is posted as a WmlAmlListItemHandletEvent. A
 * WmlP under a list or ordered list is posted as a WmlAmlListTitleHandletEvent.
 */
package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.wml.amlhandlets.events.WmlAmlListItemHandletEvent;
import com.lorrono.modules.wml.amlhandlets.events.WmlAmlListTitleHandletEvent;
import com.lorrono.modules.wml.handlets.WmlAmlStylePathHandlet;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddElementHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.WmlA;
import com.lorrono.wml.WmlImg;
import com.lorrono.wml.WmlPCData;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

/**
 * This is the AmlConnector which will chose the
 * correct handler for the Wml
 */
public class WmlAmlListItemConnectorHandlet extends WmlAmlStylePathHandlet
{

    protected AxmlElement oCurrentAxmlElement;
    protected WmlElement wmlElement;
    WmlElement parentElement = null;
    AmlPathInterface parentAmlPath;
    protected int iChildIndex = 0;
    /**
     * Filled by wmlAmlStylePathRelevance: axmlListItemElement holds the AXML element at the added
     * element's own path, and axmlListElement (below) holds the element at its parent path.
     */
    AxmlElement axmlListItemElement;
    AxmlElement axmlListElement;

    /** Creates new WmlAmlListItemConnectorHandlet */
    public WmlAmlListItemConnectorHandlet()
    {
    }

    /**
     * Subscribes only to add-element events; every other event type reaches this handlet's
     * relevance check with a score of 0.
     */
    public Vector getEvents()
    {
        Vector oReturnVector = new Vector();
        WmlEventDescriptor oWmlEventDescriptor = null;
        oWmlEventDescriptor =
                new WmlEventDescriptor("WmlAmlAddElementHandletEvent");
        oReturnVector.addElement(oWmlEventDescriptor);
        return oReturnVector;
    }

    /**
     * Scores 30 only when the added element's parent is an AxmlListItem, the element itself is
     * neither an AxmlCheckBox nor an AxmlChoice, and its WML element is a WmlImg, WmlA or
     * WmlPCData. Example: text inside a list item resolves to WmlPCData, so it scores 30. Every
     * other case scores 0.
     */
    public long wmlAmlStylePathRelevance()
    {
        long iReturnLong = 0;

        LorronoEventInterface oPreviousEvent = null;

        if (oCurrentEvent instanceof WmlAmlAddElementHandletEvent)
        {
            WmlAmlAddElementHandletEvent wmlAmlAddElementHandletEvent = (WmlAmlAddElementHandletEvent) oCurrentEvent;

            try
            {
                // A null parent path skips all lookups, and the score stays 0.
                parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager,
                        wmlAmlAddElementHandletEvent.getAmlPath());

                if (parentAmlPath != null)
                {
                    // Get the Axml element
                    axmlListElement = AmlPathUtils.getAmlElement(oHandlerManager,
                            parentAmlPath);


                    if (axmlListElement instanceof com.lorrono.axml.AxmlListItem)
                    {
                        // oCurrentEvent is saved before getWmlElement runs and is written back
                        // afterwards, so the casts and the later handleStylePathEvent still see
                        // this add-element event.
                        oPreviousEvent = oCurrentEvent;
                        wmlElement = WmlAmlElementUtils.getWmlElement(oHandlerManager,
                                wmlAmlAddElementHandletEvent.getAmlPath(),
                                wmlAmlAddElementHandletEvent.getXmlElement());
                        oCurrentEvent = oPreviousEvent;
                        if (oHandlerLogger.debugEnabled())
                        {
                            oHandlerLogger.logDebug("current element : "+
                                    wmlElement+" axml list element : "+
                                    axmlListElement);
                        }

                        axmlListItemElement = AmlPathUtils.getAmlElement(oHandlerManager,
                                wmlAmlAddElementHandletEvent.getAmlPath());
                                // get parent element
                                XmlElementInterface parentXmlElement = wmlAmlAddElementHandletEvent.getXmlElement().getParentXmlElement();

                                // parentElement is only reassigned when the style element has a
                                // parent; otherwise it keeps whatever an earlier event left in it.
                                if(parentXmlElement != null)
                                {
                                    parentElement =
                                        WmlAmlElementUtils.getWmlElement(oHandlerManager,
                                            wmlAmlAddElementHandletEvent.getAmlPath(),
                                            parentXmlElement);
                                }
                        // Checkbox and choice items leave the score at 0, so this handlet does not
                        // claim their content.
                        if (!(axmlListItemElement instanceof com.lorrono.axml.AxmlCheckBox) &&
                                !(axmlListItemElement instanceof
                                com.lorrono.axml.AxmlChoice))
                        {
                                 if(axmlListElement instanceof com.lorrono.axml.AxmlListItem &&
                               ( wmlElement instanceof  WmlImg ||
                                wmlElement instanceof  WmlA  ||
                                wmlElement instanceof  WmlPCData)){

                                iReturnLong = 30;
                            }
                        }
                    }
                }
            }
            catch (Exception oException)
            {
                // Any lookup failure is logged, and 0 is returned, because the score is only set
                // at the very end of the try block.
                oHandlerLogger.logError(oException);
            }
        }

        return iReturnLong;
    }

    /**
     * Repeats the relevance test on the fields filled for this event instead of recomputing them,
     * then posts one follow-up event.
     */
    public void handleStylePathEvent()
    {
        if (oCurrentEvent instanceof WmlAmlAddElementHandletEvent &&
                axmlListElement instanceof com.lorrono.axml.AxmlListItem &&
                       ( wmlElement instanceof  WmlImg ||
                        wmlElement instanceof  WmlA  ||
                        wmlElement instanceof  WmlPCData))
        {
            try
            {
                // The parent path argument climbs one level above parentAmlPath. For
                // list/item/text it passes the list path, while the AXML element passed is the
                // list item held in axmlListElement.
                WmlAmlListItemHandletEvent oWmlAmlListItemHandletEvent = new WmlAmlListItemHandletEvent(oCurrentAmlPath,         // the AmlPath of the current element being handled
                        oStyleXmlElement,       // the XmlElement being handled.
                        wmlElement,          // the WmlElement which was the result of the add element event.
                        axmlListElement instanceof com.lorrono.axml.AxmlListItem ? AmlPathUtils.getParentPath(oHandlerManager,parentAmlPath) : parentAmlPath, // the AmlPath of the parent element.
                        axmlListElement instanceof  com.lorrono.axml.AxmlListItem ? axmlListElement : axmlListItemElement);  // the AxmlElement being handled.s
                oHandlerManager.postEvent(oWmlAmlListItemHandletEvent);

            }
            catch (Exception oException)
            {
                oHandlerLogger.logError(oException);
            }
        }
        else if(oCurrentEvent instanceof WmlAmlAddElementHandletEvent && (axmlListElement instanceof com.lorrono.axml.AxmlList ||
        axmlListElement instanceof com.lorrono.axml.AxmlOrderedList) && wmlElement instanceof com.lorrono.wml.WmlP)
        {
            try
            {
                // Title branch: a WmlP added under an AxmlList or AxmlOrderedList is forwarded
                // with parentAmlPath, which here is the list's own path.
                WmlAmlListTitleHandletEvent wmlAmlListTitleHandletEvent = new WmlAmlListTitleHandletEvent(oCurrentAmlPath,oStyleXmlElement,wmlElement,parentAmlPath);
                oHandlerManager.postEvent(wmlAmlListTitleHandletEvent);
            }
            catch (Exception oException)
            {
                oHandlerLogger.logError(oException);
            }
        }
    }
}
