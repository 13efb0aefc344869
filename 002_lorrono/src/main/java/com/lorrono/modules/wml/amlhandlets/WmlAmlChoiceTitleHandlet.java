/*
 * Marks plain-text children of a choice or select-list element as choice titles. For an
 * add-element event, wmlAmlStylePathRelevance finds the parent of the event's path and, when that
 * parent is an AxmlChoice or AxmlSelectList, also looks up the generated WML element. It keeps
 * both in fields and scores 40 when the WML element is WmlPCData. handleStylePathEvent reads those
 * fields, so it depends on the relevance call having run for the same event. It then posts an
 * immediate WmlAmlAddChoiceTitleHandletEvent carrying the current path, the style element and the
 * WML element.
 */
package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlSelectList;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.wml.amlhandlets.events.WmlAmlAddChoiceTitleHandletEvent;
import com.lorrono.modules.wml.handlets.WmlAmlStylePathHandlet;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddElementHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.WmlPCData;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

public class WmlAmlChoiceTitleHandlet extends WmlAmlStylePathHandlet
{
	/**
	 * Set only when the parent is a choice or select list, so it can still hold a value from an
	 * earlier event.
	 */
	WmlElement wmlElement;
	/**
	 * Reassigned whenever the event has a parent path; handleStylePathEvent checks it again before
	 * posting.
	 */
	AxmlElement parentAxmlElement;

	public WmlAmlChoiceTitleHandlet()
	{
	}

	/**
	 * Subscribes to add-element events only, naming them by class name.
	 */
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
			// With no parent path the score stays 0 and neither field changes.
			AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, addElementEvent.getAmlPath());
			if (parentAmlPath != null)
			{
				try
				{
					parentAxmlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);
					if (parentAxmlElement instanceof AxmlChoice || parentAxmlElement instanceof AxmlSelectList)
					{
						// looking up the wml element may replace the current event, so restore it afterwards
						LorronoEventInterface event = oCurrentEvent;
						wmlElement = WmlAmlElementUtils.getWmlElement(oHandlerManager, addElementEvent.getAmlPath(), addElementEvent.getXmlElement());
						oCurrentEvent = event;
						if (oHandlerLogger.debugEnabled())
						{
							oHandlerLogger.logDebug(new StringBuffer().append(" WmlElement : ").append(wmlElement).append("and Parent aml element is : ").append(parentAxmlElement).toString());
						}
						if (wmlElement instanceof WmlPCData)
						{
							// Example: a text child of a select list scores 40, while an image
							// child of the same list scores 0.
							currentWmlAmlStylePathRelevance = 40;
						}
					}
				}
				catch (Exception ex)
				{
					// A lookup failure is logged and leaves the score at 0.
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
				// Repeats the relevance test on the cached fields instead of assuming the score
				// was nonzero.
				if (wmlElement instanceof WmlPCData && (parentAxmlElement instanceof AxmlChoice || parentAxmlElement instanceof AxmlSelectList))
				{
					WmlAmlAddChoiceTitleHandletEvent wmlAmlAddChoiceTitleHandletEvent = new WmlAmlAddChoiceTitleHandletEvent(oCurrentAmlPath, oStyleXmlElement, wmlElement);
					oHandlerManager.postEventNow(wmlAmlAddChoiceTitleHandletEvent);
				}
			}
		}
		catch(Exception ex)
		{
			oHandlerLogger.logError(ex);
		}
	}
}
