/*
 * Marker subtype of the XML element contract that adds no methods of its own.
 */
package com.lorrono.modules.styles.interfaces;

public interface XmlContainerInterface extends XmlElementInterface {

}
