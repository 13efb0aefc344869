package com.lorrono.portal.wireless.services.rendering;

/**
 * The CachingException is thrown when any error occurs in the CacheManager.
 */
public class CachingException extends Exception {

  /**
   * Constructor
   * 
   * @param mesg
   *          message which elaborate the exception
   */
  public CachingException(String mesg) {
    // Only the message is kept; no cause is chained.
    super(mesg);
  }

}
