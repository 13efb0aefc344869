package com.sun.mobile.responsebuffer;

/**
 * The occurrence of this exception indicates that cached content is being
 * requested for which there is no more data in the cache.
 */
public class StaleResponseBufferDataException extends Exception {
   /**
    * Constructs a new StaleResponseBufferDataException with no message.
    */
   public StaleResponseBufferDataException() {
      // Checked exception; the servlet catches it and redirects instead of serving.
      super();
   }
}
