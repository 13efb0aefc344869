package com.lorrono.portal.wireless.services.rendering;

import com.lorrono.util.Cache;

/**
 * Factory that returns the CacheManager.
 */
public class CacheManagerFactory {
  /**
   * Created lazily; getInstance is synchronized, so concurrent first calls still produce one
   * instance.
   */
  private static CacheManagerFactory actualFactory;

  private CacheManagerFactory() {
  }

  /**
   * Creates the CacheManagerFactory, if necessary, and returns it.
   * 
   * @return com.lorrono.portal.wireless.services.rendering.CacheManagerFactory
   */
  public static synchronized CacheManagerFactory getInstance() {
    if (actualFactory == null) {
      actualFactory = new CacheManagerFactory();
    }
    return actualFactory;
  }

  /**
   * Default upper bound on the length of the composed parameter string before CacheManager
   * switches from a GET redirect to a POST.
   */
  private static final int MAX_PARAM_LENGTH = 256;

  private int maxParamLength = MAX_PARAM_LENGTH;

  /**
   * Set the max param length in the cache factory
   * 
   * @param maxParamLength
   *          int
   */
  public void setMaxParamLength(int maxParamLength) {
    this.maxParamLength = maxParamLength;
  }

  /**
   * Get the max param length in the cache factory
   * 
   * @return int
   */
  public int getMaxParamLength() {
    return this.maxParamLength;
  }

  /**
   * Creates and returns a new CacheManager object with the specified Logger and
   * Cache objects.
   * 
   * @return com.lorrono.portal.wireless.services.rendering.CacheManager
   * @param cache
   *          com.lorrono.util.Cache
   * @param logger
   *          com.lorrono.portal.wireless.services.rendering.Logger
   */
  public CacheManager getCacheManager(Cache cache, Logger logger) {
    // A new manager is made on each call; nothing is pooled.
    CacheManager manager = new CacheManager(cache, logger);
    return manager;
  }

  /**
   * Creates and returns a new CacheManager object with the specified log
   * name and Cache objects.
   * 
   * @return com.lorrono.portal.wireless.services.rendering.CacheManager
   * @param cache
   *          com.lorrono.util.Cache
   * @param logname
   *          java.lang.String
   */
  public CacheManager getCacheManager(Cache cache, String logname) {
    // Wrapping the name in a Logger prefixes every message with "[ logname ] ".
    return getCacheManager(cache, new Logger(logname));
  }
}
