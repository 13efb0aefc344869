/*
 * Gives each subclass instance a logger field that starts from a class-wide default, which is at
 * first one shared ScreenLogger. The field copies the default when the instance is constructed, so
 * setDefaultLogger affects only instances created afterwards. Passing null to setDefaultLogger
 * restores the screen logger.
 */
package com.lorrono.engine.logging;

import com.lorrono.engine.logging.interfaces.LoggerContainerInterface;
import com.lorrono.engine.logging.interfaces.LoggerInterface;

/**
 * A Simple things that by default we write the logErrors to a screen
 * 
 */
public abstract class LoggerContainer implements LoggerContainerInterface
{
    private static LoggerInterface oScreenLogger = new ScreenLogger();
    
    private static LoggerInterface defaultLogger = oScreenLogger;

    public static LoggerInterface getDefaultLogger()
    {
        return defaultLogger;
    }


    public static void setDefaultLogger( LoggerInterface logger )
    {
        if( logger != null )
        {
            defaultLogger = logger;
        }
        else
        {
            defaultLogger = oScreenLogger;
        }
    }


    public LoggerContainer()
    {
    }


    // logger for this instance
    protected LoggerInterface logger = defaultLogger;


    public void setLogger( LoggerInterface logger )
    {
        if( logger != null )
        {
            this.logger = logger;
        }
        else
        {
            // A null argument falls back to the default current at this call, which may differ
            // from the default at construction.
            this.logger = defaultLogger;
        }
    }


    public LoggerInterface getLogger()
    {
        return logger;
    }
}
