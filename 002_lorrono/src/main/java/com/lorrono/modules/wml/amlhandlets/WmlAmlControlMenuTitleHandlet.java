/*
 * Recognises text or image children of a control menu as its title. For an add-element event,
 * wmlAmlStylePathRelevance resolves the parent of the event's path and, when it is an
 * AxmlControlMenu, the generated WML element. Both are stored in fields, and the score is 40 when
 * the WML element is WmlPCData or WmlImg. handleStylePathEvent relies on those stored fields from
 * the relevance call for the same event. It posts an immediate
 * WmlAmlAddControlMenuTitleHandletEvent with the current path, style element and WML element.
 */
package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.axml.AxmlControlMenu;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.wml.amlhandlets.events.WmlAmlAddControlMenuTitleHandletEvent;
import com.lorrono.modules.wml.handlets.WmlAmlStylePathHandlet;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddElementHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.WmlImg;
import com.lorrono.wml.WmlPCData;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

public class WmlAmlControlMenuTitleHandlet extends WmlAmlStylePathHandlet
{
	/**
	 * Only reassigned under a control-menu parent, so it may keep a value from a previous event.
	 */
	WmlElement wmlElement;
	/**
	 * Updated for every event that has a parent path, whatever the parent's type.
	 */
	AxmlElement parentAxmlElement;

	public WmlAmlControlMenuTitleHandlet()
	{
	}

	public Vector getEvents()
	{
		Vector events = new Vector();
		WmlEventDescriptor eventDescriptor = new WmlEventDescriptor("WmlAmlAddElementHandletEvent");
		events.addElement(eventDescriptor);

		return events;
	}

	public long wmlAmlStylePathRelevance()
	{
		long currentWmlAmlStylePathRelevance = 0;

		if (oCurrentEvent instanceof WmlAmlAddElementHandletEvent)
		{
			WmlAmlAddElementHandletEvent addElementEvent = (WmlAmlAddElementHandletEvent) oCurrentEvent;
			// A null parent path skips all lookups and returns 0.
			AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, addElementEvent.getAmlPath());
			if (parentAmlPath != null)
			{
				try
				{
					parentAxmlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);
					if (parentAxmlElement instanceof AxmlControlMenu)
					{
						// looking up the wml element may replace the current event, so restore it afterwards
						LorronoEventInterface event = oCurrentEvent;
						wmlElement = WmlAmlElementUtils.getWmlElement(oHandlerManager, addElementEvent.getAmlPath(), addElementEvent.getXmlElement());
						oCurrentEvent = event;
						if (oHandlerLogger.debugEnabled())
						{
							oHandlerLogger.logDebug(new StringBuffer().append(" WmlElement : ").append(wmlElement).append("and Parent aml element is : ").append(parentAxmlElement).toString());
						}
						if (wmlElement instanceof WmlPCData || wmlElement instanceof WmlImg)
						{
							// Example: an image or a text node under a control menu scores 40; the
							// same nodes under a form score 0.
							currentWmlAmlStylePathRelevance = 40;
						}
					}
				}
				catch (Exception ex)
				{
					// Failures in either lookup are logged and the score stays 0.
					oHandlerLogger.logError(ex);
				}
			}
		}
		return currentWmlAmlStylePathRelevance;
	}

	public void handleStylePathEvent()
	{
		try
		{
			if (oCurrentEvent instanceof WmlAmlAddElementHandletEvent)
			{
				// Both cached fields are tested again, so a stale wmlElement alone can't trigger
				// the title event.
				if ((wmlElement instanceof WmlPCData || wmlElement instanceof WmlImg) && parentAxmlElement instanceof AxmlControlMenu)
				{
					WmlAmlAddControlMenuTitleHandletEvent wmlAmlAddControlMenuTitleHandletEvent = new WmlAmlAddControlMenuTitleHandletEvent(oCurrentAmlPath, oStyleXmlElement, wmlElement);
					oHandlerManager.postEventNow(wmlAmlAddControlMenuTitleHandletEvent);
				}
			}
		}
		catch(Exception ex)
		{
			oHandlerLogger.logError(ex);
		}
	}
}
