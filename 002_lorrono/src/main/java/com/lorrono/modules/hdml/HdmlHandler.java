package com.lorrono.modules.hdml;

import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.hdml.interfaces.HdmlContextHandlerInterface;
import com.lorrono.modules.hdml.interfaces.HdmlHandlerInterface;
import com.lorrono.modules.interfaces.HandlerManagerInterface;
import com.lorrono.modules.presentation.PresentationHandler;
import com.lorrono.profile.interfaces.UAProfile;

import java.util.Vector;

/**
 * This handler is the base handler for all Hdml devices.
 */

public abstract class HdmlHandler
	extends PresentationHandler
	implements
		HdmlHandlerInterface,
		HdmlContextHandlerInterface
{

//Attributes  ---------------------------------------------------------------------------------------------------------

	public static final String HDML_ID = "Hdml";

	public static final long NO_RELEVANCE = 0;
	public static final long DEFAULT_RELEVANCE = 10;

	public static final long HIGH_RELEVANCE_FACTOR = 2;

	/**
	 * 10 * 2 = 20. This is the score subclasses give to events they own.
	 */
	public static final long HIGH_RELEVANCE = DEFAULT_RELEVANCE * HIGH_RELEVANCE_FACTOR;

	public static final long RELEVANCE_INCREMENT = 10;

	// internal caches of the frameworks
	protected HandlerManagerInterface oHandlerManager;

	protected UAProfile oUAProfile;

	protected LorronoEventInterface oCurrentEvent;

//Operations  ---------------------------------------------------------------------------------------------------------

	public long relevance()
	/**
	* This handler looks only at the UAProfile for HDML and then defers to hdmlRelevance().
	*/
	{
		long currentRelevance = NO_RELEVANCE;
		
		// The caches are refreshed on every relevance call, so subclass relevance methods can use
		// them.
		oHandlerManager = this.getHandlerManager();
		oUAProfile = this.getUAProfile();

		// keep the event so subclasses can check it when computing relevance.
		oCurrentEvent = oEvent;

		// The current event is stored first so subclasses can test it in hdmlRelevance. Any
		// profile whose XmlID is not exactly "Hdml" scores NO_RELEVANCE, and hdmlRelevance is
		// never called.
		String xmlID = oUAProfile.getXmlID();
		if (xmlID.equals (HdmlHandler.HDML_ID))
		{
			currentRelevance = hdmlRelevance();
		}

		return ( currentRelevance );
	}
	
	public Vector getEvents()
	{
		// The base pushes no events. Subclasses return their own lists.
		return ( null );
	}

	public abstract long hdmlRelevance();

}
