/*
 * Writes each error message through the output logger shared via StyleLogger, prefixed with the
 * log date, a random hex id and the thread name, and returns that id. Both log methods skip any
 * enabled check and work before init. init enables the instance whatever flag it gets, and enable
 * does nothing.
 */
package com.lorrono.modules.manager.log;

import com.lorrono.logging.GlobalLogger;

/**
 * Error log for the StyleManager; each entry gets a random hex id.
 */
public class StyleErrorLog extends StyleLogger {
  
  private static StyleErrorLog iErrorLog = null;
  
  public  StyleErrorLog(String ln) { super(ln); }
  public static void enable(boolean flg) { }
  public static boolean enabled() { return iErrorLog._enabled(); }

  public static void init(boolean enabled) {
    if (iErrorLog == null) {
      iErrorLog = new StyleErrorLog("errors");
      iErrorLog._enable(true);
    }
  }
  
  public static String log(String msg, Exception e) {
    String dspMsg = Thread.currentThread().getName()+"-"+msg;
    // A nextInt of 255 gives the id "ff".
    String id = java.lang.Integer.toHexString(GlobalLogger.randy.nextInt());
    writeErrorLog(GlobalLogger.getLogDate()+" [error id="+id+"] "+dspMsg, e);
    return id;
  }

  public static String log(String msg) {
    String dspMsg = Thread.currentThread().getName()+"-"+msg;
    String id = java.lang.Integer.toHexString(GlobalLogger.randy.nextInt()) ;
    writeErrorLog(GlobalLogger.getLogDate()+" [error id="+id+"] "+dspMsg, null);
    return id;
  }

  private static void writeErrorLog(String msg, Exception e) {
    logger.logError(msg);
    logger.logError(e);
  }
  
}
