/*
 * Base of the WML relevance chain. relevance() copies the event being considered into
 * oCurrentEvent and returns wmlRelevance(), which subclasses narrow step by step.
 */
package com.lorrono.modules.wml;

import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.presentation.PresentationHandler;
import com.lorrono.modules.wml.interfaces.WmlContextHandlerInterface;
import com.lorrono.modules.wml.interfaces.WmlHandlerInterface;

import java.util.Vector;

/**
 *  The base class for WML handlers.
 */
public abstract class WmlHandler extends PresentationHandler implements WmlHandlerInterface, WmlContextHandlerInterface
{

	public static final String WML_ID = "Wml";
	public static final long NO_RELEVANCE = 0;
	public static final long DEFAULT_RELEVANCE = 10;
	public static final long HIGH_RELEVANCE_FACTOR = 2;
	/**
	 * Evaluates to 20, against NO_RELEVANCE at 0.
	 */
	public static final long HIGH_RELEVANCE = DEFAULT_RELEVANCE * HIGH_RELEVANCE_FACTOR;
	public static final long RELEVANCE_INCREMENT = 10;

	protected LorronoEventInterface oCurrentEvent;

	public WmlHandler()
	{

	}//end constructor

	public long relevance()
	{

		long currentRelevance = 0;

		oCurrentEvent = oEvent;

		return wmlRelevance();

	}//end relevance

	public Vector getEvents()
	{

		// Null means this class registers no events; concrete handlers return their own descriptor
		// lists.
		return null;

	}//end getEvents

	public abstract long wmlRelevance();

}//end WmlHandler
