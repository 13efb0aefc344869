/*
 * Identifies a style, compares two identifiers with isEqual, and converts to and from XML.
 */
package com.lorrono.modules.styles.interfaces;

import org.w3c.dom.Node;

public interface StyleIDInterface {

  public boolean isEqual( StyleIDInterface oStyleID );


  public String toString();

  public void fromXml( Node oNode );
  public String toXml();

}
