package com.lorrono.engine.logging.interfaces;

/**
 *Interface to describe error handling functionality. Can be wrapped by context
 *specific logging components
 *
 */

public interface LoggerInterface
{

    public abstract boolean debugEnabled();

    /**
     * Log ad hoc debug messages specific to the component
     */
    public abstract void logDebug( String logStr );


    /**
     * Log Errors 
     */
    public abstract void logError( String logStr );


    /**
     * Lets callers log an exception without formatting it themselves.
     */
    public void logError( Throwable t );
}
