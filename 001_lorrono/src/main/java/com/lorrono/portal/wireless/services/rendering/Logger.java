package com.lorrono.portal.wireless.services.rendering;

/**
 * The purpose of the logger is to provide a common logging facility to the
 * other modules. This allows each separate module to keep their logging
 * actitivies separate and distinct. The logger does not do the actual logging,
 * but rather points the messages to the common logging facilities used by the
 * rest of the component. 
 */

public class Logger extends CommonLogger {
    /**
     * Starts empty, so a logger made with the no-argument constructor writes without a prefix
     * until setName is called.
     */
    private String logName = "";

    private String name;

    /**
     * Logger constructor
     * 
     */
    public Logger() {
    }

    /**
     * Logger constructor
     * 
     * @param name
     *            name of the logger to use
     */
    public Logger(String name) 
    {
        // Runs the CommonLogger setup before the name is set.
        this();

        setName(name);
    }

    /**
     * Sets the name of the logger. The name prefixes every message
     * written through this logger.
     * 
     * @param name
     *            name of the logger to use
     */
    public void setName(String name) {
        this.name = name;
        // For example, "cache" gives the prefix "[ cache ] " and null gives "[ null ] ".
        this.logName = "[ " + name + " ] ";
    }

    /**
     * Returns the name of the logger.
     * 
     * @return the name of the logger
     */
    public String getName() {
        return this.name;
    }

    /**
     * The composeLog() method is invoked to add the logger's name to the log
     * being written. The log is composed of the logger's name and the message
     * passed.
     * 
     * @param log
     *            log to which the logger's name is to be added
     * @return String log which has logger's name appened.
     */
    private String composeLog(String log) {
        return (this.logName + log);
    }

    /**
     * logDebug logs the debug log.
     * 
     * @param log
     *            log to be written
     */
    public void logDebug(String log) {
        // Checked here as well, so the prefixed string is not built while debug output is off.
        if (this.debugEnabled()) {
            super.logDebug(composeLog(log));
        }
    }

    /**
     * logError logs the error log.
     * 
     * @param log
     *            log to be written
     */
    public void logError(String log) {
        // Errors are written whatever the debug setting is, with the prefix.
        super.logError(composeLog(log));
    }

}
