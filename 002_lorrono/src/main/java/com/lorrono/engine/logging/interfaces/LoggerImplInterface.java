package com.lorrono.engine.logging.interfaces;

/**
 * Interface implemented by the default logger implementation
 * 
 */
public interface LoggerImplInterface extends LoggerDebugSetInterface
{
}
