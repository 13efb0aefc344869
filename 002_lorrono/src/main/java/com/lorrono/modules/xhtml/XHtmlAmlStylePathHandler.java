package com.lorrono.modules.xhtml;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.xhtml.events.XHtmlAmlStylePathHandlerEvent;

/**
 * The abstract class for all path level Aml Style Handlers.  It filters
 * these events.
 * 
**/

public abstract class XHtmlAmlStylePathHandler extends XHtmlAmlPathHandler
{
	/**
	 * Taken from the event just before the style hook runs, so subclass hooks can read it. It
	 * keeps the last event's value afterwards.
	 */
	protected XmlElementInterface oStyleXmlElement;

	//override the XHtmlAmlPathHandler xhtmlAmlPathRelevance( ) method.
	public long xhtmlAmlPathRelevance( )
	{
		long currentXHtmlAmlPathRelevance = 0L; // start off with zero (0).

		if ( oCurrentEvent instanceof XHtmlAmlStylePathHandlerEvent)
		{
			currentXHtmlAmlPathRelevance = xhtmlAmlStylePathRelevance( );
		}

		return currentXHtmlAmlPathRelevance;
	}

    /**
     * Called only for style path events. Other events score 0 without calling it.
     */
    public abstract long xhtmlAmlStylePathRelevance( );

	public void handlePathEvent( )
	{
		if ( oCurrentEvent instanceof XHtmlAmlStylePathHandlerEvent)
		{
			// we do our work here.
			XHtmlAmlStylePathHandlerEvent stylePathHandlerEvent = (XHtmlAmlStylePathHandlerEvent) oCurrentEvent;
			
			oStyleXmlElement = stylePathHandlerEvent.getXmlElement( );

			handleStylePathEvent( );
		}

		return;
	}

	/**
	 * Empty hooks by default. Subclasses override the deferred or the immediate one as they need.
	 */
	public void handleStylePathEvent( )
	{
		return;
	}

	public void handlePathEventNow( ) throws HandlerError
	{
		if ( oCurrentEvent instanceof XHtmlAmlStylePathHandlerEvent)
		{
			// we do our work here.
			XHtmlAmlStylePathHandlerEvent stylePathHandlerEvent = (XHtmlAmlStylePathHandlerEvent) oCurrentEvent;
			
			oStyleXmlElement = stylePathHandlerEvent.getXmlElement( );

			handleStylePathEventNow( );
		}

		return;
	}

	public void handleStylePathEventNow( ) throws HandlerError
	{
		return;
	}
}
