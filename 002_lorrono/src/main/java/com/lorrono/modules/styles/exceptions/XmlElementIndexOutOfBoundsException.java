/*
 * Exception type for an index outside an element's child list, as declared by
 * XmlElementInterface.getXmlElement.
 */
package com.lorrono.modules.styles.exceptions;

import com.lorrono.exceptions.LorronoException;

public class XmlElementIndexOutOfBoundsException extends LorronoException {
  public XmlElementIndexOutOfBoundsException() {
  }

  public XmlElementIndexOutOfBoundsException( final String exception ) {
    super( exception );
  }

}
