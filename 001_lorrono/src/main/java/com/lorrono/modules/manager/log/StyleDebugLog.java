/*
 * Collects debug lines in one static buffer and hands them in batches to the output logger shared
 * through StyleLogger. init creates the single instance once and ignores later calls, so it must
 * run before log, enable or enabled, which all dereference that instance.
 */
package com.lorrono.modules.manager.log;

import com.lorrono.logging.GlobalLogger;

/**
 * Buffered debug log for the StyleManager.
 */
public class StyleDebugLog extends StyleLogger {
  
  private static StringBuffer debug = new StringBuffer(GlobalLogger.bufferSize);
  private static StyleDebugLog iDebugLog = null;
  
  public  StyleDebugLog(String ln) { super(ln); }
  
  public static void enable(boolean flg) { iDebugLog._enable(flg); }
  public static boolean enabled() { return iDebugLog._enabled(); }

  public static void init(boolean enabled) {
    if (iDebugLog == null) {
      iDebugLog = new StyleDebugLog("debug");
      iDebugLog._enable(enabled);
    }
  }
  
  public static void log(String msg) {
    if (iDebugLog._enabled()) {
      String lmsg = GlobalLogger.getLogDate()+" - "+Thread.currentThread().getName()+" "+msg;
      debug.append(lmsg); debug.append("\n"); 
      if (debug.length() > GlobalLogger.bufferSize) { writeDebugLog(debug); }
    }
  }

  private static void writeDebugLog(StringBuffer msg) {
    logger.logDebug(msg.toString());
    // clear the buffer
    debug.setLength(0);
  }
  
  /**
   * Sends any lines still under the size threshold; an empty buffer sends nothing.
   */
  public static void flush() {
    if (debug.length() > 0) { writeDebugLog(debug); }
  }
  
}
