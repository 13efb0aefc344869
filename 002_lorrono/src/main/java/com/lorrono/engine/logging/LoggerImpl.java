/*
 * Adds a debug switch, off by default, to the Logger base. logDebug forwards to the subclass's
 * logDebugEnabled only while the switch is on, and error logging is left to subclasses.
 */
package com.lorrono.engine.logging;

import com.lorrono.engine.logging.interfaces.LoggerImplInterface;

/**
 * Default implementaion of the LoggerInterface.
 */

public abstract class LoggerImpl extends Logger
     implements LoggerImplInterface
{

    private boolean debugEnable = false;


    public void setDebugEnable( boolean debugEnable )
    {
        this.debugEnable = debugEnable;
    }


    public boolean debugEnabled()
    {
        return debugEnable;
    }


    /**
     *  Log debug messages specific to the component
     */
    public void logDebug( String logStr )
    {
        // The check calls debugEnabled() and does not read the field, so a subclass that overrides
        // debugEnabled controls the gating.
        if( debugEnabled() )
        {
            logDebugEnabled( logStr );
        }
    }

    public abstract void logDebugEnabled( String logStr );
    
    public abstract void logError( String logStr );
    
}
