/*
 * Exception type for a position outside an attribute path's component list; AmlAttributePath fills
 * its message from Vector's index error.
 */
package com.lorrono.modules.styles.paths.exceptions;

import com.lorrono.exceptions.LorronoException;

public class AmlAttributePathIndexOutOfBoundsException extends LorronoException {
  public AmlAttributePathIndexOutOfBoundsException() {
  }

  public AmlAttributePathIndexOutOfBoundsException( final String exception ) {
    super( exception );
  }

}
