/*
 * Pairs a style identifier with an XML element tree, and reads itself from a DOM Node or writes
 * itself back out as an XML string.
 */
package com.lorrono.modules.styles.interfaces;

import org.w3c.dom.Node;

public interface StyleComponentInterface {
 
  public void setXmlElement( final XmlElementInterface oXmlElement );
  public XmlElementInterface getXmlElement();

  public void setStyleID( final StyleIDInterface oStyleID );
  public StyleIDInterface getStyleID();


  public void fromXml( final Node oNode );
  public String toXml();

}
