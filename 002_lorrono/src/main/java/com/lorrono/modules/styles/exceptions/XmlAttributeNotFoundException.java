/*
 * Exception type declared by XmlElementInterface.getXmlAttributeIndex for an attribute the element
 * does not hold.
 */
package com.lorrono.modules.styles.exceptions;

import com.lorrono.exceptions.LorronoException;

public class XmlAttributeNotFoundException extends LorronoException {
  public XmlAttributeNotFoundException() {
  }

  public XmlAttributeNotFoundException( final String exception ) {
    super( exception );
  }

}
