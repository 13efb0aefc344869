/*
 * Holds a dynamic URL and form redirection info given from outside and hands them back through two
 * query events. The setters fill the fields, and handleEventNow writes the stored value into the
 * matching event so the poster can read it from the event afterwards. Unlike the path handlers, it
 * answers synchronously and posts nothing.
 */
package com.lorrono.modules.chtml;

import com.lorrono.modules.chtml.events.CHtmlAmlGetDynamicURLHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetFormRedirectionInfoHandlerEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.util.FormRedirectionInfo;

import java.util.Vector;

public class CHtmlAmlDynamicHandler extends CHtmlAmlHandler
{


/**
 * Null until setDynamicURL is called, and a null is then what the URL query receives.
 */
private String sDynamicURL;

private FormRedirectionInfo oFormRedirectionInfo;


public Vector getEvents()
{
	Vector events = new Vector();
	CHtmlEventDescriptor eventDescriptor;

	eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlGetDynamicURLHandlerEvent");
	events.addElement(eventDescriptor);

	eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlGetFormRedirectionInfoHandlerEvent");
	events.addElement(eventDescriptor);

	return events;
}


public long chtmlAmlRelevance()
{
	// Both query types score 20 and any other event scores 0.
	long currentCHtmlAmlRelevance = 0;

	if (oCurrentEvent instanceof CHtmlAmlGetDynamicURLHandlerEvent)
	{
		currentCHtmlAmlRelevance = 20;
	}
	else if (oCurrentEvent instanceof CHtmlAmlGetFormRedirectionInfoHandlerEvent)
	{
		currentCHtmlAmlRelevance = 20;
	}

	return currentCHtmlAmlRelevance;
}


public void setDynamicURL(String dynamicURL)
{
	sDynamicURL = dynamicURL;
}


public void setFormRedirectionInfo(FormRedirectionInfo formRedirectionInfo)
{
	oFormRedirectionInfo = formRedirectionInfo;
}


public void handleEventNow()
	throws HandlerError
{
	if (oCurrentEvent instanceof CHtmlAmlGetDynamicURLHandlerEvent)
	{
		CHtmlAmlGetDynamicURLHandlerEvent getDynamicURLEvent = (CHtmlAmlGetDynamicURLHandlerEvent) oCurrentEvent;

		getDynamicURLEvent.setURL(sDynamicURL);
	}
	else if (oCurrentEvent instanceof CHtmlAmlGetFormRedirectionInfoHandlerEvent)
	{
		CHtmlAmlGetFormRedirectionInfoHandlerEvent getFormRedirectionInfoEvent = (CHtmlAmlGetFormRedirectionInfoHandlerEvent) oCurrentEvent;

		getFormRedirectionInfoEvent.setInfo(oFormRedirectionInfo);
	}
}


}
