/*
 * Describes a node in a mutable XML tree: each element has a name, ordered child elements, ordered
 * attributes, optional text and a reference to its parent element. Children and attributes are
 * reached by position; a bad position is reported with the out-of-bounds exceptions, and a reverse
 * lookup of an absent item with the not-found exceptions. fromXml loads the element from a DOM
 * Node and toXml renders it as a string.
 */
package com.lorrono.modules.styles.interfaces;

import com.lorrono.modules.styles.exceptions.XmlAttributeIndexOutOfBoundsException;
import com.lorrono.modules.styles.exceptions.XmlAttributeNotFoundException;
import com.lorrono.modules.styles.exceptions.XmlElementIndexOutOfBoundsException;
import com.lorrono.modules.styles.exceptions.XmlElementNotFoundException;

import org.w3c.dom.Node;

public interface XmlElementInterface {

/** element methods **/

  public void setXmlElementName( final String sXmlElementName );
  public String getXmlElementName();

  public void addXmlElement( final XmlElementInterface oXmlElement );
  public void removeXmlElement( final XmlElementInterface oXmlElement );

  public XmlElementInterface getXmlElement( final int index )
              throws XmlElementIndexOutOfBoundsException;

  /**
   * Reverse of getXmlElement: gives the position of a child, and throws
   * XmlElementNotFoundException when the element is not among the children.
   */
  public int getXmlElementIndex( final XmlElementInterface oXmlElement )
             throws XmlElementNotFoundException;

  public int getNumberXmlElements();


/** attribute methods **/

  public void addXmlAttribute( final XmlAttributeInterface oXmlAttribute );
  public void removeXmlAttribute( final XmlAttributeInterface oXmlAttribute );

  public XmlAttributeInterface getXmlAttribute( final int index )
              throws XmlAttributeIndexOutOfBoundsException;

  /**
   * Reverse of getXmlAttribute, with XmlAttributeNotFoundException for an attribute the element
   * does not hold.
   */
  public int getXmlAttributeIndex( final XmlAttributeInterface oXmlAttribute )
             throws XmlAttributeNotFoundException;

  public int getNumberXmlAttributes();

/** text methods **/

  public void setXmlText( final XmlTextInterface oXmlText );
  public XmlTextInterface getXmlText();


/** parent element methods **/

  public void setParentXmlElement( final XmlElementInterface oParentXmlElement );
  public XmlElementInterface getParentXmlElement();


  public void fromXml( final Node oNode );
  public String toXml();




}
