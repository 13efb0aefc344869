package com.lorrono.engine.logging.interfaces;

/**
 * Interface for classes that want to reuse the logging code via containment
 */
public interface LoggerContainerInterface
{
    /**
     * Implementations may treat null as a request for a default logger.
     */
    public void setLogger( LoggerInterface logger );

    public LoggerInterface getLogger();
}
