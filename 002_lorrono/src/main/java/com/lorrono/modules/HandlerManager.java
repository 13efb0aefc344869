package com.lorrono.modules;

import com.lorrono.engine.logging.interfaces.LoggerInterface;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.events.EndEvent;
import com.lorrono.modules.events.ErrorEvent;
import com.lorrono.modules.exceptions.EmptyContextStackException;
import com.lorrono.modules.exceptions.NoHandlerException;
import com.lorrono.modules.interfaces.ContextHandlersInterface;
import com.lorrono.modules.interfaces.ContextInterface;
import com.lorrono.modules.interfaces.ContextStackInterface;
import com.lorrono.modules.interfaces.EndEventInterface;
import com.lorrono.modules.interfaces.EventHookPosition;
import com.lorrono.modules.interfaces.HandlerInterface;
import com.lorrono.modules.interfaces.HandlerLoggerInterface;
import com.lorrono.modules.interfaces.HandlerManagerInterface;
import com.lorrono.modules.interfaces.StartEventInterface;
import com.lorrono.modules.logging.HandlerLogger;

import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.HashMap;

/**
 * Dispatches each event to the single most relevant handler registered in the current context,
 * running its before and after hooks around it.
 */
public class HandlerManager
	implements HandlerManagerInterface
{
	/**
	 * Holds at most one pending event; a second postEvent before the loop takes it overwrites the
	 * first.
	 */
	LorronoEventInterface oEvent = null;
	/**
	 * Starts true, so the generate loop runs only after a StartEvent has been posted.
	 */
	boolean bEnd = true;

	// Very very verbose
	// 0 - no info
	// 1 - basic debug info
	// 2 - very verbose execution info
	int iDebug = 0;

	ContextStackInterface oContextStack = new ContextStack();
	ContextInterface oRootContext;

	// Used to keep track of the context handlers for 
	// the current context...
	int iNextDebug;
	HandlerLoggerInterface oHandlerLogger;
	ContextHandlersInterface oContextHandlers;

	HashMap oState;

	public HandlerManager()
	{
		createRootContext();
		iNextDebug = 0;
		oHandlerLogger = new HandlerLogger();
		oContextHandlers = null;
		oState = new HashMap();
	}  // end of constructor

	private void createRootContext()
	{
		// Rebuilding the root context empties the stack, so every context loaded before is
		// discarded.
		oContextStack.clear();

		oRootContext = new Context(GLOBAL_CONTEXT);
		ContextHandlers rootContextHandlers = new ContextHandlers();
		oRootContext.setHandlers(rootContextHandlers);
		loadContext(oRootContext);
	}

	private void generate()
	{
		// Only HandlerError is caught in this loop; any other exception leaves the loop and
		// reaches whoever posted the StartEvent.
		while (!bEnd)
		{
			// get local copy of event,
			// so that we can go 
			// while oEvent is set to null

			int saveDebug = iDebug;
			// The debug level given with the posted event applies only while that event is
			// handled, then the saved level comes back.
			iDebug = iNextDebug;

			LorronoEventInterface oEvent2 = oEvent;

			try
			{
				// set the current event to null so that if the user 
				// does not post a new event, we will exit the loop
				oEvent = null;
				// A null event still goes through handleEvent; if that throws, errorHandler posts
				// an EndEvent and the loop stops.
				handleEvent(oEvent2, EVENT);
				iDebug = saveDebug;
			}
			catch (HandlerError he)
			{
				iDebug = saveDebug;
				errorHandler(oEvent2, he);
			}
		}  // end while 
	}  // end method

	// this method will be called by other handlers wanting to send events
	public void postEvent(LorronoEventInterface oEventP, int iDebugP)
	{
		// Saved for the generate loop, which applies it when it picks up this event.
		iNextDebug = iDebugP;
		oEvent = oEventP;
		if (oEvent instanceof StartEventInterface)
		{
			// if we get a StartEvent, we need to start a new
			// generate...
			bEnd = false;
			// Runs the loop synchronously, so this call returns only once the flow has ended. A
			// StartEvent posted from inside a handler runs a nested loop, and when that ends bEnd
			// is true, so the outer loop stops too.
			generate();
		}
		else if (oEvent instanceof EndEventInterface)
		{
			// we set bEnd to true so that once returns from this
			// event, the generate loop will end up.
			bEnd = true;
		}
	}  // end method

	public void postEvent(LorronoEventInterface oEventP)
	{
		postEvent(oEventP, iDebug);
	}  // end method

	/**
	 * Dispatches at once through handleEventNow and leaves the pending event untouched.
	 */
	public void postEventNow(LorronoEventInterface oEventP, int iDebugP)
		throws HandlerError
	{
		HandlerError he = null;

		int saveDebug = iDebug;
		iDebug = iDebugP;

		try
		{
			handleEvent(oEventP, EVENT_NOW);
		}
		catch (HandlerError hShadow)
		{
			// keep the error until iDebug has been restored
			he = hShadow;
		}

		iDebug = saveDebug;

		// do this AFTER the iDebug is moved back so that 
		// the stacktrace prints properly with the correct iDebug
		if (he != null)
		{
			throw he;
		}
	}  // end method

	public void postEventNow(LorronoEventInterface oEventP)
		throws HandlerError
	{
		postEventNow(oEventP, iDebug);
	}  // end method

	private HandlerInterface getSelectedHandler(LorronoEventInterface oEventP)
	{
		HandlerInterface oHandler = null;
		// Starting at 0 means only positive relevance can win, and the strict > keeps the earliest
		// handler on a tie: relevances 3, 5, 5 pick the second handler.
		long lRelevance = 0;

		ArrayList handlers = getHandlers(oEventP);

		int handlersSize = handlers.size();

		for (int index = 0; index < handlersSize; index++)
		{
			HandlerInterface oHandlerTest = (HandlerInterface) handlers.get(index);
			long lHandlerRelevance = 0;

			// this will call the relevence method on 
			// this particular handler for the
			// correct type of event...
			// do this here so that we can get the
			// relevance and place it within a try-catch
			// and let some of these handlers fail in case they 
			// dont handle an event properly...
			try
			{
				// passing originating event...
				oHandlerTest.setEvent(oEventP);
				// A throw from setEvent or relevance leaves this handler at 0, so it is skipped
				// rather than failing the dispatch.
				lHandlerRelevance = oHandlerTest.relevance();
			}
			catch (Exception e)
			{
				// if we have any exception while running the tests...
				if (iDebug > 0)
				{
					e.printStackTrace();
				}
				// the handler will not get used...
			}

			if (iDebug > 1)
			{
				// lRelevance here is the best relevance seen before this handler, not its own.
				System.out.println("handler = " + oHandlerTest.toString()
					+ " relevance = " + lRelevance
					+ " handlerRelevance " + lHandlerRelevance);
			}

			// if the relevance has been tested above and is 
			// NOT ZERO...
			if (lHandlerRelevance != 0)
			{
				// then do the rest of this stuff
				if (lHandlerRelevance > lRelevance)
				{
					oHandler = oHandlerTest;
					lRelevance = lHandlerRelevance;
				}
			}
		}
		return oHandler;
	}  // end method

	////////////////////////////////////////////////////////////////////
	// This method is called directly by the handler that has encountered
	// an error or a problem that it could not handler.
	// the components wanting to handle the error should register
	// to handle the ErrorEvent
	// the handler has to put the error somewhere in its event
	// for the component handling the error to get the error info...
	private void errorHandler(LorronoEventInterface oEventP, HandlerError he)
	{
		oHandlerLogger.logError("Handler Error... " + oEventP);
		oHandlerLogger.logError(he);

		if (oEventP != null)
		{
			// An error raised while handling an ErrorEvent ends the flow instead of posting
			// another ErrorEvent, which could repeat forever.
			if (!(oEventP instanceof ErrorEvent))
			{
				// We did NOT have an error event...
				// try another event 
				// cannot take care of this error
				// if it was in the handling of an error
				postErrorEvent(he);
			}
			else
			{
				// We got an error event, and handling that
				// triggered an error event. 
				// try to kill the flow now... endless loop...
				postEndEvent();
			}
		}
		else
		{
			oHandlerLogger.logDebug("No event");
			postEndEvent();
		}
	}  // end method

	private void handleEvent(LorronoEventInterface oEventP
			, int iHandlerType)
		throws HandlerError
	{
		// Before hooks run outside the try, so their exceptions reach the caller unwrapped.
		beforeHandlers(oEventP);

		try
		{
			HandlerInterface oHandler = null;

			// Figure out which handler to execute here
			// based upon the handlers registered for this 
			// event, this contexts, and which 
			// has a higher probability for this event, this timme...

			oHandler = getSelectedHandler(oEventP);

			if (oHandler == null)
			{
				oHandlerLogger.logError("No Handler...");
				throw new NoHandlerException();
			}

			oHandler.setEvent(oEventP);

			// Now lets call the execute method on the right handler...
			if (iHandlerType == EVENT)
			{
				oHandler.handleEvent();
			}
			else
			{
				if (iHandlerType == EVENT_NOW)
				{
					oHandler.handleEventNow();
				}
				else
				{
					oHandlerLogger.logError("Unknown event...");
					throw new NoHandlerException();
				}
			}
		}
		catch (HandlerError he)
		{
			// Rethrown as is so the catch below does not wrap it a second time.
			throw he;
		}
		catch (Exception e)
		{
			oHandlerLogger.logError(e);
			throw new HandlerError(e);
		}

		// After hooks run only when the selected handler finished without an exception.
		afterHandlers(oEventP);
	}  // end method

	public void postErrorEvent(HandlerError he)
	{
		ErrorEvent oErrorEvent = new ErrorEvent(he);
		postEvent(oErrorEvent);
	}  // end method

	public void postEndEvent()
	{
		EndEvent oEndEvent = new EndEvent();
		postEvent(oEndEvent);
	}  // end method

	/////// BEGIN NEW METHODS for CONTEXT

	private ContextHandlersInterface getCurrentContextHandlers()
	{
		// Cached for the top context; loadContext and unloadContext reset it to null so the next
		// call fetches it again.
		if (oContextHandlers == null)
		{
			ContextInterface oContext = getCurrentContext();
			if (oContext != null)
			{
				oContextHandlers = oContext.getHandlers();
			}
		}
		return oContextHandlers;
	}  // end method

	///////////////////////////////////////////////////////////////
	public void addHandler(HandlerInterface oHandlerP)
	{
		ContextHandlersInterface oContextHandlersLocal = getCurrentContextHandlers();
		if (oContextHandlersLocal == null)
		{
			// Rebuilds the root context, which also drops any loaded contexts, so there is always
			// somewhere to add the handler.
			createRootContext();
			oContextHandlersLocal = getCurrentContextHandlers();
		}

		oContextHandlersLocal.addHandler(oHandlerP);

		//need to set the Logger on the handler right now in order to get the level
		oHandlerP.setHandlerLogger(oHandlerLogger);

	}  // end method

	public void loadContext(ContextInterface oContextP)
	{
		oContextStack.push(oContextP);
		// important that we mark this as null
		// ensures that we will reset this...
		oContextHandlers = null;
	}  // end method

	public ContextInterface unloadContext()
		throws EmptyContextStackException
	{
		ContextInterface oContext = oContextStack.pop();
		// important that we mark this as null
		// ensures that we will reset this...
		oContextHandlers = null;
		return oContext;
	}  // end method

	public ContextInterface getCurrentContext()
	{
		try
		{
			return oContextStack.peek();
		}
		catch (EmptyStackException e)
		{
			return null;
		}
	}  // end method

	public ContextStackInterface getContextStack()
	{
		return oContextStack;
	}  // end method

	///////////////////////////////////////////////////////////////
	public ArrayList getHandlers(LorronoEventInterface oEventP)
	{
		ArrayList alHandlers = null;
		ContextHandlersInterface oContextHandlersLocal = getCurrentContextHandlers();

		if (oContextHandlersLocal != null)
		{
			alHandlers = oContextHandlersLocal.getHandlers(oEventP);
		}
		// Never returns null: no context or no registered handlers gives an empty list.
		if (alHandlers == null)
		{
			alHandlers = new ArrayList();
		}
		return alHandlers;
	}  // end method

	///////////////////////////////////////////////////////////////
	//TODO: should be a synchronized.
	public void setDebug(int iDebugP)
	{
		iDebug = iDebugP;
	}  // end method

	public int getDebug()
	{
		return iDebug;
	}  // end method

	/////////////////////  PRIVATE SECTION //////////////////////////////////////////////	
	private ArrayList getHandlers(LorronoEventInterface oEventP,
		EventHookPosition oEventHookPosition
		)
	{
		ContextHandlersInterface oContextHandlersLocal = getCurrentContextHandlers();
		ArrayList alHandlers = oContextHandlersLocal.getHandlers(oEventP, oEventHookPosition);
		return alHandlers;
	}  // end method

	private void beforeHandlers(LorronoEventInterface oEventP)
		throws HandlerError
	{
		ArrayList oHooks = getHandlers(oEventP, EventHookPosition.POSITION_BEFORE);
		handleHandlers(oEventP, oHooks);
	}  // end method

	private void afterHandlers(LorronoEventInterface oEventP)
		throws HandlerError
	{
		ArrayList oHooks = getHandlers(oEventP, EventHookPosition.POSITION_AFTER);
		handleHandlers(oEventP, oHooks);
	}  // end method

	private void handleHandlers(LorronoEventInterface oEventP, ArrayList aOHooks)
		throws HandlerError
	{
		if (aOHooks != null)
		{
			int iPostSize = aOHooks.size();
			for (int index = 0; index < iPostSize; index++)
			{
				HandlerInterface oLocalHandler = (HandlerInterface) aOHooks.get(index);
				oLocalHandler.setEvent(oEventP);

				// Unlike handler selection, a throw from relevance here is not caught. Every hook
				// with nonzero relevance, negative included, runs in list order.
				long lRelevance = oLocalHandler.relevance();

				if (lRelevance != 0)
				{
					// do it.
					// lazy way of doing this.
					oLocalHandler.setEvent(oEventP);
					oLocalHandler.handleEventNow();
				}
			}  // end for loop
		}  // end if hooks != null
	}  // end method

	public void setLogger(LoggerInterface oLoggerP)
	{
		oHandlerLogger.setLogger(oLoggerP);
	}  // end method

	public LoggerInterface getLogger()
	{
		return oHandlerLogger.getLogger();
	}  // end method

	public void storeState(String sNameP, Object oObjectP)
	{
		// A later store under the same name replaces the earlier object.
		oState.put(sNameP, oObjectP);
	}  // end method

	public Object retrieveState(String sNameP)
	{
		return oState.get(sNameP);
	}  // end method

	private static final String GLOBAL_CONTEXT = "GLOBAL";

	////////////// CONSTANTS !!!
	private static final int EVENT = 0;
	/**
	 * EVENT dispatches through handleEvent and EVENT_NOW through handleEventNow; any other value
	 * ends in NoHandlerException.
	 */
	private static final int EVENT_NOW = 1;

// TODO: must get the relevence and determine which is highest 
	//  maybe if we have relevence from two separate contexts... 
	// only use the one from the top context.
}  // end of class
