/*
 * Runs when traversal reports that an element has no next child to create, linking form controls
 * to their enclosing form before moving on. wmlAmlPathRelevance copies the event's path into
 * oCurrentAmlPath. It scores 30 when an AxmlForm ancestor exists and the element is neither the
 * form nor a table row. handlePathEvent reuses that stored path. For input, checkbox, text area,
 * text, br, choice, link or image elements, it posts an immediate WmlAmlSetFormElementEvent with
 * the element and form paths. Unless an exception occurs first, it then queues a
 * WmlAmlCreateNextElementHandlerEvent so traversal continues.
 */
package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.axml.AxmlBr;
import com.lorrono.axml.AxmlCheckBox;
import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.AxmlImage;
import com.lorrono.axml.AxmlInput;
import com.lorrono.axml.AxmlLink;
import com.lorrono.axml.AxmlTableRow;
import com.lorrono.axml.AxmlText;
import com.lorrono.axml.AxmlTextArea;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.wml.amlhandlets.events.WmlAmlSetFormElementEvent;
import com.lorrono.modules.wml.events.WmlAmlCreateNextChildNoneHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlCreateNextElementHandlerEvent;
import com.lorrono.modules.wml.handlets.WmlAmlPathHandlet;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

public class WmlAmlCreateFormConnectorHandlet extends WmlAmlPathHandlet
{
	public WmlAmlCreateFormConnectorHandlet()
	{
	}

	public Vector getEvents()
	{
		Vector events = new Vector();
		WmlEventDescriptor eventDescriptor = new WmlEventDescriptor("WmlAmlCreateNextChildNoneHandlerEvent");
		events.addElement(eventDescriptor);

		return events;
	}

	public long wmlAmlPathRelevance()
	{
		long currentWmlAmlPathRelevance = 0;

		if (oCurrentEvent instanceof WmlAmlCreateNextChildNoneHandlerEvent)
		{
			WmlAmlCreateNextChildNoneHandlerEvent wmlAmlCreateNextChildNoneHandlerEvent = (WmlAmlCreateNextChildNoneHandlerEvent) oCurrentEvent;
			// Stored in the inherited field because handlePathEvent reads no path from the event.
			oCurrentAmlPath = wmlAmlCreateNextChildNoneHandlerEvent.getAmlPath();
			try
			{
				if (oCurrentAmlPath != null)
				{
					AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);
					AmlPathInterface formPath = AmlPathUtils.getAncestorPath(oHandlerManager, oCurrentAmlPath, "com.lorrono.axml.AxmlForm");
					// relevant inside a form, except for the form itself and table rows
					if ((formPath != null) && !(axmlElement instanceof AxmlForm)
							&& !(axmlElement instanceof AxmlTableRow))
					{
						// Example: an AxmlInput inside a form scores 30; the AxmlForm itself, a
						// table row, or an element with no form ancestor scores 0.
						currentWmlAmlPathRelevance = 30;
					}
				}
			}
			catch (Exception ex)
			{
				// A failed lookup is logged and leaves the score at 0.
				oHandlerLogger.logError(ex);
			}
		}

		return currentWmlAmlPathRelevance;
	}

	public void handlePathEvent()
	{
		if (oCurrentEvent instanceof WmlAmlCreateNextChildNoneHandlerEvent)
		{
			// a missing path is only logged; processing continues
			if (oCurrentAmlPath == null)
			{
				oHandlerLogger.logDebug("!!!CurrentAmlPath is null....");
			}
			try
			{
				AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);
				// The form ancestor is resolved again here; nothing from the relevance call
				// besides the path is kept.
				AmlPathInterface formPath = AmlPathUtils.getAncestorPath(oHandlerManager, oCurrentAmlPath, "com.lorrono.axml.AxmlForm");
				// if within a form
				if ((formPath != null) &&
				// and the element is an input
				((axmlElement instanceof AxmlInput) ||
				// or checkbox
				(axmlElement instanceof AxmlCheckBox) ||
				// or textarea
				(axmlElement instanceof AxmlTextArea) ||
				// or text
				(axmlElement instanceof AxmlText) ||
				// or br
				(axmlElement instanceof AxmlBr) ||
				// or choice
				(axmlElement instanceof AxmlChoice) ||
				// or link
				(axmlElement instanceof AxmlLink) ||
				// or image
				(axmlElement instanceof AxmlImage)
				)
				)
				{
					WmlAmlSetFormElementEvent setFormElementEvent = new WmlAmlSetFormElementEvent();
					setFormElementEvent.setElementPath(oCurrentAmlPath);
					setFormElementEvent.setFormPath(formPath);
					// Sent with postEventNow, while the next-element event below goes through
					// postEvent.
					oHandlerManager.postEventNow(setFormElementEvent);
				}
				// Queued for every element that got this far, whether or not it was linked to a
				// form; an exception above skips it.
				WmlAmlCreateNextElementHandlerEvent event = new WmlAmlCreateNextElementHandlerEvent(oCurrentAmlPath);
				oHandlerManager.postEvent(event);
			}
			catch (Exception ex)
			{
				oHandlerLogger.logError(ex);
			}
		}
	}
}
