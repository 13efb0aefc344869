/*
 * Answers requests for the XHTML container that should hold a control menu, for elements styled
 * XHtml_1 or XHtmlEzweb_1. The relevance check resolves the AML element at the event's path: a
 * control menu uses its parent path, while a page uses its own. It then queries that path's style
 * ID synchronously; on a matching name it stores the name and path in fields and scores 30.
 * handlePathEventNow reads those fields, so it must follow the relevance call for the same event.
 * It writes the chosen container, or null, back into the request event.
 */
package com.lorrono.modules.xhtml.amlhandlets;

import com.lorrono.axml.AxmlControlMenu;
import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.XmlStyleID;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.xhtml.errors.XHtmlAmlHandlerError;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetControlMenuParentContainerHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetStyleIDStateHandlerEvent;
import com.lorrono.modules.xhtml.handlets.XHtmlAmlPathHandlet;
import com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.XHtmlElementCollection;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Vector;

/**
 * The purpose of this Event handler is to establish a XHtmlContainerElement for the
 * ControlMenu structure if the ControlMenu is found within a Page.
 *  <BR>
*/
public class XHtmlAmlControlMenuStyleHandlet extends XHtmlAmlPathHandlet {
    //~--- fields -------------------------------------------------------------

    private String sName;

    /**
     * This is the path whose style and menu_pos attribute decide the container. Like sName, it is
     * written only when the relevance check scores 30.
     */
    private AmlPathInterface oParentAmlPath;

    //~--- methods ------------------------------------------------------------

    /**
     * Get events
     * @return the events handled by this handlet
     */
    @Override
    public Vector getEvents() {

        Vector events = new Vector();
        XHtmlEventDescriptor eventDescriptor;

        /**
         * We are handling the XHtmlAmlGetControlMenuParentContainerHandlerEvent
         */
        eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlGetControlMenuParentContainerHandlerEvent");
        events.addElement(eventDescriptor);

        return events;
    }

