/*
 * Default handler base whose init, handleEvent and handleEventNow do nothing, supplying a fixed
 * name, a relevance score and slots for the manager, logger and current event. The slots are
 * protected fields filled through plain setters, so subclasses read exactly the objects callers
 * installed and can override any method.
 */
package com.lorrono.modules;

import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.interfaces.HandlerInterface;
import com.lorrono.modules.interfaces.HandlerLoggerInterface;
import com.lorrono.modules.interfaces.HandlerManagerInterface;

/**
 * Handler is a basic implementation of the 
 * HandlerInterface.
 * @see com.lorrono.modules.interfaces.HandlerInterface
 */
public class Handler implements HandlerInterface {

	public static final long NO_RELEVANCE = 0;
	public static final long DEFAULT_RELEVANCE = 10;
	public static final long HIGH_RELEVANCE_FACTOR = 2;
	/**
	 * Works out to 20 (10 times 2); RELEVANCE_INCREMENT equals DEFAULT_RELEVANCE, which is 10.
	 */
	public static final long HIGH_RELEVANCE = DEFAULT_RELEVANCE * HIGH_RELEVANCE_FACTOR;
	public static final long RELEVANCE_INCREMENT = DEFAULT_RELEVANCE;
	public static final String HANDLER_NAME = "Handler";

	protected HandlerManagerInterface oHandlerManager;
	protected HandlerLoggerInterface oHandlerLogger;
	protected LorronoEventInterface oEvent;

	public void init () {
	}

	public String getName () {

		return(HANDLER_NAME);

	}

	/**
	 * Returns 10 for this class; subclasses change their score by overriding.
	 */
	public long relevance () {

		return DEFAULT_RELEVANCE;

	}

	public void handleEvent () {
	}

	public void handleEventNow () throws HandlerError {
	}

	public void setHandlerManager (HandlerManagerInterface handlerManager) {

		oHandlerManager = handlerManager;

	}

	public HandlerManagerInterface getHandlerManager () {

		return oHandlerManager;

	}

	public void setHandlerLogger (HandlerLoggerInterface handlerLogger) {

		oHandlerLogger = handlerLogger;

	}

	public HandlerLoggerInterface getHandlerLogger () {

		return oHandlerLogger;

	}

	public void setEvent (LorronoEventInterface event) {

		oEvent = event;

	}

	public LorronoEventInterface getEvent () {

		return oEvent;

	}

}
