package com.lorrono.portal.wireless.services.rendering;

import com.lorrono.engine.logging.interfaces.LoggerInterface;
import com.lorrono.util.Cache;

/**
 * Factory that returns the RenderingEngine.
 */

public class RenderingEngineFactory {
  /**
   * Created lazily; getInstance is synchronized, so concurrent first calls still produce one
   * instance.
   */
  private static RenderingEngineFactory actualFactory;

  private LoggerInterface logger;

  /**
   * RenderingEngineFactory constructor.
   */
  private RenderingEngineFactory() {
    // Creating the factory also installs a CommonLogger on the native engine through setLogger.
    setLogger(new CommonLogger());
  }

  /**
   * Creates the RenderingEngineFactory, if necessary, and returns it.
   * 
   * @return com.lorrono.portal.wireless.services.rendering.RenderingEngineFactory
   */
  public static synchronized RenderingEngineFactory getInstance() {
    if (actualFactory == null) {
      actualFactory = new RenderingEngineFactory();
    }
    return actualFactory;
  }

  /**
   * sets the logger in the RenderingEngineFactory
   * 
   * @param logger
   *          com.lorrono.engine.logging.interfaces.LoggerInterface
   */
  public void setLogger(LoggerInterface logger) {
    this.logger = logger;

    // Also forwards the logger to the native engine, so replacing it here changes the engine's
    // logger as well as the one getLogger returns.
    RenderingEngine.setLogger(logger);
  }

  /**
   * returns the logger that from the RenderingEngineFactory
   * 
   * @return com.lorrono.engine.logging.interfaces.LoggerInterface
   */
  public LoggerInterface getLogger() {
    return logger;
  }

  /**
   * Creates and returns a new RenderingEngine object with a specified logger
   * and Cache objects.
   * 
   * @return com.lorrono.portal.wireless.services.rendering.RenderingEngine
   * @param cache
   *          com.lorrono.util.Cache
   * @param logger
   *          com.lorrono.portal.wireless.services.rendering.Logger
   */
  public RenderingEngine getEngine(Cache cache, Logger logger) {
    // The given Logger becomes this engine's render logger only; the factory's logger is left
    // unchanged.
    RenderingEngine renderer = new RenderingEngine(cache, logger);
    return renderer;
  }

  /**
   * Creates and returns a new RenderingEngine object with a specified log name
   * and Cache objects.
   * 
   * @return com.lorrono.portal.wireless.services.rendering.RenderingEngine
   * @param cache
   *          com.lorrono.util.Cache
   * @param logName
   *          java.lang.String
   */
  public RenderingEngine getEngine(Cache cache, String logName) {
    // The engine's messages carry the "[ logName ] " prefix.
    return getEngine(cache, new Logger(logName));
  }

}
