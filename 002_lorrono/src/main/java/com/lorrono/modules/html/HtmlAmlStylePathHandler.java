/*
 * Abstract base for handlers of style path events. For a style event, relevance comes from the
 * subclass's htmlAmlStylePathRelevance, and both the deferred and immediate handling paths first
 * copy the event's XML element into oStyleXmlElement, then call the matching style hook. Both
 * hooks do nothing unless overridden, so subclasses put their work there and read the element from
 * the field.
 */
package com.lorrono.modules.html;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.events.HtmlAmlStylePathHandlerEvent;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public abstract class HtmlAmlStylePathHandler extends HtmlAmlPathHandler
{
    /**
     * Set from the current style event before either hook runs.
     */
    protected XmlElementInterface oStyleXmlElement;

    public HtmlAmlStylePathHandler()
    {
    }

    /**
     * Subclass score for a style event; other events always score 0.
     */
    public abstract long htmlAmlStylePathRelevance();

    public void handleStylePathEvent()
    {
    }

    public void handleStylePathEventNow() throws HandlerError
    {
    }

    public long htmlAmlPathRelevance()
    {
	long currentHtmlAmlPathRelevance = NO_RELEVANCE;

	if (oCurrentEvent instanceof HtmlAmlStylePathHandlerEvent)
	{
	    currentHtmlAmlPathRelevance = htmlAmlStylePathRelevance();
	}

	return currentHtmlAmlPathRelevance;
    }

    public void handlePathEvent()
    {
	if (oCurrentEvent instanceof HtmlAmlStylePathHandlerEvent)
	{
	    // get style event
	    HtmlAmlStylePathHandlerEvent stylePathHandlerEvent = (HtmlAmlStylePathHandlerEvent)oCurrentEvent;

	    // get Xml element
	    oStyleXmlElement = stylePathHandlerEvent.getXmlElement();

	    // Called after the field is filled, so the hook can rely on it.
	    handleStylePathEvent();
	}
    }

    public void handlePathEventNow() throws HandlerError
    {
	if (oCurrentEvent instanceof HtmlAmlStylePathHandlerEvent)
	{
	    // get style event
	    HtmlAmlStylePathHandlerEvent stylePathHandlerEvent = (HtmlAmlStylePathHandlerEvent)oCurrentEvent;

	    // get Xml element
	    oStyleXmlElement = stylePathHandlerEvent.getXmlElement();

	    handleStylePathEventNow();
	}
    }
}
