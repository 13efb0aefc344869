/*
 * Turns a "no next element" event into a create-table event for the same AML path, which starts
 * table building.
 */
package com.lorrono.modules.html.amlhandlets;

import com.lorrono.modules.html.amlhandlets.events.HtmlAmlCreateTableHandletEvent;
import com.lorrono.modules.html.handlets.HtmlAmlPathHandlet;
import com.lorrono.modules.html.handlets.events.HtmlAmlCreateNextElementNoneHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

public class HtmlAmlCreateTableConnectorHandlet extends HtmlAmlPathHandlet
{


    //=================================================
    //
    // public interface methods
    //
    //=================================================

    public Vector getEvents()
    {

		Vector events = new Vector();

		HtmlEventDescriptor eventDescriptor;
        eventDescriptor = new HtmlEventDescriptor("HtmlAmlCreateNextElementNoneHandletEvent");
		events.addElement(eventDescriptor);

		return events;

    }

    public long htmlAmlPathRelevance()
    {

		long currentHtmlAmlPathRelevance = 0;


		// Every such event scores 30; the path is not checked.
		if (this.oCurrentEvent instanceof HtmlAmlCreateNextElementNoneHandletEvent)
			currentHtmlAmlPathRelevance = 30;

		return currentHtmlAmlPathRelevance;

    }

    public void handlePathEvent()
    {

		if (this.oCurrentEvent instanceof HtmlAmlCreateNextElementNoneHandletEvent)
		{

			// A null path is only logged at debug level, and the create-table event is still
			// posted with it.
			if (this.oCurrentAmlPath == null)
				this.oHandlerLogger.logDebug("!!!CurrentAmlPath is null....");

			HtmlAmlCreateTableHandletEvent createTableEvent = new HtmlAmlCreateTableHandletEvent(this.oCurrentAmlPath);
			this.oHandlerManager.postEvent(createTableEvent);

		}

    }

}
