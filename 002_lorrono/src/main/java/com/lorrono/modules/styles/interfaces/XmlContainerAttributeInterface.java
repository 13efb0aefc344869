/*
 * Marker subtype of the XML attribute type that adds no methods of its own.
 */
package com.lorrono.modules.styles.interfaces;

public interface XmlContainerAttributeInterface
                   extends XmlAttributeInterface {

}
