/*
 * Continues the table chain: once a table is reported as created, it posts a create-first-child
 * event for the same AML path.
 */
package com.lorrono.modules.html.amlhandlets;

import com.lorrono.modules.html.amlhandlets.events.HtmlAmlCreateTableHandledHandletEvent;
import com.lorrono.modules.html.events.HtmlAmlCreateFirstChildHandlerEvent;
import com.lorrono.modules.html.handlets.HtmlAmlPathHandlet;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

public class HtmlAmlCreateTableHandledHandlet extends HtmlAmlPathHandlet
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
        eventDescriptor = new HtmlEventDescriptor("HtmlAmlCreateTableHandledHandletEvent");
		events.addElement(eventDescriptor);

		return events;

    }

    public long htmlAmlPathRelevance()
    {

		long currentHtmlAmlPathRelevance = 0;

		// Every create-table-handled event scores 30, whatever its path.
		if (this.oCurrentEvent instanceof HtmlAmlCreateTableHandledHandletEvent)
			currentHtmlAmlPathRelevance = 30;

		return currentHtmlAmlPathRelevance;

    }

    public void handlePathEvent()
    {

		if (this.oCurrentEvent instanceof HtmlAmlCreateTableHandledHandletEvent)
		{

			// A null path is only logged, and the first-child event is still posted with it.
			if (this.oCurrentAmlPath == null)
				this.oHandlerLogger.logDebug("!!!CurrentAmlPath is null....");
			
			// Posting create-first-child here follows the table state built by the create-table
			// handlet.
			HtmlAmlCreateFirstChildHandlerEvent event = new HtmlAmlCreateFirstChildHandlerEvent(this.oCurrentAmlPath);
			this.oHandlerManager.postEvent(event);

		}

    }

}
