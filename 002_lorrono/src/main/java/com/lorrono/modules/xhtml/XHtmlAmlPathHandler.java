package com.lorrono.modules.xhtml;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.xhtml.events.XHtmlAmlPathHandlerEvent;

/**
 * <p>Title: XHtmlAmlPathHandler</p>
 * <p>Description: Base class for XHtml Handlers that need a AmlPath to operate.</p>
 */

abstract public class XHtmlAmlPathHandler extends XHtmlAmlHandler
{
	/**
	 *  Subclasses <b>must</b> implement this method.  The method should return
	 *  the relivance of a snippet to an AmlPath.
	 *
	 *@return    the relevance number of this segment.
	 */
	abstract public long xhtmlAmlPathRelevance();


	/**
	 *  Gets the relevance of an AmlPath.
	 *
	 *@return    return the relevance number of this snippet.
	 */
	public long xhtmlAmlRelevance()
	{
	    // default lowest relevance number
		long currentXHtmlAmlRelevance = 0;

		// Only path events consult the subclass, so xhtmlAmlPathRelevance never runs for any other
		// event type and those events keep relevance 0.
		if (oCurrentEvent instanceof XHtmlAmlPathHandlerEvent) 
		{
			currentXHtmlAmlRelevance = xhtmlAmlPathRelevance();
		}

		return currentXHtmlAmlRelevance;
	}


	/**
	 *  Assign current AmlPath and call the handlePathEvent event handler.
	 */
	public void handleEvent()
	{
		// The event is recorded even when it is not a path event, so xhtmlAmlRelevance then
		// reports 0 for it.
		oCurrentEvent = oEvent;

		if (oCurrentEvent instanceof XHtmlAmlPathHandlerEvent)
		{
			XHtmlAmlPathHandlerEvent oTmpPathHandlerEvent = (XHtmlAmlPathHandlerEvent) oCurrentEvent;

			// Set before the callback so handlePathEvent can read it; for other event types
			// oCurrentAmlPath keeps its previous value.
			oCurrentAmlPath = oTmpPathHandlerEvent.getAmlPath();

			handlePathEvent();
		}
	}


	/**
	 *  Assign current AmlPath and call the handlePathEventNow event handler now.
	 */
	public void handleEventNow()
		throws HandlerError
	{
		oCurrentEvent = oEvent;

		if (oCurrentEvent instanceof XHtmlAmlPathHandlerEvent)
		{
			XHtmlAmlPathHandlerEvent oTmpPathHandlerEvent = (XHtmlAmlPathHandlerEvent) oCurrentEvent;

			oCurrentAmlPath = oTmpPathHandlerEvent.getAmlPath();

			// Any HandlerError from the subclass propagates to the caller unchanged.
			handlePathEventNow();
		}
	}


	/**
	 *  Standard Event Method to handle an AmlPath.
	 *
	 *  This should be implemented in the sub-class.
	 *
	 */
	public void handlePathEvent()
	{
	}


	/**
	 *  Standard Event Method to handle an AmlPath now.
	 *
	 *  This should be implemented in the sub-class.
	 *
	 */
	public void handlePathEventNow() 
		throws HandlerError
	{
	}


	/**
	 *  The AmlPath the current event was set with.
	 */
	protected AmlPathInterface oCurrentAmlPath = null;

} // end XHtmlAmlPathHandler
