package com.lorrono.engine.logging.interfaces;

/**
 * A logger whose debug output can be switched on and off
 * 
 */
public interface LoggerDebugSetInterface extends LoggerInterface
{
    /**
     * Switches whether logDebug messages are written or dropped.
     */
    public void setDebugEnable( boolean debugEnable )
           ;
    
}
