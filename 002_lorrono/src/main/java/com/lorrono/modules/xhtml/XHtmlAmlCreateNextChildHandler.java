/*
 * Advances the walk over a parent's children. Given the path of the child last visited, it finds
 * the parent, asks for the next child index, and then either posts the path of that next child or,
 * when none is left, finishes the parent. Finishing means asking for the parent's text to be
 * combined, checking whether a choice parent has a cached form, and posting a no-more-children
 * notice for the parent path. A flag kept across events lets a cached-form result replace the next
 * child's normal notice with an insufficient-memory event.
 */
package com.lorrono.modules.xhtml;

import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlDocument;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.xhtml.events.XHtmlAmlCombineTextHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlCreateNextChildHandledHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlCreateNextChildHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlCreateNextChildNoneHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetNextChildIndexHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlIsCachedChoiceFormHandlerEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

import java.util.Vector;

public class XHtmlAmlCreateNextChildHandler
	extends XHtmlAmlPathHandler
{
	/**
	 * Persists between events on this handler instance. It is set when a finished choice parent
	 * reports a cached form, and cleared either when the next child created uses it or when a
	 * document parent is finished.
	 */
	private boolean bPendingMemoryEvent = false;

	//-----------------------------------------------------
	public XHtmlAmlCreateNextChildHandler()
	{
		super();
	}

	//-----------------------------------------------------
	public Vector getEvents()
	{
		Vector events = new Vector();

		XHtmlEventDescriptor eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlCreateNextChildHandlerEvent");
		events.addElement(eventDescriptor);

		return events;
	}

	//-----------------------------------------------------
	public long xhtmlAmlPathRelevance()
	{
		long currentXHtmlAmlPathRelevance = 0l;

		if (oCurrentEvent instanceof XHtmlAmlCreateNextChildHandlerEvent)
		{
			currentXHtmlAmlPathRelevance = 20l;
		}

		return currentXHtmlAmlPathRelevance;
	}

	//-----------------------------------------------------
	public void handlePathEvent()
	{
		if (oCurrentEvent instanceof XHtmlAmlCreateNextChildHandlerEvent)
		{
			boolean none = false;

			AmlPathInterface parentAmlPath = null;

			try
			{
				parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, oCurrentAmlPath);

				AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);

				// For a path built by XHtmlAmlCreateFirstChildHandler this is -1; the next-index
				// query turns it into the index to try.
				int childIndex = AmlPathUtils.getChildIndex(oHandlerManager, oCurrentAmlPath);

				XHtmlAmlGetNextChildIndexHandlerEvent xhtmlAmlGetNextChildIndexHandlerEvent = new XHtmlAmlGetNextChildIndexHandlerEvent(oCurrentAmlPath, childIndex);
				// The answer is read back from the same event object right after postEventNow
				// returns.
				oHandlerManager.postEventNow(xhtmlAmlGetNextChildIndexHandlerEvent);

				int nextIndex = xhtmlAmlGetNextChildIndexHandlerEvent.getNextIndex();

				int numberChildren = amlElement.getNumberElements();

				// For example, with 3 children a next index of 2 creates the third child, while a
				// next index of 3 falls into the no-more-children branch.
				if (nextIndex < numberChildren)
				{
					AmlPathInterface childAmlPath = AmlPathUtils.getChildPath(oHandlerManager, parentAmlPath, nextIndex);

					if (bPendingMemoryEvent)
					{
						// The flag is cleared before posting, so the memory event goes to one
						// child only, and that child gets no next-child notice here.
						bPendingMemoryEvent = false;

						XHtmlAmlInsufficientMemoryHandlerEvent xhtmlAmlInsufficientMemoryHandlerEvent = new XHtmlAmlInsufficientMemoryHandlerEvent(childAmlPath);
						oHandlerManager.postEvent(xhtmlAmlInsufficientMemoryHandlerEvent);
					}
					else
					{
						if (oHandlerLogger.debugEnabled())
						{
							oHandlerLogger.logDebug("Creating child..." + childAmlPath.toString());
						}

						XHtmlAmlCreateNextChildHandledHandlerEvent xhtmlAmlCreateNextChildHandledHandlerEvent = new XHtmlAmlCreateNextChildHandledHandlerEvent(childAmlPath);
						oHandlerManager.postEvent(xhtmlAmlCreateNextChildHandledHandlerEvent);
					}
				}
				else
				{
					none = true;
				}
			}
			catch (Exception ex)
			{
				oHandlerLogger.logError(ex);

				// Any lookup failure is logged and treated like running out of children, so the
				// parent is still finished.
				none = true;
			}

			if (none)
			{
				boolean memoryEvent = false;

				AmlPathInterface memoryPath = null;

				try
				{
					XHtmlAmlCombineTextHandlerEvent xhtmlAmlCombineTextHandlerEvent = new XHtmlAmlCombineTextHandlerEvent(parentAmlPath, -1);
					oHandlerManager.postEventNow(xhtmlAmlCombineTextHandlerEvent);
				}
				catch (Exception ex)
				{
					// No action as we still render.
				}

				try
				{
					AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);

					if (amlElement instanceof AxmlChoice)
					{
						XHtmlAmlIsCachedChoiceFormHandlerEvent xhtmlAmlIsCachedChoiceFormHandlerEvent = new XHtmlAmlIsCachedChoiceFormHandlerEvent(parentAmlPath);
						oHandlerManager.postEventNow(xhtmlAmlIsCachedChoiceFormHandlerEvent);

						if (xhtmlAmlIsCachedChoiceFormHandlerEvent.isCached())
						{
							bPendingMemoryEvent = true;
						}
					}
					else if (amlElement instanceof AxmlDocument)
					{
						// Finishing a document parent drops any flag still pending, so it cannot
						// carry over to a later walk.
						bPendingMemoryEvent = false;
					}
				}
				catch (Exception ex)
				{
				}

				XHtmlAmlCreateNextChildNoneHandlerEvent xhtmlAmlCreateNextChildNoneHandlerEvent = new XHtmlAmlCreateNextChildNoneHandlerEvent(parentAmlPath);
				oHandlerManager.postEvent(xhtmlAmlCreateNextChildNoneHandlerEvent);
			}
		}
	}
}
