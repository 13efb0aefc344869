/*
 * Holds an element's text content, which can be loaded from a DOM Node and rendered as XML.
 */
package com.lorrono.modules.styles.interfaces;

import org.w3c.dom.Node;

public interface XmlTextInterface {


  public void setText( String sText );

  public String getText();


  public void fromXml( Node oNode );
  public String toXml();

}
