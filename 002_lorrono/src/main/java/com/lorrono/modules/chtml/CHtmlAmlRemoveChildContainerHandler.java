/*
 * Removes a child CHtml element from its container when a CHtmlAmlRemoveChildContainerHandlerEvent
 * reaches this path handler. getEvents registers that single event name, and chtmlAmlPathRelevance
 * claims it with high relevance. handlePathEventNow resolves the parent of the current path and
 * looks up the child-container element under it. It then passes that element, the child carried by
 * the event and a container path to CHtmlAmlElementUtils.removeCHtmlElement.
 */
package com.lorrono.modules.chtml;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.chtml.events.CHtmlAmlRemoveChildContainerHandlerEvent;
import com.lorrono.modules.chtml.util.CHtmlAmlElementUtils;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

public class CHtmlAmlRemoveChildContainerHandler extends CHtmlAmlPathHandler {

    public CHtmlAmlRemoveChildContainerHandler() {

        super();

    }

    /**
     * The descriptor string is the same as the event class name tested in the relevance and handle
     * methods below.
     */
    public Vector getEvents() {

        Vector events = new Vector();
        CHtmlEventDescriptor eventDescriptor;

         eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlRemoveChildContainerHandlerEvent");
         events.addElement(eventDescriptor);

        return events;

    }

    public long chtmlAmlPathRelevance() {

        // Any other event scores NO_RELEVANCE (0), and the remove event scores HIGH_RELEVANCE
        // (20).
        long currentCHtmlAmlPathRelevance = CHtmlHandler.NO_RELEVANCE;

        if (oCurrentEvent instanceof CHtmlAmlRemoveChildContainerHandlerEvent) {

            currentCHtmlAmlPathRelevance = CHtmlHandler.HIGH_RELEVANCE;

        }

        return currentCHtmlAmlPathRelevance;

    }

    public void handlePathEventNow() throws HandlerError {



        if (oCurrentEvent instanceof CHtmlAmlRemoveChildContainerHandlerEvent) {

            CHtmlAmlRemoveChildContainerHandlerEvent chtmlAmlRemoveChildContainerHandlerEvent = (CHtmlAmlRemoveChildContainerHandlerEvent)oCurrentEvent;

            AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);

            // The container element is always looked up from the parent path, even when that path
            // is null, while the element to remove comes from the event.
            CHtmlElement chtmlElement = CHtmlAmlElementUtils.getChildContainerCHtmlElement(oHandlerManager, parentAmlPath);
            CHtmlElement childCHtmlElement = chtmlAmlRemoveChildContainerHandlerEvent.getCHtmlElement();
            AmlPathInterface elementContainerPath = null;

            // without a parent the current path holds the element
            if (parentAmlPath == null) {

                elementContainerPath = oCurrentAmlPath;

            } else {

                elementContainerPath = parentAmlPath;

            }


            // The utility receives the container path chosen above, the looked-up container
            // element and the child to take out of it.
            CHtmlAmlElementUtils.removeCHtmlElement(oHandlerManager, elementContainerPath, chtmlElement, childCHtmlElement);



        }


    }


}
