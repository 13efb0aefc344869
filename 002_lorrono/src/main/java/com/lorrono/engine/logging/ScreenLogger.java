package com.lorrono.engine.logging;

/**
 * A Simple things that by default we write the logErrors to a screen
 * 
 */
public class ScreenLogger extends LoggerImpl
{
    /**
     * Debug and error messages both go to standard output, not standard error.
     */
    public void logScreen( String logStr )
    {
        System.out.println( logStr );
    }


    public void logDebugEnabled( String logStr )
    {
        logScreen( logStr );
    }


    /**
     * Write the error message to the screen
     */
    public void logError( String logStr )
    {
        logScreen( logStr );
    }

}
