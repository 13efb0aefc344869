/*
 * Holds the one static LoggerInterface used by StyleDebugLog and StyleErrorLog, a ScreenLogger by
 * default; setLogger swaps it for all of them at once.
 */
package com.lorrono.modules.manager.log;

import com.lorrono.engine.logging.ScreenLogger;
import com.lorrono.engine.logging.interfaces.LoggerInterface;
import com.lorrono.logging.GlobalLogger;

/**
 * Base of the StyleManager logs; holds the shared output logger.
 */
public class StyleLogger extends GlobalLogger {

  protected static LoggerInterface logger = new ScreenLogger();
  
  public static void setLogger(LoggerInterface inlogger) { logger = inlogger; }
  public LoggerInterface getLogger() { return logger; }
  public StyleLogger(String ln) { super(ln); }
  
}
