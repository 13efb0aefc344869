/*
 * Handles the event asking for a child's HTML element to be removed from the child container of
 * its parent AML path. Relevance is high only for that event type. Handling resolves the parent of
 * the current path, looks up that parent's child-container element, takes the child element
 * carried by the event, and passes both to the element utility for removal against a container
 * path.
 */
package com.lorrono.modules.html;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.events.HtmlAmlRemoveChildContainerHandlerEvent;
import com.lorrono.modules.html.util.HtmlAmlElementUtils;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

public class HtmlAmlRemoveChildContainerHandler extends HtmlAmlPathHandler
{
    public HtmlAmlRemoveChildContainerHandler()
    {
    }

    public Vector getEvents()
    {
         Vector events = new Vector();

	 // Declares the one event name this handler subscribes to.
	 HtmlEventDescriptor eventDescriptor = new HtmlEventDescriptor("HtmlAmlRemoveChildContainerHandlerEvent");
	 events.addElement(eventDescriptor);

	 return events;
    }

    public long htmlAmlPathRelevance()
    {
	long currentHtmlAmlPathRelevance = NO_RELEVANCE;

	// Scores 20 (HIGH_RELEVANCE, 10 times 2) for the removal event and 0 for anything else.
	if (oCurrentEvent instanceof HtmlAmlRemoveChildContainerHandlerEvent)
	{
	    currentHtmlAmlPathRelevance = HIGH_RELEVANCE;
	}

	return currentHtmlAmlPathRelevance;
    }

    public void handlePathEventNow() throws HandlerError
    {
	if (oCurrentEvent instanceof HtmlAmlRemoveChildContainerHandlerEvent)
	{
	    // get removal event
	    HtmlAmlRemoveChildContainerHandlerEvent htmlAmlRemoveChildContainerHandlerEvent = (HtmlAmlRemoveChildContainerHandlerEvent)oCurrentEvent;

	    // get parent aml path
	    AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager,oCurrentAmlPath);

	    // get parent's child container HtmlElement
	    HtmlElement htmlElement = HtmlAmlElementUtils.getChildContainerHtmlElement(oHandlerManager, parentAmlPath);

	    // get child HtmlElement
	    HtmlElement childHtmlElement = htmlAmlRemoveChildContainerHandlerEvent.getHtmlElement();

	    // remove it
	    AmlPathInterface elementContainerPath = null;
	    // With no parent path, as at the top of the tree, the current path serves as the container
	    // path for the removal, so the call below always gets a path derived from the current one.
	    if (parentAmlPath == null)
	    {
		elementContainerPath = oCurrentAmlPath;
	    }
	    else
	    {
		elementContainerPath = parentAmlPath;
	    }

	    HtmlAmlElementUtils.removeHtmlElement(oHandlerManager,elementContainerPath,htmlElement,childHtmlElement);
	}
    }
}
