package com.lorrono.engine.logging;

import com.lorrono.engine.logging.interfaces.LoggerInterface;
import com.lorrono.util.LogUtils;

/**
 * Base logger; subclasses implement only the string forms.
 */
public abstract class Logger implements LoggerInterface
{

    /**
     * Handy method to log exception from a stack of a Throwable passed into
     *
     * it
     */
    public void logError( Throwable t )
    {
        // Turns the throwable into text with LogUtils and passes it to the string logError, so
        // subclasses need not handle throwables.
        logError( com.lorrono.util.LogUtils.getLog( t ) );
    }

    public abstract boolean debugEnabled();

    public abstract void logDebug( String logStr );

    public abstract void logError( String logStr );
}
