/*
 * Adapts the LoggerInterface held by LoggerContainer to HandlerLoggerInterface by choosing a
 * logError overload from the object's runtime type; debug output is always passed on as text.
 */
package com.lorrono.modules.logging;

import com.lorrono.engine.logging.LoggerContainer;
import com.lorrono.engine.logging.interfaces.LoggerInterface;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.interfaces.HandlerLoggerInterface;

public class HandlerLogger extends LoggerContainer
	implements HandlerLoggerInterface
{

	public
	HandlerLogger()
	{
    	setLogger( null );
	}

	public
	HandlerLogger( LoggerInterface pLogger )
	{
    	setLogger( pLogger );
	}

	public boolean
	debugEnabled()
	{

		return logger.debugEnabled();
	}

	public void
	logError( Object	pLogObj )
	{

		// HandlerError is tested before Exception so that its wrapped exception is logged;
		// anything else ends as string concatenation.
		if ( pLogObj instanceof HandlerError )
		{

			logger.logError( ((HandlerError)pLogObj).getException() );
		}
		else if ( pLogObj instanceof Exception )
		{

			logger.logError( (Exception) pLogObj );
		}
		else if ( pLogObj instanceof String )
		{

			logger.logError( (String) pLogObj );
		}
		else
		{

			logger.logError( "" + pLogObj );
		}
	}

	public void
	logDebug( Object pLogObj )
	{

		logger.logDebug( "" + pLogObj );
	}

}
