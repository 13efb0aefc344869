/*
 * Finds the sibling that follows the current path under its parent and queues the next step for
 * it; when there is none, it queues a none event for the parent so the walk climbs one level. The
 * next index comes from a synchronous query event and is checked against the parent's element
 * count. A flag kept across calls lets a cached choice whose children ran out mark the following
 * child for an insufficient-memory event instead of normal creation.
 */
package com.lorrono.modules.chtml;

import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlDocument;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.chtml.events.CHtmlAmlCreateNextChildHandledHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlCreateNextChildHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlCreateNextChildNoneHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetNextChildIndexHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlIsCachedChoiceFormHandlerEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

public class CHtmlAmlCreateNextChildHandler extends CHtmlAmlPathHandler
{


/**
 * Set when a choice's children run out and its form is cached, consumed by the next child found,
 * and cleared when a document's children run out; it lives on the handler instance, so it carries
 * from one event to the next.
 */
private boolean bPendingMemoryEvent = false;


public Vector getEvents()
{
	Vector events = new Vector();
	CHtmlEventDescriptor eventDescriptor;

	eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlCreateNextChildHandlerEvent");
	events.addElement(eventDescriptor);

	return events;
}


public long chtmlAmlPathRelevance()
{
	long currentCHtmlAmlPathRelevance = 0;

	if (oCurrentEvent instanceof CHtmlAmlCreateNextChildHandlerEvent)
	{
		currentCHtmlAmlPathRelevance = 20;
	}

	return currentCHtmlAmlPathRelevance;
}


public void handlePathEvent()
{
	if (oCurrentEvent instanceof CHtmlAmlCreateNextChildHandlerEvent)
	{
		boolean bError = false;
		AmlPathInterface parentAmlPath = null;
		try
		{
			parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);			
			AxmlElement currentAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);

			int childIndex = AmlPathUtils.getChildIndex(oHandlerManager, oCurrentAmlPath);

			CHtmlAmlGetNextChildIndexHandlerEvent getNextChildIndexEvent = new CHtmlAmlGetNextChildIndexHandlerEvent(oCurrentAmlPath, childIndex);
			// Posted with postEventNow and read straight afterwards, so the next index must
			// already be set on the event when the call returns.
			oHandlerManager.postEventNow(getNextChildIndexEvent);

			int nextIndex = getNextChildIndexEvent.getNextIndex();
	
			int numberChildren = currentAmlElement.getNumberElements();

			// Example: a parent with 3 elements and a next index of 3 fails this test and is
			// treated as having no more children.
			if (nextIndex < numberChildren)
			{
				AmlPathInterface childAmlPath = AmlPathUtils.getChildPath(oHandlerManager, parentAmlPath, nextIndex);
				
				if (bPendingMemoryEvent)
				{
					bPendingMemoryEvent = false;
				
					CHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new CHtmlAmlInsufficientMemoryHandlerEvent(childAmlPath);
					oHandlerManager.postEvent(insufficientMemoryEvent);
				}
				else
				{
					CHtmlAmlCreateNextChildHandledHandlerEvent createNextChildHandledEvent = new CHtmlAmlCreateNextChildHandledHandlerEvent(childAmlPath);
					oHandlerManager.postEvent(createNextChildHandledEvent);	
				}
			}
			else
			{
				bError = true;
			}
		}
		catch (Exception ex)
		{
			oHandlerLogger.logError(ex);
			bError = true;
		}
		
		// Reached both when the children are exhausted and on any exception above.
		if (bError)
		{
			boolean bMemoryEvent = false;
			AmlPathInterface memoryPath = null;

			try
			{
				AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);
				
				if (amlElement instanceof AxmlChoice)
				{	
					CHtmlAmlIsCachedChoiceFormHandlerEvent isCachedChoiceFormEvent = new CHtmlAmlIsCachedChoiceFormHandlerEvent(parentAmlPath);
					oHandlerManager.postEventNow(isCachedChoiceFormEvent);

					if (isCachedChoiceFormEvent.isCached())
					{
						bPendingMemoryEvent = true;
					}
				}
				else if (amlElement instanceof AxmlDocument)
				{
					bPendingMemoryEvent = false;					
				}
			}
			catch (Exception ex)
			{
			}
			
			// Posted whether or not the type check above succeeded, handing the parent path up to
			// the next-element step.
			CHtmlAmlCreateNextChildNoneHandlerEvent createNextChildNoneEvent = new CHtmlAmlCreateNextChildNoneHandlerEvent(parentAmlPath);
			oHandlerManager.postEvent(createNextChildNoneEvent);
		}
	}
}


}