    /**
     * Test the relevance of this handlet for the current event.
     * @return 30 for a ControlMenu or Page whose style is XHtml_1 or XHtmlEzweb_1, otherwise zero
     */
    @Override
    public long xhtmlAmlPathRelevance() {
        long currentXHtmlAmlPathRelevance = 0;

        if (oCurrentEvent instanceof XHtmlAmlGetControlMenuParentContainerHandlerEvent) {
            try {

                XHtmlAmlGetControlMenuParentContainerHandlerEvent xhtmlAmlGetControlMenuParentContainerHandlerEvent = (XHtmlAmlGetControlMenuParentContainerHandlerEvent) oCurrentEvent;
                AmlPathInterface currentAmlPath = xhtmlAmlGetControlMenuParentContainerHandlerEvent.getAmlPath();    
                // Only a control menu or a page is considered. Any other element leaves
                // validElement false and the score at 0.
                AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, 
                    currentAmlPath);
                AmlPathInterface parentAmlPath = null;
                AxmlElement parentAmlElement = null;
                boolean validElement = false;

                if (amlElement instanceof AxmlControlMenu) {

                    parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);
                    parentAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);
                    validElement = true;
                } else if (amlElement instanceof AxmlPage) {    //special case: the page itself serves as the parent.
                    // A page stands in as its own parent, so a request made for the page itself
                    // uses the page's own style and menu_pos.
                    parentAmlElement = amlElement;
                    parentAmlPath = currentAmlPath;
                    validElement = true;
                }
                if (validElement) {

                    XHtmlAmlGetStyleIDStateHandlerEvent getStyleIDStateEvent = new XHtmlAmlGetStyleIDStateHandlerEvent(parentAmlPath);

                    // The style ID comes from dispatching a query event synchronously and reading
                    // the answer back from the same event object.
                    oHandlerManager.postEventNow(getStyleIDStateEvent);

                    StyleIDInterface styleID = getStyleIDStateEvent.getStyleID();

                    if (styleID instanceof XmlStyleID) {

                        //xhtml_1 signifies that we are not using External Style Sheets (XHtmlCss)
                        //and we are using the top level Container
                        XmlStyleID xmlStyleID = (XmlStyleID) styleID;
                        String name = xmlStyleID.getName();

                        // name is checked for null first because equals is called on it. Only
                        // these two exact, case-sensitive names produce a score.
                        if ((name != null) &&
                                ((name.equals("XHtml_1")) || "XHtmlEzweb_1".equals(name))) {

                            this.sName = name;
                            this.oParentAmlPath = parentAmlPath;
                            currentXHtmlAmlPathRelevance = 30;
                        }
                    }
                }
            } catch (Exception ex) {
            }
        }

        // Any exception during the checks is swallowed without logging, which leaves the score at
        // 0.
        return currentXHtmlAmlPathRelevance;
    }


    /**
     * Handles the gathering of the ControlMenu Container item from the User Agents XHtml View for MenuContainer.
     *
     */
    @Override
    public void handlePathEventNow() throws HandlerError {
        if (oCurrentEvent instanceof XHtmlAmlGetControlMenuParentContainerHandlerEvent) {
            try {

                XHtmlAmlGetControlMenuParentContainerHandlerEvent xhtmlAmlGetControlMenuParentContainerHandlerEvent = (XHtmlAmlGetControlMenuParentContainerHandlerEvent) oCurrentEvent;
                // Uses the parent path stored by the relevance call, not the path carried by the
                // event.
                AxmlElement parentAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, this.oParentAmlPath);
                XHtmlElement xhtmlElement = null;

                // If sName is not one of the two names, no container is chosen and the event is
                // answered with null.
                if ((this.sName != null) &&
                        ((this.sName.equals("XHtml_1")) || this.sName.equals("XHtmlEzweb_1"))) {

                    // we are not using the external Style Sheets for style information.
                    XmlElementInterface xmlElement = XHtmlAmlElementUtils.getTopStyleElement(oHandlerManager, 
                        this.oParentAmlPath);

                    // get the position from the parent
                    String menuPosition = parentAmlElement.getAxmlAttributeValue("menu_pos");

                    XmlElementInterface containerElement = null;

                    // An element without a menu_pos attribute is treated as "top".
                    if (menuPosition == null) {
                        menuPosition = "top";
                    }
                    // "top" maps to child 1 and "bottom" to child 3 of the top style element. For
                    // example, menu_pos "bottom" resolves child 3 to its XHTML element.
                    if (menuPosition.equals("top") || menuPosition.equals("bottom")) {
                        if (menuPosition.equals("top")) {
                            containerElement = xmlElement.getXmlElement(1);
                        } else if (menuPosition.equals("bottom")) {
                            containerElement = xmlElement.getXmlElement(3);
                        }
                        xhtmlElement = XHtmlAmlElementUtils.getXHtmlElement(oHandlerManager, 
                            this.oParentAmlPath, containerElement);
                    } else if (menuPosition.equals("topbottom")) {
                        // For "topbottom" both containers are returned in one collection, the
                        // child 1 container first and then child 3.
                        xhtmlElement = new XHtmlElementCollection();

                        XHtmlElement xhtmlCElement = null;

                        containerElement = xmlElement.getXmlElement(1);
                        xhtmlCElement = XHtmlAmlElementUtils.getXHtmlElement(oHandlerManager, 
                            this.oParentAmlPath, containerElement);
                        xhtmlElement.addXHtmlElement(xhtmlCElement);
                        containerElement = xmlElement.getXmlElement(3);
                        xhtmlCElement = XHtmlAmlElementUtils.getXHtmlElement(oHandlerManager, 
                            this.oParentAmlPath, containerElement);
                        xhtmlElement.addXHtmlElement(xhtmlCElement);
                    }
                }
                // Any other menu_pos value leaves xhtmlElement null, and the requester receives
                // that null.
                xhtmlAmlGetControlMenuParentContainerHandlerEvent.setXHtmlElement(xhtmlElement);
            }
            // HandlerErrors are rethrown, all other exceptions are wrapped in a HandlerError.
            catch (HandlerError he) {
                throw he;
            } catch (Exception ex) {
                throw new XHtmlAmlHandlerError(ex);
            }
        }
    }
}
