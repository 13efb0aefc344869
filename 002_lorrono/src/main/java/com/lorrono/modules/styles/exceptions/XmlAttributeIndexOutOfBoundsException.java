/*
 * Exception type for an attribute index outside an element's attribute list, as declared by
 * XmlElementInterface.getXmlAttribute.
 */
package com.lorrono.modules.styles.exceptions;

import com.lorrono.exceptions.LorronoException;

public class XmlAttributeIndexOutOfBoundsException extends LorronoException {
  public XmlAttributeIndexOutOfBoundsException() {
  }

  public XmlAttributeIndexOutOfBoundsException( final String exception ) {
    super( exception );
  }

}
