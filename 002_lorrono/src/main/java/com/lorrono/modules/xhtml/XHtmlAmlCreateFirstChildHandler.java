/*
 * Starts the walk over an element's children. For the current AML path it builds a child path at
 * index -1 and posts it as a first-child notice, which XHtmlAmlCreateFirstChildHandledHandler
 * forwards as a create-next-child request. No real child is looked up here; choosing the actual
 * child is left to the next-child step.
 */
package com.lorrono.modules.xhtml;

import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.xhtml.events.XHtmlAmlCreateFirstChildHandledHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlCreateFirstChildHandlerEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

import java.util.Vector;

public class XHtmlAmlCreateFirstChildHandler
	extends XHtmlAmlPathHandler
{
	/** Standard Constructor */
	public XHtmlAmlCreateFirstChildHandler()
	{
		super();
	}

	//-----------------------------------------------------
	public Vector getEvents()
	{
		Vector events = new Vector();

		XHtmlEventDescriptor eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlCreateFirstChildHandlerEvent");
		events.addElement(eventDescriptor);

		return events;
	}

	//-----------------------------------------------------
	public long xhtmlAmlPathRelevance()
	{
		long currentXHtmlAmlPathRelevance = 0l;

		if (oCurrentEvent instanceof XHtmlAmlCreateFirstChildHandlerEvent)
		{
			currentXHtmlAmlPathRelevance = 20l;
		}

		return currentXHtmlAmlPathRelevance;
	}

	//-----------------------------------------------------
	public void handlePathEvent()
	{
		if (oCurrentEvent instanceof XHtmlAmlCreateFirstChildHandlerEvent)
		{
			// A null path is only logged at debug level; handling carries on, and any resulting
			// failure is caught below.
			if (oCurrentAmlPath == null)
				oHandlerLogger.logDebug("++++ CurrentAmlPath is null ");
			try
			{
				// XHtmlAmlCreateNextChildHandler later reads this -1 back with getChildIndex and
				// passes it to the next-index query.
				AmlPathInterface childAmlPath = AmlPathUtils.getChildPath(oHandlerManager, oCurrentAmlPath, -1);
				XHtmlAmlCreateFirstChildHandledHandlerEvent renderNextElementHandledEvent = new XHtmlAmlCreateFirstChildHandledHandlerEvent(childAmlPath);


				oHandlerManager.postEvent(renderNextElementHandledEvent);
			}
			catch (Exception ex)
			{
				// On failure nothing is posted, so this chain of events stops here once the error
				// is logged.
				oHandlerLogger.logError(ex);
			}
		}
	}
}
