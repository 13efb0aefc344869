package com.lorrono.modules.xhtml;

import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.interfaces.HandlerManagerInterface;
import com.lorrono.modules.presentation.PresentationHandler;
import com.lorrono.modules.xhtml.interfaces.XHtmlContextHandlerInterface;
import com.lorrono.modules.xhtml.interfaces.XHtmlHandlerInterface;
import com.lorrono.profile.interfaces.UAProfile;

import java.util.Vector;

/**
 * XHtmlHandler is to be used to handle XHtml specific events and requirements.
**/

public abstract class XHtmlHandler extends PresentationHandler implements XHtmlHandlerInterface, XHtmlContextHandlerInterface
{
	public static final String XHTML_ID = "XHtml";

	// we start off with lowest relevance of 10.  Which is the initial relevance.
	public static final long DEFAULT_RELEVANCE = 10L;

	// the multiplier used for a high relevance.
	public static final long HIGH_RELEVANCE_FACTOR = 2L;

	/**
	 * 10 * 2 = 20.
	 */
	public static final long HIGH_RELEVANCE = DEFAULT_RELEVANCE * HIGH_RELEVANCE_FACTOR;

	// the step between relevance levels.
	public static final long RELEVANCE_INCREMENT = DEFAULT_RELEVANCE;

	protected HandlerManagerInterface oHandlerManager;
	protected UAProfile oUAProfile;
	protected LorronoEventInterface oCurrentEvent;

	//handles anything associated with the XHtml Id.
	public long relevance( )
	{
		long currentRelevance = 0L;

		// These fields are refreshed on every relevance call, so subclass relevance and handling
		// see the current event and profile.
		oHandlerManager = getHandlerManager( );
		oUAProfile = getUAProfile( );
		oCurrentEvent = oEvent;

		String xmlID = oUAProfile.getXmlID( );

		// Only a profile whose XML ID is exactly "XHtml" gets nonzero relevance. A null ID throws
		// here.
		if ( xmlID.equals( XHTML_ID) )
		{
			currentRelevance = xhtmlRelevance( );
		}

		return currentRelevance;
	}

	public abstract long xhtmlRelevance( );

	public Vector getEvents( )
	{
		// Returns null. Subclasses supply their own event list.
		return null;
	}
}
