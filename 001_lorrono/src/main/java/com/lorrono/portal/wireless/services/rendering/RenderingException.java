package com.lorrono.portal.wireless.services.rendering;

/**
 * The RenderingException is thrown when any error occurs in the rendering.
 */

public class RenderingException extends Exception {

  /**
   * Constructor
   * 
   * @param mesg
   *          message which elaborate the exception
   */
  public RenderingException(String mesg) {
    // Only the message is kept; no cause is chained.
    super(mesg);
  }

}
