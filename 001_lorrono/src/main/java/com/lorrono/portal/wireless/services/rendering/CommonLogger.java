/*
 * Adapts the "render.debug" Debug instance to LoggerInterface: debugEnabled reports whether
 * message output is on, logDebug writes messages and logError writes errors, with the instance
 * fetched once per object.
 */
package com.lorrono.portal.wireless.services.rendering;

import com.lorrono.engine.logging.interfaces.LoggerInterface;
import com.iplanet.am.util.Debug;

/**
 * Logger writing to the "render.debug" debug instance.
 */
public class CommonLogger extends com.lorrono.engine.logging.Logger implements
    LoggerInterface {

  private Debug debug = null;

  public CommonLogger() {
    init();
  }

  private void init() {
    debug = Debug.getInstance("render.debug");
  }

  public boolean debugEnabled() {
    return debug.messageEnabled();
  }

  public void logDebug(String msg) {
    debug.message(msg);
  }

  public void logError(String msg) {
    debug.error(msg);
  }
}
