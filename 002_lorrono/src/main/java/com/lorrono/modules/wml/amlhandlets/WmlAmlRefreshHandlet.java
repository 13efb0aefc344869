/*
 * Adds a timer and an ontimer go to a WML card when the page carries a wml_refresh attribute or,
 * failing that, when its parent AML document carries refresh. It hooks in before the
 * create-next-element event is handled. wmlAmlStylePathRelevance picks the source element and URL
 * and stores them in fields. handleStylePathEventNow then builds the go and timer from those
 * fields and posts each as an immediate add-WML-event. A document-level refresh is applied only
 * once per realm, tracked in a table keyed by realm number.
 */
package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.axml.AxmlDocument;
import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.wml.amlhandlets.events.WmlAmlAddWmlEventHandletEvent;
import com.lorrono.modules.wml.handlets.WmlAmlStylePathHandlet;
import com.lorrono.modules.wml.handlets.events.WmlAmlCreateNextElementHandletEvent;
import com.lorrono.modules.wml.interfaces.WmlEventHookPosition;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventHookDescriptor;
import com.lorrono.util.wml.TextUtils;
import com.lorrono.wml.WmlCard;
import com.lorrono.wml.WmlGo;
import com.lorrono.wml.WmlTimer;
import com.lorrono.wml.exceptions.WmlAttributeCannotBeAddedException;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Hashtable;
import java.util.Vector;

/**
* A handlet that adds a timer and an ontimer go to a card
* when its page or document asks for a refresh.
*/

public class WmlAmlRefreshHandlet extends WmlAmlStylePathHandlet {
    private static final String PAGE_REFRESH = "page-refresh";
    private static final String REFRESH = "refresh";
    private static final String CONTENT_SEPARATOR = "; ";
    private static final String URL = "URL";
    private static final String EQUALS = "=";
    private static final String ON_ENTER_FORWARD = "onenterforward";
    private static final String ON_TIMER = "ontimer";
    private static final String EMPTY = "";

    private AxmlElement oAmlElement;
    private WmlElement oWmlElement;
    private String sRefresh;
    private XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;

    /**
     * Realms whose card already got the document-level refresh; key and value are the same
     * Integer, so only presence matters.
     */
    private Hashtable oRefreshed = new Hashtable();
    /**
     * True when the refresh came from the page's own wml_refresh; it chooses the timeout attribute
     * name and whether the realm gets marked.
     */
    private boolean bWmlRefresh = false;

    public Vector getEvents() {
        Vector events = new Vector();

        // Hooked to run before the create-next-element event is handled rather than as a listener
        // for it.
        WmlEventHookDescriptor eventHookDescriptor = new WmlEventHookDescriptor(
            "WmlAmlCreateNextElementHandletEvent", WmlEventHookPosition.POSITION_BEFORE);

        events.addElement(eventHookDescriptor);

        return events;
    }

    /**
     * Only the path's realm is compared, so any two paths in the same realm count as the same
     * entry.
     */
    private boolean isPresent(AmlPathInterface amlPath) {
        boolean present = false;

        int realm = amlPath.getRealm();
        Integer inRealm = new Integer(realm);

        if (oRefreshed.get(inRealm) != null) {
            present = true;
        }

        return present;
    }

    private void setPresent(AmlPathInterface amlPath) {
        int realm = amlPath.getRealm();
        Integer inRealm = new Integer(realm);

        oRefreshed.put(inRealm, inRealm);
    }

