/*
 * Decides whether the walk can go on after a parent's children are done. A path with no components
 * has nothing above it, so an end notice is posted; any other path is passed on as handled. The
 * end notice leads through XHtmlAmlCreateNextElementNoneHandler to an end-rendering event. The
 * handled notice leads back to XHtmlAmlCreateNextChildHandler, which finds the path's next
 * sibling.
 */
package com.lorrono.modules.xhtml;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.xhtml.events.XHtmlAmlCreateNextElementHandledHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlCreateNextElementHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlCreateNextElementNoneHandlerEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

import java.util.Vector;

public class XHtmlAmlCreateNextElementHandler
	extends XHtmlAmlPathHandler
{
	//-----------------------------------------------------
	public XHtmlAmlCreateNextElementHandler()
	{
		super();
	}

	//-----------------------------------------------------
	public Vector getEvents()
	{
		Vector events = new Vector();

		XHtmlEventDescriptor eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlCreateNextElementHandlerEvent");
		events.addElement(eventDescriptor);

		return events;
	}

	//-----------------------------------------------------
	public long xhtmlAmlPathRelevance()
	{
		long currentXHtmlAmlPathRelevance = 0l;

		if (oCurrentEvent instanceof XHtmlAmlCreateNextElementHandlerEvent)
		{
			currentXHtmlAmlPathRelevance = 20l;
		}

		return currentXHtmlAmlPathRelevance;
	}

	//-----------------------------------------------------
	public void handlePathEvent()
	{
		if (oCurrentEvent instanceof XHtmlAmlCreateNextElementHandlerEvent)
		{
			// This is only an alias of the current path. The path passed on is not shortened here,
			// because climbing to the parent is done by the next-child step.
			AmlPathInterface parentAmlPath = oCurrentAmlPath;

			int numberPathComponents = oCurrentAmlPath.getNumberAmlPathComponents();

			if (numberPathComponents == 0)
			{
				XHtmlAmlCreateNextElementNoneHandlerEvent xhtmlAmlCreateNextElementNoneHandlerEvent = new XHtmlAmlCreateNextElementNoneHandlerEvent(oCurrentAmlPath);
				oHandlerManager.postEvent(xhtmlAmlCreateNextElementNoneHandlerEvent);
			}
			else
			{
				XHtmlAmlCreateNextElementHandledHandlerEvent xhtmlAmlCreateNextElementHandledHandlerEvent = new XHtmlAmlCreateNextElementHandledHandlerEvent(parentAmlPath);
				oHandlerManager.postEvent(xhtmlAmlCreateNextElementHandledHandlerEvent);
			}
		}
	}
}
