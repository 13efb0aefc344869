/*
 * Routes java.util.logging records to a Debug instance, joining source class, method and message
 * into one line.
 */
package com.sun.mobile.cdm;

import com.iplanet.am.util.Debug;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * DebugHandler provides a functional implementation of Java
 * Util Logging package. This logger implementation allows the
 * log records to use the Debug package.
 * @see com.iplanet.am.util.Debug
 */
public class DebugHandler extends Handler {

    /**
     * An object for logging debug messages.
     */
    private Debug debug = null;

    /**
     * Constructs a DebugHandler.
     */
    public DebugHandler(Debug d) {
        debug = d;
    }

    /**
     * Dummy close method.
     */
    public void close() throws SecurityException {
    }

    /**
     * Dummy flush method.
     */
    public void flush() {
    }

    /**
     * Writes the Log Record to the Debug.
     */
    public void publish(LogRecord record) {
        // Only exact SEVERE goes to error and exact WARNING to warning. Every other level, INFO
        // and FINE included, goes to message. getMessage returns the raw text without substituting
        // parameters.
        Level level = record.getLevel();

        String className = record.getSourceClassName();
        String methodName = record.getSourceMethodName();
        String message = className + " " + methodName + " " + record.getMessage();

        if(level.equals(Level.SEVERE)){
            debug.error(message);
        } else if(level.equals(Level.WARNING)) {
            debug.warning(message);
        } else {
            debug.message(message);
        }
    }
}
