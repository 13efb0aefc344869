/*
 * Root of the HTML handlers. relevance() stores the handler manager, UA profile and current event
 * in fields for subclasses, then scores the handler only when the profile's XML id equals "Html",
 * delegating to htmlRelevance(). The constants set the shared scale: 0 for none, 10 as default, 20
 * as high.
 */
package com.lorrono.modules.html;

import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.html.interfaces.HtmlContextHandlerInterface;
import com.lorrono.modules.html.interfaces.HtmlHandlerInterface;
import com.lorrono.modules.interfaces.HandlerManagerInterface;
import com.lorrono.modules.presentation.PresentationHandler;
import com.lorrono.profile.interfaces.UAProfile;

import java.util.Vector;

public abstract class HtmlHandler extends PresentationHandler implements HtmlHandlerInterface,HtmlContextHandlerInterface
{
    public static final String HTML_ID = "Html";

    public static final long NO_RELEVANCE = 0;
    public static final long DEFAULT_RELEVANCE = 10;
    public static final long HIGH_RELEVANCE_FACTOR = 2;
    /**
     * 10 times 2, giving 20.
     */
    public static final long HIGH_RELEVANCE = DEFAULT_RELEVANCE * HIGH_RELEVANCE_FACTOR;
    public static final long RELEVANCE_INCREMENT = 10;

    protected HandlerManagerInterface oHandlerManager;
    protected UAProfile oUAProfile;
    protected LorronoEventInterface oCurrentEvent;

    public HtmlHandler()
    {
    }

    public abstract long htmlRelevance();

    public Vector getEvents()
    {
	// Null by default; subclasses override to register their events.
	return null;
    }

    public long relevance()
    {
	long currentRelevance = NO_RELEVANCE;

	// Refreshed on every relevance call, so subclass code that runs after it sees the current
	// manager, profile and event.
	oHandlerManager = this.getHandlerManager();
	oUAProfile = this.getUAProfile();

	oCurrentEvent = oEvent;

	// get ua profile id
	String xmlID = oUAProfile.getXmlID();

	// Any other profile id scores 0 whatever the event.
	if (xmlID.equals(HTML_ID))
	{
	    currentRelevance = htmlRelevance();
	}

	return currentRelevance;
    }
}