    /**
     * Returns 20 only for a page whose WML element is a WmlCard and that yields a non-null refresh
     * URL. As a side effect it sets oCurrentAmlPath, oStyleXmlElement and the refresh fields that
     * handleStylePathEventNow uses.
     */
    public long wmlAmlStylePathRelevance() {
        AxmlElement amlElement;
        long currentWmlAmlStylePathRelevance = 0;

        if (oCurrentEvent instanceof WmlAmlCreateNextElementHandletEvent) {
            WmlAmlCreateNextElementHandletEvent createNextElementEvent = (WmlAmlCreateNextElementHandletEvent) oCurrentEvent;

            oCurrentAmlPath = createNextElementEvent.getAmlPath();

            try {
                amlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);

                if (amlElement instanceof AxmlPage) {
                    oStyleXmlElement = createNextElementEvent.getXmlElement();

                    WmlElement wmlElement = WmlAmlElementUtils.getWmlElement(oHandlerManager,
                            oCurrentAmlPath, oStyleXmlElement);

                    if (wmlElement instanceof WmlCard) {
                        AxmlElement refreshAmlElement = null;
                        String refreshName = null;

                        String wmlRefresh = amlElement.getAxmlAttributeValue(
                                "wml_refresh");

                        // Cleared for every card, so a flag left from an earlier page cannot
                        // select the wrong timeout attribute.
                        bWmlRefresh = false;

                        // Without a page-level value the document's refresh is used, but only for
                        // the first card of the realm and only when the page's direct parent is an
                        // AxmlDocument.
                        if (wmlRefresh == null) {
                            if (!isPresent(oCurrentAmlPath)) {
                                AmlPathInterface parentPath = AmlPathUtils.getParentPath(oHandlerManager,
                                        oCurrentAmlPath);

                                if (parentPath != null) {
                                    AxmlElement parentAmlElement = AmlPathUtils.getAmlElement(oHandlerManager,
                                            parentPath);

                                    if (parentAmlElement instanceof AxmlDocument) {
                                        refreshAmlElement = parentAmlElement;
                                        refreshName = REFRESH;
                                    }
                                }
                            }
                        } else {
                            // A page-level wml_refresh takes precedence over the document and is
                            // not limited by the realm table, so every such page gets its own
                            // timer.
                            bWmlRefresh = true;
                            refreshAmlElement = amlElement;
                            refreshName = "wml_refresh";
                        }

                        if (refreshAmlElement != null) {
                            String refresh = refreshAmlElement.getAxmlAttributeValue(refreshName);

                            if (refresh != null) {
                                oAmlElement = refreshAmlElement;
                                oWmlElement = wmlElement;
                                sRefresh = refresh;

                                currentWmlAmlStylePathRelevance = 20;
                            }
                        }
                    }
                }
            } catch (HandlerError he) {
                oHandlerLogger.logError(he);
            }
        }

        return currentWmlAmlStylePathRelevance;
    }

    public void handleStylePathEventNow() throws HandlerError {
        if (oCurrentEvent instanceof WmlAmlCreateNextElementHandletEvent) {
            try {
                AmlPathInterface amlPath = oCurrentAmlPath;

                // The URL is passed through the href transformation before it is placed on the go
                // element.
                sRefresh = TextUtils.transformAttr("href", sRefresh);

                WmlGo wmlGo = new WmlGo();

                wmlGo.addWmlAttribute("href", sRefresh);

                // The go is posted first under ontimer; the timer follows with an empty event
                // name.
                addWmlEvent(amlPath, ON_TIMER, wmlGo);

                int timeout = 0;

                try {
                    String attrName = "refresh_timeout";

                    if (bWmlRefresh) {
                        attrName = "wml_refresh_timeout";
                    }

                    String strTimeout = oAmlElement.getAxmlAttributeValue(attrName);

                    if (strTimeout != null) {
                        // A non-numeric timeout is logged and leaves timeout at 0, the same as a
                        // missing one.
                        timeout = (new Integer(strTimeout)).intValue();
                    }
                } catch (NumberFormatException ne) {
                    oHandlerLogger.logError(ne);
                }

                // WML timer values count tenths of a second, so a timeout of 5 becomes 50. A zero
                // or missing timeout becomes 1, a tenth of a second, so the card refreshes almost
                // at once.
                if (timeout == 0) {
                    timeout = 1;
                } else {
                    timeout = timeout * 10;
                }

                WmlTimer wmlTimer = new WmlTimer();

                String setTimeout = EMPTY + timeout;

                wmlTimer.addWmlAttribute("value", setTimeout);

                addWmlEvent(amlPath, EMPTY, wmlTimer);

                // Only a document-level refresh marks the realm, so later cards in that realm skip
                // it.
                if (!bWmlRefresh) {
                    setPresent(amlPath);
                }

                bWmlRefresh = false;
            } catch (WmlAttributeCannotBeAddedException ex) {
                oHandlerLogger.logError(ex);
            }
        }
    }

    /**
     * Wraps the element in an add-WML-event under the page-refresh key and sends it with
     * postEventNow rather than postEvent.
     */
    private void addWmlEvent(AmlPathInterface amlPath, String wmlEventName, WmlElement wmlElement)
            throws HandlerError {
        WmlAmlAddWmlEventHandletEvent addWmlEventEvent = new WmlAmlAddWmlEventHandletEvent(amlPath,
                PAGE_REFRESH, wmlEventName, wmlElement);

        oHandlerManager.postEventNow(addWmlEventEvent);
    }
}
