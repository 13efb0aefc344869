/*
 * Wraps a LoggerInterface for handlers, with error and debug logging and a debugEnabled check to
 * test before building debug output.
 */
package com.lorrono.modules.interfaces;

import com.lorrono.engine.logging.interfaces.LoggerInterface;

public
interface HandlerLoggerInterface {

  // accessor methods
  // ======================================
  void setLogger(LoggerInterface loggerInterface);

  LoggerInterface getLogger();

  // calculation methods
  // ======================================
  boolean debugEnabled();

  void logError(Object oObject);

  void logDebug(Object oObject);

}
