/*
 * Decides whether the walk over the tree is done: a path with no components ends it with a none
 * event, while any other path is handed to the next-element-handled step, which continues with its
 * next sibling.
 */
package com.lorrono.modules.chtml;

import com.lorrono.modules.chtml.events.CHtmlAmlCreateNextElementHandledHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlCreateNextElementHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlCreateNextElementNoneHandlerEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

public class CHtmlAmlCreateNextElementHandler extends CHtmlAmlPathHandler
{


public Vector getEvents()
{
	Vector events = new Vector();
	CHtmlEventDescriptor eventDescriptor;

	eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlCreateNextElementHandlerEvent");
	events.addElement(eventDescriptor);

	return events;
}


public long chtmlAmlPathRelevance()
{
	long currentCHtmlAmlPathRelevance = 0;

	if (oCurrentEvent instanceof CHtmlAmlCreateNextElementHandlerEvent)
	{
		currentCHtmlAmlPathRelevance = 20;
	}

	return currentCHtmlAmlPathRelevance;
}


public void handlePathEvent()
{
	if (oCurrentEvent instanceof CHtmlAmlCreateNextElementHandlerEvent)
	{
		// Named as the parent because, from the child's side, this is the element whose children
		// just finished; the path itself is not changed.
		AmlPathInterface parentAmlPath = oCurrentAmlPath;

		int numberPathComponents = oCurrentAmlPath.getNumberAmlPathComponents();

		// Example: a path with 0 components has no parent to continue in, so the walk stops; a
		// path with 2 components goes on.
		if (numberPathComponents == 0)
		{
			CHtmlAmlCreateNextElementNoneHandlerEvent createNextElementNoneEvent = new CHtmlAmlCreateNextElementNoneHandlerEvent(oCurrentAmlPath);
			oHandlerManager.postEvent(createNextElementNoneEvent);
		}
		else
		{
			CHtmlAmlCreateNextElementHandledHandlerEvent createNextElementHandledEvent = new CHtmlAmlCreateNextElementHandledHandlerEvent(parentAmlPath);
			oHandlerManager.postEvent(createNextElementHandledEvent);
		}
	}
}


}
