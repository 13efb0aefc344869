/*
 * Exception type declared by XmlElementInterface.getXmlElementIndex for a child element that
 * cannot be found.
 */
package com.lorrono.modules.styles.exceptions;

import com.lorrono.exceptions.LorronoException;

public class XmlElementNotFoundException extends LorronoException {
  public XmlElementNotFoundException() {
  }

  public XmlElementNotFoundException( final String exception ) {
    super( exception );
  }

}
